/*
 * Shared cached thread pool plus a main-looper Handler; getInstance returns one instance created
 * when InstanceHolder is first loaded, which class loading makes lazy and thread-safe.
 */
package concurrent2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 简单封装线程池
 */
public class AppExecutor {

    /**
     * A cached pool starts a thread per concurrent task and reuses idle ones.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class InstanceHolder {
        public static AppExecutor instance = new AppExecutor();

        public static AppExecutor get() {
            return instance;
        }
    }

    public static AppExecutor getInstance() {
        return InstanceHolder.get();
    }

    public AppExecutor() {}

    public void execute(Runnable task) {
        executor.execute(task);
    }

}
