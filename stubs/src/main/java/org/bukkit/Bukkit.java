// Stand-in for the Bukkit 1.8 API's Bukkit: hands on to the one server that the stand-in server sets.
package org.bukkit;

import java.util.Set;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static Set<Player> getOperators() {
		return server.getOperators();
	}
}
