// Stand-in for AuthMe's legacy static API (a sign-in service, not rebuilt here): registered names
// with their passwords, and who is logged in, kept in memory.
package fr.xephi.authme.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

public class API {
	private static final Map<String, String> passwords = new HashMap<>();
	private static final Set<String> logged = new HashSet<>();

	/** Registers a name with its password; false when the name is taken. */
	public static boolean registerPlayer(String playerName, String password) {
		return passwords.putIfAbsent(playerName.toLowerCase(), password) == null;
	}

	public static boolean isRegistered(String playerName) {
		return passwords.containsKey(playerName.toLowerCase());
	}

	public static boolean checkPassword(String playerName, String passwordToCheck) {
		return passwordToCheck.equals(passwords.get(playerName.toLowerCase()));
	}

	public static boolean isAuthenticated(Player player) {
		return logged.contains(player.getName().toLowerCase());
	}

	public static void forceLogin(Player player) {
		logged.add(player.getName().toLowerCase());
	}
}
