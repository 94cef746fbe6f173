// Stand-in for Bukkit's Location: where a block stands. MachiDrop only hands it to
// World.dropItemNaturally, so it holds nothing.
package org.bukkit;

public class Location {
}
