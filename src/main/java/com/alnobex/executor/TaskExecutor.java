/*
 * Runs tasks on one shared, lazily built thread pool with 5 core threads, at most 11 threads and a
 * queue of 128 tasks; threads above the core count end after 30 idle seconds. execute always goes
 * through createExecutor, which is synchronized on the class, as is the rejection handler, so the
 * pool is replaced under one lock. A task is rejected once 11 threads are busy and 128 tasks wait;
 * the pool is then shut down and replaced, and the task runs on the new pool.
 */
package com.alnobex.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static ThreadPoolExecutor executor = createExecutor();

    private static synchronized ThreadPoolExecutor createExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(5, 11, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(128),
                    new NamedThreadFactory(),
                    new RestartOnRejectPolicy()
            );
        }
        return executor;
    }

    public static void execute(Runnable runnable) {
        createExecutor().execute(runnable);
    }

    static class NamedThreadFactory implements ThreadFactory {
        int count = 0;

        @Override
        public Thread newThread(Runnable r) {
            String name = "Thread#" + count++;
            return new Thread(r, name);
        }
    }

    private static class RestartOnRejectPolicy extends ThreadPoolExecutor.AbortPolicy {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            synchronized (TaskExecutor.class) {
                // shutdown lets the old pool finish the tasks it already holds, and setting the
                // field to null makes createExecutor build a fresh pool for this task and for
                // later ones.
                if (!executor.isShutdown()) {
                    executor.shutdown();
                    executor = null;
                }
                executor = createExecutor();
                executor.execute(r);
            }
        }
    }

}
