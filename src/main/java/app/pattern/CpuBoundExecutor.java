/*
 * Runs tasks on a thread pool whose queue holds at most 100 waiting tasks. Each worker briefly
 * takes a shared lock before every task, so holding that lock from outside pauses task starts.
 * CPU_POOL_SIZE is computed once, at class load, from the CPU count.
 */
package app.pattern;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class CpuBoundExecutor extends ThreadPoolExecutor {

	public final ReentrantLock lock;
	public static final int CPU_POOL_SIZE;

	static {
		CPU_POOL_SIZE = getCpuCount();
	}

	public CpuBoundExecutor(final int corePoolSize, final int maximumPoolSize) {
		// With a keep-alive of 0, threads above the core size stop as soon as they go idle.
		super(
				corePoolSize,
				maximumPoolSize,
				0L,
				TimeUnit.MILLISECONDS,
				new ArrayBlockingQueue<>(100)
		);
		lock = new ReentrantLock();
		lock.newCondition();
	}

	@Override
	public final void beforeExecute(final Thread thread, final Runnable runnable) {
		super.beforeExecute(thread, runnable);
		// Blocks while the lock is held by another thread.
		lock.lock();
		lock.unlock();
	}

	private static int getCpuCount() {
		int cpuCount;
		try {
			File cpusDir = new File("/sys/devices/system/cpu/");
			File[] files = cpusDir.listFiles(new PatternFileFilter(Pattern.compile("cpu[0-9]+")));
			if (files == null) {
				cpuCount = 0;
			} else {
				cpuCount = files.length;
			}
		} catch (SecurityException e) {
			cpuCount = 0;
		}
		// Falls back to the runtime's processor count when the sysfs listing is missing, denied or
		// empty.
		if (cpuCount <= 0) {
			cpuCount = Runtime.getRuntime().availableProcessors();
		}
		if (cpuCount > 0) {
			// For example, 4 CPUs give 4 * 2 + 1 = 9; a count that is still not positive gives 1.
			cpuCount = cpuCount * 2 + 1;
		} else {
			cpuCount = 1;
		}
		return cpuCount;
	}
}
