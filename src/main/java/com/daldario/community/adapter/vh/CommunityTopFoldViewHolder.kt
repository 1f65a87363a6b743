/*
 * Binds a folded top post by wrapping the position and module in a `LanreRoItem` set as the
 * layout's model variable. Clicks read that model back from the binding, so they act on whichever
 * post is bound at click time. A root tap opens the post detail, and an avatar tap opens the
 * author's post list by uid.
 */
package com.daldario.community.adapter.vh

import android.content.Context
import android.view.View
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.databinding.LayoutCircleItemTopFoldBinding
import com.daldario.community.ui.CommunityDetailActivity
import com.daldario.community.ui.UserCommunityListActivity
import communityres.BindingVariables
import app.community.trade.LanreRoItem

class CommunityTopFoldViewHolder(
    context: Context,
    private val binding: LayoutCircleItemTopFoldBinding
) : CommonCommunityViewHolder(binding.root) {

    override fun bind(position: Int, circleModule: LanreRoModule) {
        // Applies the new model at once, so the views and the model that the click handlers read
        // match this position before the next frame.
        binding.setVariable(BindingVariables.model, LanreRoItem(position, circleModule))
        binding.executePendingBindings()
    }

    override fun recycle() {

    }

    companion object {
        //item点击 , 跳转帖子详情
        fun openCommunityDetail(
            context: Context,
            holder: CommunityTopFoldViewHolder,
            v: View?
        ) {
            // The detail screen is started with whatever module is bound, even when it is null.
            val model = holder.binding.model
            val module = model?.circleModule
            CommunityDetailActivity.start(context, module)
        }

        //item点击 ，跳转个人主页
        fun openUserCommunity(
            holder: CommunityTopFoldViewHolder,
            context: Context,
            v: View?
        ) {
            val model = holder.binding.model
            val module = model?.circleModule
            // The user page needs the module's uid, so nothing opens while no model is bound.
            if (module != null) {
                UserCommunityListActivity.start(context, module.uid)
            }
        }
    }

    init {
        // The constructor's `context` is captured here and used to start both screens.
        binding.root.setOnClickListener { v: View? ->
            openCommunityDetail(
                context,
                this,
                v
            )
        }
        binding.ivAvatar.setOnClickListener { v: View? ->
            openUserCommunity(
                this,
                context,
                v
            )
        }
    }
}
