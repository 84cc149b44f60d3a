// Stand-in for Paper's API.
package org.bukkit;

public enum ChatColor {
    /**
     * Three colours only; Bukkit has many more.
     */
    GOLD('6'), GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "§" + code; }

    public static String translateAlternateColorCodes(char alt, String text) {
        return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
