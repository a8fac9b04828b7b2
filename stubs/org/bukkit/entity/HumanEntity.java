// Stand-in for Bukkit's HumanEntity: only what skCyrinor calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface HumanEntity extends LivingEntity {
	String getName();

	ItemStack getItemOnCursor();

	void setItemOnCursor(ItemStack item);
}
