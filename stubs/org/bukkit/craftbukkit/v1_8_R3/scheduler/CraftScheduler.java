// Stand-in for the Minecraft 1.8.8 server (CraftBukkit), not the real one: see README, stubs/.
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Runs the tasks that fall due as ticks pass; async tasks run on the ticking thread too.
 */
public class CraftScheduler implements BukkitScheduler {

	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;
	private int ids;

	private static class Task {
		int id;
		Plugin plugin;
		Runnable runnable;
		long next;
		long period;
	}

	private int add(Plugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.id = ++ids;
		task.plugin = plugin;
		task.runnable = runnable;
		task.next = currentTick + Math.max(1, delay);
		task.period = period;
		tasks.add(task);
		return task.id;
	}

	@Override
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return add(plugin, task, delay, -1);
	}

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// A period of 0 or below repeats every tick here; CraftBukkit repeats every tick only for
		// 0 and runs a task with a negative period once.
		return add(plugin, task, delay, Math.max(1, period));
	}

	@Override
	public int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return add(plugin, task, delay, -1);
	}

	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.next > currentTick) {
				continue;
			}
			if (task.period > 0) {
				task.next += task.period;
			} else {
				tasks.remove(task);
			}
			try {
				task.runnable.run();
			} catch (Throwable e) {
				System.out.println("[Server] Task #" + task.id + " of " + task.plugin.getName() + " failed: " + e);
				e.printStackTrace();
			}
		}
	}
}
