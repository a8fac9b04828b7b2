// Stand-in for Bukkit's Bukkit class (the Minecraft server API): only what skCyrinor calls.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) { Bukkit.server = server; }

	public static Logger getLogger() { return server.getLogger(); }
}
