/*
 * Reacts to every block break by checking the held item's id and the broken block's id against two
 * pairs. On a match, if the player has the machidrop.use permission, it drops one item with the
 * block's own id at that spot and sets the block to air. Otherwise it sends the player a red chat
 * message.
 */
package me.telnotix.machidrop;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class MachiDropBlockListener implements Listener
{
	public static MachiDrop plugin;	
	
	@EventHandler
 	public void blockBreaking(BlockBreakEvent event)
 	{
 		Player p = event.getPlayer();
 		// any hoe (290-294) breaking block 79 drops the block itself
 		if((p.getItemInHand().getTypeId() == (290) || (p.getItemInHand().getTypeId() == (291)) || (p.getItemInHand().getTypeId() == (292)) || (p.getItemInHand().getTypeId() == (293)) || (p.getItemInHand().getTypeId() == (294))) && (event.getBlock().getTypeId() == (79)))
 		{
 			if(p.hasPermission("machidrop.use"))
 			{
 				event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack (79, 1));
 				event.getBlock().setType(Material.AIR);
 			}
 			else
 			{
 				p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
 			}
 		}
 		// This check runs separately from the hoe check, with the same permission and message:
 		// held id 359 on block id 2 drops one item of id 2.
 		if((p.getItemInHand().getTypeId() == (359)) && (event.getBlock().getTypeId() == (2)))
 		{
 			if(p.hasPermission("machidrop.use"))
 			{
 				event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack (2, 1));
 				event.getBlock().setType(Material.AIR);
 			}
 			else
 			{
 				p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
 			}
 		}
	}
	
	
	
}
