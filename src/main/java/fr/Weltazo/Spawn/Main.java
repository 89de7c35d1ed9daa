/*
 * Plugin entry point: on enable it binds the three spawn commands to executors that share this
 * plugin's configuration, then merges the bundled defaults into it and saves it.
 */
package fr.Weltazo.Spawn;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
  
	@Override
	public void onEnable() {
		getCommand("spawn").setExecutor(new SpawnCommand(this));
		getCommand("setspawn").setExecutor(new SetspawnCommand(this));
		getCommand("delspawn").setExecutor(new DelspawnCommand(this));
		// Missing keys, such as the message texts the executors read, are filled in from the
		// bundled defaults.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getLogger().log(Level.INFO, "[Spawn] Le plugin est actif");
	}
	@Override
	public void onDisable() {
		Bukkit.getLogger().log(Level.INFO, "[Spawn] Le plugin est inactif");
	}
	@Override
	public void onLoad() {
		Bukkit.getLogger().log(Level.INFO, "[Spawn] Le plugin s'active");
	}
}
