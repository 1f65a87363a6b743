/*
 * Callback for an action on a list row, given its position and views.
 */
package app.quote.view;

import android.view.View;

public interface ItemActionListener {
    boolean onAction(int position, View actionView, View contentView);
}
