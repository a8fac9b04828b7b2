/*
 * Custom cancellable Bukkit event that carries a block and an entity. main registers it as the
 * Skript "block fall" event and exposes both fields to scripts as event values.
 */
package com.Cyrinor.skCyrinor.Events;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BlockFallEvent extends Event implements Cancellable {

    /**
     * One handler list shared by every instance. Bukkit finds it through the static
     * getHandlerList, so both handler methods must return this same object.
     */
    private static final HandlerList handlers = new HandlerList();
    private boolean isCancelled = false;

    public boolean isCancelled(){
        return isCancelled;
    }

    private Block block;

    private Entity entity;

    public Block getBlock(){
        return block;
    }

    public Entity getEntity(){ return entity; }

    public void setCancelled(boolean cancelled){
        isCancelled = cancelled;
    }

    /**
     * Stores the block and entity as given, without null checks. The event starts uncancelled.
     */
    public BlockFallEvent(boolean isAsync, Block blok, Entity entity){
        this.block = blok;
        this.entity = entity;
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
