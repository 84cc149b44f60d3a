// Stand-in for Paper's API.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

/**
 * Paper's PotionMeta is an interface.
 */
public class PotionMeta extends ItemMeta {

    private Color color;

    public void setColor(Color color) { this.color = color; }
}
