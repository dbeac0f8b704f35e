/*
 * Handles the troll command, branching on the first argument with letter case ignored. Some
 * subcommands print help and lists, and some hand out named items whose names Interacter later
 * matches. Others hide the sender from online players, switch them to creative mode, or show every
 * online player an alarm title that changes nothing. Non-player senders get false, so Bukkit
 * prints the command usage. Every other path returns true, including unknown arguments and players
 * without the permission, who get no reply.
 */
package troll.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class TrollExecutor  implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		// This outer check covers every subcommand, so the inner permission checks in the branches
		// repeat a condition that is already true here.
		if (p.hasPermission("troll.troller")) {
			// Running the command with no arguments prints the same text as the help subcommand.
			if (args.length == 0) {
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
					p.sendMessage("§a/troll help §7Zeigt die Hilfe!");
					p.sendMessage("§a/troll v §7Setzt dich in den Vanish!");
					p.sendMessage("§a/troll uv §7Entfernt dich aus den Vanish!");
					p.sendMessage("§a/troll bows §7Zeigt dir die Bögen-Liste!");
					p.sendMessage("§a/troll <bow> §7Gibt dir den Ausgewählten Bogen!");
					p.sendMessage("§a/troll sticks §7Zeigt dir die Stick-Liste!");
					p.sendMessage("§a/troll <stick> §7Gibt dir den ausgewählten Stick!");
					p.sendMessage("§a/troll gm §7Setzt dich in den CREATIV-Modus!");
					p.sendMessage("§a/troll hack §7,,Hackt'' den Server!");
					p.sendMessage("§a/troll info §7Zeigt dir Plugin-Infos!");
					p.sendMessage("§a/troll coming §7Zeigt dir die Coming-Soon Liste!");
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
				
			} else if (args[0].equalsIgnoreCase("help")) {
				if (p.hasPermission("troll.troller")) {
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
					p.sendMessage("§a/troll help §7Zeigt die Hilfe!");
					p.sendMessage("§a/troll v §7Setzt dich in den Vanish!");
					p.sendMessage("§a/troll uv §7Entfernt dich aus den Vanish!");
					p.sendMessage("§a/troll bows §7Zeigt dir die Bögen-Liste!");
					p.sendMessage("§a/troll <bow> §7Gibt dir den Ausgewählten Bogen!");
					p.sendMessage("§a/troll sticks §7Zeigt dir die Stick-Liste!");
					p.sendMessage("§a/troll <stick> §7Gibt dir den ausgewählten Stick!");
					p.sendMessage("§a/troll gm §7Setzt dich in den CREATIV-Modus!");
					p.sendMessage("§a/troll hack §7,,Hackt'' den Server!");
					p.sendMessage("§a/troll info §7Zeigt dir Plugin-Infos!");
					p.sendMessage("§a/troll coming §7Zeigt dir die Coming-Soon Liste!");
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
				}
			} else if (args[0].equalsIgnoreCase("v")) {
				if (p.hasPermission("troll.troller")) {
				// Only players online right now are looped over, so anyone who joins later can
				// still see the sender.
				for (Player other : Bukkit.getOnlinePlayers()) other.hidePlayer(p);
				// 999999999 ticks at 20 ticks a second is about 578 days, which keeps the effect
				// on in practice until uv removes it.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,999999999,255));
				p.sendMessage("§7[§cTroll§7] §aDu bist nun im Vanish!");
				
				
				}
			} else if (args[0].equalsIgnoreCase("uv")) {
				if (p.hasPermission("troll.troller")) {
					for (Player other : Bukkit.getOnlinePlayers()) other.showPlayer(p);
				}
				// The removal and the message sit outside the inner check but still inside the
				// outer one, so they run for the same players.
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				p.sendMessage("§7[§cTroll§7] §cDu bist nun nicht mehr im Vanish!");
			} else if (args[0].equalsIgnoreCase("bows")) {
				if (p.hasPermission("troll.troller")) {
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
					p.sendMessage("§5Bögen: §6fire, §8shotgun");
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
				}
			} else if (args[0].equalsIgnoreCase("fire")) {
				if (p.hasPermission("troll.troller")) {
					// One arrow is enough because Infinity stops it from being used up, but the
					// bow still needs that arrow in the inventory to fire.
					ItemStack pfeil = new ItemStack(Material.ARROW,1);
					ItemStack bow = new ItemStack(Material.BOW);
					ItemMeta mbow = bow.getItemMeta();
					// The name only labels the item, because Interacter does not check for it. The
					// burning arrows come from the Flame enchantment alone.
					mbow.setDisplayName("§6Fire-Bow");
					bow.setItemMeta(mbow);
					bow.addEnchantment(Enchantment.ARROW_FIRE, 1);
					bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);					
					p.getInventory().addItem(bow);
					p.getInventory().addItem(pfeil);
					p.sendMessage("§7[§cTroll§7] §aDu hast den §6Fire-Bow §aerhalten!");
				}
			} else if (args[0].equalsIgnoreCase("shotgun")) {
				if (p.hasPermission("troll.troller")) {
					ItemStack pfeil1 = new ItemStack(Material.ARROW,1);
					ItemStack bow1 = new ItemStack(Material.BOW);
					ItemMeta mbow1 = bow1.getItemMeta();
					// Interacter compares against this exact name, colour code included, to fire
					// three arrows on a right-click.
					mbow1.setDisplayName("§7Shotgun-Bow");
					bow1.setItemMeta(mbow1);
					bow1.addEnchantment(Enchantment.ARROW_INFINITE, 1);
					p.getInventory().addItem(bow1);
					p.getInventory().addItem(pfeil1);
					p.sendMessage("§7[§cTroll§7] §aDu hast den §7Shotgun-Bow §aerhalten!");
				}
			} else if (args[0].equalsIgnoreCase("sticks")) {
				if (p.hasPermission("troll.troller")) {
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
					p.sendMessage("§5Sticks: §6fireball");
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
				}
			} else if (args[0].equalsIgnoreCase("fireball")) {
				if (p.hasPermission("troll.troller")) {
					ItemStack stick = new ItemStack(Material.STICK);
					ItemMeta mstick = stick.getItemMeta();
					// Interacter matches this name, colour code included, to launch a fireball
					// when the stick is right-clicked.
					mstick.setDisplayName("§6FireBall-Stick");
					stick.setItemMeta(mstick);
					p.getInventory().addItem(stick);
					p.sendMessage("§7[§cTroll§7] §aDu hast den §6Fireball-Stick §aerhalten!");
				}
			} else if (args[0].equalsIgnoreCase("gm")) {
				if (p.hasPermission("troll.troller")) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage("§7[§cTroll§7] §aDu bist nun im CREATIV Modus!");
				}
			} else if (args[0].equalsIgnoreCase("hack")){
				if (p.hasPermission("troll.troller")) {
					for (Player opfer : Bukkit.getOnlinePlayers()) {
						// Each player sees their own UUID in the title. Only text is sent and no
						// account data is touched.
						opfer.sendTitle("§4"+opfer.getUniqueId().toString(), "§aPassword and Email from UUID Changed!");
					}
					// This returns early with the same true that the final return would give.
					return true;
				}
			} else if (args[0].equalsIgnoreCase("info")) {
				if (p.hasPermission("troll.troller")) {
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
					p.sendMessage("§aDas Plugin wurde von PluginSchmied Gecodet!");
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
				}
			} else if (args[0].equalsIgnoreCase("coming")) {
				if (p.hasPermission("troll.troller")) {
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
					p.sendMessage("§aBald: Freeze und PlayerControl");
					p.sendMessage("§8=======§7[§cTroll§7]§8=======");
				}
			}
		}
		
	// Every player reaches a true result whatever the argument, so Bukkit never prints the usage
	// text for players.
	return true;
	}
}
