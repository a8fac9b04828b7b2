/*
 * Reads the value straight from the running event object, so it needs no expressions: init accepts
 * any parse and stores nothing, and get checks the event's class before casting.
 */
package com.Cyrinor.skCyrinor.Expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Cyrinor.skCyrinor.Events.InventoryClick;
import com.Cyrinor.skCyrinor.main.Collect;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Skript expression giving the cursor item of the mor.inventory click event it runs in. In any
 * other event it has no value.
 */
public class MorClickCursorItem extends SimpleExpression<ItemStack> {

    public Class<? extends ItemStack> getReturnType() {
        return ItemStack.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        // Nothing is kept, since the value comes from the event at run time; exprs is ignored.
        return true;
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return null;
    }

    @Nullable
    @Override
    protected ItemStack[] get(Event e) {
        // The instanceof test keeps the cast below from throwing ClassCastException in other
        // events.
        if (!(e instanceof InventoryClick)) {
            return null;
        }
        return Collect.asArray(((InventoryClick) e).getCursorItem());
    }
}
