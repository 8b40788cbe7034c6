/*
 * Handles /serverinfo: a sender holding both permission nodes and giving no arguments receives a
 * colored list of server settings and counts, read from the server captured when the executor is
 * built. Errors and success mirror the player report, with red messages, a piano note on failure
 * and a pling on success for player senders, and every path returns true.
 */
package main.pack;

import java.util.Objects;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsServerCommand implements CommandExecutor {
	/**
	 * Fetched once when the executor is constructed during plugin enable; every later command
	 * reads from this reference.
	 */
	Server server = Bukkit.getServer();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender.hasPermission("playerstats.main") && sender.hasPermission("playerstats.serverinfo")){ //Checking permissions
			// Any argument at all, e.g. "/serverinfo x", prints the usage line instead of the
			// report.
			if(args.length != 0){//Checking the size of array
				sender.sendMessage(ChatColor.RED + "/serverinfo");
				if(sender instanceof Player){ // The console is no player and hears nothing
					Bukkit.getPlayer(sender.getName()).playSound(Bukkit.getPlayer(sender.getName()).getLocation(), Sound.NOTE_PIANO, 1, 1);
				}
				return true;
			}else{
				sender.sendMessage(ChatColor.BLUE + " Name: " + ChatColor.GRAY + server.getName());
				sender.sendMessage(ChatColor.BLUE + " MOTD: " + ChatColor.GRAY + server.getMotd());
				sender.sendMessage(ChatColor.BLUE + " Max players: " + ChatColor.GRAY + server.getMaxPlayers());
				sender.sendMessage(ChatColor.BLUE + " Bukkit version: " + ChatColor.GRAY + server.getBukkitVersion());
				sender.sendMessage(ChatColor.BLUE + " Server IP: " + ChatColor.GRAY + server.getIp());
				sender.sendMessage(ChatColor.BLUE + " Server PORT: " + ChatColor.GRAY + server.getPort());
				// Shows only how many worlds are loaded, by the length of the world list.
				sender.sendMessage(ChatColor.BLUE + " Worlds: " + ChatColor.GRAY + server.getWorlds().toArray().length);
				sender.sendMessage(ChatColor.BLUE + " Animal spawn limit: " + ChatColor.GRAY + server.getAnimalSpawnLimit());
				sender.sendMessage(ChatColor.BLUE + " Server id: " + ChatColor.GRAY + server.getServerId());
				// Only the icon's hash code is shown, as a short fingerprint rather than the image
				// itself; a server without an icon shows 0.
				sender.sendMessage(ChatColor.BLUE + " Server icon: " + ChatColor.RED + "(HASH CODE) " + ChatColor.GRAY + Objects.hashCode(server.getServerIcon()));
				sender.sendMessage(ChatColor.BLUE + " Default gamemode: " + ChatColor.GRAY + server.getDefaultGameMode());
				// Counts operators by the size of the operator set, which includes offline
				// operators.
				sender.sendMessage(ChatColor.BLUE + " OP's players: " + ChatColor.GRAY + Bukkit.getOperators().toArray().length);
				// Reports whether the whitelist is enabled, as bold green True or bold red False.
				if(server.hasWhitelist()){
					sender.sendMessage(ChatColor.BLUE + " HasWhitelist: " + ChatColor.translateAlternateColorCodes('&', "&a&lTrue"));
				}else{
					sender.sendMessage(ChatColor.BLUE + " HasWhitelist: " + ChatColor.translateAlternateColorCodes('&', "&c&lFalse"));
				}
				if(sender instanceof Player){
					Bukkit.getPlayer(sender.getName()).playSound(Bukkit.getPlayer(sender.getName()).getLocation(), Sound.NOTE_PLING, 1, 1);
				}
				return true;
			}
		}else{
			// Same refusal text as the player report, naming the placeholder node rather than
			// playerstats.serverinfo.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c! PERMISSION:" + "  &7( &cplayerstats.PERMISSION&7 ) &c!"));
			Bukkit.getPlayer(sender.getName()).playSound(Bukkit.getPlayer(sender.getName()).getLocation(), Sound.NOTE_PIANO, 1, 1);
			return true;
		}
		
	}

}
