/*
 * Rescues players in TrollCommand's shared voidPlayers set from lethal damage. The killing hit is
 * cancelled, health is set to 1, and the player is teleported to their saved location in locs and
 * removed from both collections. Every command they type is cancelled while they stay in the set.
 * Quitting in that state restores the location and clears both entries too.
 */
package ru.Quavenex.listeners;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import ru.Quavenex.cmds.TrollCommand;

public class VoidListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageEvent e) {
        if (!(e.getEntity() instanceof Player p)) return;
        if (!TrollCommand.voidPlayers.contains(p)) return;

        // Lethal damage: rescue the player and return them to the saved location
        if (p.getHealth() - e.getFinalDamage() <= 0) {
            e.setCancelled(true);
            // Health is set before the teleport so the player is alive when moved.
            p.setHealth(1.0D);
            TrollCommand.voidPlayers.remove(p);
            // The location is read from locs before the entry is removed below; swapping these two
            // lines would pass null to teleport.
            p.teleport(TrollCommand.locs.get(p));
            TrollCommand.locs.remove(p);
            p.sendTitle(ChatColor.RED + "HELL", ChatColor.RED + "YEAH!");
        }
    }


    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();
        if (TrollCommand.voidPlayers.contains(p)) {
            // Any command is blocked; in this file, only a rescue or quitting takes the player out
            // of the set.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        if (!TrollCommand.voidPlayers.contains(p)) return;
        // A player leaving mid-fall is put back at the saved location and leaves the void.
        p.teleport(TrollCommand.locs.get(p));
        // Removal comes after the teleport, which needs the saved location.
        TrollCommand.locs.remove(p);
        TrollCommand.voidPlayers.remove(p);
    }
}
