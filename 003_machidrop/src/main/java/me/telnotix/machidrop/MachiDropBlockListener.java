/*
 * Changes what non-creative players get from certain blocks, depending on the item held and a
 * permission per block. Breaking one of six listed block ids with a matching item charges that
 * item a fixed durability cost, drops one item of the block's own id and sets the block to air.
 * Left-clicking bedrock with a gold pickaxe does the same at once, with no break needed. Without
 * the permission the player is told so, and the event is not cancelled.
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
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class MachiDropBlockListener implements Listener {

	public static MachiDrop plugin;

	@SuppressWarnings("deprecation")
	@EventHandler
	public void blockBreaking(BlockBreakEvent event) {
		Player p = event.getPlayer();

		// Creative players return at once, so the event goes on untouched.
		if (p.getGameMode() == GameMode.CREATIVE){
			return;
		} else {
			// The held item id is read once and tested by six separate checks. Each check needs a
			// different block id, so at most one branch runs per event, even for an id such as 278
			// that is listed in two of them.
			int id = p.getItemInHand().getTypeId();

			// Accepts the five ids 290 to 294 inclusive.
			if ((id >= 290) && (id <= 294) && (event.getBlock().getTypeId() == 79)) {
				if (p.hasPermission("machidrop.use.ice")) {
					ItemStack hand = p.getItemInHand();
					// Durability counts up as wear, so adding the cost wears the item. With a
					// maximum of 59, a current 55 plus 8 gives 63.
					hand.setDurability((short) (p.getItemInHand().getDurability() + 8));
					// Above the maximum, the hand is set to null and the item is removed; 63 > 59
					// removes it, while exactly 59 keeps it.
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
					// dropItemNaturally spawns the item at the block's location, and setting the
					// block to air removes it in place.
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(79, 1));
					event.getBlock().setType(Material.AIR);
				} else {
					// The event is left uncancelled, so the block still breaks as usual.
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}
			}

			if ((id == 359) && (event.getBlock().getTypeId() == 2)) {
				if (p.hasPermission("machidrop.use.grass")) {
					ItemStack hand = p.getItemInHand();
					// Same steps as above, with a cost of 10 and a drop of block id 2.
					hand.setDurability((short) (p.getItemInHand().getDurability() + 10));
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(2, 1));
					event.getBlock().setType(Material.AIR);
				} else {
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}
			}

			if (((id == 257) || (id == 278) || (id == 285)) && (event.getBlock().getTypeId() == 89)) {
				if (p.hasPermission("machidrop.use.glowstone")) {
					ItemStack hand = p.getItemInHand();
					// The glowstone permission branch has the highest break cost, 12.
					hand.setDurability((short) (p.getItemInHand().getDurability() + 12));
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(89, 1));
					event.getBlock().setType(Material.AIR);
				} else {
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}
			}

			if (((id == 273) || (id == 278) || (id == 256) || (id == 284) || (id == 277)) && (event.getBlock().getTypeId() == 80)) {
				if (p.hasPermission("machidrop.use.snow")) {
					ItemStack hand = p.getItemInHand();
					hand.setDurability((short) (p.getItemInHand().getDurability() + 2));
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(80, 1));
					event.getBlock().setType(Material.AIR);
				} else {
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}
			}

			if ((id == 283) && (event.getBlock().getTypeId() == 20)) {
				if (p.hasPermission("machidrop.use.glass")) {
					ItemStack hand = p.getItemInHand();
					// The glass and glass-pane branches accept the same item id 283 and differ
					// only in block id and cost, 2 against 1.
					hand.setDurability((short) (p.getItemInHand().getDurability() + 2));
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(20, 1));
					event.getBlock().setType(Material.AIR);
				} else {
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}
			}

			if ((id == 283) && (event.getBlock().getTypeId() == 102)) {
				if (p.hasPermission("machidrop.use.glasspane")) {
					ItemStack hand = p.getItemInHand();
					hand.setDurability((short) (p.getItemInHand().getDurability() + 1));
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(102, 1));
					event.getBlock().setType(Material.AIR);
				} else {
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		Player p = event.getPlayer();

		if (p.getGameMode() == GameMode.CREATIVE){
			return;
		} else {
			// Runs on every left click on a block, not on a break. Each click on bedrock therefore
			// costs 11 durability and removes the block at once.
			if (event.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
				if (event.getPlayer().getItemInHand().getType() == Material.GOLD_PICKAXE) {
					Block b = event.getClickedBlock();

					// Blocks at y 0 are skipped, so that layer can never be removed this way.
					if (b.getY() == 0) {
						return;
					}
					if (b.getType().equals(Material.BEDROCK)) {
						if (p.hasPermission("machidrop.use.bedrock")) {
							ItemStack hand = p.getItemInHand();
							hand.setDurability((short) (p.getItemInHand().getDurability() + 11));
							p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
							// Drops item id 7 rather than reading the id from the block.
							event.getClickedBlock().getWorld().dropItemNaturally(event.getClickedBlock().getLocation(), new ItemStack(7, 1));
							event.getClickedBlock().setType(Material.AIR);
						} else {
							p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
						}
					}
				}
			}
		}
	}
}
