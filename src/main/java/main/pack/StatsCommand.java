/*
 * Handles /playinfo: after checking two permission nodes and that exactly one argument is given,
 * it looks up that online player and sends the sender a colored report of their state, from health
 * and address to location, flags and potion effects. Every outcome returns true, so Bukkit never
 * prints its own usage text. Errors send a red message and, for player senders, a piano note,
 * while a full report ends with a pling. One counter field, shared by every sender of this
 * executor instance, numbers the reports.
 */
package main.pack;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor{
	/**
	 * Starts at 1 and lives as long as the executor object, so it counts reports across all
	 * senders since the plugin was enabled, not per sender.
	 */
	int timesShown = 1; //How many times player stats have been shown
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Both nodes are required; lacking either one falls through to the permission message at
		// the end.
		if(sender.hasPermission("playerstats.main") && sender.hasPermission("playerstats.playinfo")){ //Checking permissions
			if(args.length == 0){ //Checking the size of array
				sender.sendMessage(ChatColor.RED + "/playinfo <player>");
				if(sender instanceof Player){ // The console is no player and hears nothing
					// The sender is looked up again by name to get a Player with a location for
					// the sound.
					Bukkit.getPlayer(sender.getName()).playSound(Bukkit.getPlayer(sender.getName()).getLocation(), Sound.NOTE_PIANO, 1, 1);
				}
				return true;
			}
			// Reached only with two or more arguments, e.g. "/playinfo a b" gives length 2 and the
			// same usage line.
			if(args.length != 1){
				sender.sendMessage(ChatColor.RED + "/playinfo <player>");
				if(sender instanceof Player){
					Bukkit.getPlayer(sender.getName()).playSound(Bukkit.getPlayer(sender.getName()).getLocation(), Sound.NOTE_PIANO, 1, 1);
				}
				return true;
			}
			
			String namePlayer = args[0];
			
			// Returns null when no online player matches, which the next branch reports.
			Player player = Bukkit.getPlayer(namePlayer); //Looking up the player by name
			
			if(player == null){ //Checking player
				sender.sendMessage(ChatColor.RED + "This player is not on the server");
				if(sender instanceof Player){
					Bukkit.getPlayer(sender.getName()).playSound(Bukkit.getPlayer(sender.getName()).getLocation(), Sound.NOTE_PIANO, 1, 1);
				}
				return true;
			}else{
				
				// The current count is shown before being incremented, so the first report reads
				// "Loading 1 times" and the second "Loading 2 times".
				sender.sendMessage(ChatColor.YELLOW + "Loading " + timesShown + " times"); // Showing the message
				timesShown++; // Adding +1 for "times"
					
				sender.sendMessage(ChatColor.BLUE + " Name: " + ChatColor.GRAY + player.getName());
				sender.sendMessage(ChatColor.BLUE + " Health: " + ChatColor.RED + player.getHealth() + ChatColor.BLUE + " / " + ChatColor.RED + player.getMaxHealth());
				sender.sendMessage(ChatColor.BLUE + " IP: " + ChatColor.GRAY + player.getAddress().getAddress().toString());
				sender.sendMessage(ChatColor.BLUE + " PORT: " + ChatColor.GRAY + player.getAddress().getPort());
				sender.sendMessage(ChatColor.BLUE + " Player time: " + ChatColor.GRAY + player.getPlayerTime());
				sender.sendMessage(ChatColor.BLUE + " Player EXP: " + ChatColor.GRAY + player.getExpToLevel());
				sender.sendMessage(ChatColor.BLUE + " Gamemode: " + ChatColor.GRAY + player.getGameMode().toString().toUpperCase());
				sender.sendMessage(ChatColor.BLUE + " DisplayName: " + ChatColor.GRAY + player.getDisplayName());
				sender.sendMessage(ChatColor.BLUE + " EntityId: " + ChatColor.GRAY + player.getEntityId());
				sender.sendMessage(ChatColor.BLUE + " ItemInHand: " + ChatColor.GRAY + "ID: " + ChatColor.RED + player.getItemInHand().getTypeId());
				// Math.floor keeps a double, so a coordinate of 12.7 prints as 12.0 and -3.2 as
				// -4.0.
				sender.sendMessage(ChatColor.BLUE + " Location: " + ChatColor.GRAY + " X: " + Math.floor(player.getLocation().getX()) + "  Y: "  + Math.floor(player.getLocation().getY()) + "  Z: "  + Math.floor(player.getLocation().getZ()));
				sender.sendMessage(ChatColor.BLUE + " Player World: " + ChatColor.GRAY + player.getWorld().getName().toUpperCase());
				
				if(player.isOp()){
					sender.sendMessage(ChatColor.BLUE + " IsOp: " + ChatColor.translateAlternateColorCodes('&', "&a&lTrue"));
				}else{
					sender.sendMessage(ChatColor.BLUE + " IsOp: " + ChatColor.translateAlternateColorCodes('&',"&c&lFalse"));
				}
				
				if(player.isWhitelisted()){
					sender.sendMessage(ChatColor.BLUE + " isWhiteListed: " + ChatColor.translateAlternateColorCodes('&', "&a&lTrue"));
				}else{
					sender.sendMessage(ChatColor.BLUE + " isWhiteListed: " + ChatColor.translateAlternateColorCodes('&',"&c&lFalse"));
				}
				
				if(player.isFlying()){
					sender.sendMessage(ChatColor.BLUE + " isFlying: " + ChatColor.translateAlternateColorCodes('&', "&a&lTrue"));
				}else{
					sender.sendMessage(ChatColor.BLUE + " isFlying: " + ChatColor.translateAlternateColorCodes('&',"&c&lFalse"));
				}
				
				if(player.isOnGround()){
					sender.sendMessage(ChatColor.BLUE + " isOnGround: " + ChatColor.translateAlternateColorCodes('&', "&a&lTrue"));
				}else{
					sender.sendMessage(ChatColor.BLUE + " isOnGround: " + ChatColor.translateAlternateColorCodes('&',"&c&lFalse"));
				}
				
				// An empty effect collection prints NO EFFECTS; otherwise the collection's
				// toString is uppercased and shown in bold green.
				if(player.getActivePotionEffects().toArray().length == 0){
					sender.sendMessage(ChatColor.BLUE + " Effects list: " + ChatColor.translateAlternateColorCodes('&',"&c&lNO EFFECTS!"));
				}else{
					sender.sendMessage(ChatColor.BLUE + " Effects list: " + ChatColor.translateAlternateColorCodes('&', "&a&l" + player.getActivePotionEffects().toString().toUpperCase()));
				}
				// A successful report plays a pling instead of the piano note used for errors.
				if(sender instanceof Player){
					Bukkit.getPlayer(sender.getName()).playSound(Bukkit.getPlayer(sender.getName()).getLocation(), Sound.NOTE_PLING, 1, 1);
				}
				return true;
			}
		}else{
			// The text names the placeholder playerstats.PERMISSION rather than the two actual
			// nodes checked above.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c! PERMISSION:" + "  &7( &cplayerstats.PERMISSION&7 ) &c!"));
			Bukkit.getPlayer(sender.getName()).playSound(Bukkit.getPlayer(sender.getName()).getLocation(), Sound.NOTE_PIANO, 1, 1);
			return true;
			}
		}
	}
