/*
 * Bukkit listener that registers itself when constructed. It stops a player's music when they quit
 * and sets a song player playing again when its song ends.
 */
package com.Cyrinor.skCyrinor.main;

import com.xxmicloxx.NoteBlockAPI.SongEndEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class NoteBlockEventListener implements Listener {

    public NoteBlockEventListener(main core) {
        core.getServer().getPluginManager().registerEvents(this, core);
    }

    @EventHandler
    public void onPlayerDisconnect(PlayerQuitEvent event) {
        // Clears the quitting player's station through the shared static maps in NoteBlockHashMap.
        NoteBlockHashMap.Stop(event.getPlayer());
    }

    @EventHandler
    public void onSongEnd(SongEndEvent event) {
        event.getSongPlayer().setPlaying(true);
    }
}
