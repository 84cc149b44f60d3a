/*
 * Drives the plug-in as players would: op types /troll lines in chat and clicks menu slots, and
 * events are fired through the plugin manager. The tests then check cancellation, TrollCommand's
 * static state, positions, inventories and printed text. The plug-in loads once for the class, and
 * each test gets three new players, so static entries keyed by earlier players don't affect it.
 */
package ru.Quavenex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import com.destroystokyo.paper.event.player.PlayerJumpEvent;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.Quavenex.cmds.TrollCommand;
import ru.Quavenex.holder.MenuHolder;

class TrollTest {

    static int joined;
    /**
     * JUnit builds a new instance per test by default, so these initialisers run again for every
     * test.
     */
    final Player op = join(), t = join(), o = join();

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        JavaPlugin.load();
    }

    // Each player stands at y 64 in a world of its own.
    static Player join() {
        // A world of one's own keeps getDrops free of other players' items.
        return new Player("p" + joined++, new Location(new World(), 0, 64, 0));
    }

    /**
     * Returns the event itself, so a test can read isCancelled or getDamage after the listeners
     * ran.
     */
    static <T extends Event> T fire(T e) {
        Bukkit.getPluginManager().callEvent(e);
        return e;
    }

    void troll(String action) {
        // action needs a trailing space unless empty: with t named p1, "freeze " sends /troll
        // freeze p1 and "" sends /troll p1, which opens the menu.
        op.chat("/troll " + action + t.getName());
    }

    // op opens the menu for t and clicks a slot.
    void click(int slot, ClickType type) {
        troll("");
        Inventory menu = op.getOpenInventory();
        fire(new InventoryClickEvent(op, menu, menu.getItem(slot), type));
    }

    static String out(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        r.run();
        System.setOut(old);
        return b.toString().strip();
    }

    @Test
    void answersTroll() {
        List<String> said = new ArrayList<>();
        // said::add acts as the sender, so each reply lands in the list; bare troll gets exactly
        // one.
        assertTrue(Bukkit.dispatchCommand(said::add, "troll"));
        assertEquals(1, said.size());
    }

    @Test
    void wrongCommandsOnlyTellTheSender() {
        List<String> said = new ArrayList<>();
        String n = t.getName();
        // Six lines, each stopped by a different check: offline player in both forms, unknown
        // action, flow without argument, unknown drop word, and a menu for a non-player sender.
        for (String line : List.of("nobody", "freeze nobody", "dance " + n, "flow " + n, "drop " + n + " hat", n)) {
            Bukkit.dispatchCommand(said::add, "troll " + line);
        }
        assertEquals(6, said.size());
        assertEquals(64, t.getLocation().getY());
    }

    @Test
    void menuKeepsTargetUntilClosedOrQuit() {
        troll("");
        Inventory menu = op.getOpenInventory();
        assertInstanceOf(MenuHolder.class, menu.getHolder());
        assertEquals(54, menu.getSize());
        assertEquals(t.getName(), TrollCommand.menumap.get(op));
        // A click inside the menu is cancelled and leaves the menu open.
        assertTrue(fire(new InventoryClickEvent(op, menu, null, ClickType.LEFT)).isCancelled());
        assertSame(menu, op.getOpenInventory());
        // While the menu is open, even a shift-click in op's own inventory is cancelled.
        assertTrue(fire(new InventoryClickEvent(op, op.getInventory(), null, ClickType.SHIFT_LEFT)).isCancelled());
        // closeInventory fires InventoryCloseEvent; that and quitting both clear op's menumap
        // entry.
        op.closeInventory();
        assertFalse(TrollCommand.menumap.containsKey(op));
        troll("");
        fire(new PlayerQuitEvent(op));
        assertFalse(TrollCommand.menumap.containsKey(op));
    }

    @Test
    void freezeItemFreezesAndClosesMenu() {
        click(19, ClickType.LEFT);
        assertTrue(TrollCommand.freeze.contains(t));
        assertNull(op.getOpenInventory());
        assertFalse(TrollCommand.menumap.containsKey(op));
    }

    @Test
    void freezeBlocksEverythingUntilToggledAgain() {
        troll("freeze ");
        for (Event e : List.of(new PlayerMoveEvent(t), new PlayerJumpEvent(t), new EntityToggleGlideEvent(t),
                new PlayerToggleFlightEvent(t), new PlayerToggleSneakEvent(t), new PlayerDropItemEvent(t),
                new PlayerAttemptPickupItemEvent(t), new PlayerInteractEvent(t), new BlockPlaceEvent(t),
                new BlockBreakEvent(t), new PlayerCommandPreprocessEvent(t), new EntityDamageEvent(t, 1),
                new EntityDamageByEntityEvent(t, o, 1), new EntityDamageByEntityEvent(o, t, 1))) {
            // The class name labels any failure; the list covers hits both given and taken by t.
            assertTrue(fire(e).isCancelled(), e.getClass().getSimpleName());
        }
        troll("freeze ");
        assertFalse(fire(new PlayerMoveEvent(t)).isCancelled());
        assertFalse(fire(new EntityDamageByEntityEvent(t, o, 1)).isCancelled());
    }

    @Test
    void alcoholCancelsMostHitsAndTurnsView() {
        click(10, ClickType.LEFT);
        int cancelled = 0;
        // Over 200 hits the accepted range is 151 to 199 cancelled: most are stopped, but not
        // every one.
        for (int i = 0; i < 200; i++) {
            if (fire(new EntityDamageByEntityEvent(t, o, 1)).isCancelled()) cancelled++;
        }
        assertTrue(cancelled > 150 && cancelled < 200, "cancelled " + cancelled);
        assertNotEquals(0f, t.getLocation().getYaw());
    }

    @Test
    void damageClicksSetMultiplier() {
        click(11, ClickType.LEFT);
        assertEquals(1, TrollCommand.dmgmap.get(t));
        // After the left click sets 1, the right click turns 3 damage into 6.
        click(11, ClickType.RIGHT);
        assertEquals(6, fire(new EntityDamageEvent(t, 3)).getDamage());
    }

    @Test
    void damageMsgMakesHitterSayConfigLine() {
        click(20, ClickType.LEFT);
        String said = out(() -> assertTrue(fire(new EntityDamageByEntityEvent(t, o, 1)).isCancelled()));
        // The <name> form is what Player.chat prints for plain text, so t is made to say the line,
        // with & codes already turned into §.
        assertEquals("<" + t.getName() + "> §eЯ не умею драться, научите меня!", said);
    }

    @Test
    void voidRescuesOnlyAtLethalDamage() {
        click(21, ClickType.LEFT);
        troll("void ");
        // Ten below this world's minimum of -64 puts t at -74.
        assertTrue(t.getLocation().getY() < -64);
        assertTrue(fire(new PlayerCommandPreprocessEvent(t)).isCancelled());
        // t starts with 20 health: 5 damage passes, while 25, enough to kill, is cancelled and
        // prints a line containing HELL.
        assertFalse(fire(new EntityDamageEvent(t, 5)).isCancelled());
        assertTrue(out(() -> assertTrue(fire(new EntityDamageEvent(t, 25)).isCancelled())).contains("HELL"));
        assertEquals(1, t.getHealth());
        assertEquals(64, t.getLocation().getY());
        assertFalse(fire(new PlayerCommandPreprocessEvent(t)).isCancelled());
        op.chat("/troll void " + o.getName());
        // Quitting while in the void also puts o back at its saved spot and lifts the command
        // block.
        fire(new PlayerQuitEvent(o));
        assertEquals(64, o.getLocation().getY());
        assertFalse(fire(new PlayerCommandPreprocessEvent(o)).isCancelled());
    }

    @Test
    void pumpkinComesBackAfterDeathOnlyIfWorn() {
        click(14, ClickType.LEFT);
        PlayerInventory inv = t.getInventory();
        assertEquals("§6Страшная Тыква", inv.getHelmet().getItemMeta().getDisplayName());
        fire(new PlayerDeathEvent(t));
        // The helmet is gone before respawn yet comes back: what counts is the pumpkin worn at
        // death.
        inv.setHelmet(null);
        fire(new PlayerRespawnEvent(t));
        assertEquals("§6Страшная Тыква", inv.getHelmet().getItemMeta().getDisplayName());
        o.getInventory().setHelmet(new ItemStack(Material.CARVED_PUMPKIN));
        fire(new PlayerDeathEvent(o));
        fire(new PlayerRespawnEvent(o));
        // A plain carved pumpkin, worn without meta, is not swapped for the named one.
        assertFalse(o.getInventory().getHelmet().hasItemMeta());
    }

    @Test
    void dropClicksDropOffHandMainHandThenAll() {
        PlayerInventory inv = t.getInventory();
        ItemStack sword = new ItemStack(Material.IRON_SWORD), ball = new ItemStack(Material.CHEST), rest = new ItemStack(Material.FEATHER);
        inv.setItemInMainHand(sword);
        inv.setItemInOffHand(ball);
        inv.setItem(5, rest);
        // The drops list keeps order: middle drops the off-hand ball, left the sword, and right
        // the rest, since both hands are already empty.
        click(12, ClickType.MIDDLE);
        click(12, ClickType.LEFT);
        assertSame(rest, inv.getItem(5));
        click(12, ClickType.RIGHT);
        assertEquals(List.of(ball, sword, rest), t.getLocation().getWorld().getDrops());
        assertNull(inv.getItem(5));
    }

    @Test
    void flowThrowsUp() {
        click(13, ClickType.LEFT);
        // Slot 13 lifts t by 150, from 64 to 214.
        assertEquals(214, t.getLocation().getY());
    }

    @Test
    void shuffleReordersInventory() {
        PlayerInventory inv = t.getInventory();
        // Separate objects, and ItemStack here compares by identity, so list equality detects a
        // new order; containsAll checks nothing was lost.
        for (int i = 0; i < 36; i++) inv.setItem(i, new ItemStack(Material.FEATHER));
        List<ItemStack> before = List.of(inv.getStorageContents());
        click(15, ClickType.LEFT);
        List<ItemStack> after = List.of(inv.getStorageContents());
        assertNotEquals(before, after);
        assertTrue(after.containsAll(before));
    }

    @Test
    void swaphandsSwapsHands() {
        ItemStack sword = new ItemStack(Material.IRON_SWORD);
        t.getInventory().setItemInMainHand(sword);
        click(16, ClickType.LEFT);
        assertNull(t.getInventory().getItemInMainHand());
        assertSame(sword, t.getInventory().getItemInOffHand());
    }
}
