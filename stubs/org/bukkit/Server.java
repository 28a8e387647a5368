// Stands in for the Bukkit API's Server, and plays a server's part from console lines (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Player> players = new TreeMap<String, Player>(String.CASE_INSENSITIVE_ORDER);
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/**
	 * Bukkit's Server has no main; this stub enables the class named in plugin.yml, replays
	 * console lines as joins, grants, moves and typed commands until stop or end of input, then
	 * disables it.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, List<String>>> commands = (Map) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server);
		plugin.onEnable();
		System.out.println("Enabled " + yml.get("name") + "; nodes: " + server.pluginManager.permissions);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] w = line.trim().split("\\s+");
			boolean typed = w.length > 1 && w[1].startsWith("/");
			String name = w[typed || w.length < 2 ? 0 : 1];
			Player player = server.getPlayer(name);
			CommandSender sender = typed && name.equals("console") ? new CommandSender() : player;
			if (!typed && w[0].equals("join") && w.length == 2) {
				server.players.put(name, new Player(name, server));
				System.out.println(name + " joined");
			} else if (sender == null) {
				System.out.println(name + " is not online");
			} else if (typed) {
				String label = w[1].substring(1);
				if (commands.entrySet().stream().anyMatch(c -> c.getKey().equalsIgnoreCase(label)
						|| c.getValue().get("aliases").stream().anyMatch(label::equalsIgnoreCase))) {
					// Bukkit passes the registered command here; this stub passes an empty
					// Command, together with the typed label without its slash.
					plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(w, 2, w.length));
				} else {
					System.out.println("Unknown command: /" + label);
				}
			} else if (w[0].equals("grant") && w.length == 3) {
				player.nodes.add(w[2]);
			} else if (w[0].equals("move") && w.length == 5) {
				Location to = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				PlayerMoveEvent event = new PlayerMoveEvent(player, player.location, to);
				server.pluginManager.callEvent(event);
				player.location = event.getTo();
				System.out.println(name + " stands at " + player.location);
			} else {
				System.out.println("Unknown line: " + line);
			}
		}
		plugin.onDisable();
		System.out.println("Disabled " + yml.get("name") + "; nodes: " + server.pluginManager.permissions);
	}
}
