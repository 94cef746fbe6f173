/*
 * Reports the plugin's enable and disable to the server log and answers one informational command.
 * On enable it registers a fresh MachiDropBlockListener with the plugin manager, so the block
 * rules take effect only after the server enables the plugin.
 */
package me.telnotix.machidrop;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MachiDrop extends JavaPlugin {

	/**
	 * Writes to the shared logger named "Minecraft", not the plugin's own logger, so these lines
	 * carry no plugin prefix.
	 */
	public Logger log = Logger.getLogger("Minecraft");
	public ArrayList<String> activePlayers = new ArrayList<String>();

	public void onDisable() {
		log.info("| ====================== |");
		log.info("| = MachiDrop Disabled = |");
		log.info("| ====================== |");
	}

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		// The listener is created without any reference to this plugin instance.
		pm.registerEvents(new MachiDropBlockListener(), this);

		log.info("| ========================================== |");
		log.info("| * MACHIDROP VERSION 1.1                    |");
		log.info("| * Built by: SampleAuthor & ExampleDev      |");
		log.info("| ========================================== |");
	}

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Replies only to a player for the machidrop command; any other case returns false.
		if ((sender instanceof Player) && cmd.getName().equalsIgnoreCase("machidrop")) {
			Player p = (Player) sender;
			if (p.hasPermission("machidrop.command.info")) {
				p.sendMessage(ChatColor.DARK_BLUE + "MachiDrop Version " + ChatColor.DARK_GREEN + "1.1" + ChatColor.DARK_BLUE + ". Created by ExampleDev.");
				return true;
			} else {
				p.sendMessage(ChatColor.RED + "No permission for the command.");
			}
		}
		return false;
	}
}
