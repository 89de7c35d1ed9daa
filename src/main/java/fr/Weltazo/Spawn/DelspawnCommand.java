/*
 * Deletes the stored spawn point when a player runs the command with no arguments. It clears the
 * six coords keys from the plugin's shared configuration and saves it, so the spawn command then
 * reports no spawn set.
 */
package fr.Weltazo.Spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class DelspawnCommand implements CommandExecutor{
	
	private FileConfiguration config;
	private Main pl;
	
	public DelspawnCommand(Main main) {
		pl = main;
		config = pl.getConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length==0) {
				// Deletion only proceeds when all six keys written by the set-spawn command exist;
				// otherwise the not-set message is sent.
				if (config.getString("coords.x")!= null && config.getString("coords.y")!= null && config.getString("coords.z")!= null && config.getString("coords.worldname")!= null && config.getString("coords.yaw")!= null && config.getString("coords.pitch")!= null) {
					// Setting a path to null removes that key from the configuration.
					config.set("coords.x", null);
					config.set("coords.y", null);
					config.set("coords.z", null);
					config.set("coords.yaw", null);
					config.set("coords.pitch", null);
					config.set("coords.worldname", null);
					pl.saveConfig();
					p.sendMessage(config.getString("messages.delspawn").replace('&', '§'));
					return true;
				} else {
					p.sendMessage(config.getString("messages.spawn-not-set").replace('&', '§'));
					return true;
				}
			}
			else 
				return false;
			
		}
		// Reached only by non-player senders such as the console.
		sender.sendMessage(config.getString("messages.console-error-message").replace('&', '§'));
		return true;
	}
	

}
