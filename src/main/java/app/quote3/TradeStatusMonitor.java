package app.quote3;

import android.app.Activity;

import app.util.DateUtils;
import app.util.GsonHolder;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.veltarel.chart_business_core.model.KDataBeanModule;

import com.android.sdk.util.Logger;

/**
 * 交易状态监控, 负责集合竞价、连续交易等交易状态的回调
 */
public class TradeStatusMonitor {
    public Activity activity;
    public StatusListener listener;

    public volatile int lastStatus;
    public KDataBeanModule kData;
    public ScheduledExecutorService scheduler;

    public TradeStatusMonitor(Activity activity, StatusListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void start(KDataBeanModule data, int status) {
        stop();
        if (status == 0) return;
        this.lastStatus = status;
        this.kData = data;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(listener != null) {
                    listener.onStatusChanged(lastStatus, true);
                }
            }
        });
        // 状态为4时不再轮询
        if (lastStatus == 4) return;

        if(scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
        }
        if(pollTask == null || pollTask.isCancelled()) {
            pollTask = scheduler.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    if (kData == null || kData.activeTradeTime == null && kData.callAuctionTime == null) {
                        return;
                    }
                    int nowStatus = 2;
                    if (kData.activeTradeTime != null && kData.activeTradeTime.size() > 0) {
                        Logger.log("CallAuction", "当前时间", System.currentTimeMillis(), "交易时间段", GsonHolder.getGson().toJson(kData.activeTradeTime));
                        for (int i = 0;i < kData.activeTradeTime.size();i++) {
                            if (DateUtils.isBetween(System.currentTimeMillis(),kData.activeTradeTime.get(i).itemStart,kData.activeTradeTime.get(i).itemEnd)) {
                                nowStatus = 1;
                                break;
                            }
                        }
                    }
                    if (kData.callAuctionTime != null && kData.callAuctionTime.size() > 0) {
                        for (int i = 0;i < kData.callAuctionTime.size();i++) {
                            Logger.log("CallAuction", "当前时间", System.currentTimeMillis(), "集合竞价", GsonHolder.getGson().toJson(kData.callAuctionTime));
                            if (DateUtils.isBetween(System.currentTimeMillis(),kData.callAuctionTime.get(i).startTime,kData.callAuctionTime.get(i).endTime)) {
                                nowStatus = 3;
                                break;
                            }
                        }
                    }
                    if(nowStatus != lastStatus){
                        Logger.log("CallAuction", "交易状态改变", nowStatus);
                        lastStatus = nowStatus;
                        final int changedStatus = nowStatus;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(listener != null) {
                                    listener.onStatusChanged(changedStatus, false);
                                }
                            }
                        });
                    }
                }
            }, 3, 3, TimeUnit.SECONDS);
        }
    }

    public void stop() {
        lastStatus = 0;
        if(pollTask != null) {
            pollTask.cancel(true);
            pollTask = null;
            if(scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdownNow();
                scheduler = null;
            }
        }
    }

    public Future pollTask;

    public void setKData(KDataBeanModule kData) {
        this.kData = kData;
    }

    public interface StatusListener{
        void onStatusChanged(int status, boolean isFirst);
    }
}
