// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerQuitEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();

	/**
	 * Bukkit's constructor also takes the quit message, which this one leaves out.
	 */
	public PlayerQuitEvent(Player who) { super(who); }

	public HandlerList getHandlers() { return handlers; }
}
