/*
 * A Skript condition that asks AuthMe whether a given password matches the one stored for a
 * player's name. init takes the player from whichever of two pattern slots matched and sets
 * negation from the pattern index. check then evaluates both expressions for the event and passes
 * the player's name and the password to the API.
 */
package com.Cyrinor.skCyrinor.Conditions;

import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import fr.xephi.authme.api.API;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AuthmeCheckPasswordForPlayer extends Condition {
	private Expression<Player> player;
	private Expression<String> password;
	@Override
	public boolean init(Expression<?>[] arg0, int arg1, Kleenean arg2, SkriptParser.ParseResult arg3) {
		this.password = (Expression<String>) arg0[0];
		// Each form has its own %player%: slot 1 for "password of %player%", slot 2 for
		// "%player%'s password". The one that did not match is null.
		this.player = (Expression<Player>) (arg0[1] != null ? arg0[1] : arg0[2]);
		// Pattern index 1 is the negated form; every other index leaves the condition un-negated.
		this.setNegated(arg1 == 1);
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}

	@Override
	public boolean check(Event arg0) {
		// A missing player or password counts as a failed match, so the result is false, or true
		// when negated.
		if (player.getSingle(arg0) != null && password.getSingle(arg0) != null) {
			if(API.checkPassword(this.player.getSingle(arg0).getName(), this.password.getSingle(arg0))) {
				if(this.isNegated()) {
					return false;
				} else {
					return true;
				}
			} else {
				if(this.isNegated()) {
					return true;
				} else {
					return false;
				}
				
			}
		} else {
			if (this.isNegated()) {
				return true;
			} else {
				return false;
			}
		}
	}
	

}
