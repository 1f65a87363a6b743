/*
 * Caps the RecyclerView's height at maxHeight and measures normally below it. The limit comes from
 * the maxHeight XML attribute when the view is inflated with attributes, or from
 * setMaxHeightBeforeMeasure.
 */
package com.daldario.marketmap.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import marketmapres.R

class LimitHeightRecyclerView : RecyclerView {
    /**
     * In pixels; 0, the default when the attribute is absent, means no cap.
     */
    private var maxHeight = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }


    @SuppressLint("CustomViewStyleable", "Recycle")
    private fun readAttributes(attrs: AttributeSet?) {
        val attributes = getContext().obtainStyledAttributes(attrs,R.styleable.LimitHeightRecyclerView)
        maxHeight = attributes.getDimension(R.styleable.LimitHeightRecyclerView_maxHeight,0f).toInt()
        attributes.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // Trims only after the normal measure: content needing 500 with maxHeight 300 reports 300.
        if (maxHeight > 0 && measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }

    /**
     * Applies from the next measure pass; no layout is requested here.
     */
    fun setMaxHeightBeforeMeasure(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
