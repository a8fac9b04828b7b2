package com.Cyrinor.skCyrinor.Expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.Cyrinor.skCyrinor.main.Collect;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.potion.PotionEffect;

/**
 * Skript expression giving the tier of a named potion effect: its amplifier + 1, so a level I
 * effect is tier 1. It always yields exactly one Number.
 */
public class TierOfPotion extends SimpleExpression<Number> {

    private Expression<String> potion;
    private Expression<Player> player;

    public Class<? extends Number> getReturnType() {
        return Number.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        potion = (Expression<String>) exprs[0];
        player = (Expression<Player>) exprs[1];
        return true;
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return null;
    }

    @Nullable
    @Override
    protected Number[] get(Event e) {
        if (player.getSingle(e) != null && potion.getSingle(e) != null) {
            // Names are compared with the effect type's name, ignoring case. The first match wins.
            for (PotionEffect p : player.getSingle(e).getActivePotionEffects()) {
                if (p.getType().getName().equalsIgnoreCase(potion.getSingle(e))) {
                    return Collect.asArray(p.getAmplifier() + 1);
                }
            }
        }
        // Reached when there is no player or no matching effect.
        return Collect.asArray(0);
    }
}
