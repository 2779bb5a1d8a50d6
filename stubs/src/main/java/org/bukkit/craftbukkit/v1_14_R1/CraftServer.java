// Stand-in for a Minecraft 1.14.4 server; README tells its console lines.
package org.bukkit.craftbukkit.v1_14_R1;

import java.io.File;
import java.net.URL;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer {
	public final File folder;
	public final PluginManager pluginManager = new PluginManager();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	public final CommandSender console = message -> System.out.println(message);
	public PluginDescriptionFile loading;
	public boolean stopped;

	public CraftServer(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
	}

	/** Constructs each plugin after those it depends on, then enables them. */
	public void start() throws Exception {
		List<PluginDescriptionFile> waiting = new ArrayList<>();
		// Finds every plugin.yml on the classpath; a real server loads jars from its plugins
		// folder.
		for (URL url : Collections.list(CraftServer.class.getClassLoader().getResources("plugin.yml"))) {
			waiting.add(new PluginDescriptionFile(url));
		}
		for (int pass = waiting.size(); pass > 0; pass--) {
			for (PluginDescriptionFile description : new ArrayList<>(waiting)) {
				List<String> depend = (List<String>) description.yml.getOrDefault("depend", Collections.emptyList());
				// A plugin whose depend never loads is skipped without notice; Bukkit reports the
				// unknown dependency.
				if (depend.stream().allMatch(name -> pluginManager.getPlugin(name) != null)) {
					waiting.remove(loading = description);
					JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.yml.get("main")).newInstance();
					pluginManager.plugins.add(plugin);
					((Map<String, Map<String, String>>) description.yml.getOrDefault("commands", Collections.emptyMap()))
							.forEach((name, settings) -> commands.put(name, new PluginCommand(settings.get("usage"))));
				}
			}
		}
		for (JavaPlugin plugin : new ArrayList<>(pluginManager.plugins)) {
			plugin.setEnabled(true);
		}
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public void line(String line) throws Exception {
		// Fired for every line, player lines included; Bukkit fires it only for console commands.
		pluginManager.callEvent(new ServerCommandEvent(console, line));
		String[] words = line.split(" ", 2);
		// Lines starting "@name" act as that player, a form a real console does not have.
		Player player = line.startsWith("@") ? player(words[0].substring(1)) : null;
		if (line.equals("stop")) {
			pluginManager.disablePlugins();
			stopped = true;
		} else if (words[0].equals("op")) {
			player(words[1]).setOp(true);
		} else if (player == null) {
			run(console, line);
		} else if (words[1].equals("use")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, player.getInventory().getItem(0)));
		} else {
			pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, words[1]));
			run(player, words[1].substring(1));
		}
	}

	private void run(CommandSender sender, String line) throws Exception {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (words[0].matches("reload|rl") && sender.hasPermission("bukkit.command.reload")) {
			pluginManager.disablePlugins();
			pluginManager.plugins.clear();
			start();
		} else if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (command.executor == null || !command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("").getAbsoluteFile());
		server.start();
		Scanner in = new Scanner(System.in);
		while (!server.stopped && in.hasNextLine()) {
			server.line(in.nextLine());
		}
		server.pluginManager.disablePlugins();
	}
}
