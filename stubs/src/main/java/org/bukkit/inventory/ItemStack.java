// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private String displayName;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		String[] name = {displayName};
		return new ItemMeta() {
			public String getDisplayName() {
				return name[0];
			}

			public void setDisplayName(String displayName) {
				name[0] = displayName;
			}
		};
	}

	public boolean setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
		return true;
	}

	/**
	 * There is no check that the enchantment suits the item or that the level is in range, unlike
	 * Bukkit, which throws.
	 */
	public void addEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public Material getType() {
		return type;
	}

	public String toString() {
		return type + " x" + amount + " " + displayName + " " + enchantments;
	}
}
