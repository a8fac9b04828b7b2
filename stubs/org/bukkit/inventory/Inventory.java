// Stand-in for Bukkit's Inventory: only what skCyrinor calls.
package org.bukkit.inventory;

public interface Inventory {
	int getSize();
}
