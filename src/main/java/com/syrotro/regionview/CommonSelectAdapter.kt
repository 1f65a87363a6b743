/*
 * Base for single-choice lists whose item views are TextViews: it tracks one selected position and
 * the view currently showing it, and switches rows between highlighted and normal styling.
 * selectItem updates the position and restyles visible views at once. Subclasses apply the same
 * styling again in onBindViewHolder for rows bound later.
 */
package com.syrotro.regionview

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltarel.mvvm.BaseMvvmAdapter
import res.ColorRes
import xt.ColorUtil

abstract class CommonSelectAdapter<M, VH : RecyclerView.ViewHolder>(context: Context) :
    BaseMvvmAdapter<M, VH>(
        context
    ) {

    /**
     * Alias for selectedPosition; setting it only stores the index and restyles nothing until the
     * next bind or selectItem call.
     */
    var selectedIndex: Int
        get() = selectedPosition
        set(index) {
            selectedPosition = index
        }
    /**
     * Defaults to 0, so the first row appears selected before any selection is made.
     */
    var selectedPosition = 0
    var selectedView: TextView? = null

    /**
     * 通过传入的点击位置获取点击的view，并给该TextView着色，背景设置为另外的背景色
     * @param position 点击的位置
     */
    fun selectItem(position: Int) {
        // Without an attached RecyclerView the call does nothing and does not update
        // selectedPosition either.
        val recyclerView = recyclerView ?: return

        selectedPosition = position

        // 重置上一个选的item
        if (selectedView != null) {
            // The old view is reset before the new one is looked up, so a switch leaves only one
            // highlighted row on screen.
            resetItem(selectedView!!)
        }

        // 根据position 获取点击的view
        selectedView = recyclerView.layoutManager?.findViewByPosition(position) as TextView?
        if (selectedView != null) {
            // When the new position is off screen, findViewByPosition returns null and the
            // highlight is applied later, when the subclass binds that row.
            highlightItem(selectedView!!)
        }
    }

    /**
     * 高亮显示当前item
     * @param itemView 当前点击的View
     */
    fun highlightItem(itemView: TextView) {
        // 设置当前背景色
        itemView.setBackgroundColor(
            ColorUtil.getColor(
                context,
                ColorRes.sk_pop_bg_check_main_color
            )
        )
        // 字体设为加粗
        itemView.typeface = Typeface.DEFAULT_BOLD
        // 设置字体颜色
        itemView.setTextColor(ColorUtil.getColor(context, ColorRes.sk_pop_main_color))
    }

    /**
     * 重置item样式
     * @param itemView 需要重置样式的item
     */
    fun resetItem(itemView: TextView) {
        itemView.setBackgroundColor(
            ColorUtil.getColor(
                context,
                ColorRes.sk_pop_bg_card_color
            )
        )
        itemView.typeface = Typeface.DEFAULT
        itemView.setTextColor(
            ColorUtil.getColor(
                context,
                ColorRes.sk_pop_main_text_color
            )
        )
    }
}
