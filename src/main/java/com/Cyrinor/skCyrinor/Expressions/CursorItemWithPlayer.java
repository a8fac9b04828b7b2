/*
 * Skript expression that evaluates a player expression and returns the item on that player's
 * cursor as a single ItemStack, or null when no player is given.
 */
package com.Cyrinor.skCyrinor.Expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Cyrinor.skCyrinor.main.Collect;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Skript expression giving the item a player holds on the cursor.
 */
public class CursorItemWithPlayer extends SimpleExpression<ItemStack> {

    /**
     * Filled by init from exprs[0], so the pattern must put the player placeholder first.
     */
    private Expression<Player> player;

    public Class<? extends ItemStack> getReturnType() {
        return ItemStack.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        player = (Expression<Player>) exprs[0];
        return true;
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return null;
    }

    @Nullable
    @Override
    protected ItemStack[] get(Event e) {
        // Guarding here keeps getItemOnCursor from being called on a null player.
        if (player.getSingle(e) == null) {
            return null;
        }
        // The player is evaluated again for this call, and the cursor is read when the expression
        // runs, not when it was parsed.
        return Collect.asArray(player.getSingle(e).getItemOnCursor());
    }
}
