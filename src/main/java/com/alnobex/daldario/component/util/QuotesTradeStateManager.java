/*
 * Tracks a trading state for one KDataBeanModule. It polls the clock on a single-thread scheduled
 * executor every three seconds and reports changes to a StateChangeListen on the activity's UI
 * thread. start() first calls stop(), then stores the state and data and reports the initial state
 * with isStart true; it schedules the poll unless the state is 0 or 4. Each poll derives 1, 2 or 3
 * from the activeTradeTime and callAuctionTime windows, and calls back with isStart false only
 * when that value differs from tradeState. stop() resets tradeState to 0 and cancels the task, and
 * setKData swaps the windows the running poll reads.
 */
package com.alnobex.daldario.component.util;

import android.app.Activity;

import com.android.sdk.util.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.util.GsonHolder;
import app.util.DateUtils;

import org.veltarel.chart_business_core.model.KDataBeanModule;

public class QuotesTradeStateManager {
    public Activity activity;

    public ScheduledExecutorService executor;
    public Future tradeTask;

    /**
     * Written by start and stop on the caller's thread and by the poll on the executor thread;
     * volatile makes each write visible to the other thread.
     */
    public volatile int tradeState;//交易状态
    public KDataBeanModule kData;//物品信息

    public StateChangeListen listener;


    /**
     * 状态改变监听接口
     */
    public interface StateChangeListen {
        /**
         * 状态改变，需要回调activity的UI线程
         *
         * @param state   最新状态
         * @param isStart true表示启动就初始化交易状态，否则则是交易状态发生改变的回调
         */
        void tradeStateChange(int state, boolean isStart);
    }

    public QuotesTradeStateManager(Activity context, StateChangeListen listener) {
        this.activity = context;
        this.listener = listener;
    }

    /**
     * 设置
     */
    public void start(KDataBeanModule data, int state) {
        //先停止之前的交易状态判断的任务
        stop();

        // State 0 leaves the manager stopped: there is no initial callback and no polling, and
        // tradeState stays at the 0 that stop() set.
        if (state == 0) {
            return;
        }

        //第一次手动设置状态，即使相同的状态，后面的定时器检测到交易状态发生改变，也不会再次调用
        this.tradeState = state;
        this.kData = data;
        // The runnable reads tradeState when it runs, not now, so if stop() or a poll changes the
        // field first, the listener sees that newer value.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.tradeStateChange(tradeState, true);
                }
            }
        });

        //状态4不需要定时检测
        if (state == 4) {
            return;
        }

        // A new single-thread pool is made only when there is none or it was shut down; stop()
        // shuts it down only when a task existed.
        if (null == this.executor || this.executor.isShutdown()) {
            executor = Executors.newScheduledThreadPool(1);
        }


        // The stop() call at the top always leaves tradeTask null, so every start that gets this
        // far schedules a new poll.
        if (null == this.tradeTask || this.tradeTask.isCancelled()) {
            // First run after 3 seconds, then 3 seconds after each run ends; with fixed delay on
            // one thread, runs never overlap.
            this.tradeTask = this.executor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {

                    // With no data, or with neither window list, the round is skipped and
                    // tradeState is left unchanged.
                    if (null == kData || (null == kData.activeTradeTime && null == kData.callAuctionTime))
                        return;

                    //2: 不在交易时间段内
                    int newState = 2;

                    //区分处理交易状态
                    if (kData.activeTradeTime != null && kData.activeTradeTime.size() > 0) {

                        Logger.log("CallAuction","当前时间",System.currentTimeMillis(),"交易时间段",GsonHolder.getGson().toJson(kData.activeTradeTime));

                        for (int i = 0; i < kData.activeTradeTime.size(); i++) {
                            if (DateUtils.isBetween(System.currentTimeMillis(), kData.activeTradeTime.get(i).itemStart, kData.activeTradeTime.get(i).itemEnd)) {
                                //1: 交易时间段内
                                newState = 1;
                                break;
                            }
                        }

                    }


                    // Auction windows are checked after trading windows, so they win: a time
                    // inside both a trading and an auction window ends as 3, inside only a trading
                    // window as 1, inside neither as 2.
                    if (kData.callAuctionTime != null && kData.callAuctionTime.size() > 0) {


                        for (int j = 0; j < kData.callAuctionTime.size(); j++) {

                            Logger.log("CallAuction","当前时间",System.currentTimeMillis(),"集合竞价",GsonHolder.getGson().toJson(kData.callAuctionTime));


                            if (DateUtils.isBetween(System.currentTimeMillis(), kData.callAuctionTime.get(j).startTime, kData.callAuctionTime.get(j).endTime)) {
                                //3: 集合竞价
                                newState = 3;
                                break;
                            }
                        }
                    }

                    //交易状态发生改变，需要回调
                    if (newState != tradeState) {
                        Logger.log("CallAuction","交易状态改变",newState);

                        // Updated before posting, so the next poll compares against the new value
                        // and each change is reported once until the state moves again.
                        tradeState = newState;
                        // The detected state is captured here, so the UI runnable reports it even
                        // if tradeState changes before it runs.
                        final int changedState = newState;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.tradeStateChange(changedState, false);
                                }
                            }
                        });
                    }
                }
            }, 3, 3, TimeUnit.SECONDS);
        }
    }


    /**
     * 停止状态更新的定时器
     * 1、页面切换或者finish的时候，需要调用
     * 2、切换物品后会自动调用
     */
    public void stop() {
        // Back to 0, the value start() treats as nothing to track.
        this.tradeState = 0;
        if (null != this.tradeTask) {
            // cancel(true) interrupts a poll that is running; the executor is then shut down and
            // dropped, so the next start() builds a fresh one.
            this.tradeTask.cancel(true);
            this.tradeTask = null;

            if (null != this.executor && !executor.isShutdown()) {
                this.executor.shutdownNow();
                this.executor = null;
            }
        }
    }

    /**
     * Replaces the data the running poll reads on its next round, with no rescheduling and no
     * immediate callback; a null value makes later polls skip.
     */
    public void setKData(KDataBeanModule data){
        this.kData = data;
    }
}
