// Stand-in for the Bukkit 1.8 PotionEffect: its type, duration in ticks and amplifier.
package org.bukkit.potion;

public class PotionEffect {
	private String type;
	private int duration, amplifier;

	@Override
	public String toString() {
		return type + " " + duration + "t x" + amplifier;
	}
}
