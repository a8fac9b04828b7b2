package com.Cyrinor.skCyrinor.Events;

import com.Cyrinor.skCyrinor.main.main;

import org.bukkit.Statistic;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;

public class JumpListener implements Listener {

    main core;

    /**
     * The listener registers itself on construction, like NoteBlockEventListener.
     */
    public JumpListener(main core) {
        this.core = core;
        core.getServer().getPluginManager().registerEvents(this, core);
    }

    @EventHandler
    public void onStatisticIncrement(PlayerStatisticIncrementEvent event) {
        // Bukkit counts a jump as a statistic; every other statistic is ignored.
        if (event.getStatistic() == Statistic.JUMP) {
            Jump jump = new Jump(false, event.getPlayer());
            core.getServer().getPluginManager().callEvent(jump);
            if (jump.isCancelled()) {
                event.setCancelled(true);
            }
        }
    }
}
