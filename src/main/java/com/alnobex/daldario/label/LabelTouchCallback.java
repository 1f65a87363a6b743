/*
 * Connects an ItemTouchHelper to an ItemTouchAdapter: drag moves call moveItem, swipes call
 * removeItem, and holders that implement ItemStateListener are told when a gesture starts and
 * ends. Grid layouts allow dragging in all four directions but no swiping; other layouts drag
 * vertically and swipe sideways. Swiped rows fade as they slide, and clearView brings back full
 * opacity afterwards.
 */
package com.alnobex.daldario.label;

import android.graphics.Canvas;
import android.os.Build;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public class LabelTouchCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter adapter;

    public LabelTouchCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0 for grids, so isItemViewSwipeEnabled has no effect there.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items of different view types never trade places; otherwise onMove reports true whatever
        // moveItem returns.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Removes the swiped row by its current adapter position.
        adapter.removeItem(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {// 对侧滑的状态做单独处理，半透明化整个View
            // Opacity falls linearly with distance: a 300-pixel-wide row swiped 150 pixels draws
            // at alpha 0.5; super is skipped here, so translation is set by hand.
            final float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                viewHolder.itemView.setAlpha(alpha);
                viewHolder.itemView.setTranslationX(dX);
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // present three states: Idle, Swiping, Dragging. So need special process for two states other than Idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemStateListener) {
                final ItemStateListener itemTouchHelperViewHolder = (ItemStateListener) viewHolder;
                itemTouchHelperViewHolder.onItemSelected();
            }
        }
        // super keeps ItemTouchHelper's own selection handling for every state.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Undoes the fade from a swipe that did not complete.
            viewHolder.itemView.setAlpha(1.0F);
        }

        if (viewHolder instanceof ItemStateListener) {
            final ItemStateListener itemTouchHelperViewHolder = (ItemStateListener) viewHolder;
            // Lets the holder drop its selected look.
            itemTouchHelperViewHolder.onItemCleared();
        }
    }

}
