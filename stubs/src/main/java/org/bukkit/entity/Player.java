// Stand-in for Paper's API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** A player that joins, online, when created. */
public class Player implements Entity {

    private final String name;
    private Location location;
    private double health = 20;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory open;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
        Bukkit.getOnlinePlayers().add(this);
    }

    public String getName() { return name; }
    public Location getLocation() { return location.clone(); }
    public double getHealth() { return health; }
    public void setHealth(double health) { this.health = health; }
    public PlayerInventory getInventory() { return inventory; }
    /**
     * Returns the inventory itself, or null once closed; Bukkit returns an InventoryView.
     */
    public Inventory getOpenInventory() { return open; }
    /**
     * Fires no event here, unlike Bukkit's InventoryOpenEvent.
     */
    public void openInventory(Inventory inventory) { open = inventory; }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public void sendTitle(String title, String subtitle) { sendMessage(title + " " + subtitle); }

    /** Typed in chat: a line starting with / runs as a command unless its preprocess event is cancelled. */
    public void chat(String line) {
        if (!line.startsWith("/")) {
            // Plain chat is only printed; Bukkit fires a chat event first.
            System.out.println("<" + name + "> " + line);
            return;
        }
        PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(this);
        Bukkit.getPluginManager().callEvent(e);
        if (!e.isCancelled()) Bukkit.dispatchCommand(this, line.substring(1));
    }

    public void closeInventory() {
        if (open == null) return;
        Inventory closed = open;
        open = null;
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
    }
}
