/*
 * Shows a vertical pull-to-refresh list of HVRcvAdapter rows under a two-part header: a fixed left
 * label area and a horizontally scrolling right label area. setAdapter links the header and the
 * rows, so scrolling either one moves all of them to the same x. While the list scrolls
 * vertically, the adapter's saved offset is applied again to the registered rows. The data methods
 * append to the adapter's list and drive the load-more and refresh states of the inner list.
 */
package com.component.refreshlayout.hvrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.refreshlayout.R;
import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView;

import java.util.List;

public class HVRecyclerViewWrapper extends LinearLayout {

    private final FrameLayout mLeftView;
    private final HVHorizontalScrollView mRightView;
    public final HVRecyclerView mRecyclerView;

    /**
     * Null until setAdapter; until then the data methods leave the list untouched.
     */
    private HVRcvAdapter<Object> mAdapter;

    public HVRecyclerViewWrapper(Context context) {
        this(context,null);
    }

    public HVRecyclerViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HVRecyclerViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        // Inflates into this view, so the ids below are found among its own children.
        LayoutInflater.from(getContext()).inflate(R.layout.hv_recycler_view_wrapper,this);
        mLeftView = findViewById(R.id.hv_left_layout);
        mRightView = findViewById(R.id.hv_right_layout);
        mRecyclerView = findViewById(R.id.hv_recycler_view);

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setAutoLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setLoadMore(true);
        mRecyclerView.setRefresh(true);
        mRecyclerView.setNoDateShow();
        mRecyclerView.setAutoLoadMore(true);
    }

    /**
     * Adds to any labels already there instead of replacing them, so calling twice stacks two
     * labels.
     */
    public void addHeadLabelLayout(View leftLabelView, View rightLabelView){
        mLeftView.addView(leftLabelView);
        mRightView.addView(rightLabelView);
    }

    public void addHeadLabelLayout(int leftLabelLayoutId, int rightLabelLayoutId){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(leftLabelLayoutId,mLeftView);
        inflater.inflate(rightLabelLayoutId,mRightView);
    }

    public void addRecyclerViewListener(PullToRefreshRecycleView.LFRecyclerViewListener recyclerViewListener){
        mRecyclerView.setLFRecyclerViewListener(recyclerViewListener);
    }

    /**
     * Each call adds another adapter observer and another scroll listener, while the header's
     * single observer is replaced.
     */
    public void setAdapter(HVRcvAdapter adapter) {
        this.mAdapter = adapter;
        //a.观察右侧变化 调整layout布局
        adapter.addScrollObserver(new HVHorizontalScrollView.OnScrollObserver() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // A row scroll moves the header to the same x.
                mRightView.scrollTo(l,0);
            }
        });

        //b.观察recyclerView的变化,比如刷新后
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Rows bound during vertical scrolling are moved to the saved offset; with offsetX
                // 80, every registered row ends at x=80.
                List<HVAdapterItem<Object>> observers = adapter.getAdapterItemObservers();
                if (observers != null){
                    for(HVAdapterItem<Object> item : observers){
                        item.mRightView.scrollTo(adapter.getOffsetX(),0);
                    }
                }
            }
        });

        //c.观察右侧的变化，调整recyclerView中各个item的布局
        mRightView.addScrollObserver(new HVHorizontalScrollView.OnScrollObserver() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // When the header moves a row's x, that row's own observer fires, which updates
                // offsetX and the other rows. Scrolling to the position a view already holds
                // reports no change, so the chain stops.
                List<HVAdapterItem<Object>> observers = adapter.getAdapterItemObservers();
                if (observers != null){
                    for(HVAdapterItem<Object> item : observers){
                        item.mRightView.scrollTo(l,0);
                    }
                }
            }
        });
        // The adapter is attached only after all three links are set up.
        mRecyclerView.setAdapter(adapter);
    }

    public void setNoMoreData() {
        mRecyclerView.setNoMoreData();
    }

    /**
     * 追加数据并清空item观察者
     * @param newData 新增的数据
     */
    public void setNewData(List<Object> newData) {
        // Appends newData to the current list instead of replacing it.
        if (mAdapter != null){
            mAdapter.getData().addAll(newData);
        }

        if (mAdapter != null){
            // Clears the row registry so rows register again as notifyDataSetChanged rebinds them.
            mAdapter.removeAllAdapterItemObserver();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void addMoreData(List<Object> newData){
        if (mAdapter != null){
            // The item count before appending is the first inserted position; with 20 items and 5
            // new, notifyItemRangeInserted(20, 5) is called.
            int size = mAdapter.getItemCount();
            mAdapter.getData().addAll(newData);
            mAdapter.notifyItemRangeInserted(size,newData.size());
        }
        //处理完加载的数据，停止加载动画
        mRecyclerView.stopLoadMore();
    }

    public void setHasMoreData(){
        mRecyclerView.setNotNoMoreData();
    }

    public void stopLoadMore(){
        if (mRecyclerView != null){
            mRecyclerView.stopLoadMore();
        }
    }

    public void stopRefresh(boolean success){
        if (mRecyclerView != null){
            mRecyclerView.stopRefresh(success);
        }
    }

    public HVRcvAdapter getAdapter(){
        return mAdapter;
    }

    public int getSize(){
        // Returns 0 before setAdapter; otherwise the size of the adapter's data list.
        return mAdapter == null? 0 :mAdapter.getData().size();
    }

    public HVHorizontalScrollView getRightScrollView(){
        return mRightView;
    }

    public static class HVRecyclerView extends PullToRefreshRecycleView{

        public HVRecyclerView(Context context) {
            super(context);
        }

        public HVRecyclerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public HVRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void stopLoadMore() {
            // The footer is reset only while a pull load is running; isLastLoadFinish is set
            // either way.
            if (mPullLoading) {
                mPullLoad = false;
                mPullLoading = false;
                recyclerViewFooter.setState(0);
                resetFooterHeight();
            }
            isLastLoadFinish = true;
        }

        @Override
        public void stopRefresh(boolean success) {
            // Clears the row registry before the refresh ends, so rows register afresh when
            // rebound; other adapter types skip this step.
            if (lfAdapter instanceof HVRcvAdapter){
                ((HVRcvAdapter) lfAdapter).removeAllAdapterItemObserver();
            }

            super.stopRefresh(success);
        }
    }
}
