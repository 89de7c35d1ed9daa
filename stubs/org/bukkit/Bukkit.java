// Stand-in for Bukkit's API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class Bukkit {

	private static final Map<String, World> WORLDS = new HashMap<>();

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static World getWorld(String name) {
		return WORLDS.get(name);
	}
}
