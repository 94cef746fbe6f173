/*
 * Plugin entry point: when enabled, it registers the block listener with the server's plugin
 * manager and then writes a banner to the shared "Minecraft" logger; when disabled, it logs one
 * line.
 */
package me.telnotix.machidrop;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MachiDrop extends JavaPlugin {

	//Create the logger.
	public Logger	log = Logger.getLogger("Minecraft");
	//Active players
	public ArrayList<String> activePlayers = new ArrayList<String>();

	//Disable the plugin
	public void onDisable() {
		this.log.info("| = MachiDrop Disabled = |");
	}

	//Enable the plugin
	public void onEnable() {

		PluginManager pm = getServer().getPluginManager();
		// Registering with this plugin as owner lets the server's event dispatch call the
		// listener's handlers while the plugin stays enabled.
		pm.registerEvents(new MachiDropBlockListener(), this);
		this.log.info("| ========================================== |");
		this.log.info("| * MACHIDROP VERSION 0.5                    |");
		this.log.info("| *                                          |");
		this.log.info("| * Get Grass with Sheers.                   |");
		this.log.info("| *                                          |");
		this.log.info("| * Built by: JaneDoe & ExampleStudio         |");
		this.log.info("| * Copyright ExampleStudio 2012              |");
		this.log.info("| ========================================== |");
	}
}
