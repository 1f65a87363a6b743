/*
 * Callback pair for an item view being attached and then detached.
 */
package app.ui3;

import android.view.View;

/**
 * 用于监听itemView的attach和detach事件
 */
public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
