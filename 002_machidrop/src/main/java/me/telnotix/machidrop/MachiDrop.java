/*
 * Registers the block-break listener on enable, writes banner lines to the server log on enable
 * and disable, and answers the machidrop command with version text for players holding the info
 * permission. The listener does the gameplay work, while this class only wires it up and replies
 * to the command.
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
	 * Named logger shared with the server, so these banner lines appear in the normal console
	 * output.
	 */
	public Logger log = Logger.getLogger("Minecraft");
    public ArrayList<String> activePlayers = new ArrayList<String>();
	
    public void onDisable() {
        log.info("| ====================== |");
        log.info("| = MachiDrop Disabled = |");
        log.info("| ====================== |");
    }

    public void onEnable() {
    	PluginManager pm = getServer().getPluginManager();
        // A new listener instance is registered on each enable, and without this call its break
        // handler never receives events.
        pm.registerEvents(new MachiDropBlockListener(), this);
        log.info("| ========================================== |");
        log.info("| * MACHIDROP VERSION 0.9                    |");
        log.info("| *                                          |");
        log.info("| * Built by: JordanPike & Quillworks        |");
        log.info("| ========================================== |");
    }

    @EventHandler
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String args[]) {
        // Console and command-block senders get no reply for any command routed here.
        if(sender instanceof Player) {
        	Player p = (Player) sender;
        	if(cmd.getName().equalsIgnoreCase("machidrop")) {
        		// A player without this permission gets the red message and then the usage text
        		// from the false return below.
        		if(p.hasPermission("machidrop.command.info")) {
        			p.sendMessage(ChatColor.DARK_BLUE + "MachiDrop Version " + ChatColor.DARK_GREEN + "0.8" + ChatColor.DARK_BLUE + ". Created by Quillworks.");
        			return true;
        		} else {
        			p.sendMessage(ChatColor.RED + "No permission for the command.");
        		}        
        	}
        }
		// Returning false makes Bukkit print the command's usage text, which is what happens
		// for the console, without the permission or on another command name.
		return false;
    }
}
