// Stand-in for Paper's API.
package org.bukkit.event.inventory;

public enum ClickType { LEFT, RIGHT, MIDDLE, SHIFT_LEFT }
