/*
 * A Skript effect that puts an item stack on a player's cursor. init takes the player from slot 0
 * and the item from slot 1. execute sets the cursor only when both evaluate to a value for the
 * event.
 */
package com.Cyrinor.skCyrinor.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class SetCursorItem extends Effect {
	
	private Expression<ItemStack> item;
	private Expression<Player> player;
	
	@Override
	public boolean init(Expression<?>[] arg0, int arg1, Kleenean arg2, SkriptParser.ParseResult arg3) {
		this.player = (Expression<Player>) arg0[0];
		this.item = (Expression<ItemStack>) arg0[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}

	@Override
	protected void execute(Event arg0) {
		if(this.item.getSingle(arg0) != null && this.player.getSingle(arg0) != null) {
			// This replaces whatever the player was holding on the cursor.
			this.player.getSingle(arg0).setItemOnCursor(this.item.getSingle(arg0));
		}
	}

}
