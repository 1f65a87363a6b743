/*
 * Task contract with separate entry points for asynchronous and synchronous execution.
 */
package org.ellalix.utils.threadpool;

public interface BaseTask {
    /**
     * 异步任务
     */
    void executeAsyncTask();

    /**
     * 同步任务
     */
    void executeTask();
}
