/*
 * A separate view that draws only the highlight state, using the renderer and highlight array that
 * the chart writes into its public fields before invalidating it.
 */
package com.dradetra.corechart.charts;

import utils.Highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import renderers.DataRenderer;

public class HilightLayer extends View {

    public Highlight[] highlighted;
    public DataRenderer renderer;

    public HilightLayer(Context context) {
        super(context);
    }

    public HilightLayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HilightLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * postInvalidate lets this be called off the UI thread; afterwards onDraw draws nothing until
     * a renderer is set again.
     */
    public void clear() {
        renderer = null;
        highlighted = null;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null == renderer) {
            return;
        }

        // A null array means no selection, so the renderer draws its no-highlight state instead.
        if (highlighted != null) {
            renderer.drawHighlighted(canvas, highlighted);
        } else {
            renderer.drawWithoutHighlight(canvas);
        }
    }
}
