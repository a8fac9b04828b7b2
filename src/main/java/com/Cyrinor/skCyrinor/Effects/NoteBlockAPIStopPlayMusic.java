/*
 * A Skript effect that stops note block music for a player by passing the player expression's
 * value for the event to NoteBlockHashMap.Stop.
 */
package com.Cyrinor.skCyrinor.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import com.Cyrinor.skCyrinor.main.NoteBlockHashMap;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class NoteBlockAPIStopPlayMusic extends Effect {

	private Expression<Player> player;

	@Override
	public boolean init(Expression<?>[] arg0, int arg1, Kleenean arg2, SkriptParser.ParseResult arg3) {
		this.player = (Expression<Player>) arg0[0];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}

	@Override
	protected void execute(Event arg0) {
		// Only the expression object is tested here; its value for the event is passed to Stop
		// without a null check.
		if(this.player != null) {
			NoteBlockHashMap.Stop(this.player.getSingle(arg0));
		}
	}

}
