// Stand-in for Paper's API.
package org.bukkit.inventory;

import java.util.Arrays;

/** Slots 0-35 storage (0 is the held slot), 39 the helmet, 40 the off hand. */
public class PlayerInventory extends Inventory {

    public PlayerInventory() { super(null, 41); }

    public ItemStack getHelmet() { return getItem(39); }
    public void setHelmet(ItemStack item) { setItem(39, item); }
    /**
     * Always slot 0 here; Bukkit uses the selected hotbar slot.
     */
    public ItemStack getItemInMainHand() { return getItem(0); }
    public void setItemInMainHand(ItemStack item) { setItem(0, item); }
    public ItemStack getItemInOffHand() { return getItem(40); }
    public void setItemInOffHand(ItemStack item) { setItem(40, item); }
    public ItemStack[] getStorageContents() { return Arrays.copyOf(getContents(), 36); }

    public void setStorageContents(ItemStack[] items) {
        for (int i = 0; i < items.length; i++) setItem(i, items[i]);
    }
}
