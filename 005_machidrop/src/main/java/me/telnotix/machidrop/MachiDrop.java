/*
 * Starts and stops the plugin under Bukkit: on enable it registers a block-break listener with the
 * server's plugin manager, so the server calls it for broken blocks, then logs a banner; on
 * disable it only logs a closing banner.
 */
package me.telnotix.machidrop;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MachiDrop extends JavaPlugin {

    public Logger log = Logger.getLogger("Minecraft"); // to log messages to the console
    public ArrayList<String> activePlayers = new ArrayList<String>();

    @Override
    public void onDisable(){
        log.info("| ====================== |");
        log.info("| = MachiDrop Disabled = |");
        log.info("| ====================== |");
    }

    @Override
    public void onEnable(){
        // Registering against this plugin ties the listener to it, so Bukkit drops the listener
        // again when the plugin is disabled.
        PluginManager pm = this.getServer().getPluginManager(); // gets the plugin manager

        // registers event
        pm.registerEvents(new MachiDropBlockListener(), this);

        log.info("| ========================================== |");
        log.info("| * MACHIDROP VERSION 0.7                    |");
        log.info("| *                                          |");
        log.info("| * Built by: JohnExample & ExampleDev       |");
        log.info("| * Copyright ExampleDev 2012                |");
        log.info("| ========================================== |");
    }
}
