// Stand-in for the Bukkit 1.8 Location: only its coordinates.
package org.bukkit;

public class Location {
	private double x, y, z;

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
