/*
 * Saves the player's current position, facing and world name under the coords keys of the shared
 * configuration, producing the values that the spawn and delspawn commands later read.
 */
package fr.Weltazo.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetspawnCommand implements CommandExecutor{
	
	private FileConfiguration config;
	private Main pl;

	
	public SetspawnCommand(Main main) {
		pl = main;
		config = pl.getConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length==0) {
				// The confirmation is sent before the position is captured and saved.
				p.sendMessage(config.getString("messages.setspawn").replace('&', '§'));
				double x = p.getLocation().getX();
				double y = p.getLocation().getY();
				double z = p.getLocation().getZ();
				// Yaw is the horizontal facing and pitch the vertical one, both taken as floats
				// from the location.
				float horizontal = p.getLocation().getYaw();
				float vertical = p.getLocation().getPitch();
				String monde = p.getLocation().getWorld().getName();
				config.set("coords.x", x);
				config.set("coords.y", y);
				config.set("coords.z", z);
				config.set("coords.yaw", horizontal);
				config.set("coords.pitch", vertical);
				config.set("coords.worldname", monde);
				// Writes the new spawn to the config file right away.
				pl.saveConfig();
				return true;
			} else
				return false;
			
		}
		// Non-player senders have no location, so they only get the console error message.
		sender.sendMessage(config.getString("messages.console-error-message").replace('&', '§'));
		return true;
	}
	

}
