package com.mitafen.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kelin.mvvmlight.command.Consumer;

import command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters;

/** The list's layout manager and load-more command, for view models that hold a BindingCommand. */
public final class BindingAdapters {

    /** Sets the layout manager; the command runs when a downward scroll shows the last row. */
    @BindingAdapter(value = {"adapter", "onLoadMoreCommand", "layoutManager"}, requireAll = false)
    public static void setLoadMoreCommand(RecyclerView recyclerView, LoadMoreBindingRecyclerViewAdapter<?> adapter, final BindingCommand<?> loadMoreCommand,
            LayoutManagers.LayoutManagerFactory layoutManager) {
        LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(recyclerView, adapter, loadMoreCommand == null ? null : new Consumer<>(() -> loadMoreCommand.execute(null)), layoutManager);
    }
}
