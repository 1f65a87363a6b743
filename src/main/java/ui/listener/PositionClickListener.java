/*
 * Click listener that fixes a row position at construction and passes it, with the clicked view,
 * to an OnPositionClickListener.
 */
package ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final OnPositionClickListener listener;

    public PositionClickListener(OnPositionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reports the position captured when this listener was created, not the view's current
        // position.
        listener.onPositionClick(position, v);
    }

    public interface OnPositionClickListener {
        void onPositionClick(int position, View view);
    }
}
