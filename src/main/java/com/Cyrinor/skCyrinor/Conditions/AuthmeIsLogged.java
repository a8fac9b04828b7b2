/*
 * A Skript condition that reports whether a player is currently logged in through AuthMe. init
 * stores the player expression and reads negation from the matched pattern. check evaluates the
 * player for the event, asks the API, and inverts the answer when negated.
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

public class AuthmeIsLogged extends Condition {
	private Expression<Player> player;

	@Override
	public boolean init(Expression<?>[] arg0, int arg1, Kleenean arg2, SkriptParser.ParseResult arg3) {
        // The pattern holds one expression, the player, in slot 0.
        this.player = (Expression<Player>) arg0[0];
        this.setNegated(arg1 == 1);
        return true;  
    }
	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		 return null;
	}

    @Override
    public boolean check(Event arg0) {
		// With no player the result is the same as for a player who is not logged in: false, or
		// true when negated.
		if (player.getSingle(arg0) != null) {
			if(API.isAuthenticated(this.player.getSingle(arg0))) {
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
