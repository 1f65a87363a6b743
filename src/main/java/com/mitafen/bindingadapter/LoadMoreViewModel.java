/*
 * Holds the bindable state of a list's load-more footer: its visibility, its label text and a
 * no-more-data flag. setLoadState maps an integer state onto these fields, reading each label from
 * the context, and then notifies the binding of all three. loadMoreCommand reads the last stored
 * state when the view fires it, and asks the adapter's load-more listener for the next page unless
 * that state is 2 or 6.
 */
package com.mitafen.bindingadapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.Bindable;

import com.component.publicform.BaseListener;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.command.SimpleConsumer;

import app.res4.StringRes;
import app.service.res.BindingIds;

import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter;

public class LoadMoreViewModel extends BaseListener {
    @Bindable
    public int visibility = View.INVISIBLE;
    @Bindable
    public String loadMoreText;
    @Bindable
    public boolean noMoreData = false;
    public Context context;
    public LoadMoreBindingRecyclerViewAdapter adapter;

    public LoadMoreViewModel(Context context, LoadMoreBindingRecyclerViewAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        loadMoreText = context.getString(StringRes.autoload_more);
    }

    /**
     * loadState starts at 0, so a tap before any setLoadState call already triggers a load.
     */
    public final Consumer<View> loadMoreCommand = new Consumer<>(new SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            // 2 和 6 表示没有更多数据，不再触发加载
            if (!(loadState == 2 || loadState == 6)) {
                adapter.getLoadMoreListener().onLoadMore();
            }
        }
    });

    public int loadState;

    /**
     * Only state 0 makes the footer VISIBLE, and only state 6 sets noMoreData to true. States 4
     * and 5 just clear noMoreData and switch the adapter animation, so the visibility and text
     * from the previous state stay. For example, 6 followed by 4 leaves the no-data text shown
     * while the view is invisible. Any value outside 0 to 6 still gets stored and notified, but it
     * changes no field.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        switch (loadState) {
            case 0:
                visibility = View.VISIBLE;
                noMoreData = false;
                loadMoreText = context.getString(StringRes.autoload_loading);
                break;
            case 1:
                visibility = View.INVISIBLE;
                noMoreData = false;
                visibility = View.INVISIBLE;
                loadMoreText = context.getString(StringRes.autoload_more);
                break;
            case 2:
                noMoreData = false;
                visibility = View.INVISIBLE;
                loadMoreText = context.getString(StringRes.autoload_no_data);
                break;
            case 3:
                noMoreData = false;
                visibility = View.INVISIBLE;
                loadMoreText = context.getString(StringRes.autoload_more);
                break;
            case 4:
                noMoreData = false;
                adapter.setAnimationEnabled(true);
                break;
            case 5:
                noMoreData = false;
                adapter.setAnimationEnabled(false);
                break;
            case 6:
                visibility = View.INVISIBLE;
                noMoreData = true;
                loadMoreText = context.getString(StringRes.autoload_no_data);
                break;
        }
        // All three properties are notified whichever ones the case changed, so the bound views
        // always reread the full state.
        notifyPropertyChanged(BindingIds.visibility);
        notifyPropertyChanged(BindingIds.noMoreData);
        notifyPropertyChanged(BindingIds.loadMoreText);
    }

}
