/*
 * Tests the noteblock music effects against small .nbs files written into the plugin's NBSFiles
 * folder before each test. Each play runs the play effect for one mocked player and returns the
 * song player kept for that player in NoteBlockHashMap.currentStations. Stopping, quitting and
 * song ends are driven through the effects and through server.callEvent, then checked on the song
 * player's state and on the map.
 */
package com.Cyrinor.skCyrinor.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;

import com.Cyrinor.skCyrinor.PluginTest;
import com.xxmicloxx.NoteBlockAPI.SongEndEvent;
import com.xxmicloxx.NoteBlockAPI.SongPlayer;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NoteBlockTest extends PluginTest {

	private final Player player = mock(Player.class);

	@BeforeEach
	void start() throws Exception {
		// currentStations is reached through its class, so it outlives each test instance and is
		// emptied here so that no entry carries over.
		NoteBlockHashMap.currentStations.clear();
		enable(null);
		song("first.nbs", "First");
		song("second.nbs", "Second");
	}

	/** A .nbs file whose header holds the song's length, height and title. */
	private void song(String name, String title) throws Exception {
		// Eight bytes hold a short length, a short height and an int title size, followed by the
		// title, so "First" gives 13 bytes. title.length() equals the byte count here because the
		// titles are ASCII. Little-endian order matches what NBSDecoder reads.
		ByteBuffer header = ByteBuffer.allocate(8 + title.length()).order(ByteOrder.LITTLE_ENDIAN);
		header.putShort((short) 100).putShort((short) 1).putInt(title.length()).put(title.getBytes());
		Files.write(new File(plugin.getDataFolder(), "NBSFiles/" + name).toPath(), header.array());
	}

	private SongPlayer play(String name) throws Exception {
		// The effect runs with a null event; the result is whatever the map then holds for the
		// player, or null.
		this.<Effect>parse(Skript.getEffects(), "play [noteblock] music %string% for %player%", 0, name, player).run(null);
		return NoteBlockHashMap.currentStations.get(player);
	}

	@Test
	void playingGivesARadioSongPlayerAndReplacesTheLastOne() throws Exception {
		SongPlayer first = play("first.nbs");
		assertEquals("First", first.getSong().getTitle());
		assertTrue(first.isPlaying());
		assertTrue(first.getPlayers().contains(player));
		SongPlayer second = play("second.nbs");
		assertEquals("Second", second.getSong().getTitle());
		assertTrue(first.isDestroyed());
		assertFalse(second.isDestroyed());
	}

	@Test
	void aMissingFileIsLoggedAndPlaysNothing() throws Exception {
		List<String> logged = new ArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) { logged.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		};
		Bukkit.getLogger().addHandler(handler);
		assertEquals(null, play("missing.nbs"));
		// The handler comes off the shared logger before the assertion, so a failed check does not
		// leave it attached.
		Bukkit.getLogger().removeHandler(handler);
		// The logged message ends with the missing file's path, built with the platform's
		// separator.
		assertTrue(logged.stream().anyMatch(m -> m.endsWith("NBSFiles" + File.separator + "missing.nbs")));
	}

	@Test
	void stoppingAndQuittingTakeThePlayerOff() throws Exception {
		SongPlayer first = play("first.nbs");
		this.<Effect>parse(Skript.getEffects(), "stop [noteblock] music for %player%", 0, player).run(null);
		assertTrue(first.isDestroyed());
		assertFalse(first.getPlayers().contains(player));
		assertFalse(NoteBlockHashMap.currentStations.containsKey(player));
		SongPlayer second = play("second.nbs");
		server.callEvent(new PlayerQuitEvent(player));
		assertTrue(second.isDestroyed());
		assertFalse(NoteBlockHashMap.currentStations.containsKey(player));
	}

	@Test
	void anEndedSongPlaysAgain() throws Exception {
		SongPlayer first = play("first.nbs");
		first.setPlaying(false);
		server.callEvent(new SongEndEvent(first));
		// After its end event the same song player is playing again, so the song repeats for that
		// player.
		assertTrue(first.isPlaying());
	}
}
