// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
