/*
 * Scripted demo run from main. It makes two online players and has Admin type the command in chat
 * to open the menu for Steve. It then left-clicks slot 19 and prints whether Steve's next move
 * event comes back cancelled.
 */
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/** The example: the stand-in server loads the plug-in, and Admin freezes Steve through the menu. */
public class TrollExample {

    public static void main(String[] args) throws ReflectiveOperationException {
        JavaPlugin.load();
        World world = new World();
        // Creating a Player puts it online, which is how getPlayer later finds Steve by name.
        Player admin = new Player("Admin", new Location(world, 0, 64, 0));
        Player steve = new Player("Steve", new Location(world, 3, 64, 3));
        admin.chat("/troll Steve");
        Inventory menu = admin.getOpenInventory();
        System.out.println("Admin sees a menu of " + menu.getSize() + " slots and clicks " + menu.getItem(19).getType());
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(admin, menu, menu.getItem(19), ClickType.LEFT));
        PlayerMoveEvent move = new PlayerMoveEvent(steve);
        Bukkit.getPluginManager().callEvent(move);
        System.out.println(move.isCancelled() ? "Steve tries to move: he is frozen" : "Steve moves");
    }
}
