// Stand-in for Bukkit's PlayerStatisticIncrementEvent: only what skCyrinor calls.
package org.bukkit.event.player;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

public class PlayerStatisticIncrementEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final Statistic statistic;
	private boolean cancelled;

	/**
	 * Bukkit's constructors also take the old and new values, while this one keeps only the player
	 * and the statistic.
	 */
	public PlayerStatisticIncrementEvent(Player player, Statistic statistic) {
		super(player);
		this.statistic = statistic;
	}

	public Statistic getStatistic() { return statistic; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }

	public HandlerList getHandlers() { return handlers; }
}
