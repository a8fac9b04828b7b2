/*
 * Re-fires portal creation by an entity as an EntityPortalSpawn holding a location and the entity,
 * then cancels the portal when that event was cancelled.
 */
package com.Cyrinor.skCyrinor.Events;

import com.Cyrinor.skCyrinor.main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCreatePortalEvent;

public class EntityPortalSpawnListener implements Listener {

    main core;

    public EntityPortalSpawnListener(main core) {
        this.core = core;
        core.getServer().getPluginManager().registerEvents(this, core);
    }

    @EventHandler
    public void onPortalCreate(EntityCreatePortalEvent event) {
        // The portal is located by its first block.
        EntityPortalSpawn portal = new EntityPortalSpawn(false, event.getBlocks().get(0).getLocation(), event.getEntity());
        core.getServer().getPluginManager().callEvent(portal);
        // callEvent has run every handler by now, so the last handler to set the flag decides.
        if (portal.isCancelled()) {
            event.setCancelled(true);
        }
    }
}
