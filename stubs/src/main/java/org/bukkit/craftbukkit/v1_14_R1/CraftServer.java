// Stand-in for a Minecraft 1.14.4 server: it starts the plugins on its class path and runs console lines from standard input.
package org.bukkit.craftbukkit.v1_14_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer {
	/** The server's folder, which holds plugins/. */
	public final File folder;
	public final PluginManager pluginManager = new PluginManager();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	public final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};
	/** The description of the plugin being constructed. */
	public PluginDescriptionFile loading;
	public boolean stopped;

	public CraftServer(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
	}

	/** Loads each plugin.yml's plugin after those it depends on and registers its commands, then enables them in that order. */
	public void start() throws Exception {
		List<PluginDescriptionFile> waiting = new ArrayList<>();
		for (URL url : Collections.list(CraftServer.class.getClassLoader().getResources("plugin.yml"))) {
			waiting.add(new PluginDescriptionFile(url));
		}
		for (int pass = waiting.size(); pass > 0; pass--) {
			for (Iterator<PluginDescriptionFile> it = waiting.iterator(); it.hasNext();) {
				loading = it.next();
				if (loading.getDepend().stream().allMatch(name -> pluginManager.getPlugin(name) != null)) {
					it.remove();
					JavaPlugin plugin = (JavaPlugin) Class.forName(loading.getMain()).newInstance();
					pluginManager.getPlugins().add(plugin);
					loading.getCommands().forEach((name, settings) -> commands.put(name, new PluginCommand((String) settings.get("usage"), plugin)));
				}
			}
		}
		for (JavaPlugin plugin : new ArrayList<>(pluginManager.getPlugins())) {
			pluginManager.enablePlugin(plugin);
		}
	}

	/** Joins the player on first mention. */
	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	/** One console line: stop, op NAME, @NAME /command, @NAME use, or a command. */
	public void line(String line) throws Exception {
		pluginManager.callEvent(new ServerCommandEvent(console, line));
		if (line.equals("stop")) {
			pluginManager.disablePlugins();
			stopped = true;
		} else if (line.startsWith("op ")) {
			player(line.substring(3)).setOp(true);
		} else if (line.startsWith("@")) {
			String[] words = line.substring(1).split(" ", 2);
			Player player = player(words[0]);
			if (words[1].equals("use")) {
				pluginManager.callEvent(new PlayerInteractEvent(player, player.getInventory().getItem(0)));
			} else {
				pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, words[1]));
				dispatch(player, words[1].substring(1));
			}
		} else {
			dispatch(console, line);
		}
	}

	private void dispatch(CommandSender sender, String commandLine) throws Exception {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (words[0].equals("reload") || words[0].equals("rl")) {
			if (sender.hasPermission("bukkit.command.reload")) {
				pluginManager.clearPlugins();
				start();
			} else {
				sender.sendMessage("§cI'm sorry, but you do not have permission to perform this command.");
			}
		} else if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (command.getExecutor() == null || !command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File(System.getProperty("user.dir")));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; !server.stopped && (line = in.readLine()) != null;) {
			try {
				server.line(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.pluginManager.disablePlugins();
	}
}
