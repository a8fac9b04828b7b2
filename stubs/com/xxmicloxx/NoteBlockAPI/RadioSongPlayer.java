// Stand-in for NoteBlockAPI's RadioSongPlayer: a song player heard the same wherever its players are.
package com.xxmicloxx.NoteBlockAPI;

public class RadioSongPlayer extends SongPlayer {
	public RadioSongPlayer(Song song) { super(song); }
}
