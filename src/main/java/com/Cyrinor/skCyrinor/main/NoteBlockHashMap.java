/*
 * Static per-player registry of radio song players. Play starts a new player for one listener and
 * records it in currentStations. Stop removes that station and any matching entry in joinedPlayer.
 */
package com.Cyrinor.skCyrinor.main;

import com.xxmicloxx.NoteBlockAPI.RadioSongPlayer;
import com.xxmicloxx.NoteBlockAPI.Song;
import com.xxmicloxx.NoteBlockAPI.SongPlayer;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class NoteBlockHashMap {

    static HashMap<Player, SongPlayer> currentStations = new HashMap<Player, SongPlayer>();
    static HashMap<Player, SongPlayer> joinedPlayer = new HashMap<Player, SongPlayer>();

    public static void Play(Player p, Song s) {

        SongPlayer sp = new RadioSongPlayer(s);
        sp.addPlayer(p);
        sp.setPlaying(true);
        sp.setAutoDestroy(true);
        // Stop runs after the new player is built but before it is stored. The previous station is
        // removed first, so the map ends up holding only the new one.
        Stop(p);
        currentStations.put(p, sp);
    }

    public static void Stop(Player sender) {

        // For a player with no station, get returns null, and the NullPointerException that
        // follows is swallowed. Stop can therefore be called for players who are not listening.
        try {
            currentStations.get(sender).removePlayer(sender);
            currentStations.get(sender).destroy();
            currentStations.remove(sender);
        } catch (Exception e) {}

        // The joinedPlayer entry is removed only if a remaining station belongs to a player whose
        // display name equals the sender's.
        for (Player key : currentStations.keySet()) {
            if (joinedPlayer.containsKey(sender) && sender.getDisplayName().equals(key.getDisplayName())) {
                joinedPlayer.get(sender).removePlayer(sender);
                joinedPlayer.remove(sender);
            }
        }
    }

}
