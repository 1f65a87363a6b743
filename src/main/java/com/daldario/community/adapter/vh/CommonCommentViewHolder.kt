/*
 * Base for comment rows: each subclass binds a comment model together with its adapter position.
 */
package com.daldario.community.adapter.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldario.apicommunityserver.model.LanreRoCommentModel

abstract class CommonCommentViewHolder(rootView: View) :
    RecyclerView.ViewHolder(rootView){
    abstract fun bind(position: Int, comment: LanreRoCommentModel)
}
