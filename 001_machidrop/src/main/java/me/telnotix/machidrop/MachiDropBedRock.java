/*
 * Lets non-creative players holding a gold pickaxe take bedrock. A left click on a bedrock block
 * above height 0 wears the pickaxe, drops one bedrock item and turns the block to air.
 */
package me.telnotix.machidrop;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class MachiDropBedRock implements Listener {
	
	public static MachiDrop plugin;
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		if (p.getGameMode() != GameMode.CREATIVE) {
			// This acts on the click itself, not on a completed break, so each left click with the
			// tool takes a bedrock block at once.
			if (e.getAction().equals(Action.LEFT_CLICK_BLOCK) == true && e.getPlayer().getItemInHand().getType() == Material.GOLD_PICKAXE) {
				@SuppressWarnings("deprecation")
				Block block = e.getClickedBlock();
				// Blocks at y 0 are skipped, so the lowest layer stays in place.
				if (block.getY() == 0) return;
				if (block.getType().equals(Material.BEDROCK)) {
					if (p.hasPermission("machidrop.use.bedrock")) {
						ItemStack hand = p.getItemInHand();
						// Each take adds 11 wear, and the tool is removed only when the new wear
						// exceeds its maximum; for example, wear 25 with a maximum of 32 becomes
						// 36 and the pickaxe is gone.
						hand.setDurability((short)(p.getItemInHand().getDurability() + 11));
						p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
						e.getClickedBlock().getWorld().dropItemNaturally(e.getClickedBlock().getLocation(), new ItemStack(Material.BEDROCK, 1));
						e.getClickedBlock().setType(Material.AIR);
					} else {
						p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
					}
				}
			}
		}
	}
}
