/*
 * List adapter for industry quote rows that chooses one of two row holders, depending on
 * detailMode, each time a row is created.
 */
package com.veltarel.martketquotation.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.refreshlayout.recyclerview.AdapterItem;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.List;

import quote.industry.IndustryQuoteHolder;
import quote.industry.IndustrySpreadHolder;

import com.android.sdk.util.Logger;

/**
 * @des 行业适配器
 */
public class IndustryAdapter extends BaseQuoteListAdapter {
    public boolean detailMode = false;

    public IndustryAdapter(Context mContext, @Nullable List<QuoteModule> data) {
        super(mContext, data);
    }

    @NonNull
    @Override
    public AdapterItem<QuoteModule> createItem(Object o) {
        Logger.log("TestCreate", "====createItem====" + detailMode);
        // detailMode is read only when a holder is built, so setDetailMode does not change rows
        // that already exist. The item count at that moment is passed to the new holder.
        if (detailMode) {
            return new IndustrySpreadHolder(context,getItemCount());
        } else {
            return new IndustryQuoteHolder(context,getItemCount());
        }
    }

    public void setDetailMode(boolean detailMode) {
        this.detailMode = detailMode;
    }
}
