// Stand-in for Bukkit's BlockState: only what skCyrinor calls.
package org.bukkit.block;

import org.bukkit.Location;

public interface BlockState {
	Location getLocation();
}
