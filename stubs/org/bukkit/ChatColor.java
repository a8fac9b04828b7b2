// Stand-in for Bukkit's ChatColor: only what skCyrinor calls.
package org.bukkit;

public enum ChatColor {
	;
	public static final char COLOR_CHAR = '\u00A7';

	/** Turns each altColorChar that comes before a colour or format code into the colour char. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E([0-9A-FK-ORa-fk-or])", COLOR_CHAR + "$1");
	}
}
