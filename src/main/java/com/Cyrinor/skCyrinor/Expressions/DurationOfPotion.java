/*
 * Skript expression that gives how long a named potion effect has left on an entity, as a
 * Timespan. init binds the effect name and the target. get then scans the target's active effects
 * and compares each effect type name to the given name, ignoring case. When nothing matches, it
 * yields a zero timespan rather than no value.
 */
package com.Cyrinor.skCyrinor.Expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.util.Timespan;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.potion.PotionEffect;

public class DurationOfPotion extends SimpleExpression<Timespan> {

    private Expression<String> potion;
    private Expression<Player> player;
    private Expression<Entity> entity;

    public Class<? extends Timespan> getReturnType() {
        return Timespan.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        // Both player and entity are bound to the second argument. The entity branch in get is
        // reached when it is no player or the potion name is null.
        potion = (Expression<String>) exprs[0];
        player = (Expression<Player>) exprs[1];
        entity = (Expression<Entity>) exprs[1];
        return true;
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return null;
    }

    @Nullable
    @Override
    protected Timespan[] get(Event e) {
        // Player branch, taken only when the target is a player and a name was given. A player
        // without the effect skips the else branch and gets the zero result below.
        if (entity.getSingle(e) instanceof Player && potion.getSingle(e) != null) {
            for (PotionEffect p : player.getSingle(e).getActivePotionEffects()) {
                if (p.getType().getName().equalsIgnoreCase(potion.getSingle(e))) {
                    // The effect duration is in ticks and Timespan.fromTicks converts it, so 200
                    // ticks becomes a 10-second timespan.
                    return new Timespan[]{Timespan.fromTicks(p.getDuration())};
                }
            }
        } else if (entity.getSingle(e) != null) {
            // The cast assumes a LivingEntity, so any other entity type throws ClassCastException
            // here. With a null name, equalsIgnoreCase(null) is false for every effect, so the
            // result stays zero.
            for (PotionEffect p : ((LivingEntity) entity.getSingle(e)).getActivePotionEffects()) {
                if (p.getType().getName().equalsIgnoreCase(potion.getSingle(e))) {
                    return new Timespan[]{Timespan.fromTicks(p.getDuration())};
                }
            }
        }
        // Reached for no target, no matching effect or a null name. The result is always a
        // one-element array holding zero, so the expression never comes back empty.
        return new Timespan[]{Timespan.fromTicks(0)};
    }
}
