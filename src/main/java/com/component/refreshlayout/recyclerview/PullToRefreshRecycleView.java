package com.component.refreshlayout.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with a pull-down header that asks its listener to refresh and a footer that asks
 * it for more when the last row comes into view (or on a tap on the footer when auto loading is
 * off). Rows come from a CommonRcvAdapter, which shows the header and footer rows.
 */
public class PullToRefreshRecycleView extends RecyclerView {
    /** Pulled distance is divided by this, so the header follows the finger at a third of its speed. */
    private static final float OFFSET_RADIO = 3f;

    public RecycleViewHeader header;
    public RecycleViewFooter footer;
    private LFRecyclerViewListener listener;
    private OnRecycleItemClickListener itemClickListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled;
    private boolean autoLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;
    private float lastY = -1;

    public PullToRefreshRecycleView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        header = new RecycleViewHeader(context);
        footer = new RecycleViewFooter(context);
        footer.setOnClickListener(v -> {
            if (!autoLoadMore) {
                startLoadMore();
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (autoLoadMore && dy > 0 && !canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof CommonRcvAdapter) {
            CommonRcvAdapter<?> rcvAdapter = (CommonRcvAdapter<?>) adapter;
            rcvAdapter.setHeader(header);
            rcvAdapter.setFooter(footer);
            rcvAdapter.setHeaderEnabled(refreshEnabled);
            rcvAdapter.setFooterEnabled(loadMoreEnabled);
            rcvAdapter.setItemClickListener(itemClickListener);
        }
        super.setAdapter(adapter);
    }

    public void setLFRecyclerViewListener(LFRecyclerViewListener listener) {
        this.listener = listener;
    }

    public void setRecycleItemClickListener(OnRecycleItemClickListener listener) {
        itemClickListener = listener;
        if (getAdapter() instanceof CommonRcvAdapter) {
            ((CommonRcvAdapter<?>) getAdapter()).setItemClickListener(listener);
        }
    }

    public void setRefresh(boolean enabled) {
        refreshEnabled = enabled;
        if (getAdapter() instanceof CommonRcvAdapter) {
            ((CommonRcvAdapter<?>) getAdapter()).setHeaderEnabled(enabled);
        }
    }

    public void setLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        if (getAdapter() instanceof CommonRcvAdapter) {
            ((CommonRcvAdapter<?>) getAdapter()).setFooterEnabled(enabled);
        }
        if (enabled) {
            footer.show();
        } else {
            footer.hide();
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Shows the footer's plain hint instead of a "no data" row while the list is empty. */
    public void setNoDateShow() {
        footer.setState(0);
    }

    public void setNoMoreData() {
        noMoreData = true;
        footer.setState(3);
    }

    public void setNotNoMoreData() {
        noMoreData = false;
    }

    public void setLoadMoreState() {
        footer.setState(0);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void stopRefresh(boolean success) {
        if (refreshing) {
            refreshing = false;
            header.setState(success ? RecycleViewHeader.STATE_SUCCESS : RecycleViewHeader.STATE_FRESH_FAILT);
            header.setState(RecycleViewHeader.STATE_COMPLETE);
            header.setVisiableHeight(0);
            if (listener != null) {
                listener.onRefreshFinished();
            }
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
        footer.setState(noMoreData ? 3 : 0);
    }

    /** A page that failed to load: loading more stops and the footer shows its load-error hint. */
    public void setLoadError() {
        loadingMore = false;
        footer.setState(4);
    }

    private void startLoadMore() {
        if (!loadMoreEnabled || loadingMore || refreshing || noMoreData) {
            return;
        }
        loadingMore = true;
        footer.setState(2);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        header.setState(RecycleViewHeader.STATE_REFRESHING);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** A pull down while the list is at its top opens the header; letting go past its height refreshes. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (refreshEnabled && !refreshing && !canScrollVertically(-1)
                        && (header.getVisiableHeight() > 0 || deltaY > 0)) {
                    int height = (int) (header.getVisiableHeight() + deltaY / OFFSET_RADIO);
                    header.setVisiableHeight(height);
                    int full = header.getHeaderHeight();
                    if (full > 0) {
                        header.onPull((float) height / full);
                    }
                    return true;
                }
                break;
            default:
                lastY = -1;
                if (refreshEnabled && !refreshing && header.getVisiableHeight() > 0) {
                    if (header.getVisiableHeight() >= header.getHeaderHeight() && header.getHeaderHeight() > 0) {
                        startRefresh();
                    } else {
                        header.setVisiableHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public interface LFRecyclerViewListener {
        void onRefresh();

        void onLoadMore();

        default void onRefreshFinished() {
        }
    }
}
