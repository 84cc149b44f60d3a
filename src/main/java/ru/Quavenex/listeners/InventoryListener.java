/*
 * Turns clicks in the troll menu into "troll" commands. onClick blocks item movement while the
 * menu is open and passes the clicked stack to handleItemClick. handleItemClick builds the command
 * from the icon's material, the click type and the target name stored for the clicker in
 * TrollCommand.menumap, then sends it with the clicker as sender. onClose and onLeave drop the
 * clicker's menumap entry.
 */
package ru.Quavenex.listeners;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import ru.Quavenex.Troll;
import ru.Quavenex.cmds.TrollCommand;
import ru.Quavenex.holder.MenuHolder;

public class InventoryListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Inventory inv = e.getClickedInventory();
        ItemStack it = e.getCurrentItem();
        // Clicks in the viewer's own inventory can't move items into the menu either.
        if (e.getInventory().getHolder() instanceof MenuHolder) e.setCancelled(true);
        // A click outside any inventory window gives a null clicked inventory.
        if (inv == null) return;
        if (inv.getHolder() == null) return;
        if (!(inv.getHolder() instanceof MenuHolder)) return;
        if (!(e.getWhoClicked() instanceof Player p)) return;

        // Cancelled again here so clicks on the menu itself never move its icons.
        e.setCancelled(true);

        // An empty slot has no current item, so nothing is sent and the menu stays open.
        if (it == null) return;

        handleItemClick(p,it,e.getClick());
        // Closing fires the close event, which removes the menumap entry, so the target name must
        // be read in handleItemClick before this line.
        p.closeInventory();
    }

    private void handleItemClick(Player p, ItemStack item, ClickType clickType) {
        // The target name comes from menumap, filled in elsewhere by TrollCommand; this method
        // does not check it.
        String targetPlayerName = TrollCommand.menumap.get(p);
        String command = "troll ";
        boolean needsarg = false;
        String trollingAction;

        // Border panes and any other material hit the default case and return with no command,
        // though onClick still closes the menu.
        switch(item.getType()) {
            case BLUE_ICE: trollingAction = "freeze"; break;
            case BEDROCK: trollingAction = "void"; break;
            case NAME_TAG: trollingAction = "damage-msg"; break;
            case POTION: trollingAction = "alcohol"; break;
            case IRON_SWORD: trollingAction = "damage"; needsarg = true; break;
            case CHEST: trollingAction = "drop"; needsarg = true; break;
            case FEATHER: trollingAction = "flow"; needsarg = true; break;
            case CARVED_PUMPKIN: trollingAction = "pumpkin"; break;
            case MAGENTA_GLAZED_TERRACOTTA: trollingAction = "shuffle"; break;
            case TOTEM_OF_UNDYING: trollingAction = "swaphands"; break;
            default: return;
        }
        // For example, a right click on the iron sword with target T gives "troll damage T" here,
        // then "troll damage T 2" below.
        command += trollingAction + " " + targetPlayerName;

        if (needsarg) {
            String arg = switch(trollingAction){
                // Right gives "all" and left gives "sword"; every other click type, such as middle
                // or shift-click, gives "shar".
                case "drop" -> clickType == ClickType.RIGHT ? "all" : clickType == ClickType.LEFT ? "sword" : "shar";
                case "damage" -> clickType == ClickType.RIGHT ? "2" : "1";
                case "flow" -> "150";
                default -> "";
            };
            command += " " + arg;
        }

        executeCommand(p, command);
        // Each sent command line is logged at WARNING level.
        Troll.getInstance().getLogger().warning(command);
    }


    private void executeCommand(Player p, String command) {
        // Runs with the clicking player as the command sender, not the console.
        Bukkit.dispatchCommand(p, command);
    }

    @EventHandler
    public void onClose(InventoryCloseEvent e) {
        Inventory inv = e.getInventory();
        if (inv.getHolder() == null) return;
        if (!(inv.getHolder() instanceof MenuHolder)) return;
        if (!(e.getPlayer() instanceof Player p)) return;

        // Closing the menu ends the clicker's target selection.
        TrollCommand.menumap.remove(p);
    }

    @EventHandler
    public void onLeave(PlayerQuitEvent e){
        Player p = e.getPlayer();
        // Also removed on quit, so the entry is dropped even when no close event is handled first.
        TrollCommand.menumap.remove(p);
    }

}
