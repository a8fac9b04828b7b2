// Stand-in for NoteBlockAPI's SongPlayer: holds its song, players and state; it plays no sound.
package com.xxmicloxx.NoteBlockAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public abstract class SongPlayer {
	protected final Song song;
	private final List<Player> players = new ArrayList<>();
	private boolean playing;
	private boolean autoDestroy;
	private boolean destroyed;

	public SongPlayer(Song song) { this.song = song; }

	public Song getSong() { return song; }

	public List<Player> getPlayers() { return players; }

	public void addPlayer(Player p) {
		if (!players.contains(p)) players.add(p);
	}

	/** With auto-destroy on, the song player is destroyed when its last player leaves. */
	public void removePlayer(Player p) {
		players.remove(p);
		if (players.isEmpty() && autoDestroy) destroy();
	}

	public boolean isPlaying() { return playing; }

	public void setPlaying(boolean playing) { this.playing = playing; }

	public void setAutoDestroy(boolean value) { autoDestroy = value; }

	public boolean isDestroyed() { return destroyed; }

	public void destroy() {
		destroyed = true;
		playing = false;
	}
}
