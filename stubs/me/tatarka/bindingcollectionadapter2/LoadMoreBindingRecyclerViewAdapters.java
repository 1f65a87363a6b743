// Stand-in for the minified bindingcollectionadapter2 fork's RecyclerView binding adapters: items, layout manager with load-more, footer state.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kelin.mvvmlight.command.Consumer;

import java.util.List;

public class LoadMoreBindingRecyclerViewAdapters {
    /** itemBinding, items, adapter, itemIds, viewHolder, onItemClick: as 4.0.0's setAdapter, on the fork's adapter. */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items, LoadMoreBindingRecyclerViewAdapter<T> adapter,
            BindingRecyclerViewAdapter.ItemIds<? super T> itemIds, BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory, LoadMoreBindingRecyclerViewAdapter.OnItemClickListener onItemClick) {
        if (itemBinding == null) {
            return;
        }
        RecyclerView.Adapter<?> oldAdapter = recyclerView.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter instanceof LoadMoreBindingRecyclerViewAdapter ? (LoadMoreBindingRecyclerViewAdapter<T>) oldAdapter : new LoadMoreBindingRecyclerViewAdapter<>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        adapter.setItemClick(onItemClick);
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** layoutManager and onLoadMoreCommand: the command runs when a downward scroll shows the last row. */
    public static void setLoadMoreCommand(RecyclerView recyclerView, LoadMoreBindingRecyclerViewAdapter<?> adapter, final Consumer loadMoreCommand, LayoutManagers.LayoutManagerFactory layoutManager) {
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager.create(recyclerView));
        }
        if (adapter == null && recyclerView.getAdapter() instanceof LoadMoreBindingRecyclerViewAdapter) {
            adapter = (LoadMoreBindingRecyclerViewAdapter<?>) recyclerView.getAdapter();
        }
        if (adapter != null) {
            adapter.setLoadMoreListener(loadMoreCommand == null ? null : loadMoreCommand::run);
        }
        recyclerView.setOnScrollListener(loadMoreCommand == null ? null : new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (dy > 0 && manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                    loadMoreCommand.run();
                }
            }
        });
    }

    /** footerState: the load-more footer of the list's adapter (see LoadMoreBindingRecyclerViewAdapter). */
    public static void setFooterState(RecyclerView recyclerView, LoadMoreBindingRecyclerViewAdapter<?> adapter, int footerState) {
        if (adapter == null && recyclerView.getAdapter() instanceof LoadMoreBindingRecyclerViewAdapter) {
            adapter = (LoadMoreBindingRecyclerViewAdapter<?>) recyclerView.getAdapter();
        }
        if (adapter != null) {
            adapter.setFooterState(footerState);
        }
    }
}
