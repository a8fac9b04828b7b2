// Stand-in for Bukkit's ItemStack: only what skCyrinor calls.
package org.bukkit.inventory;

public class ItemStack {
	private int amount = 1;

	public int getAmount() { return amount; }

	public void setAmount(int amount) { this.amount = amount; }
}
