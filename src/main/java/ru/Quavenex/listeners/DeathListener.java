/*
 * Gives the cursed pumpkin helmet back after death. onDeath adds a player to the shared pumpkin
 * list if they die wearing a helmet whose name contains "Страшная Тыква". onRespawn puts a new
 * pumpkin on anyone in that list. The helmet has to be made again because Curse of Vanishing
 * removes it on death.
 */
package ru.Quavenex.listeners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class DeathListener implements Listener {

    /**
     * Public and static, so other classes may read or change it; entries are Player objects,
     * compared by the list's contains.
     */
    public static List<Player> pumpkin = new ArrayList<>();

    @EventHandler
    public void onDeath(PlayerDeathEvent e){
        Player p = e.getEntity();
        PlayerInventory inv = p.getInventory();
        ItemStack helmet = inv.getHelmet();
        if(helmet == null) return;
        if(!helmet.hasItemMeta()) return;
        // The match is on display-name text, so any named helmet containing this phrase counts,
        // whatever its material.
        if(!helmet.getItemMeta().getDisplayName().contains("Страшная Тыква")) return;
        pumpkin.add(p);
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e){
        Player p = e.getPlayer();
        PlayerInventory inv = p.getInventory();
        // Only players recorded in onDeath get the pumpkin back.
        if(pumpkin.contains(p)) {
            // Replaces whatever is in the helmet slot; tikva() builds a new stack each call.
            inv.setHelmet(tikva());
        }
    }

    /**
     * The cursed "Страшная Тыква", put on by "troll pumpkin" and again on respawn.
     */
    public static ItemStack tikva(){
        ItemStack tikva = new ItemStack(Material.CARVED_PUMPKIN);
        ItemMeta tk = tikva.getItemMeta();
        tk.setDisplayName(ChatColor.GOLD + "Страшная Тыква");
        tk.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        tikva.setItemMeta(tk);
        // Curse of Binding stops the helmet being taken off the armour slot; addUnsafeEnchantment
        // skips the usual checks on which items can take an enchantment.
        tikva.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
        // Curse of Vanishing destroys the item on death, so onDeath reads the helmet before it is
        // gone.
        tikva.addUnsafeEnchantment(Enchantment.VANISHING_CURSE, 1);
        return tikva;
    }


}
