// Stand-in for Bukkit's Block: skCyrinor only hands it on.
package org.bukkit.block;

public interface Block {
}
