/*
 * Handles /troll. A single word names a player and opens the MenuHolder menu for the sender,
 * recording that target in menumap. Longer forms give an action, then the player, then maybe an
 * argument. Inventory and position pranks act at once, while freeze, alcohol, damage-msg, damage
 * and void record the target in the static collections. Every path returns true.
 */
package ru.Quavenex.cmds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.jetbrains.annotations.NotNull;

import ru.Quavenex.holder.MenuHolder;
import ru.Quavenex.listeners.DeathListener;

/**
 * /troll <player> opens the menu; /troll <action> <player> [arg] runs a prank. The listeners read
 * the state kept here.
 */
public class TrollCommand implements CommandExecutor {

    /**
     * Players with that prank on, flipped by toggle, so the same action twice turns it off.
     */
    public static List<Player> freeze = new ArrayList<>();
    public static List<Player> alcohol = new ArrayList<>();
    public static List<Player> reklama = new ArrayList<>();
    public static List<Player> voidPlayers = new ArrayList<>();
    public static Map<Player, Double> dmgmap = new HashMap<>();
    public static Map<Player, Location> locs = new HashMap<>();
    // Menu viewer to the name of the player the menu was opened for.
    public static Map<Player, String> menumap = new HashMap<>();

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (args.length == 0) return tell(sender, "&cИспользование: /troll <игрок> или /troll <действие> <игрок> [аргумент]");
        // With one argument the player is args[0], otherwise args[1]: /troll freeze Steve gives
        // {freeze, Steve}, so Steve.
        Player t = Bukkit.getPlayer(args[args.length == 1 ? 0 : 1]);
        if (t == null) return tell(sender, "&cИгрок не в сети");
        if (args.length == 1) {
            if (!(sender instanceof Player p)) return tell(sender, "&cМеню открывается только игроку");
            menumap.put(p, t.getName());
            p.openInventory(new MenuHolder().getInventory());
            return true;
        }
        String arg = args.length > 2 ? args[2] : null;
        // Only damage, drop and flow need a third word, and without it nothing has changed yet.
        if (arg == null && List.of("damage", "drop", "flow").contains(args[0])) return tell(sender, "&cНе хватает аргумента");
        PlayerInventory inv = t.getInventory();
        switch (args[0]) {
            case "freeze" -> toggle(freeze, t);
            case "alcohol" -> toggle(alcohol, t);
            case "damage-msg" -> toggle(reklama, t);
            case "damage" -> dmgmap.put(t, Double.parseDouble(arg));
            case "void" -> {
                // Returning early keeps the saved spot from being overwritten by one already below
                // the world.
                if (voidPlayers.contains(t)) break;
                Location l = t.getLocation();
                // A copy is stored because l itself is lowered next and then used for the
                // teleport.
                locs.put(t, l.clone());
                voidPlayers.add(t);
                // Ten blocks under the world's minimum height, so y -74 when the minimum is -64.
                l.setY(l.getWorld().getMinHeight() - 10);
                t.teleport(l);
            }
            case "pumpkin" -> inv.setHelmet(DeathListener.tikva());
            case "drop" -> {
                // Each item lands at the player's feet before its slot is emptied; an unknown word
                // returns with nothing changed.
                if (arg.equals("sword")) {
                    drop(t, inv.getItemInMainHand());
                    inv.setItemInMainHand(null);
                } else if (arg.equals("shar")) {
                    drop(t, inv.getItemInOffHand());
                    inv.setItemInOffHand(null);
                } else if (arg.equals("all")) {
                    for (ItemStack it : inv.getContents()) drop(t, it);
                    inv.clear();
                } else return tell(sender, "&cНеизвестный аргумент: " + arg);
            }
            // The argument is added to y, so 150 takes a player at y 64 to 214.
            case "flow" -> t.teleport(t.getLocation().add(0, Double.parseDouble(arg), 0));
            case "shuffle" -> {
                // Arrays.asList wraps the array without copying, so shuffling the list reorders
                // the array that is written back; armour and off-hand slots stay put.
                List<ItemStack> items = Arrays.asList(inv.getStorageContents());
                Collections.shuffle(items);
                inv.setStorageContents(items.toArray(new ItemStack[0]));
            }
            case "swaphands" -> {
                ItemStack main = inv.getItemInMainHand();
                inv.setItemInMainHand(inv.getItemInOffHand());
                inv.setItemInOffHand(main);
            }
            default -> tell(sender, "&cНеизвестное действие: " + args[0]);
        }
        return true;
    }

    private static void toggle(List<Player> list, Player p) {
        // remove returns false when the player is absent, which is the cue to add instead.
        if (!list.remove(p)) list.add(p);
    }

    private static void drop(Player p, ItemStack it) {
        if (it == null || it.getType() == Material.AIR) return;
        Location l = p.getLocation();
        l.getWorld().dropItemNaturally(l, it);
    }

    private static boolean tell(CommandSender sender, String msg) {
        // Always true, so callers can return its result from onCommand.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        return true;
    }
}
