/*
 * Checks each block break against three tool and block pairs, using the held item's numeric type
 * ID. On a match with permission, it wears the tool, drops one item of the block's own type and
 * clears the block to air. Without permission it only sends a message, and since the event is
 * never cancelled, the break goes on as usual. At most one branch acts, because the ID sets don't
 * overlap.
 */
package me.telnotix.machidrop;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class MachiDropBlockListener implements Listener {

	public static MachiDrop plugin;
	
	@EventHandler
	public void blockBreaking(BlockBreakEvent event) {
		Player p = event.getPlayer();
		// Read once and shared by all three checks.
		int id = p.getItemInHand().getTypeId();
		// Hoes (290-294) breaking ice (79)
		if(id >= 290 && id <= 294)
		{
			if(event.getBlock().getTypeId() == 79)
			{
				if(p.hasPermission("machidrop.use.ice"))
				{
					ItemStack hand = p.getItemInHand();
					// Durability counts damage taken, so this adds 10 wear. With a maximum of 250,
					// damage 245 becomes 255 and the slot is cleared below, while 240 becomes 250
					// and is kept, because the test is strictly greater.
					hand.setDurability((short) (p.getItemInHand().getDurability() + 10));
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability()?null:hand);
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(79,1));
					event.getBlock().setType(Material.AIR);
				} else {
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}

			}
		}
		// Shears (359) breaking grass (2)
		if(id == 359)
		{
			if(event.getBlock().getTypeId() == 2)
			{
				if(p.hasPermission("machidrop.use.grass"))
				{
					ItemStack hand = p.getItemInHand();
					hand.setDurability((short) (p.getItemInHand().getDurability() + 10));
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability()?null:hand);
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(2,1));
					event.getBlock().setType(Material.AIR);
				} else {
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}
			}
		}
		// Iron, diamond and golden pickaxes breaking glowstone (89)
		if(id == 257 || id == 278 || id == 285)
		{
			if(event.getBlock().getTypeId() == 89)
			{
				if(p.hasPermission("machidrop.use.glowstone"))
				{
					ItemStack hand = p.getItemInHand();
					hand.setDurability((short) (p.getItemInHand().getDurability() + 10));
					// Same wear and removal rule as in the ice branch.
					p.setItemInHand(hand.getDurability() > hand.getType().getMaxDurability()?null:hand);
					event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(89,1));
					event.getBlock().setType(Material.AIR);
				} else {
					p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}
			}
		}
	}
}
