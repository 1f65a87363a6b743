/*
 * Forwards item clicks to the static FloatWindowBigView.handleItemClick, passing the big window
 * and context captured by create along with the click's own arguments unchanged.
 */
package com.alnobex.daldario.floatwindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class BigWindowItemClickListener implements OnItemClickListener {

    private final FloatWindowBigView bigWindow;
    private final Context context;

    private BigWindowItemClickListener(FloatWindowBigView bigWindow, Context context) {
        this.bigWindow = bigWindow;
        this.context = context;
    }

    /**
     * Static factory; the constructor is private, so instances come only from here.
     */
    public static OnItemClickListener create(FloatWindowBigView bigWindow, Context context) {
        return new BigWindowItemClickListener(bigWindow, context);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FloatWindowBigView.handleItemClick(bigWindow, context, parent, view, position, id);
    }
}
