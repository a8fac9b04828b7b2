/*
 * Tests plug-in start-up. With no config it checks that the bundled config.yml is copied byte for
 * byte, the song folder is made, the add-on and its syntax counts are registered, and every
 * registered pattern has as many closing brackets as opening ones. With a config present it checks
 * the file is left as written and that ConfigLoader reads its values, falling back to bundled
 * defaults for missing keys.
 */
package com.Cyrinor.skCyrinor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.SyntaxElementInfo;

import com.Cyrinor.skCyrinor.main.ConfigLoader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {

	@Test
	void enableWritesTheDefaultConfigAndRegistersTheSyntax() throws Exception {
		enable(null);
		File data = plugin.getDataFolder();
		assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(new File(data, "config.yml").toPath()));
		assertTrue(new File(data, "NBSFiles").isDirectory());
		assertTrue(Skript.getAddons().contains(plugin));
		// These counts fix how many events, conditions, effects and expressions enabling registers
		// with all three plug-ins present and no config; adding or dropping a syntax changes them.
		assertEquals(4, Skript.getEvents().size());
		assertEquals(4, Skript.getConditions().size());
		assertEquals(7, Skript.getEffects().size());
		assertEquals(7, Skript.getExpressions().size());
		// The default config names NBSFiles as the song folder, the same folder checked above.
		assertEquals("NBSFiles", ConfigLoader.NBSFolder);
		// Every optional part and choice of every pattern is closed.
		List<SyntaxElementInfo<?>> all = new ArrayList<>(Skript.getEvents());
		all.addAll(Skript.getConditions());
		all.addAll(Skript.getEffects());
		all.addAll(Skript.getExpressions());
		for (SyntaxElementInfo<?> info : all) {
			for (String pattern : info.patterns) {
				assertEquals(pattern.chars().filter(c -> c == '(').count(), pattern.chars().filter(c -> c == ')').count(), pattern);
				assertEquals(pattern.chars().filter(c -> c == '[').count(), pattern.chars().filter(c -> c == ']').count(), pattern);
			}
		}
	}

	@Test
	void anExistingConfigIsKeptAndRead() throws Exception {
		// MusicFolder feeds ConfigLoader.NBSFolder, and EmailPort under Email feeds emailPort.
		String config = "MusicFolder: songs\nEmail:\n  EmailPort: 2525\n";
		enable(config);
		// An existing file is not overwritten by the default on enable.
		assertEquals(config, new String(Files.readAllBytes(new File(plugin.getDataFolder(), "config.yml").toPath())));
		assertEquals("songs", ConfigLoader.NBSFolder);
		assertEquals(2525, ConfigLoader.emailPort);
		// A key the file lacks falls back to the bundled default.
		assertEquals("localhost", ConfigLoader.emailServerHost);
	}
}
