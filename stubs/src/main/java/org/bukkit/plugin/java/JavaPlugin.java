// Stand-in for the Bukkit 1.8 JavaPlugin: built from the plugin.yml on the class path, as a server loads a plug-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Logger logger;

	/** Builds the main class that plugin.yml names, with the name and the commands that it declares. */
	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.logger = Logger.getLogger((String) description.get("name"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand());
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** A command declared in plugin.yml, else null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Logger getLogger() {
		return logger;
	}
}
