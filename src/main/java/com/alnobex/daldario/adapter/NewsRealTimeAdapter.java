/*
 * Chooses a binder for each news item by its itemType: 1 uses a header binder, 2 a video binder, 3
 * a notice binder and any other value the default binder. The notice and default binders get the
 * listener and context when they are created.
 */
package com.alnobex.daldario.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui3.ItemBinder;

import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.alnobex.daldario.modules.NewsLiveModule;

import java.util.List;

import newsitem.NewsDefaultItemBinder;
import newsitem.NewsHeaderItemBinder;
import newsitem.NewsNoticeItemBinder;
import newsitem.NewsVideoItemBinder;

public class NewsRealTimeAdapter extends CommonRcvAdapter<NewsLiveModule> {

    /**
     * The notice and default binders keep the value this field holds when they are created, so
     * setListener does not reach binders that already exist.
     */
    public NewsItemListener listener;
    /**
     * Handed only to the video binder.
     */
    public final int mode;

    public interface NewsItemListener {

        void onItemClick(NewsLiveModule module);

        void onItemAction(NewsLiveModule module);
    }

    public NewsRealTimeAdapter(Context context, @Nullable List<NewsLiveModule> data, int mode) {
        super(data);
        this.mContext = context;
        this.mode = mode;
    }

    @Override
    public Object getItemType(NewsLiveModule module) {
        return module.itemType;
    }

    @NonNull
    @Override
    public ItemBinder<NewsLiveModule> createItem(Object type) {

        // The itemType must be an Integer; unboxing a null throws NullPointerException, and any
        // other type throws ClassCastException.
        int finalType = (Integer) type;

        if (finalType == 1) {
            return new NewsHeaderItemBinder();

        } else if (finalType == 2) {
            return new NewsVideoItemBinder(mode, mContext);

        } else if (finalType == 3) {
            return new NewsNoticeItemBinder(mContext, listener);

        } else {
            // Every itemType other than 1, 2 or 3, including 0 and negative values, lands here.
            return new NewsDefaultItemBinder(mContext, listener);
        }
    }

    public void setListener(NewsItemListener listener) {
        this.listener = listener;
    }
}
