// Stand-in for Paper's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Entity whoClicked;
    private final Inventory clicked;
    private final ItemStack current;
    private final ClickType click;

    public InventoryClickEvent(Entity whoClicked, Inventory clicked, ItemStack current, ClickType click) {
        this.whoClicked = whoClicked;
        this.clicked = clicked;
        this.current = current;
        this.click = click;
    }

    public Entity getWhoClicked() { return whoClicked; }
    /**
     * Reads the clicker's open inventory when called; Bukkit's returns the event view's top
     * inventory.
     */
    public Inventory getInventory() { return ((Player) whoClicked).getOpenInventory(); }
    public Inventory getClickedInventory() { return clicked; }
    public ItemStack getCurrentItem() { return current; }
    public ClickType getClick() { return click; }
}
