// Stand-in for Bukkit's Player: holds only the permissions given to it, a game mode and the item
// in its hand.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private final Set<String> permissions = new HashSet<String>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private ItemStack hand;

	public Player(String name) {
		super(name);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	// An empty hand holds AIR, as on a server.
	public ItemStack getItemInHand() {
		return hand == null ? new ItemStack(Material.AIR, 0) : hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}
}
