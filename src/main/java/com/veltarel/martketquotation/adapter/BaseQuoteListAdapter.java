/*
 * Holds a RecyclerView list of QuoteModule rows and replaces single rows in place as updates
 * arrive, but only after more than two seconds have passed since the last full reload. setData
 * records the reload time in lastDataSetTime. updateItem checks isStale before touching any row,
 * so updates that arrive right after a reload are dropped.
 */
package com.veltarel.martketquotation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.List;

import com.android.sdk.util.Logger;

public abstract class BaseQuoteListAdapter extends CommonRcvAdapter<QuoteModule> {
    public int selectedIndex = -1;
    public long lastDataSetTime;
    
    public BaseQuoteListAdapter(Context mContext, @Nullable List<QuoteModule> data) {
        super(data);
        this.context = mContext;
    }

    /**
     * Finds the first row whose id equals newQuote.id and puts newQuote in its place. An unknown
     * id or an empty list changes nothing.
     */
    public void updateItem(QuoteModule newQuote) {
        if(!isStale()){
            return;
        }
        List<QuoteModule> stockList = this.getData();
        if (stockList != null && stockList.size() > 0) {
            int changedIndex = -1;
            int index = -1;
            for (QuoteModule sb : stockList) {
                index++;
                if (TextUtils.equals(sb.id, newQuote.id)) {
                    changedIndex = index;
                    break;
                }
            }
            if(changedIndex > -1){
                QuoteModule oldQuote = stockList.get(changedIndex);
                // 避免状态丢失
                newQuote.tradeStatus = oldQuote.tradeStatus;
                newQuote.closeToDelivery = oldQuote.closeToDelivery;
                newQuote.noActive = oldQuote.noActive;
                stockList.set(changedIndex, newQuote);
                Logger.log("TestFutureQuotes", "==" + changedIndex + "==" + stockList.get(changedIndex).name);
                // Notifies one past the list index: index 3 refreshes adapter position 4. This
                // treats adapter positions as list indexes plus one.
                notifyItemChanged(changedIndex + 1);
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setData(@NonNull List<QuoteModule> List) {
        lastDataSetTime=System.currentTimeMillis();
        data.clear();
        data.addAll(List);
        notifyDataSetChanged();
    }

    /**
     * If setData ran at 10000 ms and an update comes at 11500 ms, diff is 1500, so the list is not
     * stale and updateItem returns early. A gap of exactly 2000 ms also counts as not stale.
     */
    public final boolean isStale() {
        long now = System.currentTimeMillis();
        long diff = now - lastDataSetTime;
        return diff > 2000; 
    }
}
