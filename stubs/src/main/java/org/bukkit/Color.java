// Stand-in for Paper's API.
package org.bukkit;

public record Color(int rgb) {
    public static final Color LIME = new Color(0x00FF00);
}
