/*
 * Builds a list row split into a fixed left part and a horizontally scrolling right part.
 * bindViews finds both containers in the shared row layout and inflates the subclass's left and
 * right layouts into them. A ViewConfig supplies the layout ids and binds each row's data.
 */
package com.component.refreshlayout.hvrecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.component.refreshlayout.R;
import com.component.refreshlayout.recyclerview.AdapterItem;

//横向滚动item
public abstract class HVAdapterItem<T> implements AdapterItem<T> {
    public FrameLayout mLeftView;
    public HVHorizontalScrollView mRightView;
    /**
     * Set once at construction; supplies the layout ids and the per-row binding through convert.
     */
    public ViewConfig<T> mViewHolder;

    public HVAdapterItem(ViewConfig<T> viewConfig){
        this.mViewHolder = viewConfig;
    }

    /**
     * Has no effect before bindViews, because mRightView is still null then.
     */
    public void addScrollObserver(HVHorizontalScrollView.OnScrollObserver scrollObserver){
        if (mRightView != null){
            mRightView.addScrollObserver(scrollObserver);
        }
    }


    @Override
    public void bindViews(View root) {
        mLeftView = root.findViewById(R.id.hv_left_layout);
        mRightView = root.findViewById(R.id.hv_right_layout);
        // Attaches the inflated layouts to the containers, so they become children of the row and
        // not separate roots.
        LayoutInflater.from(root.getContext()).inflate(getLeftLayoutResId(),mLeftView);
        LayoutInflater.from(root.getContext()).inflate(getRightLayoutResId(),mRightView);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.hv_dapter_item;
    }


    public abstract int getLeftLayoutResId();

    public abstract int getRightLayoutResId();

    public static abstract class ViewConfig<T>{
        public abstract int getLeftLayoutResId();

        public abstract int getRightLayoutResId();

        public abstract void convert(Object holder, T itemData, int position);
    }
}
