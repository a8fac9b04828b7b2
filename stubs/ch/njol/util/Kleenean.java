// Stand-in for Skript's Kleenean.
package ch.njol.util;

public enum Kleenean {
	FALSE, UNKNOWN, TRUE
}
