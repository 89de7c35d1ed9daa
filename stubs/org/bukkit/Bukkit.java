// Stand-in for Bukkit's API and the Minecraft server: a console, see README.md.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static final Map<String, World> WORLDS = new HashMap<>();

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static World getWorld(String name) {
		return WORLDS.get(name);
	}

	/**
	 * Real Bukkit has no main method. Here it loads the plugin class named in plugin.yml and
	 * enables it, then reads lines such as "name at world x y z yaw pitch" or "name /cmd args".
	 */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).newInstance();
		WORLDS.clear();
		plugin.onLoad();
		plugin.onEnable();
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("console", message -> System.out.println("[console] " + message));
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.trim().split(" +");
			if (words.length == 8 && words[1].equals("at")) {
				World world = WORLDS.computeIfAbsent(words[2], name -> () -> name);
				senders.put(words[0], new Player(words[0], new Location(world, Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), Float.parseFloat(words[6]), Float.parseFloat(words[7]))));
				continue;
			}
			CommandSender sender = senders.get(words[0]);
			Command command = words.length > 1 && words[1].startsWith("/") ? plugin.getCommand(words[1].substring(1)) : null;
			if (sender == null || command == null) {
				System.out.println("Joueur ou commande inconnu : " + line);
			} else {
				command.execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
