/*
 * Applies two combat effects using TrollCommand's shared static collections. A player in dmgmap
 * takes damage times their stored multiplier. A player in alcohol or reklama who hits an entity
 * may have the hit cancelled: a drunk player's view is spun at random, and a reklama player sends
 * the configured chat line.
 */
package ru.Quavenex.listeners;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

import ru.Quavenex.cmds.TrollCommand;
import ru.Quavenex.utils.ConfigUtil;

public class DamageListener implements Listener {

    @EventHandler
    public void onDmg(EntityDamageEvent e){
        if(!(e.getEntity() instanceof Player p)) return;
        if(!TrollCommand.dmgmap.containsKey(p)) return;
        // The multiplier applies to damage from any cause; for example, 4.0 damage with multiplier
        // 2 becomes 8.0.
        e.setDamage(e.getDamage() * TrollCommand.dmgmap.get(p));
    }

    @EventHandler
    public void onDamageWithAlco(EntityDamageByEntityEvent e) {
        if (!(e.getDamager() instanceof Player p)) return;

        if (TrollCommand.alcohol.contains(p)) {
            Random rnd = new Random();
            // nextInt(100) returns 0–99, so the test below passes for 90 of the 100 values, a 90%
            // chance per hit.
            int chance = rnd.nextInt(100);
            if (chance < 90) {
                float randomYaw = rnd.nextFloat() * 360.0f;
                // Yaw covers a full turn, 0–360; pitch covers -90 (straight up) to 90 (straight
                // down).
                float randomPitch = rnd.nextFloat() * 180.0f - 90.0f;
                Location newLocation = p.getLocation();
                newLocation.setYaw(randomYaw);
                newLocation.setPitch(randomPitch);
                p.teleport(newLocation);
                e.setCancelled(true);
            }
        }

        // This check runs whatever the alcohol branch did, so one hit can both spin the player and
        // make them chat.
        if (TrollCommand.reklama.contains(p)) {
            p.chat(ConfigUtil.getString("damage-msg"));
            e.setCancelled(true);
        }
    }


}
