package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in of the Bukkit API: runs tasks on server ticks, 20 a second.
public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<Runnable>();
	/** For each task its next tick (0 once done) and its period (0 for one run). */
	private final List<long[]> times = new ArrayList<long[]>();
	private long tick;

	/** A task scheduled now, even while tasks run, first runs on a later tick. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] { tick + Math.max(delay, 1), period });
		return tasks.size();
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** One server tick: runs the tasks that are due, in the order they were scheduled. */
	public void tick() {
		tick++;
		for (int i = 0, n = tasks.size(); i < n; i++) {
			long[] time = times.get(i);
			if (time[0] == tick) {
				time[0] = time[1] > 0 ? tick + time[1] : 0;
				tasks.get(i).run();
			}
		}
	}
}
