// Stand-in for Bukkit's Statistic: a few of its values.
package org.bukkit;

public enum Statistic {
	DEATHS, JUMP
}
