// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, STICK
}
