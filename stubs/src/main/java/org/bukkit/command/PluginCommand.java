// Stand-in for the Bukkit 1.8 PluginCommand: a command declared in plugin.yml and the executor that runs it.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
