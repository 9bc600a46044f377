package com.lormero.sdk.helpers.concurrency;

import com.lormero.sdk.core.KeyValueMap;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * SDK-wide task executor.
 * <p>
 *   Provides a small set of execution domains to control the runtime behavior of SDK tasks:
 *   <ul>
 *     <li>Worker pool (parallel): fixed-size thread pool for general SDK work</li>
 *     <li>Serial queue (strict order): single thread for tasks that must never overlap or reorder</li>
 *     <li>Delayed scheduler: tasks are grouped by key and only the latest version stored
 *     for a key is executed once a delay expires</li>
 *   </ul>
 * </p>
 */
public final class TaskExecutor {
    /**
     * Pool size is 1 + half the cores, using integer division: 8 cores give 5 threads, and 1 core
     * gives 1 thread.
     */
    private final ExecutorService workerPool = Executors.newFixedThreadPool(computePoolSize());
    private final ExecutorService serialPool = Executors.newSingleThreadExecutor();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds only the newest task per key; tasks for other keys are kept separately.
     */
    private final ConcurrentHashMap<String, Runnable> pendingTasks = new KeyValueMap<>();

    private static final int defaultPoolSize = 3;

    private TaskExecutor() {}

    /**
     * Executes the given task on the shared worker pool.
     */
    public void execute(Runnable task) {
        SafeRunnable safeTask = wrap(task);
        submitSafely(workerPool, safeTask);
    }

    /**
     * Schedules a delayed task identified by the provided key.
     * Each invocation with the same key replaces the pending task stored for that key.
     * <p>
     * Once the delay expires, the task currently stored under the key (if any) is removed
     * and executed on the serial queue.
     * </p>
     */
    public void scheduleDelayed(String key, long delayMillis, Runnable task) {
        // Replaces any older task for the key, but the older call's timer stays scheduled. With a
        // 100 ms delay and calls at 0 and 50 ms, the timer at 100 ms runs the second task, and the
        // one at 150 ms finds nothing.
        pendingTasks.put(key, task);

        scheduler.schedule(() -> {
            // Using remove instead of get makes sure a stored task runs at most once, however many
            // timers fire for its key.
            Runnable runnable = pendingTasks.remove(key);
            if (runnable != null) executeSerial(runnable);
        }, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Executes a task on the single-threaded serial queue.
     * <p>
     * Used by delayed tasks to ensure tasks are executed in order.
     * </p>
     */
    public void executeSerial(Runnable task) {
        SafeRunnable safeTask = wrap(task);
        submitSafely(serialPool, safeTask);
    }

    /**
     * If the processor count cannot be read, this falls back to 3 threads.
     */
    private int computePoolSize() {
        try {
            return 1 + Runtime.getRuntime().availableProcessors() / 2;
        } catch (Exception ignored) {
            return defaultPoolSize;
        }
    }

    private SafeRunnable wrap(Runnable task) {
        // A task that is already a SafeRunnable is reused as is, so it is never wrapped twice.
        return task instanceof SafeRunnable safeRunnable ?  safeRunnable : new SafeRunnable(task);
    }

    private void submitSafely(ExecutorService pool, Runnable task) {
        // A rejected submit, such as one after shutdown, is swallowed, and the task is silently
        // dropped.
        try { pool.submit(task); } catch (Exception ignored) {}
    }

    /**
     * The single instance is created on the first call, not when TaskExecutor is loaded.
     */
    public static TaskExecutor getInstance() { return InstanceHolder.instance; }

    private static class InstanceHolder { // Initialization on Demand Holder (Lazy and thread-safe)
        public static final TaskExecutor instance = new TaskExecutor();
    }
}
