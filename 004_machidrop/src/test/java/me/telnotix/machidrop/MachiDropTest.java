/*
 * Checks the disable log message, and that shears breaking grass under the single machidrop.use
 * permission drop the grass, leave AIR and take no wear. A new server is built before each test.
 */
package me.telnotix.machidrop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MachiDropTest {
	/**
	 * Ends in a newline so that the block line follows it in the reply.
	 */
	static final String DENIED = "alice got: " + ChatColor.RED + "[MachiDrop] You don't have permission to use this tool\n";
	Server server;

	@BeforeEach
	void load() throws Exception {
		server = new Server(MachiDropTest.class.getClassLoader());
	}

	@Test
	void disablesToTheMinecraftLogger() {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
		Logger.getLogger("Minecraft").addHandler(handler);
		server.disable();
		handler.flush();
		assertTrue(log.toString().contains("MachiDrop Disabled"));
	}

	@Test
	void grassWithShearsDropsWithoutWear() {
		server.run("alice hold SHEARS");
		server.run("alice perm machidrop.use");
		assertEquals("dropped GRASS x1\nblock AIR\nalice holds SHEARS damage 0", server.run("alice break GRASS"));
	}

	@Test
	void nothingWithoutThePermissionOrAPairedTool() {
		server.run("alice hold SHEARS");
		// Without the permission the player is refused and the grass stays.
		assertEquals(DENIED + "block GRASS\nalice holds SHEARS damage 0", server.run("alice break GRASS"));
		server.run("alice perm machidrop.use");
		// ICE is not paired with SHEARS, so even with the permission granted nothing happens and
		// no message is sent.
		assertEquals("block ICE\nalice holds SHEARS damage 0", server.run("alice break ICE"));
	}
}
