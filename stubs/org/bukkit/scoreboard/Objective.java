// Stand-in for Bukkit's Objective: only what skCyrinor calls.
package org.bukkit.scoreboard;

public interface Objective {
	void setDisplayName(String displayName);

	void setDisplaySlot(DisplaySlot slot);
}
