// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import standin.Server;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}

	/**
	 * Returns any registered command, not only this plugin's.
	 */
	public PluginCommand getCommand(String name) {
		return Server.commands.get(name);
	}
}
