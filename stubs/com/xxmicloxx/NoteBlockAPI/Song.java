// Stand-in for NoteBlockAPI's Song: its length in ticks and its title.
package com.xxmicloxx.NoteBlockAPI;

public class Song {
	private final short length;
	private final String title;

	public Song(short length, String title) {
		this.length = length;
		this.title = title;
	}

	public short getLength() { return length; }

	public String getTitle() { return title; }
}
