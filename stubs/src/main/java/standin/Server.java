// Stand-in for a Bukkit server.
package standin;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import org.bukkit.GameMode;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	public static final List<Listener> listeners = new ArrayList<>();
	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			out.println("console: " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};
	private static PrintStream out;

	public static void main(String[] operators) throws Exception {
		out = new PrintStream(System.out, true, "UTF-8");
		commands.clear();
		listeners.clear();
		players.clear();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach(
				(name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
		((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Sender player = (Sender) players.computeIfAbsent(words[0],
					name -> new Sender(name, Arrays.asList(operators).contains(name)));
			if (words[1].startsWith("/")) {
				String label = words[1].substring(1);
				commands.get(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
			} else {
				int slot = Integer.parseInt(words[2]);
				PlayerInteractEvent event = new PlayerInteractEvent(player, Action.valueOf(words[1]),
						slot < player.items.size() ? player.items.get(slot) : null);
				// Every public @EventHandler method gets the interact event whatever its parameter
				// type, unlike Bukkit, which dispatches by event type.
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
			}
		}
	}

	private static class Sender implements Player {
		private final String name;
		private final boolean operator;
		private final List<ItemStack> items = new ArrayList<>();

		Sender(String name, boolean operator) {
			this.name = name;
			this.operator = operator;
		}

		private void print(String change) {
			out.println(name + " " + change);
		}

		public void sendMessage(String message) {
			out.println(name + ": " + message);
		}

		public boolean hasPermission(String permission) {
			return operator;
		}

		public UUID getUniqueId() {
			return UUID.nameUUIDFromBytes(name.getBytes());
		}

		public PlayerInventory getInventory() {
			return added -> {
				for (ItemStack item : added) {
					print("item " + items.size() + " " + item);
					items.add(item);
				}
				// Always empty and without a slot limit, unlike Bukkit, which returns the items
				// that did not fit.
				return new HashMap<>();
			};
		}

		public void setGameMode(GameMode mode) {
			print("game mode " + mode);
		}

		public boolean addPotionEffect(PotionEffect effect) {
			print("effect " + effect);
			return true;
		}

		public void removePotionEffect(PotionEffectType type) {
			print("effect removed " + type);
		}

		public void hidePlayer(Player player) {
			print("hides " + ((Sender) player).name);
		}

		public void showPlayer(Player player) {
			print("shows " + ((Sender) player).name);
		}

		public void sendTitle(String title, String subtitle) {
			print("title " + title + " / " + subtitle);
		}

		public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
			print("launches " + projectile.getSimpleName());
			// Returns null, unlike Bukkit, which returns the launched projectile.
			return null;
		}
	}
}
