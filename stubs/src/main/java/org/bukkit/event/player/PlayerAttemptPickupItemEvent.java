// Stand-in for Paper's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerAttemptPickupItemEvent extends PlayerEvent {
    /**
     * No item or remaining count, unlike Paper's.
     */
    public PlayerAttemptPickupItemEvent(Player player) { super(player); }
}
