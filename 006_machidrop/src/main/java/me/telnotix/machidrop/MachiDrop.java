/*
 * Plugin entry point: on enable it registers the block-break listener with the server's plugin
 * manager and logs a banner to the "Minecraft" logger, and on disable it logs a closing banner.
 */
package me.telnotix.machidrop;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MachiDrop extends JavaPlugin
{
	public Logger log = Logger.getLogger("Minecraft");
	public ArrayList<String> activePlayers = new ArrayList<String>(); 
	
	public void onDisable() 
	{
		log.info("| ====================== |");
		log.info("| = MachiDrop Disabled = |");
		log.info("| ====================== |");
	}

	
	
	public void onEnable() 
	{
		PluginManager pm = getServer().getPluginManager();
		// A new listener instance is registered with this plugin as owner; without this call its
		// @EventHandler method never receives block-break events.
		pm.registerEvents(new MachiDropBlockListener(), this);
		log.info("| ========================================== |");
		log.info("| * MACHIDROP VERSION 0.6                    |");
		log.info("| *                                          |");
		log.info("| * Built by: SampleAuthor & SampleTeam      |");
		log.info("| * Copyright SampleTeam 2012                |");
		log.info("| ========================================== |");
	}	
	
}
