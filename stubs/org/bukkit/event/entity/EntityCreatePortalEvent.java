// Stand-in for Bukkit's EntityCreatePortalEvent: only what skCyrinor calls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.BlockState;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityCreatePortalEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final LivingEntity entity;
	private final List<BlockState> blocks;
	private boolean cancelled;

	/**
	 * Bukkit's constructor also takes the portal type, which this one leaves out.
	 */
	public EntityCreatePortalEvent(LivingEntity what, List<BlockState> blocks) {
		entity = what;
		this.blocks = blocks;
	}

	public LivingEntity getEntity() { return entity; }

	public List<BlockState> getBlocks() { return blocks; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public HandlerList getHandlers() { return handlers; }
}
