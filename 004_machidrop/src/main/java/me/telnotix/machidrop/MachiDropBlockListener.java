/*
 * Handles each block break: if the held item has type id 359, the block has type id 2 and the
 * player has the machidrop.use permission, one item of type id 2 drops at the block and the block
 * becomes air.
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
	public void blockBreaking(BlockBreakEvent e){

		Player player = e.getPlayer();

		//If shears
		if (player.getItemInHand().getTypeId() == 359) {

			//If block broken is grass.
			if (e.getBlock().getTypeId() == 2) {

				//If player has permission.
				if(player.hasPermission("machidrop.use")) {
					e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(2, 1));
					e.getBlock().setType(Material.AIR);
				}

				//If player does not have permission.
				else {
					// The player only gets a message here; the event is not cancelled.
					player.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
				}

			}
		}
	}
}
