/*
 * A Skript effect that plays a note block song file to a player. execute builds the path from the
 * plugin folder, the configured song folder and the given file name. It parses the file with
 * NBSDecoder and hands the song to NoteBlockHashMap.Play; a missing file is only logged.
 */
package com.Cyrinor.skCyrinor.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import com.Cyrinor.skCyrinor.main.ConfigLoader;
import com.Cyrinor.skCyrinor.main.NoteBlockHashMap;
import com.xxmicloxx.NoteBlockAPI.NBSDecoder;
import com.xxmicloxx.NoteBlockAPI.Song;

import java.io.File;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class NoteBlockAPIPlayMusic extends Effect {

	private Expression<String> musicname;
	private Expression<Player> player;

	@Override
	public boolean init(Expression<?>[] arg0, int arg1, Kleenean arg2, SkriptParser.ParseResult arg3) {
		// Slot 0 holds the file name and slot 1 holds the player.
		this.musicname = (Expression<String>) arg0[0];
		this.player = (Expression<Player>) arg0[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return null;
	}

	@Override
	protected void execute(Event arg0) {
		File file;
		if(musicname.getSingle(arg0) != null && player.getSingle(arg0) != null) {
			// The name is joined as given, so it must include any extension. For example, a name
			// of song.nbs gives pluginFolder, NBSFolder and song.nbs joined with the platform
			// separator.
			file = new File(ConfigLoader.pluginFolder+File.separator+ConfigLoader.NBSFolder+File.separator+this.musicname.getSingle(arg0));
			if(file.exists()){
				Song song = NBSDecoder.parse(file);
				NoteBlockHashMap.Play(this.player.getSingle(arg0), song);
			} else {
				Bukkit.getLogger().info("Nie można odnaleźć pliku: "+ConfigLoader.pluginFolder+File.separator+ConfigLoader.NBSFolder+File.separator+this.musicname.getSingle(arg0));
			}
		}
	}


}
