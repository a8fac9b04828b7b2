/*
 * Skript effect that sets an entity's maximum health: init keeps the two expressions, and execute
 * evaluates them for the current event and passes the number to setMaxHealth as a double.
 */
package com.Cyrinor.skCyrinor.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class MaxHealth extends Effect {

	private Expression<Entity> entity;
	private Expression<Number> health;

	@Override
	public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		// The entity placeholder must come first in the pattern and the number second, because
		// both are read by position.
		this.entity = (Expression<Entity>) exprs[0];
		this.health = (Expression<Number>) exprs[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}

	@Override
	protected void execute(Event arg0) {
		// Only living entities have health; the entity must be one.
		if(this.entity.getSingle(arg0) != null && this.health.getSingle(arg0) != null) {
			((LivingEntity) this.entity.getSingle(arg0)).setMaxHealth(this.health.getSingle(arg0).doubleValue());
		}
	}
}
