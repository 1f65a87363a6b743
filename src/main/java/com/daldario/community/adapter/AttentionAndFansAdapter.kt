/*
 * Shows a list of follow and fan entries. Each entry is bound as a FollowsFansItem that pairs the
 * row's position with its FollowsFansModel. Each holder wires its click listeners once, when it is
 * created, and reads binding.item at click time, so a click acts on whatever row is bound at that
 * moment. Avatar and nickname taps open the user's community page. The operate area asks the view
 * model to follow or cancel, passing the bound position so the view model can address that row.
 */
package com.daldario.community.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldario.apicommunityserver.model.FollowsFansModel
import com.daldario.community.databinding.LayoutItemAttentionFocusBinding
import com.daldario.community.ui.UserCommunityListActivity
import com.daldario.community.vm.AttentionAndFansViewModel
import com.veltarel.mvvm.BaseMvvmAdapter

import app.community.trade.FollowsFansItem

import xf.BindingVariables
import res.LayoutRes

class AttentionAndFansAdapter(context: Context, val attentionAndFansViewModel: AttentionAndFansViewModel) :
    BaseMvvmAdapter<FollowsFansModel, AttentionAndFansAdapter.AttentionFansViewHolder>(context) {
    override fun onBindViewHolder(holder: AttentionFansViewHolder, position: Int) {
        // The position is captured at bind time. It is the index the row had when it was last
        // bound, and it is what gets sent back to the view model on a follow tap.
        holder.binding.setVariable(BindingVariables.item, FollowsFansItem(position, items[position]))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionFansViewHolder {
        val binding = inflateBinding<LayoutItemAttentionFocusBinding>(parent, LayoutRes.layout_item_attention_focus)
        return AttentionFansViewHolder(binding)
    }

    inner class AttentionFansViewHolder(val binding: LayoutItemAttentionFocusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.avatarView.setOnClickListener { onAvatarClick(this@AttentionFansViewHolder, it) }
            binding.nicknameView.setOnClickListener { onNameClick(this@AttentionFansViewHolder, it) }
            binding.operateLayout.setOnClickListener { onFocusButtonClick(this@AttentionFansViewHolder, this@AttentionAndFansAdapter, it) }
        }


        /**
         * Stops silently if the item, its model or the uid is null. The cast needs the adapter to
         * have been built with an Activity context; any other Context throws ClassCastException.
         */
        fun openUserCommunity(binding:LayoutItemAttentionFocusBinding) {
            val item = binding.item
            item?.let {
                val model = item.followsFansModel
                model?.let {
                    val uid = model.uid
                    uid?.let {
                       UserCommunityListActivity.start(context as Activity, uid)

                    }
                }
            }
        }
    }


    private fun AttentionFansViewHolder.onFocusButtonClick(viewHolder: AttentionFansViewHolder, adapter: AttentionAndFansAdapter, view: View) {
        val item = viewHolder.binding.item
        item?.let {
            viewHolder.binding.loadingView.visibility = View.VISIBLE
            val model = item.followsFansModel
            // Status 1 or 4 goes to cancelFollow with that status passed along, 2 goes to follow,
            // and any other value makes no call.
            when (model.focus_status) {
                1, 4 -> {
                    adapter.attentionAndFansViewModel.cancelFollow(model.uid, viewHolder.binding.item!!.position, model.focus_status)
                }
                2 -> {
                    adapter.attentionAndFansViewModel.follow(model.uid, viewHolder.binding.item!!.position, 2)
                }

            }
        }
    }


    fun onAvatarClick(viewHolder: AttentionFansViewHolder,view: View) {
        viewHolder.openUserCommunity(viewHolder.binding)
    }


    fun onNameClick(viewHolder: AttentionFansViewHolder,view: View) {
        viewHolder.openUserCommunity(viewHolder.binding)
    }
}
