// Stand-in for Bukkit's Entity: skCyrinor only hands it on.
package org.bukkit.entity;

public interface Entity {
}
