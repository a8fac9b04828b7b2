/*
 * A Skript condition that tests whether an entity has an active potion effect whose type name
 * equals a given string, ignoring case. init binds the same expression, slot 0, to both the player
 * field and the entity field, so both read the same value. check scans the active effects and
 * returns on the first name that matches. If the loop ends without a match, it falls through to
 * the not-found result.
 */
package com.Cyrinor.skCyrinor.Conditions;

import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.potion.PotionEffect;

public class IsPlayerHavingPotionEffect extends Condition {
	
	private Expression<String> potion;
	private Expression<Entity> entity;
	private Expression<Player> player;
	
	@Override
	public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		this.player = (Expression<Player>) exprs[0];
		// This is the same slot as the player field, so the player branch and the entity branch
		// see the same value.
		this.entity = (Expression<Entity>) exprs[0];
		this.potion = (Expression<String>) exprs[1];
		this.setNegated(matchedPattern == 1);
		return true;
	}
	
	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}
	
	@Override
	public boolean check(Event e) {
		// The player branch runs only for a player with a potion name set; otherwise the entity
		// branch is tried.
		if(this.entity.getSingle(e) instanceof Player && this.potion.getSingle(e) != null) {
			for(PotionEffect potionEffect : this.player.getSingle(e).getActivePotionEffects()) {
				// The comparison uses the effect type's name with equalsIgnoreCase, so a value of
				// speed matches a type named SPEED.
				if(potionEffect.getType().getName().equalsIgnoreCase(this.potion.getSingle(e))) {
					if(this.isNegated()) {
						return false;
					} else {
						return true;				
					}
				}
			}
		} else if(this.entity.getSingle(e) != null) {
			for(PotionEffect potionEffect : ((LivingEntity) this.entity.getSingle(e)).getActivePotionEffects()) {
				if(potionEffect.getType().getName().equalsIgnoreCase(this.potion.getSingle(e))) {
					if(this.isNegated()) {
						return false;
					} else {
						return true;				
					}
				}
			}
		}
		// Reached when no effect matched or no entity was found; the result is false, or true when
		// negated.
		if(this.isNegated()) {
			return true;
		} else {
			return false;
		}
	}
	

}
