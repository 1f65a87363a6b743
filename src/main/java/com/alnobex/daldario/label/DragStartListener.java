package com.alnobex.daldario.label;

import android.support.v7.widget.RecyclerView;

/**
 * Called to start a drag for the given holder, for example after a long press.
 */
public interface DragStartListener {
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
