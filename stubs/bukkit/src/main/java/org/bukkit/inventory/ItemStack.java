// Stand-in for Bukkit's ItemStack: a type, an amount and the damage taken (durability).
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * Ids missing from this stub's Material give null, whereas Bukkit knows every id.
	 */
	public ItemStack(int typeId, int amount) {
		this(Material.getMaterial(typeId), amount);
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}
}
