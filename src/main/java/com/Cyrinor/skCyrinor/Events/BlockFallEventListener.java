/*
 * Turns block changes made by falling blocks into the plug-in's BlockFallEvent, carrying the block
 * and the falling entity, fires it through the plugin manager, and cancels the Bukkit change if a
 * handler cancelled it.
 */
package com.Cyrinor.skCyrinor.Events;

import com.Cyrinor.skCyrinor.main.main;

import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;

public class BlockFallEventListener implements Listener {

    main core;

    public BlockFallEventListener(main core) {
        this.core = core;
        core.getServer().getPluginManager().registerEvents(this, core);
    }

    @EventHandler
    public void onEntityChangeBlock(EntityChangeBlockEvent event) {
        // Only falling blocks count; other entities changing a block are ignored.
        if (event.getEntity() instanceof FallingBlock) {
            BlockFallEvent fall = new BlockFallEvent(false, event.getBlock(), event.getEntity());
            core.getServer().getPluginManager().callEvent(fall);
            // callEvent runs every handler before it returns, so the flag read here is final.
            if (fall.isCancelled()) {
                event.setCancelled(true);
            }
        }
    }
}
