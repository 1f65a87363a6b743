/*
 * Provides one shared pair: a cached thread pool for background work and a Handler bound to the
 * main looper, reached through getInstance or get. Several methods are aliases. execute(Runnable),
 * runInBackground and runOnBackground all hand the task to the pool. post and postToMainThread
 * both queue it on the main thread, while runOnMainThread runs it at once when the caller is
 * already on that thread.
 */
package concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 执行线程池
 *
 */

public class AppExecutors {

    public final ExecutorService executor;
    public final Handler mainHandler;

    /**
     * The instance is built when InstanceHolder is first initialized, which the JVM does once
     * under its class-initialization lock; the public constructor still lets other code build
     * separate instances.
     */
    public static class InstanceHolder {
        public static final AppExecutors INSTANCE = new AppExecutors();

        public static AppExecutors getInstance() {
            return INSTANCE;
        }
    }

    public static AppExecutors getInstance() {
        return InstanceHolder.getInstance();
    }

    public static AppExecutors get() {
        return InstanceHolder.getInstance();
    }

    public AppExecutors() {
        // A cached pool starts a new thread whenever no idle one is free, so the number of
        // concurrent tasks is not bounded here.
        this.executor = Executors.newCachedThreadPool();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 执行
     * @param task 任务
     */
    public void execute(final Task task) {
        executor.execute(new Runnable() {
            public void run() {
                task.run();
            }
        });
    }

    /**
     * 后台运行
     * @param runnable 可运行
     */
    public void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public Handler getMainHandler() {
        return this.mainHandler;
    }

    public boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public void postToMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    /**
     * 在主线程运行，当前已是主线程时直接执行
     * @param runnable 任务
     */
    public void runOnMainThread(@NonNull Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    /**
     * 移除回调
     * @param runnable 任务
     */
    public void removeCallbacks(final Runnable runnable) {
        // Drops only the not-yet-run posts of this exact Runnable on the main handler; tasks
        // already given to the pool are not affected.
        this.mainHandler.removeCallbacks(runnable);
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void runOnBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public Handler getHandler() {
        return mainHandler;
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postAtFront(Runnable runnable) {
        mainHandler.postAtFrontOfQueue(runnable);
    }
}
