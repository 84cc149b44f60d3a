// Stand-in for Paper's API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final List<Player> online = new ArrayList<>();
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final PluginManager manager = new PluginManager();

    public static List<Player> getOnlinePlayers() { return online; }
    public static Map<String, PluginCommand> getCommandMap() { return commands; }
    public static PluginManager getPluginManager() { return manager; }

    public static Player getPlayer(String name) {
        // Exact names only, ignoring case; Bukkit's getPlayer also matches name prefixes.
        for (Player p : online) if (p.getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        // Title ignored, unlike Bukkit, which shows it.
        return new Inventory(holder, size);
    }

    /** Finds the command by the line's first word and runs its executor with the rest. */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] w = line.split(" ");
        PluginCommand c = commands.get(w[0]);
        return c != null && c.getExecutor().onCommand(sender, c, w[0], Arrays.copyOfRange(w, 1, w.length));
    }
}
