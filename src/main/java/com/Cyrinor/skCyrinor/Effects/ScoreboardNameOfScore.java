/*
 * A Skript effect that sets the title shown on a player's sidebar. execute first checks that the
 * player is online. If the marker objective exists, it renames the objective in the sidebar slot;
 * otherwise it creates a fresh dummy marker objective, places it in the sidebar and renames that.
 * Every double quote is removed from the new title.
 */
package com.Cyrinor.skCyrinor.Effects;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class ScoreboardNameOfScore extends Effect {
	
	private Expression<Player> player;
	private Expression<String> name;

	@Override
	public boolean init(Expression<?>[] vars, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parser) {
		this.player = (Expression<Player>) vars[0];
		this.name = (Expression<String>) vars[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event event, boolean arg1) {
		return null;
	}

	@Override
	protected void execute(Event e) {
		Objective sidebar;
		if(this.player.getSingle(e) == null || !this.player.getSingle(e).isOnline()) {
			// An absent or offline player is reported as a Skript error and nothing is changed.
			Skript.error("The player is not online!");
		} else if(this.name.getSingle(e) != null) {
			// An objective named "sidebarHold" shows the sidebar was set up before; whatever sits
			// in the sidebar slot is then renamed, or the marker itself if the slot was cleared.
			if(this.player.getSingle(e).getScoreboard().getObjective("sidebarHold") != null) {
				sidebar = this.player.getSingle(e).getScoreboard().getObjective(DisplaySlot.SIDEBAR);
				if(sidebar == null) {
					sidebar = this.player.getSingle(e).getScoreboard().getObjective("sidebarHold");
					sidebar.setDisplaySlot(DisplaySlot.SIDEBAR);
				}
			} else {
				// On first use for this scoreboard the marker is registered with the dummy
				// criterion, so later calls take the branch above.
				sidebar = this.player.getSingle(e).getScoreboard().registerNewObjective("sidebarHold", "dummy");
				sidebar.setDisplaySlot(DisplaySlot.SIDEBAR);
			}
			// Quotes are stripped, so a title of "Top" with its quotes becomes Top.
			sidebar.setDisplayName(this.name.getSingle(e).replace("\"", ""));
		}
	}
	

}
