/*
 * Teleports the player to the spawn stored by the set-spawn command. It checks that all six coords
 * keys exist, rebuilds a Location from them, resolves the world by its stored name and sends a
 * confirmation. Missing keys or a world that cannot be found both give the not-set message.
 */
package fr.Weltazo.Spawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor{
	
	private FileConfiguration config;
	private Main pl;

	
	public SpawnCommand(Main main) {
		pl = main;
		config = pl.getConfig();
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Any argument makes the method return false, so Bukkit shows the command's usage
			// text.
			if (args.length==0) {
				if (config.getString("coords.x")!= null && config.getString("coords.y")!= null && config.getString("coords.z")!= null && config.getString("coords.worldname")!= null && config.getString("coords.yaw")!= null && config.getString("coords.pitch")!= null) {
					double x = config.getDouble("coords.x");
					double y = config.getDouble("coords.y");
					double z = config.getDouble("coords.z");
					// Yaw and pitch are read as doubles and narrowed to the floats Location takes,
					// so a stored 90.0 becomes 90.0f.
					float horizontal = (float) config.getDouble("coords.yaw");
					float vertical = (float) config.getDouble("coords.pitch");
					String worldname = config.getString("coords.worldname");
					// getWorld returns null when no loaded world has that name.
					World world = Bukkit.getWorld(worldname);
					if (world == null) {
						p.sendMessage(config.getString("messages.spawn-not-set").replace('&', '§'));
						return true;
					}
					p.teleport(new Location(world, x, y, z, horizontal, vertical));
					p.sendMessage(config.getString("messages.spawn").replace('&', '§'));
					return true;
				}
				else {
					p.sendMessage(config.getString("messages.spawn-not-set").replace('&', '§'));
					return true;
				}
			}
			else 
				return false;
			
		}
		sender.sendMessage(config.getString("messages.console-error-message").replace('&', '§'));
		return true;
	}
	

}
