/*
 * Lets the user reorder the province list by dragging in any direction, with swiping turned off.
 * onSelectedChanged tints the picked row, onMove reorders the adapter's backing list and reports
 * the move, and clearView restores the card colour once the gesture ends.
 */
package com.landalix.wholesale.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import res.ColorRes
import app.net2.AppContextHolder
import java.util.Collections
import xt.ColorUtil

class OilProvinceEditItemTouchCallBack(
    private val oilProvinceAdapter: ProvinceEditListAdapter
) : ItemTouchHelper.Callback() {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag is allowed in all four directions; swipe flags are 0, so onSwiped stays empty.
        val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlag, 0)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.setBackgroundColor(ColorUtil.getColor(AppContextHolder.get(), ColorRes.sk_card_color))
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        viewHolder?.itemView?.setBackgroundColor(
            ColorUtil.getColor(
                AppContextHolder.get(),
                ColorRes.sk_card_infor
            )
        )
    }


    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Stops the RecyclerView's parent from intercepting touches during the drag.
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        val fromPosition = viewHolder.adapterPosition
        val targetPosition = target.adapterPosition
        val data = oilProvinceAdapter.getData()
        // Adjacent swaps shift every item between the two positions by one; e.g. moving 1 to 3
        // swaps (1,2) then (2,3), so the old item 1 ends at 3 and items 2 and 3 move up.
        if (fromPosition < targetPosition) {
            for (i in fromPosition until targetPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo targetPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        // Keeps the RecyclerView in step with the reordered list; returning true tells
        // ItemTouchHelper the move was applied.
        oilProvinceAdapter.notifyItemMoved(fromPosition, targetPosition)
        return true
    }
}
