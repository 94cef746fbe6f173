/*
 * Plugin entry point: on enable it registers the bedrock click listener and the block-break
 * listener with the server's plugin manager and logs a banner, and on disable it logs a shorter
 * one. It also answers the machidrop command with an info message for players holding the info
 * permission.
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
	 * Shared server logger, used here for the enable and disable banners.
	 */
	public Logger log = Logger.getLogger("Minecraft");
	public ArrayList<String> activePlayers = new ArrayList<String>();
	
	public void onDisable() {
		log.info("| ====================== |");
		log.info("| = MachiDrop Disabled = |");
		log.info("| ====================== |");
	}

	public void onEnable() {
		// Each listener is registered under this plugin so that its @EventHandler methods receive
		// interact and block-break events.
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new MachiDropBlockListener(), this);
		pm.registerEvents(new MachiDropBedRock(), this);
		
		this.log.info("| ========================================== |");
	    this.log.info("| * MACHIDROP VERSION 1.3                    |");
	    this.log.info("| * Built by: JordanReeves & PixelForge      |");
	    this.log.info("| ========================================== |");
	}
	
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and other non-player senders get false, which Bukkit answers by showing the
		// command's usage text.
		if(!(sender instanceof Player)){
			return false;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("machidrop")){
			if (p.hasPermission("machidrop.command.info")) {
				p.sendMessage("MachiDrop Version " + ChatColor.DARK_GREEN + "1.3" + ChatColor.WHITE + ". Created by PixelForge.");
				return true;
			}
			// A player without the info permission gets this message and then falls through to
			// false, so the usage text is shown as well.
			p.sendMessage(ChatColor.RED+"No permission for the command.");
		}
	return false;
	}
}
