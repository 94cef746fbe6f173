// Stand-in for a Bukkit server: loads one plug-in from its plugin.yml, then passes it the events and
// commands typed on standard input, one a line, and prints what came of each. See README.md.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * In Bukkit, Server is an interface that the server software implements. This stub is a class that
 * loads one plug-in and drives it itself.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final CommandSender console = new CommandSender("CONSOLE");
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, Map<String, Object>> commands;
	private final JavaPlugin plugin;

	// Reads plugin.yml through the loader, creates its main class and enables it.
	@SuppressWarnings("unchecked")
	public Server(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = description.containsKey("commands") ? (Map<String, Map<String, Object>>) description.get("commands") : Map.of();
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void disable() {
		plugin.onDisable();
	}

	// Carries out one typed line and returns what came of it.
	public String run(String line) {
		String[] words = line.trim().split(" +");
		boolean byConsole = words[0].startsWith("/");
		if (!byConsole && words.length < 2) return "Can't read: " + line;
		CommandSender sender = byConsole ? console : players.computeIfAbsent(words[0], Player::new);
		int dropped = world.getItems().size();
		Block block = null;
		try {
			if (byConsole || words[1].startsWith("/")) {
				command(sender, Arrays.copyOfRange(words, byConsole ? 0 : 1, words.length));
			} else {
				Player player = (Player) sender;
				String argument = words.length > 2 ? words[2] : "";
				switch (words[1]) {
				case "hold":
					ItemStack item = new ItemStack(Material.valueOf(argument), 1);
					item.setDurability(Short.parseShort(words.length > 3 ? words[3] : "0"));
					player.setItemInHand(item);
					break;
				case "perm":
					player.addPermission(argument);
					break;
				case "gamemode":
					player.setGameMode(GameMode.valueOf(argument));
					break;
				case "break":
				case "click":
					block = new Block(world, Material.valueOf(argument), Integer.parseInt(words.length > 3 ? words[3] : "64"));
					// A Bukkit server breaks the block after an uncancelled BlockBreakEvent. This
					// stub never does, so the block keeps whatever type the listener leaves.
					pluginManager.callEvent(words[1].equals("break") ? new BlockBreakEvent(block, player) : new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, block));
					break;
				default:
					return "Unknown action: " + words[1];
				}
			}
		} catch (IllegalArgumentException e) {
			return "Can't read: " + line;
		}
		StringBuilder out = new StringBuilder();
		for (String message : sender.getMessages()) out.append(sender.getName()).append(" got: ").append(message).append('\n');
		sender.getMessages().clear();
		for (ItemStack item : world.getItems().subList(dropped, world.getItems().size())) out.append("dropped ").append(item.getType()).append(" x").append(item.getAmount()).append('\n');
		if (block != null) out.append("block ").append(block.getType()).append('\n');
		if (sender instanceof Player) {
			ItemStack hand = ((Player) sender).getItemInHand();
			out.append(sender.getName()).append(hand.getType() == Material.AIR ? " holds nothing" : " holds " + hand.getType() + " damage " + hand.getDurability());
		}
		return out.toString().trim();
	}

	// Routes a declared command to onCommand; when it returns false the sender gets the usage.
	private void command(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		String name = label.toLowerCase();
		Map<String, Object> declared = commands.get(name);
		if (declared == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length)) && declared.containsKey("usage")) {
				sender.sendMessage(declared.get("usage").toString().replace("<command>", label));
			}
		} catch (RuntimeException e) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Unhandled exception executing command '" + label + "'", e);
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: java -jar bukkit-stub.jar <plug-in jar>");
			System.exit(2);
		}
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if (!line.isBlank()) System.out.println(server.run(line));
		}
		server.disable();
	}
}
