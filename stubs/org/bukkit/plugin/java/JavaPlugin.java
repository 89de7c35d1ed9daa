// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	/**
	 * Bukkit throws when a plugin is built outside its plugin class loader, but this stub just
	 * reads plugin.yml from the classpath.
	 */
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		return commands.computeIfAbsent(name, key -> declared.containsKey(key) ? new Command(declared.get(key).get("usage")) : null);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File("plugins/" + description.get("name"), "config.yml"), new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}
