/*
 * A Skript effect that tells AuthMe to log a player in without a password check. init keeps the
 * player expression from slot 0. execute evaluates it for the event and does nothing when it
 * yields no player.
 */
package com.Cyrinor.skCyrinor.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import fr.xephi.authme.api.API;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AuthmeForceLogin extends Effect{

	private Expression<Player> player;


	@Override
	public boolean init(Expression<?>[] exprs, int arg1, Kleenean arg2, SkriptParser.ParseResult parseResult) {
		this.player = (Expression<Player>) exprs[0];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}

	@Override
	protected void execute(Event arg0) {
		if(this.player.getSingle(arg0) != null) {
			API.forceLogin(this.player.getSingle(arg0));
		}
	}

	
	

}
