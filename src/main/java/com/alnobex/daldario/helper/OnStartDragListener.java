/*
 * One callback that receives the RecyclerView.ViewHolder for which a drag should start.
 */
package com.alnobex.daldario.helper;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
