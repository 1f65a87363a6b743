/*
 * Lets the user drag rows of a TalteVioAttentionEditAdapter to reorder them. ItemTouchHelper calls
 * onMove on each step of a drag, and onMove shifts the adapter's data and reports the move.
 * onSelectedChanged and clearView reset the row background to the card color when a drag starts
 * and ends, and swiping is turned off.
 */
package com.landalix.refinery.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ids8.ColorResources
import app.util.AppContext
import java.util.Collections
import chart2.ColorUtils2

class OilAttentionItemTouchCallBack(
    private val adapter: TalteVioAttentionEditAdapter,
) :
    ItemTouchHelper.Callback() {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        //拖动式允许ParentView 不拦截触摸事件
        val parent = recyclerView.parent
        parent.requestDisallowInterceptTouchEvent(true)
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        val dataList = adapter.getData()
        // Moving down, the item is swapped forward one slot at a time; for example, going from 1
        // to 3 swaps (1,2) then (2,3), so the rows in between shift up by one instead of trading
        // places with the target.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                val next = i + 1
                Collections.swap(dataList, i, next)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                val previous = i - 1
                Collections.swap(dataList, i, previous)
            }
        }

        // Returning true tells ItemTouchHelper the move was applied, so it keeps sending further
        // steps from the new position.
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.setBackgroundColor(ColorUtils2.getColor(AppContext.get(), ColorResources.sk_card_color))
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        viewHolder?.itemView?.setBackgroundColor(
            ColorUtils2.getColor(
                AppContext.get(), ColorResources.sk_card_color
            )
        )
    }

    //    拖动的标志
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // Drags are allowed in all four directions; a swipe flag of 0 means onSwiped is never
        // triggered.
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0
        )
    }
}
