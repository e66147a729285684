// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private String name = getClass().getSimpleName();

	/**
	 * Called by the server once it has read the plugin's plugin.yml.
	 */
	public final void init(String name) {
		this.name = name;
	}

	@Override
	public final Server getServer() {
		return Bukkit.getServer();
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
