package com.lormero.sdk.helpers.concurrency;

/**
 * Wrapper around Runnable to prevent exceptions from crashing the app, while not affecting the
 * logic further
 */
final class SafeRunnable implements Runnable {
    final Runnable task;

    public SafeRunnable(Runnable task) { this.task = task; }

    /**
     * Only Exception is caught; an Error still reaches the pool thread.
     */
    @Override public void run() { try { this.task.run(); } catch (Exception ignored) {} }
}
