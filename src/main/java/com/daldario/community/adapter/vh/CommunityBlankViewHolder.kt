/*
 * Placeholder comment row: a bare View that ignores every model passed to bind.
 */
package com.daldario.community.adapter.vh

import android.content.Context
import android.view.View
import com.daldario.apicommunityserver.model.LanreRoCommentModel

class CommunityBlankViewHolder(context: Context) :
    CommonCommentViewHolder(View(context)) {
    override fun bind(position: Int, comment: LanreRoCommentModel) {
    }
}
