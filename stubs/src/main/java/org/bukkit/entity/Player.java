// Stand-in for the Bukkit 1.8 Player: an online player whose state comes from the stand-in server's settings.
// What it is sent and the sounds it hears are printed after its name.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private static int entities;
	private final int entityId = ++entities;
	private String name, displayName, ip = "localhost";
	private boolean op, whitelisted, flying, onGround;
	private List<String> permissions = new ArrayList<>();
	private double health = 20, maxHealth = 20;
	private int port, expToLevel;
	private long playerTime;
	private GameMode gameMode = GameMode.SURVIVAL;
	private ItemStack itemInHand = new ItemStack();
	private Location location = new Location();
	private World world;
	private List<PotionEffect> activePotionEffects = new ArrayList<>();

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		// Prints to standard output after the name, where Bukkit sends a chat message to the
		// player's client.
		System.out.println(name + ": " + message);
	}

	/** An op holds every permission; anyone else only those the settings grant. */
	@Override
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Ignores location, volume and pitch and only prints the sound name, where Bukkit plays
		// the sound to the client.
		System.out.println(name + " hears " + sound);
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public InetSocketAddress getAddress() {
		return new InetSocketAddress(ip, port);
	}

	public long getPlayerTime() {
		return playerTime;
	}

	public int getExpToLevel() {
		return expToLevel;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public String getDisplayName() {
		return displayName == null ? name : displayName;
	}

	public int getEntityId() {
		return entityId;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return world;
	}

	public boolean isOp() {
		return op;
	}

	public boolean isWhitelisted() {
		return whitelisted;
	}

	public boolean isFlying() {
		return flying;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return activePotionEffects;
	}
}
