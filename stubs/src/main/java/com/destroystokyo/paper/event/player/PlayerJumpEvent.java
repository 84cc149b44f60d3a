// Stand-in for Paper's API.
package com.destroystokyo.paper.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerJumpEvent extends PlayerEvent {
    /**
     * Only the player here; Paper's constructor also takes from and to locations.
     */
    public PlayerJumpEvent(Player player) { super(player); }
}
