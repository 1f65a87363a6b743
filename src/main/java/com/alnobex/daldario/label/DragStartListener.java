/*
 * Callback that LabelAdapter calls with a holder on long press to begin dragging it.
 */
package com.alnobex.daldario.label;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartListener {
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
