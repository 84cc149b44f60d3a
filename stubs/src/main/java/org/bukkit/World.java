// Stand-in for Paper's API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class World {

    private final List<ItemStack> drops = new ArrayList<>();

    public int getMinHeight() { return -64; }

    public List<ItemStack> getDrops() { return drops; }

    /**
     * Only records the stack; Bukkit spawns an item entity in the world.
     */
    public void dropItemNaturally(Location location, ItemStack item) { drops.add(item); }
}
