// Stand-in for Bukkit's Block: one block of a type at a height in a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int y;
	private Material type;

	public Block(World world, Material type, int y) {
		this.world = world;
		this.type = type;
		this.y = y;
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getY() {
		return y;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}
}
