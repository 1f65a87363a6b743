/*
 * Insets grid cells by span index. The first column gets no left inset, the last gets no right
 * inset, and the middle column is padded on both sides, with equal top and bottom gaps.
 */
package com.landalix.exclusivereport.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 网格布局中间间距
 *
 */
internal class GridMiddleItemDecoration(
    context: Context,
    edge: Int,
    middle: Int,
    @SuppressLint("SupportAnnotationUsage") @IntRange(
        from = 1,
        to = Int.MAX_VALUE.toLong()
    ) private val spanCount: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * Both values are converted once at construction; with edge 8, middle 4 and density 2,
     * edgeSpacing is 16 px and middleSpacing is 8 px.
     */
    private val edgeSpacing = dpToPx(context, edge.toFloat())
    private val middleSpacing = dpToPx(context, middle.toFloat())

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // The cast needs a GridLayoutManager; span indexes outside 0 to 2 keep the zero horizontal
        // insets set by super.
        when ((view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
            0 -> { // 第一列
                outRect.left = 0
                // With those values, each inner side gets 16 + 8 / 2 = 20 px.
                outRect.right = edgeSpacing + middleSpacing / 2
            }
            2 -> { // 最后一列
                outRect.left = edgeSpacing + middleSpacing / 2
                outRect.right = 0
            }
            1 -> { // 中间列
                outRect.left = edgeSpacing + middleSpacing / 2
                outRect.right = edgeSpacing + middleSpacing / 2
            }
        }
        outRect.top = edgeSpacing
        outRect.bottom = outRect.top
    }

    /**
     * dp 转 px
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 5 dp at density 1.5 is 7.5 + 0.5 = 8 px.
        return (dp * density + .5f).toInt()
    }
}
