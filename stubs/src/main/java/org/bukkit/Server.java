// Stand-in for the Bukkit 1.8 Server: its settings and online players, read from the stand-in server's settings file.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.entity.Player;

public class Server {
	private String name, motd, bukkitVersion, ip, serverId;
	private int maxPlayers, port, animalSpawnLimit;
	private List<World> worlds = new ArrayList<>();
	private GameMode defaultGameMode = GameMode.SURVIVAL;
	private boolean whitelist;
	private List<Player> players = new ArrayList<>();
	private Object serverIcon = new Object(); // "serverIcon: null" in the settings means no icon

	/** The online player of that name, in any case, else null. */
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public Set<Player> getOperators() {
		return players.stream().filter(Player::isOp).collect(Collectors.toSet());
	}

	public String getName() {
		return name;
	}

	public String getMotd() {
		return motd;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public String getBukkitVersion() {
		return bukkitVersion;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public int getAnimalSpawnLimit() {
		return animalSpawnLimit;
	}

	public String getServerId() {
		return serverId;
	}

	public Object getServerIcon() {
		return serverIcon;
	}

	public GameMode getDefaultGameMode() {
		return defaultGameMode;
	}

	public boolean hasWhitelist() {
		return whitelist;
	}
}
