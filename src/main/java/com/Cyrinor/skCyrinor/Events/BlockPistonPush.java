/*
 * Cancellable Bukkit event for a piston push. It keeps the pushed block and the push direction as
 * text, which is the form main exposes to scripts as the event's String value.
 */
package com.Cyrinor.skCyrinor.Events;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BlockPistonPush extends Event implements Cancellable {

    private static final HandlerList handlers = new HandlerList();
    private boolean isCancelled = false;

    public boolean isCancelled(){
        return isCancelled;
    }

    private Block block;

    private String direction;

    public Block getBlock(){
        return block;
    }
    public String getBlockDirection(){ return direction; }

    /**
     * String concatenation gives the enum constant's name, so BlockFace.NORTH becomes "NORTH". A
     * null face becomes the text "null" instead of throwing.
     */
    private String ConvertDirection(BlockFace dir){
        return dir + "";
    }

    public void setCancelled(boolean cancelled){
        isCancelled = cancelled;
    }

    /**
     * The direction is converted once here, so getBlockDirection hands out a ready string on every
     * call.
     */
    public BlockPistonPush(boolean isAsync, Block blok, BlockFace direction){
        block = blok;
        this.direction = ConvertDirection(direction);
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
