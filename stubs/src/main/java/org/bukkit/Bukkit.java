// Bukkit stand-in.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import standin.Server;

public final class Bukkit {
	public static ConsoleCommandSender getConsoleSender() {
		return Server.console;
	}

	public static PluginManager getPluginManager() {
		// The plugin argument is ignored, unlike in Bukkit.
		return (listener, plugin) -> Server.listeners.add(listener);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return Server.players.values();
	}
}
