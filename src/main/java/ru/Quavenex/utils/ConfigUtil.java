package ru.Quavenex.utils;

import org.bukkit.ChatColor;

import ru.Quavenex.Troll;

public class ConfigUtil {

    /** The config value at this path, with & colour codes turned into colours. */
    public static String getString(String path) {
        // A path missing from the config gives null, which the translation rejects.
        return ChatColor.translateAlternateColorCodes('&', Troll.getInstance().getConfig().getString(path));
    }
}
