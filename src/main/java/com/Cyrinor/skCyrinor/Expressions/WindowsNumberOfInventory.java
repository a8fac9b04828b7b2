/*
 * Skript expression returning the slot count of an inventory as one Number, the value
 * RowsOfInventory divides by nine, or null when the inventory expression has no value.
 */
package com.Cyrinor.skCyrinor.Expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Cyrinor.skCyrinor.main.Collect;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/**
 * Skript expression giving the number of slots of an inventory.
 */
public class WindowsNumberOfInventory extends SimpleExpression<Number> {

    /**
     * Filled from exprs[0] by init; get evaluates it anew for each event.
     */
    private Expression<Inventory> inventory;

    public Class<? extends Number> getReturnType() {
        return Number.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        inventory = (Expression<Inventory>) exprs[0];
        return true;
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return null;
    }

    @Nullable
    @Override
    protected Number[] get(Event e) {
        if (inventory.getSingle(e) == null) {
            return null;
        }
        // getSize counts every slot, so a 27-slot chest gives 27 and a 54-slot double chest 54;
        // the inventory expression is evaluated a second time here.
        return Collect.asArray(inventory.getSingle(e).getSize());
    }
}
