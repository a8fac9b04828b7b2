/*
 * Tests the AuthMe conditions and the force login effect by enabling the plug-in, registering
 * accounts through AuthMe's API, and building each syntax from its first pattern with mocked
 * players. Matched index 0 gives the plain result and index 1 the negated one. The last test
 * covers when the AuthMe syntax is left out.
 */
package com.Cyrinor.skCyrinor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;

import com.Cyrinor.skCyrinor.Effects.AuthmeForceLogin;

import fr.xephi.authme.api.API;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class AuthMeTest extends PluginTest {

	/**
	 * The player may come before or after the word password, so a test fills one %player% slot and
	 * passes null for the other.
	 */
	private static final String PASSWORD = "password %string% is (password of %player%|%player%['s] password)";
	private static final String LOGGED = "%player% is (logged|authorized)";
	private static final String REGISTERED = "%player% is registered";

	/**
	 * Only getName is stubbed; every other Player method returns Mockito's default.
	 */
	private static Player player(String name) {
		Player player = mock(Player.class);
		when(player.getName()).thenReturn(name);
		return player;
	}

	private boolean check(String pattern, int matched, Object... values) throws Exception {
		// Evaluated with a null event, because every value comes from a mocked expression rather
		// than from an event.
		return this.<Condition>parse(Skript.getConditions(), pattern, matched, values).check(null);
	}

	@Test
	void passwordCheckInBothFormsAndNegated() throws Exception {
		enable(null);
		Player alice = player("Alice");
		API.registerPlayer("Alice", "secret");
		assertTrue(check(PASSWORD, 0, "secret", alice, null));
		assertTrue(check(PASSWORD, 0, "secret", null, alice));
		assertFalse(check(PASSWORD, 0, "wrong", null, alice));
		// Index 1 is the negated form, so the right password now fails.
		assertFalse(check(PASSWORD, 1, "secret", null, alice));
		assertTrue(check(PASSWORD, 1, "wrong", alice, null));
	}

	@Test
	void forceLoginLogsIn() throws Exception {
		// ForceLogin: true in config.yml is what makes the force login effect available.
		enable("ForceLogin: true");
		Player bob = player("Bob");
		assertFalse(check(LOGGED, 0, bob));
		assertTrue(check(LOGGED, 1, bob));
		this.<Effect>parse(Skript.getEffects(), "force login %player%", 0, bob).run(null);
		assertTrue(check(LOGGED, 0, bob));
		assertFalse(check(LOGGED, 1, bob));
	}

	@Test
	void registeredAndNegated() throws Exception {
		enable(null);
		API.registerPlayer("Carol", "secret");
		assertTrue(check(REGISTERED, 0, player("Carol")));
		assertFalse(check(REGISTERED, 0, player("Dave")));
		assertFalse(check(REGISTERED, 1, player("Carol")));
		assertTrue(check(REGISTERED, 1, player("Dave")));
	}

	@Test
	void registeredOnlyWhenEnabledAndAllowed() throws Exception {
		enable(null);
		// With no config the force login effect is absent even though AuthMe is enabled.
		assertTrue(Skript.getEffects().stream().noneMatch(i -> i.c == AuthmeForceLogin.class));
		// Only Skript and NoteBlockAPI are marked enabled, so with AuthMe missing neither its
		// conditions nor the effect are registered, even with ForceLogin true.
		enable("ForceLogin: true", "Skript", "NoteBlockAPI");
		assertTrue(Skript.getConditions().stream().noneMatch(i -> i.c.getSimpleName().startsWith("Authme")));
		assertTrue(Skript.getEffects().stream().noneMatch(i -> i.c == AuthmeForceLogin.class));
	}
}
