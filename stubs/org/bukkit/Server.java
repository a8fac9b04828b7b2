// Stand-in for Bukkit's Server: only what skCyrinor calls.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	Logger getLogger();
}
