/*
 * Forwards a view click to an ItemClickCallback along with the position fixed at construction, so
 * one callback can serve many list items.
 */
package app.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int position;
    public final ItemClickCallback listener;

    public IndexedClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        public abstract void onItemClick(int position, View v);
    }
}
