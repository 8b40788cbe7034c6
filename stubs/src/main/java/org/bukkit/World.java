// Stand-in for the Bukkit 1.8 World: only its name.
package org.bukkit;

public class World {
	private String name;

	public String getName() {
		return name;
	}
}
