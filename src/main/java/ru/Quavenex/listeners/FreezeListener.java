/*
 * Freezes every player in TrollCommand's shared freeze collection by cancelling each listed action
 * they try. Covered are walking and head turning, jumping, gliding, toggling flight, sneaking,
 * typed commands, interacting, placing and breaking blocks, dropping and picking up items, and
 * taking damage. It also cancels a frozen player's attacks on other players. PlayerJumpEvent and
 * PlayerAttemptPickupItemEvent come from the Paper API, so this class needs a Paper server.
 */
package ru.Quavenex.listeners;

import com.destroystokyo.paper.event.player.PlayerJumpEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerAttemptPickupItemEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

import ru.Quavenex.cmds.TrollCommand;

public class FreezeListener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent e){
        if(TrollCommand.freeze.contains(e.getPlayer())){
            // PlayerMoveEvent also fires for head rotation, so cancelling it stops the player
            // turning as well as moving.
            e.setCancelled(true);
        }
    }
    @EventHandler
    public void onDrop(PlayerDropItemEvent e){
        if(TrollCommand.freeze.contains(e.getPlayer())){
            e.setCancelled(true);
        }
    }
    @EventHandler
    public void onFly(EntityToggleGlideEvent e){
        if(!(e.getEntity() instanceof Player p)) return;
        // Stops a frozen player from starting to glide with an elytra; non-player entities are
        // ignored.
        if(TrollCommand.freeze.contains(p)) e.setCancelled(true);
    }
    @EventHandler
    public void onJump(PlayerJumpEvent e){
        if(TrollCommand.freeze.contains(e.getPlayer())){
            // Jumping is cancelled on its own, apart from move cancellation.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onPreCommand(PlayerCommandPreprocessEvent e){
        if(TrollCommand.freeze.contains(e.getPlayer())){
            // Cancelling here stops any command the frozen player types from running.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        if(TrollCommand.freeze.contains(e.getPlayer())){
            // Covers clicks on blocks and in the air, such as using items or opening doors.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onAttack(EntityDamageEvent e){
        if(!(e.getEntity() instanceof Player p)) return;
        if(TrollCommand.freeze.contains(p)){
            // Cancels damage of any cause to a frozen player, including falls and mobs, so they
            // can't be hurt while frozen.
            e.setCancelled(true);
        }
    }
    @EventHandler
    public void onAnotherAttack(EntityDamageByEntityEvent e){
        if(!(e.getEntity() instanceof Player ent)) return;
        if(!(e.getDamager() instanceof Player dmgr)) return;
        // Damage to a frozen victim is already cancelled in onAttack; this adds the case where a
        // frozen player attacks another player. Hits on mobs, or by mobs, are not checked here.
        if(TrollCommand.freeze.contains(ent) || TrollCommand.freeze.contains(dmgr)) e.setCancelled(true);
    }
    @EventHandler
    public void onToggleFly(PlayerToggleFlightEvent e){
        // Stops a frozen player switching flight on or off.
        if(TrollCommand.freeze.contains(e.getPlayer()))e.setCancelled(true);
    }


    @EventHandler
    public void onPlaceBlock(BlockPlaceEvent e){
        if(TrollCommand.freeze.contains(e.getPlayer())) e.setCancelled(true);
    }
    @EventHandler
    public void onBreakBlock(BlockBreakEvent e){
        // Block edits are blocked both ways so the world around a frozen player stays unchanged by
        // them.
        if(TrollCommand.freeze.contains(e.getPlayer())) e.setCancelled(true);
    }


    @EventHandler
    public void onPickUpItem(PlayerAttemptPickupItemEvent e){
        // The item stays on the ground; this is the pickup attempt event rather than the completed
        // pickup.
        if(TrollCommand.freeze.contains(e.getPlayer())) e.setCancelled(true);
    }



    @EventHandler
    public void onSneak(PlayerToggleSneakEvent e){
        Player p = e.getPlayer();
        // Sneaking is cancelled too, so the frozen pose can't change.
        if(TrollCommand.freeze.contains(p)) e.setCancelled(true);
    }
}
