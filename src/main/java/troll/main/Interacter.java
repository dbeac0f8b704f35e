/*
 * Reacts to right-clicks with specially named items. A bow named like the shotgun bow handed out
 * by TrollExecutor fires three arrows at once, and a stick named like the fireball stick launches
 * a fireball. Letter case is ignored, but the colour codes in the names must match exactly.
 */
package troll.main;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Interacter implements Listener  {
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.getMaterial().equals(Material.BOW)) {
				if ("§7Shotgun-Bow".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
					p.launchProjectile(Arrow.class);
					p.launchProjectile(Arrow.class);
					p.launchProjectile(Arrow.class);
				}
			}
			
			if (e.getMaterial().equals(Material.STICK)) {
				if ("§6FireBall-Stick".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
					p.launchProjectile(Fireball.class);
				}
			}
		}
	}
}
