/*
 * Runs background work on three static executors, each built lazily: a fixed pool of three threads
 * for general tasks, a one-thread low-priority pool for tasks typed as log, and one handler
 * thread. The handler thread takes work the pool cannot accept and also times shutdownTask. Each
 * execute or postToHandler call removes shutdownTask and posts it again ten minutes out, so all
 * three are torn down only after that long without calls and are rebuilt on next use. Creating and
 * tearing down the handler pair both hold the ThreadManager class lock.
 */
package app.threads;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    //用户调用线程池
    public static ExecutorService executorService;
    //后台任务
    public static HandlerThread handlerThread;
    public static Handler handler;
    /**
     * Low-priority pool for log tasks; null until obtainThreadPool runs, and set back to null by
     * shutdownTask.
     */
    public static ThreadPoolExecutor threadPool;

    //为true时rescheduleShutdown不再安排延迟关闭
    public static boolean lowPowerMode = false;

    /**
     * The schedule methods post this to the handler, so it runs on the handler thread and ends the
     * thread it runs on. shutdownNow interrupts executor tasks that are running and drops the
     * unstarted ones it returns.
     */
    public static Runnable shutdownTask = new Runnable() {
        @Override
        public void run() {
            ExecutorService exec = getExecutor();
            if (exec != null) {
                List<Runnable> unstarted = exec.shutdownNow();
                if (unstarted != null) {
                    unstarted.size();
                }
            }
            setExecutor(null);

            // Both references are cleared under the lock before the old thread goes to
            // quitHandlerThread, so a concurrent obtainHandler builds a fresh thread instead of
            // returning the one being stopped.
            synchronized (ThreadManager.class) {
                HandlerThread old = getHandlerThread();
                setHandlerThread(null);
                setHandler(null);
                ThreadUtils.quitHandlerThread(old);
            }

            if (threadPool != null) {
                threadPool.shutdownNow();
            }
            threadPool = null;
        }
    };

    public static ExecutorService getExecutor() {
        return executorService;
    }

    public static ExecutorService setExecutor(ExecutorService executor) {
        ThreadManager.executorService = executor;
        return executor;
    }

    public static HandlerThread getHandlerThread() {
        return handlerThread;
    }

    public static HandlerThread setHandlerThread(HandlerThread handlerThread) {
        ThreadManager.handlerThread = handlerThread;
        return handlerThread;
    }

    public static Handler setHandler(Handler handler) {
        ThreadManager.handler = handler;
        return handler;
    }

    /**
     * Double-checked creation under the class lock; after shutdownTask nulls the field, the next
     * call builds a new three-thread pool.
     */
    public static ExecutorService obtainExecutor() {
        if (executorService == null) {
            synchronized (ThreadManager.class) {
                if (executorService == null) {
                    executorService = Executors.newFixedThreadPool(3);
                }
            }
        }
        return executorService;
    }

    public static Handler obtainHandler() {
        if (handler == null) {
            synchronized (ThreadManager.class) {
                if (handler == null) {
                    handlerThread = ThreadUtils.createHandlerThread("SingleThreadControl");
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handler;
    }

    public static ThreadPoolExecutor obtainThreadPool() {
        if (threadPool == null) {
            synchronized (ThreadManager.class) {
                if (threadPool == null) {
                    // Core size 0 and maximum 1: the first queued task starts one worker, which
                    // drains the 30-slot queue and exits after 10 idle seconds; threads run at
                    // minimum priority.
                    threadPool = new ThreadPoolExecutor(
                            0,
                            1,
                            10,
                            TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(30),
                            new ThreadFactory() {
                                @Override
                                public Thread newThread(Runnable r) {
                                    Thread t = new Thread(r);
                                    t.setPriority(Thread.MIN_PRIORITY);
                                    return t;
                                }
                            },
                            new ThreadPoolExecutor.DiscardOldestPolicy());

                    // This empty handler replaces the discard-oldest policy passed above, so a
                    // task that arrives while the worker is busy and all 30 slots are full is
                    // dropped without notice.
                    threadPool.setRejectedExecutionHandler(new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                        }
                    });
                }
            }
        }
        return threadPool;
    }

    /**
     * With true, no shutdown stays pending, because rescheduleShutdown removes it and skips
     * reposting; with false, the shorter five-minute shutdown is posted.
     */
    public static void setLowPowerMode(boolean lowPowerMode) {
        ThreadManager.lowPowerMode = lowPowerMode;
        if (lowPowerMode) {
            rescheduleShutdown();
        } else {
            scheduleShutdown();
        }
    }

    public static void postToPool(Runnable runnable) {
        ThreadPoolExecutor executor = obtainThreadPool();
        // If shutdownTask has shut the pool down but not yet nulled it, the task is skipped
        // silently.
        if(!executor.isShutdown())
        {
            executor.execute(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        // Runs before the null check, so even a null argument extends the idle window.
        rescheduleShutdown();
        if (runnable == null) {
            return;
        }

        // The type compare ignores case, so a TypedRunnable of type "LOG" goes to the low-priority
        // pool and one of type "business" goes to the three-thread executor.
        if(runnable instanceof TypedRunnable)
        {
            TypedRunnable t = (TypedRunnable)runnable;
            if (TypedRunnable.TYPE_LOG.equalsIgnoreCase(t.getRunnableType())) {
                postToPool(runnable);
                return;
            }
        }

        ExecutorService executor = ThreadManager.obtainExecutor();
        if (executor == null || executor.isShutdown()) {
            postToHandler(runnable);
            return;
        }
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // A rejected task falls back to the handler thread instead of being lost.
            postToHandler(runnable);
        }
    }

    public static void postToHandler(Runnable runnable) {
        rescheduleShutdown();
        if (runnable == null) {
            return;
        }
        Handler h = ThreadManager.obtainHandler();
        if(h != null) {
            // post fails once the looper is quitting; if shutdownTask has already nulled handler,
            // obtainHandler returns a new one for the second try, whose result is not checked.
            if (!h.post(runnable)) {
                synchronized (ThreadManager.class) {
                    h = ThreadManager.obtainHandler();
                }
                h.post(runnable);
            }
        } else {
            runnable.run();
        }
    }

    public static void rescheduleShutdown() {
        Handler h = ThreadManager.obtainHandler();
        if (h != null) {
            h.removeCallbacks(shutdownTask);
            // 10 * 60 * 1000 = 600000 ms, ten minutes; because the pending task is removed first,
            // only one shutdown is ever queued, and teardown comes ten minutes after the last
            // call.
            if(!lowPowerMode && !h.postDelayed(shutdownTask, 10 * 60 * 1000)) {
                synchronized (ThreadManager.class) {
                    h = ThreadManager.obtainHandler();
                }
                h.postDelayed(shutdownTask, 10 * 60 * 1000);
            }
        }
    }

    /**
     * Posts shutdownTask 300000 ms (five minutes) out whatever lowPowerMode holds, replacing any
     * pending one.
     */
    public static void scheduleShutdown() {
        Handler h = ThreadManager.obtainHandler();
        if (h != null) {
            h.removeCallbacks(shutdownTask);
            h.postDelayed(shutdownTask, 5 * 60 * 1000);
        }
    }
}
