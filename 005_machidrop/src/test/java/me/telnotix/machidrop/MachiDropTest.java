/*
 * Checks the disable log message and two tool-and-block pairs, each needing its own machidrop.use
 * permission, that drop the block, leave AIR and add 10 damage to the tool. It also checks that a
 * tool worn past its maximum leaves the hand. A new server is built before each test.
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
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MachiDropTest {
	/**
	 * Ends in a newline because the block line follows it in the reply.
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

	@ParameterizedTest
	@CsvSource({ "WOOD_HOE, ICE, ice", "SHEARS, GRASS, grass" })
	void dropsTheBlockAndWearsTheTool(String tool, String block, String permission) {
		server.run("alice hold " + tool);
		server.run("alice perm machidrop.use." + permission);
		assertEquals("dropped " + block + " x1\nblock AIR\nalice holds " + tool + " damage 10", server.run("alice break " + block));
	}

	@Test
	void wornToolIsRemovedPastItsMaximum() {
		server.run("alice hold WOOD_HOE 49");
		server.run("alice perm machidrop.use.ice");
		// 49 + 10 = 59, which equals WOOD_HOE's maximum durability, so the hoe is still held.
		assertEquals("dropped ICE x1\nblock AIR\nalice holds WOOD_HOE damage 59", server.run("alice break ICE"));
		// 59 + 10 = 69 is past 59, so the hoe is gone while the ice still drops.
		assertEquals("dropped ICE x1\nblock AIR\nalice holds nothing", server.run("alice break ICE"));
	}

	@Test
	void nothingWithoutThePermissionOrAPairedTool() {
		server.run("alice hold WOOD_HOE");
		assertEquals(DENIED + "block ICE\nalice holds WOOD_HOE damage 0", server.run("alice break ICE"));
		server.run("alice perm machidrop.use.grass");
		// WOOD_HOE is not paired with GRASS, so with only the grass permission nothing drops and
		// no message is sent.
		assertEquals("block GRASS\nalice holds WOOD_HOE damage 0", server.run("alice break GRASS"));
	}
}
