/*
 * Passes tab selections from a TabScrollButton to a data-binding Consumer, handing over only the
 * selected TitleBarItem.
 */
package com.kelin.mvvmlight.binding.tab;

import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;

public final class TabBindings {

    /**
     * 标签页点击选择绑定
     *
     * @param view the TabScrollButton view
     * @param consumer The callback of selected
     */
    public static void bindTabSelect(TabScrollButton view, final Consumer<TitleBarItem> consumer) {
        view.setOnCheckedChangeListener(new TabScrollButton.OnTabCheckedListener() {
            @Override
            public void onTabChecked(int index, TitleBarItem item) {
                // The tab index is dropped. A null consumer ignores the selection.
                if (consumer != null) {
                    consumer.accept(item);
                }
            }
        });
    }
}
