/*
 * Cancellable Bukkit event that snapshots an inventory click: the clicking player, the clicked
 * inventory, the clicked item, the cursor item and the slot. main registers it as "mor.inventory
 * click" and gives scripts the player, inventory, clicked item and slot as event values. The
 * cursor item is reachable only through its getter.
 */
package com.Cyrinor.skCyrinor.Events;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClick extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private boolean isCancelled = false;

    private Player player;

    private Inventory inventory;

    private ItemStack item;

    private ItemStack cursoritem;

    /**
     * Held as Number because main registers the slot under the Number type, so scripts read it as
     * the event's number value.
     */
    private Number clickedslot;

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    /**
     * The HumanEntity is cast to Player, so a human entity that is not a player throws
     * ClassCastException while the event is being built. The item, cursor and slot are stored as
     * given.
     */
    public InventoryClick(boolean isAsync, Inventory inv, HumanEntity player, ItemStack item, ItemStack cursor, Number clickedslot){
        this.player = (Player) player;
        this.inventory = inv;
        this.item = item;
        this.cursoritem = cursor;
        this.clickedslot = clickedslot;
    }

    public Player getPlayer(){
        return player;
    }
    public Inventory getClickedInventory(){
        return inventory;
    }
    public ItemStack getCursorItem(){
        return cursoritem;
    }
    public Number getClickedSlot(){
        return clickedslot;
    }
    public ItemStack getClickedItem() {return item;}

    public boolean isCancelled(){ return isCancelled; }
    public void setCancelled(boolean cancel){ isCancelled = cancel;}
}
