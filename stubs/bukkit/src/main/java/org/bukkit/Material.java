// Stand-in for Bukkit's Material: the blocks and tools MachiDrop names, with their legacy ids and
// maximum durability (0 for blocks).
package org.bukkit;

public enum Material {
	AIR(0, 0), GRASS(2, 0), BEDROCK(7, 0), GLASS(20, 0), ICE(79, 0), SNOW_BLOCK(80, 0), GLOWSTONE(89, 0), THIN_GLASS(102, 0),
	IRON_SPADE(256, 250), IRON_PICKAXE(257, 250), STONE_SPADE(273, 131), DIAMOND_SPADE(277, 1561), DIAMOND_PICKAXE(278, 1561),
	GOLD_SWORD(283, 32), GOLD_SPADE(284, 32), GOLD_PICKAXE(285, 32),
	WOOD_HOE(290, 59), STONE_HOE(291, 131), IRON_HOE(292, 250), DIAMOND_HOE(293, 1561), GOLD_HOE(294, 32), SHEARS(359, 238);

	private final int id;
	private final short maxDurability;

	Material(int id, int maxDurability) {
		this.id = id;
		this.maxDurability = (short) maxDurability;
	}

	public int getId() {
		return id;
	}

	public short getMaxDurability() {
		return maxDurability;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) return m;
		}
		return null;
	}
}
