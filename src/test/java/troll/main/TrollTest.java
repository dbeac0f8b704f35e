package troll.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import standin.Server;

public class TrollTest {
	private static final String BAR = "Steve: §8=======§7[§cTroll§7]§8=======\n";
	private static final String TROLL = "Steve: §7[§cTroll§7] ";
	/**
	 * Expected output of /troll shotgun: a bow in slot 0, an arrow in slot 1, then the chat
	 * confirmation. shotgunShot relies on the bow being in slot 0.
	 */
	private static final String SHOTGUN = "Steve item 0 BOW x1 §7Shotgun-Bow {ARROW_INFINITE=1}\n"
			+ "Steve item 1 ARROW x1 null {}\n" + TROLL + "§aDu hast den §7Shotgun-Bow §aerhalten!\n";
	private static final String STICK = "Steve item 0 STICK x1 §6FireBall-Stick {}\n"
			+ TROLL + "§aDu hast den §6Fireball-Stick §aerhalten!\n";

	/**
	 * Output is decoded as UTF-8 because Server prints through a UTF-8 stream, which keeps § and ö
	 * intact. System.out is restored in finally even when a run throws.
	 */
	private static String run(String input) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
			System.setOut(new PrintStream(out));
			Server.main(new String[] {"Steve"});
			return out.toString("UTF-8");
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			System.setOut(console);
		}
	}

	private static void check(String input, String output) {
		assertEquals("console: §aPlugin aktiviert!\n" + output, run(input));
	}

	/**
	 * Expected hack line for one player. The UUID is built the same way as in Sender.getUniqueId.
	 */
	private static String title(String player) {
		return player + " title §4" + UUID.nameUUIDFromBytes(player.getBytes())
				+ " / §aPassword and Email from UUID Changed!\n";
	}

	@Test
	public void enable() {
		check("", "");
	}

	@Test
	public void helpWithAndWithoutArgument() {
		String help = run("Steve /troll help");
		assertEquals(run("Steve /troll"), help);
		assertEquals(14, help.split("\n").length);
	}

	@Test
	public void vanish() {
		check("Steve /troll v", "Steve hides Steve\nSteve effect INVISIBILITY 999999999 255\n"
				+ TROLL + "§aDu bist nun im Vanish!\n");
	}

	@Test
	public void unvanish() {
		check("Steve /troll uv", "Steve shows Steve\nSteve effect removed INVISIBILITY\n"
				+ TROLL + "§cDu bist nun nicht mehr im Vanish!\n");
	}

	@Test
	public void bows() {
		check("Steve /troll bows", BAR + "Steve: §5Bögen: §6fire, §8shotgun\n" + BAR);
	}

	@Test
	public void fireBow() {
		check("Steve /troll fire", "Steve item 0 BOW x1 §6Fire-Bow {ARROW_FIRE=1, ARROW_INFINITE=1}\n"
				+ "Steve item 1 ARROW x1 null {}\n" + TROLL + "§aDu hast den §6Fire-Bow §aerhalten!\n");
	}

	@Test
	public void shotgunBow() {
		check("Steve /troll shotgun", SHOTGUN);
	}

	@Test
	public void sticks() {
		check("Steve /troll sticks", BAR + "Steve: §5Sticks: §6fireball\n" + BAR);
	}

	@Test
	public void fireballStick() {
		check("Steve /troll fireball", STICK);
	}

	@Test
	public void creative() {
		check("Steve /troll gm", "Steve game mode CREATIVE\n" + TROLL + "§aDu bist nun im CREATIV Modus!\n");
	}

	@Test
	public void hackTitlesEveryOnlinePlayerWithOwnUuid() {
		// Alex's bare /troll prints nothing but still registers Alex, so Steve's hack titles both
		// players, in the order they first appeared.
		check("Alex /troll\nSteve /troll hack", title("Alex") + title("Steve"));
	}

	@Test
	public void info() {
		check("Steve /troll info", BAR + "Steve: §aDas Plugin wurde von PluginSchmied Gecodet!\n" + BAR);
	}

	@Test
	public void comingSoon() {
		check("Steve /troll coming", BAR + "Steve: §aBald: Freeze und PlayerControl\n" + BAR);
	}

	@Test
	public void shotgunShot() {
		// Slot 0 holds the bow given just before, and one right click fires three arrows.
		check("Steve /troll shotgun\nSteve RIGHT_CLICK_AIR 0",
				SHOTGUN + "Steve launches Arrow\nSteve launches Arrow\nSteve launches Arrow\n");
	}

	@Test
	public void fireballShot() {
		check("Steve /troll fireball\nSteve RIGHT_CLICK_BLOCK 0", STICK + "Steve launches Fireball\n");
	}

	@Test
	public void withoutPermissionUnknownOrFromConsoleNothingHappens() {
		check("Alex /troll\nAlex /troll fire\nSteve /troll nonsense", "");
		// This call runs outside run, so it only shows that hack from the console returns without
		// throwing. Any output goes to the last run's buffer.
		Server.commands.get("troll").execute(Server.console, "troll", new String[] {"hack"});
	}

	@Test
	public void otherClicksLaunchNothing() {
		// The slots are 0 fire bow, 1 arrow, 2 shotgun bow and 3 arrow. A left click with the
		// shotgun bow, a right click with the fire bow and a right click with an arrow all launch
		// nothing.
		assertFalse(run("Steve /troll fire\nSteve /troll shotgun\nSteve LEFT_CLICK_AIR 2\n"
				+ "Steve RIGHT_CLICK_AIR 0\nSteve RIGHT_CLICK_AIR 1").contains("launches"));
		// These are direct calls with a null player and an unnamed bow and stick. They pass if
		// onInteract returns without throwing.
		new Interacter().onInteract(new PlayerInteractEvent(null, Action.RIGHT_CLICK_AIR, new ItemStack(Material.BOW)));
		new Interacter().onInteract(new PlayerInteractEvent(null, Action.RIGHT_CLICK_AIR, new ItemStack(Material.STICK)));
	}
}
