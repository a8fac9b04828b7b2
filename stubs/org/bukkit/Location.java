// Stand-in for Bukkit's Location: skCyrinor only hands it on.
package org.bukkit;

public class Location {
}
