/*
 * Unit of work that can run synchronously or asynchronously.
 */
package com.veltarel.nettyTcp.manager;

public interface BaseTask {

    /**
     * 执行同步的方法
     */
    void executeTask();

    /**
     * 执行异步的方法
     */
    void executeAsyncTask();

}
