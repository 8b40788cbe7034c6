// Stand-in for a Bukkit 1.8 server: reads its settings, loads the plug-in, runs each line of input
// ("<player> /<command> [arguments]") as that online player's command, or the console's for "CONSOLE", and
// disables the plug-in at the end.
package standin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class StandInServer {
	/** The server console: it holds every permission and prints what it is sent. */
	static final CommandSender CONSOLE = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			System.out.println("CONSOLE: " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		try (Reader settings = new FileReader(args[0])) {
			run(settings, new BufferedReader(new InputStreamReader(System.in)));
		}
	}

	public static void run(Reader settings, BufferedReader input) throws Exception {
		Yaml yaml = new Yaml(new Constructor(Server.class, new LoaderOptions()));
		yaml.setBeanAccess(BeanAccess.FIELD); // keys are the names of the fields behind the getters
		Bukkit.setServer(yaml.load(settings));
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		for (String line; (line = input.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			CommandSender sender = words[0].equalsIgnoreCase("CONSOLE") ? CONSOLE : Bukkit.getPlayer(words[0]);
			String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
			PluginCommand command = plugin.getCommand(label);
			if (sender == null) {
				System.out.println("No player named " + words[0] + " is online");
			} else if (command == null) {
				System.out.println("Unknown command: " + line.trim());
			} else {
				command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
