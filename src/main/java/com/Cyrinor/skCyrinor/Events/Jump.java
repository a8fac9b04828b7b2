/*
 * Event that JumpListener raises for each jump statistic increment; after firing it, the listener
 * reads isCancelled to cancel the increment.
 */
package com.Cyrinor.skCyrinor.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Cancellable event carrying the player who jumped.
 */
public class Jump extends Event implements Cancellable {

    /**
     * Bukkit looks up handlers through the static getHandlerList, so both accessors return this
     * one shared list.
     */
    private static final HandlerList handlers = new HandlerList();
    private boolean isCancelled = false;

    private Player player;

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    public Jump(boolean isAsync, Player player){
        this.player = player;
    }

    public Player getPlayer(){
        return player;
    }

    public boolean isCancelled(){ return isCancelled; }
    public void setCancelled(boolean cancel){ isCancelled = cancel;}
}
