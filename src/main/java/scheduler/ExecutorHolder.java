package scheduler;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The shared scheduler of periodic view ticks (OverseaDateView's one-second clock). One thread is
 * enough: each tick only posts a message to its view's main-thread handler.
 */
public final class ExecutorHolder {
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "view-ticker");
        thread.setDaemon(true);
        return thread;
    });

    static {
        // A cancelled tick leaves the queue at once instead of at its next due time.
        executor.setRemoveOnCancelPolicy(true);
    }

    private ExecutorHolder() {
    }
}
