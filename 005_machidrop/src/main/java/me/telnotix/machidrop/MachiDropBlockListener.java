package me.telnotix.machidrop;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Matches tool id against block id. The event is never cancelled, so a player without permission
 * still breaks the block normally and only gets a warning.
 */
public class MachiDropBlockListener implements Listener {

    public static MachiDrop plugin; // defines plugin

    @EventHandler
    public void blockBreaking(BlockBreakEvent event) {
        Player p = event.getPlayer(); // sets event player
        int id = p.getItemInHand().getTypeId(); // picks up tool ID

        // Ice effect
        // hoes (item ids 290-294)
        if (id >= 290 && id <= 294) {
            // checks block's type id
            if (event.getBlock().getTypeId() == 79) {
                // Only reached for a matching tool and block. Each use adds 10 to the tool's
                // damage value, removes the tool past its maximum and drops one item with the
                // broken block's id.
                if (p.hasPermission("machidrop.use.ice")) {
                    // damages the tool
                    p.getItemInHand().setDurability((short) (p.getItemInHand().getDurability()+10));
                    p.setItemInHand(p.getItemInHand().getDurability() > p.getItemInHand().getType().getMaxDurability() ? null : p.getItemInHand());

                    // drops the block as an item
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(79, 1));

                    // removes block
                    event.getBlock().setType(Material.AIR);
                }else{
                    p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
                }
            }
        }

        // Grass effect
        // shears
        if (id == 359) {
            // checks block's type id
            if (event.getBlock().getTypeId() == 2) {
                // As with hoes, permission is checked only on a match, so other breaks send no
                // message.
                if (p.hasPermission("machidrop.use.grass")) {
                    // damages the tool
                    p.getItemInHand().setDurability((short) (p.getItemInHand().getDurability()+10));
                    p.setItemInHand(p.getItemInHand().getDurability() > p.getItemInHand().getType().getMaxDurability() ? null : p.getItemInHand());

                    // drops the block as an item
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(2, 1));

                    // removes block
                    event.getBlock().setType(Material.AIR);
                }else{
                    p.sendMessage(ChatColor.RED + "[MachiDrop] You don't have permission to use this tool");
                }
            }
        }
    }
}
