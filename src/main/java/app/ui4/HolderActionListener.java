/*
 * Callback that passes a RecyclerView ViewHolder to whatever handles its action.
 */
package app.ui4;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder 事件回调
 */
public interface HolderActionListener {
    void onHolderAction(RecyclerView.ViewHolder holder);
}
