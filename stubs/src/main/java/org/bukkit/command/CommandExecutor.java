// Stand-in for the Bukkit 1.8 CommandExecutor.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
