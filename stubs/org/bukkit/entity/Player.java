// Stand-in for Bukkit's Player: only what skCyrinor calls.
package org.bukkit.entity;

import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity {
	String getDisplayName();

	boolean isOnline();

	Scoreboard getScoreboard();
}
