// Stand-in for NoteBlockAPI's SongEndEvent: called when a song player's song ends.
package com.xxmicloxx.NoteBlockAPI;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class SongEndEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final SongPlayer song;

	public SongEndEvent(SongPlayer song) { this.song = song; }

	public SongPlayer getSongPlayer() { return song; }

	public HandlerList getHandlers() { return handlers; }
}
