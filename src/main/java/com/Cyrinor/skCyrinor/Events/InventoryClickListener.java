/*
 * Mirrors every inventory click as an InventoryClick event holding the clicked inventory, the
 * clicker, the clicked slot's item, the cursor item and the slot number, and cancels the click if
 * that event is cancelled.
 */
package com.Cyrinor.skCyrinor.Events;

import com.Cyrinor.skCyrinor.main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

    main core;

    public InventoryClickListener(main core) {
        this.core = core;
        core.getServer().getPluginManager().registerEvents(this, core);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        InventoryClick click = new InventoryClick(false, event.getClickedInventory(), event.getWhoClicked(), event.getCurrentItem(), event.getCursor(), event.getSlot());
        core.getServer().getPluginManager().callEvent(click);
        if (click.isCancelled()) {
            event.setCancelled(true);
        }
    }
}
