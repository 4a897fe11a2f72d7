/*
 * Holds one shared thread pool sized from the CPU count.
 */
package executor;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public static ThreadPoolExecutor executor;

    static {
        int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        int corePoolSize = CPU_COUNT;
        int maximumPoolSize = CPU_COUNT * 2 + 1;
        int keepAliveTime = 20;
        // With 4 processors there are 4 core and 9 maximum threads; SynchronousQueue holds no
        // tasks, so tasks arriving while all threads are busy are rejected.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }
}
