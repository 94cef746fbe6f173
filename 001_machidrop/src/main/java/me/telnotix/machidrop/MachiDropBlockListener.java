/*
 * Lets non-creative players collect ice, grass, glass, glass panes, snow blocks and glowstone as
 * items by breaking them with particular tools. Each of the six BlockBreakEvent handlers checks
 * the held item's numeric type id against its own tool set, then the broken block's type, then a
 * per-block permission. On success it adds a fixed wear cost to the tool, drops one block of the
 * same type and sets the block to air. Every break reaches all six handlers, and only one whose
 * tool and block both match acts on it.
 */
package me.telnotix.machidrop;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class MachiDropBlockListener implements Listener{
	public static MachiDrop plugin;
	
	@EventHandler
	public void blockBreakingIce(BlockBreakEvent e) {
		final Player p = e.getPlayer();
		if (p.getGameMode() != GameMode.CREATIVE) {
			// getTypeId gives the numeric id, and the range check below is inclusive at both ends,
			// so it covers five consecutive ids.
			int id = p.getItemInHand().getTypeId();
   			if ((290 <= id) && (294 >= id)) // Checking if player is using any hoe
   			{
				if (e.getBlock().getType() == Material.ICE) {
					// Without the permission the player only gets a message, and the break itself
					// is not stopped by this handler.
					if (p.hasPermission("machidrop.use.ice")) {
						ItemStack hand = p.getItemInHand();
						// Ice costs 8 wear. As in every handler here, the tool is removed only
						// when its wear ends above the maximum, and a tool landing exactly on the
						// maximum stays in hand.
						hand.setDurability((short)(p.getItemInHand().getDurability() + 8));
						p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
						// The drop is spawned at the block's location before the block is cleared
						// to air.
						e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.ICE, 1));
						e.getBlock().setType(Material.AIR);
					} else {
						p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
					}
				}
			}
		}
	}
	
	@EventHandler
	public void blockBreakingGrass(BlockBreakEvent e) {
		final Player p = e.getPlayer();
		if (p.getGameMode() != GameMode.CREATIVE) {
			int id = p.getItemInHand().getTypeId();
   			if (id == 359) // Checking if player is using Shears
   			{
				if (e.getBlock().getType() == Material.GRASS) {
					if (p.hasPermission("machidrop.use.grass")) {
						ItemStack hand = p.getItemInHand();
						// Shears take 10 wear per grass block.
						hand.setDurability((short)(p.getItemInHand().getDurability() + 10));
						p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
						e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.GRASS, 1));
						e.getBlock().setType(Material.AIR);
					} else {
						p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
					}
				}
			}
		}
	}
	
	@EventHandler
	public void blockBreakingGlass(BlockBreakEvent e) {
		final Player p = e.getPlayer();
		if (p.getGameMode() != GameMode.CREATIVE) {
			int id = p.getItemInHand().getTypeId();
   			// The glass-pane handler below checks the same id, so only the block type check tells
   			// the two apart.
   			if (id == 283) // Checking if player is using a golden sword
   			{
				if (e.getBlock().getType() == Material.GLASS) {
					if (p.hasPermission("machidrop.use.glass")) {
						ItemStack hand = p.getItemInHand();
						// Glass costs 2 wear and panes cost 1. With a maximum of 32 and wear 31, a
						// pane brings wear to 32 and the sword stays, while glass brings it to 33
						// and removes it.
						hand.setDurability((short)(p.getItemInHand().getDurability() + 2));
						p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
						e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.GLASS, 1));
						e.getBlock().setType(Material.AIR);
					} else {
						p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
					}
				}
			}
		}
	}
	
	@EventHandler
	public void blockBreakingGlassPane(BlockBreakEvent e) {
		final Player p = e.getPlayer();
		if (p.getGameMode() != GameMode.CREATIVE) {
			int id = p.getItemInHand().getTypeId();
   			if (id == 283) // Checking if player is using a golden sword
   			{
				if (e.getBlock().getType() == Material.THIN_GLASS) {
					if (p.hasPermission("machidrop.use.glasspane")) {
						ItemStack hand = p.getItemInHand();
						hand.setDurability((short)(p.getItemInHand().getDurability() + 1));
						p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
						e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.THIN_GLASS, 1));
						e.getBlock().setType(Material.AIR);
					} else {
						p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
					}
				}
			}
		}
	}
	
	@EventHandler
	public void blockBreakingSnowBlock(BlockBreakEvent e) {
		final Player p = e.getPlayer();
		if (p.getGameMode() != GameMode.CREATIVE) {
			int id = p.getItemInHand().getTypeId();
   			// Id 278 is also accepted by the glowstone handler, so a tool with that id qualifies
   			// for both snow and glowstone.
   			if ((id == 273) || (id == 278) || (id == 256) || (id == 284) || (id == 277)) // Checking if player is using a shovel or a diamond pickaxe
   			{
				if (e.getBlock().getType() == Material.SNOW_BLOCK) {
					if (p.hasPermission("machidrop.use.snow")) {
						ItemStack hand = p.getItemInHand();
						hand.setDurability((short)(p.getItemInHand().getDurability() + 2));
						p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
						e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.SNOW_BLOCK, 1));
						e.getBlock().setType(Material.AIR);
					} else {
						p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
					}
				}
			}
		}
	}
	
	@EventHandler
	public void blockBreakingGlowstone(BlockBreakEvent e) {
		final Player p = e.getPlayer();
		if (p.getGameMode() != GameMode.CREATIVE) {
			int id = p.getItemInHand().getTypeId();
   			if ((id == 257) || (id == 278) || (id == 285)) // Checking if player is using an iron, diamond or golden pickaxe
   			{
				if (e.getBlock().getType() == Material.GLOWSTONE) {
					if (p.hasPermission("machidrop.use.glowstone")) {
						ItemStack hand = p.getItemInHand();
						// At 12 per block, glowstone has the highest wear cost in this class, so
						// any tool whose maximum minus wear is below 12 is removed by one break.
						hand.setDurability((short)(p.getItemInHand().getDurability() + 12));
						p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability() ? null : hand);
						e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.GLOWSTONE, 1));
						e.getBlock().setType(Material.AIR);
					} else {
						p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
					}
				}
			}
		}
	}
}
