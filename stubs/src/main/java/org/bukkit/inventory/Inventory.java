// Stand-in for Paper's API.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A concrete class here; in Bukkit, Inventory is an interface.
 */
public class Inventory {

    private final InventoryHolder holder;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size) {
        this.holder = holder;
        items = new ItemStack[size];
    }

    public InventoryHolder getHolder() { return holder; }
    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public ItemStack[] getContents() { return items.clone(); }
    public void clear() { Arrays.fill(items, null); }
}
