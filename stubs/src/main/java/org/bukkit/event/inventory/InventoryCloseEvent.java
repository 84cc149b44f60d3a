// Stand-in for Paper's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends Event {

    private final Entity player;
    private final Inventory inventory;

    /**
     * Built from an inventory, not Bukkit's InventoryView.
     */
    public InventoryCloseEvent(Entity player, Inventory inventory) {
        this.player = player;
        this.inventory = inventory;
    }

    public Entity getPlayer() { return player; }
    public Inventory getInventory() { return inventory; }
}
