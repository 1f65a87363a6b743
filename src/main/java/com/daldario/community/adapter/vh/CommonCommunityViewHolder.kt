/*
 * Base for community feed rows, with a recycle hook and a visibility callback that does nothing
 * unless overridden.
 */
package com.daldario.community.adapter.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldario.apicommunityserver.model.LanreRoModule

abstract class CommonCommunityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(position: Int, circleModule: LanreRoModule)
    abstract fun recycle()
    open fun onVisibilityChanged(visible: Boolean) {}
}
