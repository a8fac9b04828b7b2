/*
 * A Skript effect that changes the stack size of an item stack in place. execute reads the item
 * and the number for the event, truncates the number to an int and calls setAmount on that same
 * ItemStack object.
 */
package com.Cyrinor.skCyrinor.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class SetAmountOfItemFromItem extends Effect {
	
	private Expression<ItemStack> item;
	private Expression<Number> amount;

	@Override
	public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		this.item = (Expression<ItemStack>) exprs[0];
		this.amount = (Expression<Number>) exprs[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}

	@Override
	protected void execute(Event arg0) {
		if(this.item.getSingle(arg0) != null && this.amount.getSingle(arg0) != null) {
			// intValue drops the fraction, so 2.9 sets an amount of 2.
			this.item.getSingle(arg0).setAmount(this.amount.getSingle(arg0).intValue());
		}
	}
}
