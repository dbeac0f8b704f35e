/*
 * Plugin entry point: on enable it logs to the console, binds the troll command to TrollExecutor
 * and registers Interacter for interact events.
 */
package troll.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§aPlugin aktiviert!");
		loadCommands();
		loadEvents();
	}
	
	public void loadCommands() {
		getCommand("troll").setExecutor(new TrollExecutor());
	}
	
	public void loadEvents() {
		Bukkit.getPluginManager().registerEvents(new Interacter(), this);
	}
}
