/*
 * Draws a single header over the list after its children. Each frame finds the first visible
 * position and the child under the header's bottom edge, then compares the section ids on either
 * side of that child. At a section boundary near the top, the header is drawn shifted upward so
 * the incoming child pushes it off; otherwise it is bound to the first visible section and drawn
 * at the top. adapter and headerHolder must be set before drawing, and the header view is drawn at
 * its current size, never measured or laid out here.
 */
package org.ellalix.widget.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderItemDecorator extends RecyclerView.ItemDecoration {
    public StickyAdapter adapter;
    public View headerView;
    public RecyclerView.ViewHolder headerHolder;
    public int currentHeaderId;

    /**
     * 将header 绘制到canvas
     */
    public final void drawHeader(Canvas c){
        c.save();
        c.translate(0,0);
        headerHolder.itemView.draw(c);
        c.restore();
    }

    /**
     * 查找覆盖给定 y 位置的child
     */
    public final View findChildUnder(RecyclerView rv,int y){
        for(int i=0;i<rv.getChildCount();i++){
            View child=rv.getChildAt(i);
            // Matches a child whose top is at or above y and whose bottom is below it, and returns
            // the first such child in child order.
            if(child.getBottom()>y&&child.getTop()<=y){
                return child;
            }
        }
        return null;
    }

    public final void drawStickyHeader(Canvas c,View childUnder){
        c.save();
        // The header's top sits one child height above the child's top: with a child top of 30 and
        // a height of 50, the header starts at -20 and slides off as the child rises.
        c.translate(0,childUnder.getTop()-childUnder.getHeight());
        headerHolder.itemView.draw(c);
        c.restore();
    }

    public final boolean isHeaderStuck(View child){
        int childHeaderOffset=child.getTop()-child.getHeight();
        // The header is stuck while the child's top is between 0 and its height, for example 0 to
        // 50 for a 50px child.
        return child.getTop()>=0&&childHeaderOffset<=0;
    }

    public final void updateHeader(int adapterPosition,int nextId){
        int id=adapter.getHeaderId(adapterPosition);
        // An id of -1 means there is no header, so the holder keeps its previous binding.
        if(id!=-1){
            // The adapter position is passed to the binder as its position argument, and the nextId
            // parameter is never read.
            adapter.onBindHeaderViewHolder(headerHolder,adapterPosition);
            currentHeaderId=id;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int firstVisiblePosition=-1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if(layoutManager==null){
            return;
        }

        if(layoutManager instanceof LinearLayoutManager){
            firstVisiblePosition=((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }else{
            View child = parent.getChildAt(0);
            if(child!=null){
                firstVisiblePosition=parent.getChildAdapterPosition(child);
            }
        }

        // No visible item means there is nothing to draw this frame.
        if(firstVisiblePosition==-1){
            return;
        }

        View header = this.headerView;
        View childInContact = findChildUnder(parent, headerHolder.itemView.getBottom());
        if (childInContact != null) {
            header = childInContact;
        }
        // If nothing sits under the header and none was remembered, the first visible item's view
        // is used.
        if (header == null) {
            header = layoutManager.findViewByPosition(firstVisiblePosition);
        }
        // Kept across frames, so the next frame falls back to this view when no child lies under
        // the header.
        this.headerView = header;

        final int adapterPosition = parent.getChildAdapterPosition(header);
        final int currentHeaderPosition;
        final int nextHeaderPosition;
        // Differing ids before and at this child mean the child begins a new section; at position
        // 0 or NO_POSITION both ids come from the first visible item, so no boundary is seen.
        if (adapterPosition > 0) {
            currentHeaderPosition = adapter.getHeaderId(adapterPosition - 1);
            nextHeaderPosition = adapter.getHeaderId(adapterPosition);
        } else {
            currentHeaderPosition = adapter.getHeaderId(firstVisiblePosition);
            nextHeaderPosition=currentHeaderPosition;
        }
        if (currentHeaderPosition == -1) {
            return;
        }
        if (currentHeaderPosition != nextHeaderPosition) {
            if (isHeaderStuck(header)) {
                // The header is bound to the first visible section and drawn offset above the
                // incoming child.
                updateHeader(firstVisiblePosition, adapterPosition);
                drawStickyHeader(c, header);
                return;
            }
        }
        // With no active boundary, the header is bound to the first visible section and drawn at
        // the top.
        updateHeader(firstVisiblePosition, -1);
        drawHeader(c);
    }

}
