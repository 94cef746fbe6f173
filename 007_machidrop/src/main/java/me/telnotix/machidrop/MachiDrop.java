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
	// Logger
	public Logger log = Logger.getLogger("Minecraft");
	
	// Creates an Array List
	public ArrayList<String> activePlayers = new ArrayList<String>();
	
	public void onDisable() {
		log.info("| ====================== |");
		log.info("| = MachiDrop Disabled = |");
		log.info("| ====================== |");
	}
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		
		// Registers events
		pm.registerEvents(new MachiDropBlockListener(), this);
		pm.registerEvents(new MachiDropBedRock(), this);
		
		// Print text on Server Console
		log.info("| ========================================== |");
		log.info("| * MACHIDROP VERSION 1.2                    |");
		log.info("| * Built by: AlexCarter & OakStudio         |");
		log.info("| ========================================== |");
	}
	// Commands
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

				// Checked before the command name, so the console or a command block gets false
				// for every command routed here, which Bukkit answers by showing the command's
				// usage text.
				if(!(sender instanceof Player)) {
					return false;
				}
			
		
			if(cmd.getName().equalsIgnoreCase("machidrop")) {
				if(sender.hasPermission("machidrop.command.info")) {
					sender.sendMessage(ChatColor.DARK_BLUE + "MachiDrop Version " + ChatColor.DARK_GREEN + "1.2" + ChatColor.DARK_BLUE + ". Created by OakStudio.");
					// Returning true tells Bukkit the command was handled, so no usage text
					// follows.
					return true;
				} else {
					sender.sendMessage(ChatColor.RED + "No permission for the command.");
				}
			}
		
		// Reached for any other command name and for players without the permission.
		return false;
	}
}
