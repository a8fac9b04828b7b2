/*
 * Cancellable Bukkit event that holds an entity and a location. main registers it as the "dragon
 * portal create" Skript event and exposes both fields as its Entity and Location values.
 */
package com.Cyrinor.skCyrinor.Events;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityPortalSpawn extends Event implements Cancellable {

    /**
     * Static handler list returned by both getHandlers and getHandlerList, as Bukkit requires for
     * custom events.
     */
    private static final HandlerList handlers = new HandlerList();
    private boolean isCancelled = false;

    private Entity entity;

    private Location location;

    public HandlerList getHandlers() {
        return handlers;
    }

    public Entity GetEntity(){
        return entity;
    }

    public Location GetLocation(){ return location; }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    /**
     * The location comes before the entity here, the reverse of the field order, so callers must
     * pass the arguments in this order.
     */
    public EntityPortalSpawn(boolean isAsync, Location location, Entity entity){
        this.entity = entity;
        this.location = location;
    }

    public boolean isCancelled(){ return isCancelled; }
    public void setCancelled(boolean cancel){ isCancelled = cancel;}
}
