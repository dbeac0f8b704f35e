// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends CommandSender {
	UUID getUniqueId();
	PlayerInventory getInventory();
	void setGameMode(GameMode mode);
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	void hidePlayer(Player player);
	void showPlayer(Player player);
	void sendTitle(String title, String subtitle);
	<T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
