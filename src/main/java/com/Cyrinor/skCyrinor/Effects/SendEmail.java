/*
 * A Skript effect that sends an email with a subject, a message body and a recipient address.
 * execute runs only when all three values are present and picks the sender class from the
 * configured TLS setting. Both senders take the same three arguments in the same order.
 */
package com.Cyrinor.skCyrinor.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import com.Cyrinor.skCyrinor.main.ConfigLoader;
import com.Cyrinor.skCyrinor.main.SSLEmailSender;
import com.Cyrinor.skCyrinor.main.TLSEmailSender;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

public class SendEmail extends Effect {

	private Expression<String> address;
	private Expression<String> message;
	private Expression<String> subject;
	
	@Override
	public boolean init(Expression<?>[] arg0, int arg1, Kleenean arg2, SkriptParser.ParseResult arg3) {
		// Slots are ordered subject, message, address, as the pattern and the senders take them.
		this.subject = (Expression<String>) arg0[0];
		this.message = (Expression<String>) arg0[1];
		this.address = (Expression<String>) arg0[2];
	
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}

	@Override
	protected void execute(Event arg0) {
		if(this.message.getSingle(arg0) != null && this.address.getSingle(arg0) != null && this.subject.getSingle(arg0) != null) {
			// Only the exact string true selects TLS; any other value, including null or True,
			// uses the SSL sender.
			if("true".equals(ConfigLoader.emailTLSRequired))
	        {
				new TLSEmailSender().send(this.subject.getSingle(arg0), this.message.getSingle(arg0), this.address.getSingle(arg0));
	        } else {
				new SSLEmailSender().send(this.subject.getSingle(arg0), this.message.getSingle(arg0), this.address.getSingle(arg0));
	        }
		}
	}
}
