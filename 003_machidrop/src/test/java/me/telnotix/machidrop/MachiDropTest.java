/*
 * Checks the plug-in through the stub Server's typed lines: the info command and its refusal, the
 * disable log message, the tool-and-block pairs that drop the block, turn it to AIR and wear the
 * tool, creative mode, and left clicks on bedrock by height. load builds a new server before each
 * test, so permissions, game mode and the held item never carry over. Each expected reply keeps
 * the server's order: messages, drops, block type, then what the player holds.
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
	 * Ends in a newline because the reply goes on with the block line. It is expected when a
	 * paired tool is used without its machidrop.use permission.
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
		// StreamHandler buffers records, so without this flush the stream could still be empty
		// when checked.
		handler.flush();
		assertTrue(log.toString().contains("MachiDrop Disabled"));
	}

	@Test
	void infoCommand() {
		server.run("alice perm machidrop.command.info");
		assertEquals("alice got: " + ChatColor.DARK_BLUE + "MachiDrop Version " + ChatColor.DARK_GREEN + "1.1" + ChatColor.DARK_BLUE + ". Created by ExampleDev.\nalice holds nothing", server.run("alice /machidrop"));
	}

	@Test
	void infoCommandWithoutPermissionGetsTheUsage() {
		assertEquals("alice got: " + ChatColor.RED + "No permission for the command.\nalice got: /machidrop\nalice holds nothing", server.run("alice /machidrop"));
		// The console gets just the usage line, with no refusal message before it.
		assertEquals("CONSOLE got: /machidrop", server.run("/machidrop"));
	}

	@ParameterizedTest
	@CsvSource({ "WOOD_HOE, ICE, ice, 8", "SHEARS, GRASS, grass, 10", "GOLD_SWORD, GLASS, glass, 2", "GOLD_SWORD, THIN_GLASS, glasspane, 1",
			"IRON_SPADE, SNOW_BLOCK, snow, 2", "IRON_PICKAXE, GLOWSTONE, glowstone, 12" })
	void dropsTheBlockAndWearsTheTool(String tool, String block, String permission, int wear) {
		server.run("alice hold " + tool);
		server.run("alice perm machidrop.use." + permission);
		assertEquals("dropped " + block + " x1\nblock AIR\nalice holds " + tool + " damage " + wear, server.run("alice break " + block));
	}

	@Test
	void wearAddsUpAndTheToolGoesOnlyPastItsMaximum() {
		server.run("alice hold WOOD_HOE 43");
		server.run("alice perm machidrop.use.ice");
		server.run("alice break ICE");
		// 43 + 8 = 51 after the first break and 51 + 8 = 59 here, which equals WOOD_HOE's maximum
		// durability, so the hoe stays in hand.
		assertEquals("dropped ICE x1\nblock AIR\nalice holds WOOD_HOE damage 59", server.run("alice break ICE"));
		// 59 + 8 = 67 is past 59, so the hoe is gone, yet the ice still drops.
		assertEquals("dropped ICE x1\nblock AIR\nalice holds nothing", server.run("alice break ICE"));
	}

	@Test
	void creativePlayerGetsTheNormalBreak() {
		server.run("alice perm machidrop.use.ice");
		server.run("alice perm machidrop.use.bedrock");
		server.run("alice gamemode CREATIVE");
		server.run("alice hold WOOD_HOE");
		// In creative mode nothing drops, the ice stays and the hoe takes no wear, even though
		// both permissions are held.
		assertEquals("block ICE\nalice holds WOOD_HOE damage 0", server.run("alice break ICE"));
		server.run("alice hold GOLD_PICKAXE");
		assertEquals("block BEDROCK\nalice holds GOLD_PICKAXE damage 0", server.run("alice click BEDROCK 5"));
	}

	@Test
	void nothingWithoutThePermissionOrAPairedTool() {
		server.run("alice hold WOOD_HOE");
		assertEquals(DENIED + "block ICE\nalice holds WOOD_HOE damage 0", server.run("alice break ICE"));
		server.run("alice perm machidrop.use.grass");
		assertEquals("block GRASS\nalice holds WOOD_HOE damage 0", server.run("alice break GRASS"));
	}

	@Test
	void bedrockClickedWithAGoldenPickaxe() {
		server.run("alice hold GOLD_PICKAXE");
		server.run("alice perm machidrop.use.bedrock");
		assertEquals("dropped BEDROCK x1\nblock AIR\nalice holds GOLD_PICKAXE damage 11", server.run("alice click BEDROCK 5"));
	}

	@Test
	void bedrockStaysAtHeightZeroOrWithoutPermission() {
		server.run("alice hold GOLD_PICKAXE");
		assertEquals(DENIED + "block BEDROCK\nalice holds GOLD_PICKAXE damage 0", server.run("alice click BEDROCK 5"));
		server.run("alice perm machidrop.use.bedrock");
		// Only the height differs from bedrockClickedWithAGoldenPickaxe, so at y 0 the bedrock
		// stays even with the permission.
		assertEquals("block BEDROCK\nalice holds GOLD_PICKAXE damage 0", server.run("alice click BEDROCK 0"));
	}
}
