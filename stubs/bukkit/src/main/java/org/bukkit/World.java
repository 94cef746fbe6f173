// Stand-in for Bukkit's World: keeps the items dropped into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public void dropItemNaturally(Location location, ItemStack item) {
		items.add(item);
	}

	public List<ItemStack> getItems() {
		return items;
	}
}
