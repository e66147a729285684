// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class CraftScoreboard implements Scoreboard {

	private final List<CraftObjective> objectives = new ArrayList<>();

	@Override
	public Objective registerNewObjective(String name, String criteria) {
		// Any name length is accepted and the criteria is ignored; Bukkit rejects a name longer
		// than 16 characters.
		for (CraftObjective objective : objectives) {
			if (objective.name.equals(name)) {
				throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
			}
		}
		CraftObjective objective = new CraftObjective(this, name);
		objectives.add(objective);
		return objective;
	}

	@Override
	public Objective getObjective(DisplaySlot slot) {
		for (CraftObjective objective : objectives) {
			if (objective.slot == slot) {
				return objective;
			}
		}
		return null;
	}

	/**
	 * The sidebar as the player sees it: its title, then the entries from the highest score down.
	 */
	public String describeSidebar() {
		CraftObjective sidebar = (CraftObjective) getObjective(DisplaySlot.SIDEBAR);
		if (sidebar == null) {
			return "none";
		}
		return sidebar.displayName + " | " + sidebar.scores.entrySet().stream()
				.sorted((a, b) -> b.getValue() - a.getValue())
				.map(Map.Entry::getKey).collect(Collectors.joining(" | "));
	}

	static class CraftObjective implements Objective {

		private final CraftScoreboard board;
		private final String name;
		private String displayName;
		private DisplaySlot slot;
		private final Map<String, Integer> scores = new LinkedHashMap<>();

		CraftObjective(CraftScoreboard board, String name) {
			this.board = board;
			this.name = name;
			this.displayName = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		@Override
		public void setDisplaySlot(DisplaySlot slot) {
			for (CraftObjective other : board.objectives) {
				if (other.slot == slot) {
					other.slot = null;
				}
			}
			this.slot = slot;
		}

		@Override
		public Score getScore(final String entry) {
			return score -> scores.put(entry, score);
		}
	}
}
