/*
 * Adapter whose rows share one horizontal offset. Each bound row registers itself in a list. When
 * any row's right part scrolls, every other registered row is moved to the same x, outside
 * observers are told, and the position is saved in offsetX. Rows laid out later scroll themselves
 * to offsetX, so new or recycled rows start aligned. Clearing the list drops rows from syncing
 * until they are bound again.
 */
package com.component.refreshlayout.hvrecyclerview;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.refreshlayout.recyclerview.CommonRcvAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HVRcvAdapter<T> extends CommonRcvAdapter<T> {

    /**
     * 保存观察的itemAdapter, 用来实现水平滚动的位置同步
     */
    private final List<HVAdapterItem<T>> mAdapterItemObservers = new ArrayList<>();

    /**
     * Observers added through addScrollObserver; they hear each row scroll after the other rows
     * have been moved.
     */
    private final List<HVHorizontalScrollView.OnScrollObserver> mOnScrollObserver = new ArrayList<>();

    /**
     * Last x reported by any row, starting at 0; read by the layout listeners and by getOffsetX.
     */
    private int offsetX;

    public HVRcvAdapter(@Nullable List<T> mData) {
        super(mData);
    }

    @NonNull
    @Override
    public HVAdapterItem<T> createItem(Object o) {
        // Each created item gets its own ViewConfig from createViewHelper.
        return new HVAdapterItem<T>(createViewHelper()) {

            private boolean mScrollObserverAdded;

            private boolean mLayoutListenerAdded;

            @Override
            public void bindViews(View root) {
                super.bindViews(root);
            }

            @Override
            public int getLeftLayoutResId() {
                return mViewHolder.getLeftLayoutResId();
            }

            @Override
            public int getRightLayoutResId() {
                return mViewHolder.getRightLayoutResId();
            }

            @Override
            public void handleData(Object holder, T itemData, int position) {
                // handleData runs on every bind, so the contains check keeps each row in the list
                // once; after removeAllAdapterItemObserver the next bind adds it back.
                if (!mAdapterItemObservers.contains(this)){
                    mAdapterItemObservers.add(this);
                }
                // Gives each row one observer across rebinds; HVHorizontalScrollView holds a
                // single observer, so another would only replace this one.
                if (!mScrollObserverAdded){
                    mScrollObserverAdded = true;
                    final HVAdapterItem<T> currentItem = this;
                    addScrollObserver(new HVHorizontalScrollView.OnScrollObserver() {
                        @Override
                        public void onScroll(int l, int t, int oldl, int oldt) {
                            // Skips the row that scrolled. For example, dragging row A to x=120
                            // moves B and C to 120, while A keeps its own scroll.
                            for(HVAdapterItem<T> item : mAdapterItemObservers){
                                //判断不是自己，不是自己用来进行“同步”滚动的处理
                                if ( item != currentItem){
                                    item.mRightView.scrollTo(l,0);
                                }
                            }
                            for(HVHorizontalScrollView.OnScrollObserver observer : mOnScrollObserver){
                                observer.onScroll(l,t,oldl,oldt);
                            }
                            // Saved after the other rows and observers are updated, so listeners
                            // that run later read the newest offset.
                            offsetX = l;
                        }
                    });
                }

                // The layout listener is added once per item, so rebinding does not add
                // another scrollTo on layout.
                if (!mLayoutListenerAdded){
                    mLayoutListenerAdded = true;
                mRightView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on every global layout of the row's tree and re-applies the shared
                        // offset, so a row rebound or laid out after a scroll does not show an old
                        // x.
                        mRightView.scrollTo(offsetX,0);
                    }
                });
                }

                // Row data is bound last, after the scroll observer and layout listener are in
                // place.
                mViewHolder.convert(holder,itemData,position);
            }

            @Override
            public void setViews() {

            }
        };
    }

    public abstract HVAdapterItem.ViewConfig<T> createViewHelper();

    public void addScrollObserver(HVHorizontalScrollView.OnScrollObserver scrollObserver){
        mOnScrollObserver.add(scrollObserver);
    }


    public List<HVAdapterItem<T>> getAdapterItemObservers() {
        return mAdapterItemObservers;
    }

    /**
     * Rows rejoin syncing only when handleData runs for them again.
     */
    public void removeAllAdapterItemObserver(){
        mAdapterItemObservers.clear();
    }

    public int getOffsetX() {
        return offsetX;
    }
}
