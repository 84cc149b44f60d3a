// Stand-in for Paper's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent extends PlayerEvent {
    /**
     * No sneaking flag, unlike Bukkit's.
     */
    public PlayerToggleSneakEvent(Player player) { super(player); }
}
