// Stand-in for Bukkit's PotionEffectType: one of its types.
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");

	private final String name;

	private PotionEffectType(String name) { this.name = name; }

	public String getName() { return name; }
}
