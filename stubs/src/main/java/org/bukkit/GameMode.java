// Stand-in for the Bukkit 1.8 GameMode.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
