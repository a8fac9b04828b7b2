// Stand-in for NoteBlockAPI's NBSDecoder: reads the length and title from a .nbs file's header
// (little-endian: short length, short height, int-prefixed title); the notes are not read.
package com.xxmicloxx.NoteBlockAPI;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

public class NBSDecoder {
	/** The song in the file, or null when it can't be read. */
	public static Song parse(File decodeFile) {
		try (DataInputStream in = new DataInputStream(new FileInputStream(decodeFile))) {
			short length = Short.reverseBytes(in.readShort());
			in.readShort();
			byte[] title = new byte[Integer.reverseBytes(in.readInt())];
			in.readFully(title);
			return new Song(length, new String(title, StandardCharsets.UTF_8));
		} catch (Exception e) {
			return null;
		}
	}
}
