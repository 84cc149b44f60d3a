/*
 * Builds the chest menu of trolling actions. Red glass panes fill the border, and ten icons, each
 * a distinct material with a green name, sit inside it. getInventory builds a new inventory on
 * every call, with this instance as its holder, so listeners can recognise the menu by the
 * holder's type. The click listener picks an action from the icon's material alone, so every icon
 * needs its own material, and it must differ from the border pane's.
 */
package ru.Quavenex.holder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.jetbrains.annotations.NotNull;

public class MenuHolder implements InventoryHolder {

    /**
     * Border of the six-row, nine-column grid: all of rows 0 and 5 (0–8, 45–53) plus the left and
     * right edge of rows 1–4 (9/17, 18/26, 27/35, 36/44), 26 slots in all.
     */
    private final int[] slots = {0,1,2,3,4,5,6,7,8,9,17,18,26,27,35,36,44,45,46,47,48,49,50,51,52,53};


    @Override
    public @NotNull Inventory getInventory() {
        // Nothing is cached, so each caller gets its own fresh inventory with the icons rebuilt.
        return createinv();
    }
    private Inventory createinv(){
        // Size 54 is six rows, which matches the highest border slot, 53; '&' colour codes in the
        // title are turned into section-sign codes.
        Inventory inv = Bukkit.createInventory(this,54,ChatColor.translateAlternateColorCodes('&',"&9Троллинг Меню"));
        ItemStack redpane = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta redmeta = redpane.getItemMeta();
        redmeta.setDisplayName(ChatColor.GOLD + "playserver.example");
        redmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        redpane.setItemMeta(redmeta);
        for(int i : slots){
            inv.setItem(i,redpane);
        }
        // Icons go in slots 10–16 of row 1 and slots 19–21 of row 2, all inside the border.
        inv.setItem(10,alco());
        inv.setItem(11,damage());
        inv.setItem(12,drop());
        inv.setItem(13,flow());
        inv.setItem(14,tikva());
        inv.setItem(15,shuffle());
        inv.setItem(16,swap());
        inv.setItem(19,freeze());
        inv.setItem(20,chat());
        inv.setItem(21,tvoid());
        return inv;
    }
    /**
     * The click listener maps this material to the "swaphands" action.
     */
    private ItemStack swap(){
        ItemStack sw = new ItemStack(Material.TOTEM_OF_UNDYING);
        ItemMeta swapmeta = sw.getItemMeta();
        swapmeta.setDisplayName(ChatColor.GREEN + "Поменять предметы в руках");
        swapmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        sw.setItemMeta(swapmeta);
        return sw;
    }
    /**
     * Mapped to the "shuffle" action by its material.
     */
    private ItemStack shuffle(){
        ItemStack shuff = new ItemStack(Material.MAGENTA_GLAZED_TERRACOTTA);
        ItemMeta shufmeta = shuff.getItemMeta();
        shufmeta.setDisplayName(ChatColor.GREEN + "Перемешать инвентарь");
        shufmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        shuff.setItemMeta(shufmeta);
        return shuff;
    }

    /**
     * Mapped to the "pumpkin" action; this icon is a plain carved pumpkin, not the cursed helmet
     * that action puts on.
     */
    private ItemStack tikva(){
        ItemStack tikv = new ItemStack(Material.CARVED_PUMPKIN);
        ItemMeta tikvameta = tikv.getItemMeta();
        tikvameta.setDisplayName(ChatColor.GREEN + "Тыква на голову");
        tikvameta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        tikv.setItemMeta(tikvameta);
        return tikv;
    }
    /**
     * Mapped to "flow", and the listener always adds the fixed argument 150, whatever the click
     * type.
     */
    private ItemStack flow(){
        ItemStack fl = new ItemStack(Material.FEATHER);
        ItemMeta flowmeta = fl.getItemMeta();
        flowmeta.setDisplayName(ChatColor.GREEN + "Подкинуть");
        flowmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        fl.setItemMeta(flowmeta);
        return fl;
    }

    /**
     * The lore lines describe the click-type argument: right gives "all", left gives "sword", and
     * any other click type, such as middle or shift-click, gives "shar".
     */
    private ItemStack drop(){
        ItemStack drop = new ItemStack(Material.CHEST);
        ItemMeta dropmeta = drop.getItemMeta();
        dropmeta.setDisplayName(ChatColor.GREEN + "Дроп");
        dropmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        List<String> lr = new ArrayList<>();
        lr.add(" ");
        lr.add(ChatColor.translateAlternateColorCodes('&',"&6ЛКМ &f- &aвыкинуть меч"));
        lr.add(ChatColor.translateAlternateColorCodes('&',"&6ПКМ &f- &aвыкинуть всё"));
        lr.add(ChatColor.translateAlternateColorCodes('&',"&6СКМ &f- &aвыкинуть шар"));
        dropmeta.setLore(lr);
        drop.setItemMeta(dropmeta);
        return drop;
    }

    /**
     * Right click sends argument 2; every other click type sends 1. HIDE_ATTRIBUTES keeps the
     * sword's attack stats out of the tooltip.
     */
    private ItemStack damage(){
        ItemStack damage = new ItemStack(Material.IRON_SWORD);
        ItemMeta damagemeta = damage.getItemMeta();
        damagemeta.setDisplayName(ChatColor.GREEN + "Умноженный Урон");
        damagemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        List<String> lore = new ArrayList<>();
        lore.add(" ");
        lore.add(ChatColor.translateAlternateColorCodes('&',"&6ЛКМ &f- &ax1"));
        lore.add(ChatColor.translateAlternateColorCodes('&',"&6ПКМ &f- &ax2"));
        damagemeta.setLore(lore);
        damage.setItemMeta(damagemeta);
        return damage;
    }

    private ItemStack alco(){
        ItemStack alco = new ItemStack(Material.POTION);
        ItemMeta alcoitemmeta = alco.getItemMeta();
        alcoitemmeta.setDisplayName(ChatColor.GREEN + "Опьянение");
        alcoitemmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        // The cast holds because a POTION stack's meta is a PotionMeta; setColor only tints the
        // bottle, with no effect added.
        PotionMeta alcometa = (PotionMeta) alcoitemmeta;
        alcometa.setColor(Color.LIME);
        alco.setItemMeta(alcometa);
        return alco;
    }

    /**
     * Mapped to "freeze", which needs no argument.
     */
    private ItemStack freeze(){
        ItemStack fr = new ItemStack(Material.BLUE_ICE);
        ItemMeta frmeta = fr.getItemMeta();
        frmeta.setDisplayName(ChatColor.GREEN + "Заморозка");
        frmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        fr.setItemMeta(frmeta);
        return fr;
    }
    /**
     * Mapped to the "damage-msg" action.
     */
    private ItemStack chat(){
        ItemStack it = new ItemStack(Material.NAME_TAG);
        ItemMeta ie = it.getItemMeta();
        ie.setDisplayName(ChatColor.GREEN + "Сообщение при ударе");
        ie.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        it.setItemMeta(ie);
        return it;
    }
    /**
     * Mapped to "void"; as with the other plain icons, only the material matters to the listener.
     */
    private ItemStack tvoid(){
        ItemStack it = new ItemStack(Material.BEDROCK);
        ItemMeta ie = it.getItemMeta();
        ie.setDisplayName(ChatColor.GREEN + "Падение в бездну");
        ie.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        it.setItemMeta(ie);
        return it;
    }

}
