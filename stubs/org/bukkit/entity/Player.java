// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {

	void showPlayer(Player player);

	void hidePlayer(Player player);

	void playSound(Location location, Sound sound, float volume, float pitch);

	@Deprecated
	void playEffect(Location loc, Effect effect, int data);

	void setScoreboard(Scoreboard scoreboard);

	void setFoodLevel(int value);

	@Deprecated
	void updateInventory();
}
