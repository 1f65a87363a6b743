/*
 * Keeps one single-worker executor per string key, so tasks that share a key run one after
 * another. The worker thread exits after 20 idle seconds. Only one task can wait at a time, so
 * bursts keep just the newest pending task.
 */
package app.quote4;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class KeyedExecutor {
    public static final HashMap<String, KeyedExecutor> instances = new HashMap<>();
    public ThreadPoolExecutor executor = null;

    public KeyedExecutor() {
        // Core 0, max 1, queue capacity 1. While one task runs and one waits, a new task makes
        // DiscardOldestPolicy drop the waiting one. Submitting A, B, C quickly therefore typically
        // runs A, then C.
        this.executor = new ThreadPoolExecutor(0, 1, 20L, TimeUnit.SECONDS, new LinkedBlockingQueue(1), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static KeyedExecutor getInstance(String key) {
        KeyedExecutor executor = instances.get(key);
        if (executor == null) {
            // The second lookup under the lock stops two threads from both creating an executor
            // for a new key.
            synchronized (instances) {
                executor = instances.get(key);
                if (executor == null) {
                    executor = new KeyedExecutor();
                    instances.put(key, executor);
                }
            }
        }
        return executor;
    }

    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
