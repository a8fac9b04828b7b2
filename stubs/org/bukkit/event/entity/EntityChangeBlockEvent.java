// Stand-in for Bukkit's EntityChangeBlockEvent: only what skCyrinor calls.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class EntityChangeBlockEvent extends Event implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Entity entity;
	private final Block block;
	private boolean cancelled;

	/**
	 * Bukkit's constructor also takes the block's new type or data, while this one keeps only the
	 * entity and the block.
	 */
	public EntityChangeBlockEvent(Entity what, Block block) {
		entity = what;
		this.block = block;
	}

	public Entity getEntity() { return entity; }

	public Block getBlock() { return block; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public HandlerList getHandlers() { return handlers; }
}
