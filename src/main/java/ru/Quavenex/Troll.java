/*
 * Plug-in entry point: onEnable publishes the instance for static lookups, writes the default
 * config unless one already exists, binds the troll command to a TrollCommand and registers five
 * listeners with the server's plugin manager.
 */
package ru.Quavenex;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ru.Quavenex.cmds.TrollCommand;
import ru.Quavenex.listeners.DamageListener;
import ru.Quavenex.listeners.DeathListener;
import ru.Quavenex.listeners.FreezeListener;
import ru.Quavenex.listeners.InventoryListener;
import ru.Quavenex.listeners.VoidListener;

public final class Troll extends JavaPlugin {

    private static Troll instance;

    public static Troll getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Assigned first, so ConfigUtil.getString and other getInstance callers see this plug-in
        // from here on.
        instance = this;
        saveDefaultConfig();
        getCommand("troll").setExecutor(new TrollCommand());
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new DamageListener(), this);
        pm.registerEvents(new DeathListener(), this);
        pm.registerEvents(new FreezeListener(), this);
        pm.registerEvents(new InventoryListener(), this);
        pm.registerEvents(new VoidListener(), this);
    }
}
