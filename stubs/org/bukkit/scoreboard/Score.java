// Stand-in for the Minecraft 1.8.8 server (Bukkit API), not the real one: see README, stubs/.
package org.bukkit.scoreboard;

public interface Score {

	void setScore(int score);
}
