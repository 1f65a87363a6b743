/*
 * Connects ItemTouchHelper gestures to an ItemTouchAdapter, passing adapter positions: drags call
 * moveItem and swipes call removeItem. Grids allow dragging in four directions and no swipe, while
 * other layouts allow vertical drags and horizontal swipes. Swipes fade the row as it moves, and
 * clearView restores full opacity. Holders that implement ItemStateListener are told when a
 * gesture starts and when it is cleared.
 */
package com.alnobex.daldario.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.label.ItemStateListener;
import com.alnobex.daldario.label.ItemTouchAdapter;

/**
 * Drag-and-swipe callback that passes moves and dismissals to an ItemTouchAdapter.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public final ItemTouchAdapter adapter;

    public SimpleItemTouchHelperCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores the opacity lowered in onChildDraw during a swipe, including for rows that snap
        // back.
        viewHolder.itemView.setAlpha(1f);
        if (viewHolder instanceof ItemStateListener) {
            ((ItemStateListener) viewHolder).onItemCleared();
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true; // 启用长按拖动
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is enabled here, but getMovementFlags gives grids no swipe direction.
        return true; // 启用滑动
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0; // 拖动的方向
        int swipeFlags = 0; // 滑动的方向
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 如果布局是GridLayoutManager，允许上下左右移动
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            // 否则，允许上下拖动
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END; // 允许左右滑动
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Opacity falls linearly with horizontal distance: a dX of 100 on a 400px row gives 1
            // - 100/400 = 0.75, reaching 0 at the full width.
            final float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drags keep the default drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * 当被拖动的ItemView移动到一个新位置时被调用
     *
     * @param recyclerView 附加到RecyclerView的视图容器
     * @param viewHolder   拖拽过程中的ItemView的ViewHolder
     * @param target       要放置被拖拽的Item的ItemView的ViewHolder
     * @return true 表示交换了Item
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false; // 如果类型不匹配，不拖动，返回false
        }
        // Passes both adapter positions to moveItem; returning true tells ItemTouchHelper the move
        // happened.
        adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Covers both drag and swipe; the idle state at the end of a gesture is handled in
        // clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // 改变拖动时item选中状态的background颜色变化
            if (viewHolder instanceof ItemStateListener) {
                ((ItemStateListener) viewHolder).onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Removes the swiped item by its adapter position.
        adapter.removeItem(viewHolder.getAdapterPosition());
    }

}
