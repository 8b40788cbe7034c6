/*
 * Plugin entry point: on enable it binds the playinfo and serverinfo commands to their executors,
 * logging start and stop.
 */
package main.pack;

import org.bukkit.plugin.java.JavaPlugin;

public class MainClass extends JavaPlugin {
	@Override
	public void onEnable() {
		
		getCommand("playinfo").setExecutor(new StatsCommand());
		getCommand("serverinfo").setExecutor(new StatsServerCommand());
		
		getLogger().info("Started!");
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Stopped");
	}
}
