// Stand-in for Bukkit's InventoryClickEvent: only what skCyrinor calls, with a plain constructor.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Inventory clickedInventory;
	private final HumanEntity whoClicked;
	private final ItemStack currentItem;
	private final ItemStack cursor;
	private final int slot;
	private boolean cancelled;

	/**
	 * Bukkit derives these values from the InventoryView, slot type, slot, click and action it is
	 * built with; here each is passed in and returned as given.
	 */
	public InventoryClickEvent(Inventory clickedInventory, HumanEntity whoClicked, ItemStack currentItem, ItemStack cursor, int slot) {
		this.clickedInventory = clickedInventory;
		this.whoClicked = whoClicked;
		this.currentItem = currentItem;
		this.cursor = cursor;
		this.slot = slot;
	}

	public Inventory getClickedInventory() { return clickedInventory; }

	public HumanEntity getWhoClicked() { return whoClicked; }

	public ItemStack getCurrentItem() { return currentItem; }

	public ItemStack getCursor() { return cursor; }

	public int getSlot() { return slot; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public HandlerList getHandlers() { return handlers; }
}
