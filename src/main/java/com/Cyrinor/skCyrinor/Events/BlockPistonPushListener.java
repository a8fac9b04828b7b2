/*
 * Splits each piston extension into one BlockPistonPush per moved block, each carrying that block
 * and the piston's direction, and cancels the whole extension if any of these events is cancelled.
 */
package com.Cyrinor.skCyrinor.Events;

import com.Cyrinor.skCyrinor.main.main;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPistonExtendEvent;

public class BlockPistonPushListener implements Listener {

    main core;

    public BlockPistonPushListener(main core) {
        this.core = core;
        core.getServer().getPluginManager().registerEvents(this, core);
    }

    @EventHandler
    public void onPistonExtend(BlockPistonExtendEvent event) {
        // One event for each moved block; cancelling any of them stops the whole push.
        for (Block block : event.getBlocks()) {
            BlockPistonPush push = new BlockPistonPush(false, block, event.getDirection());
            core.getServer().getPluginManager().callEvent(push);
            // The loop goes on after a cancel, so every block still gets its own event.
            if (push.isCancelled()) {
                event.setCancelled(true);
            }
        }
    }
}
