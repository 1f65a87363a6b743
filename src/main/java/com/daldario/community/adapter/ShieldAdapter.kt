/*
 * Lists shielded users in a RecyclerView, binding each ShieldModel with its position as a
 * ShieldItem into an inflated row layout. Click listeners are attached once per view holder and
 * read whichever ShieldItem was bound last, so after recycling they act on the current row. A tap
 * on the operate area goes through ShieldHelper's unshield dialog, whose callback shows the
 * loading view and calls ShieldViewModel.cancelShield. A tap on the avatar or nickname opens that
 * user's community list.
 */
package com.daldario.community.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldario.apicommunityserver.model.ShieldModel
import com.daldario.community.databinding.LayoutItemShieldBinding
import com.daldario.community.ui.UserCommunityListActivity
import com.daldario.community.vm.ShieldViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import app.community.ShieldHelper
import app.community.trade.ShieldItem
import res.BindingVariables
import res.LayoutRes

class ShieldAdapter(context: Activity, val shieldViewModel: ShieldViewModel) :
    BaseMvvmAdapter<ShieldModel, ShieldAdapter.ShieldViewHolder>(context) {
    override fun onBindViewHolder(holder: ShieldViewHolder, position: Int) {
        // The position is stored with the model so that the unshield callback can later tell the
        // view model which row the request came from.
        val item = ShieldItem(position, items[position])
        holder.binding.setVariable(BindingVariables.shieldItem, item)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShieldViewHolder {
        val binding =
            inflateBinding(parent, LayoutRes.layout_item_shield) as LayoutItemShieldBinding
        return ShieldViewHolder(binding)
    }

    private fun onUnshieldClick(viewHolder: ShieldViewHolder, adapter: ShieldAdapter, v: View) {
        // Rows whose uid is null or empty are ignored; TextUtils.isEmpty covers both cases, which
        // is what the uid!! below relies on.
        viewHolder.binding.shieldItem?.takeIf { !TextUtils.isEmpty(it.shieldModel.uid) }?.let { item ->
            ShieldHelper.showUnshieldDialog(adapter.context) {
                // Show the loading view while the shield is being cancelled
                viewHolder.binding.loadingView.visibility = View.VISIBLE
                adapter.shieldViewModel.cancelShield(item.shieldModel.uid!!, item.position)
            }
        }
    }

    /**
     * Inner so that its listeners can reach the adapter's private click handlers and its context.
     */
    inner class ShieldViewHolder(val binding: LayoutItemShieldBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.operateLayout.setOnClickListener {
                onUnshieldClick(
                    this,
                    this@ShieldAdapter,
                    it
                )
            }
            binding.avatarView.setOnClickListener { onAvatarClick(this, it) }
            binding.nicknameView.setOnClickListener { onNameClick(this, it) }
        }

        fun openUserCommunity(binding: LayoutItemShieldBinding) {
            // The model is read at click time; a holder that has not been bound yet has no
            // shieldItem and opens nothing.
            val uid = binding.shieldItem?.shieldModel?.uid
            uid?.let {
                UserCommunityListActivity.start(this@ShieldAdapter.context as Activity, it)
            }
        }

    }

    private fun onAvatarClick(viewHolder: ShieldViewHolder, v: View) {
        viewHolder.openUserCommunity(viewHolder.binding)
    }

    private fun onNameClick(viewHolder: ShieldViewHolder, v: View) {
        viewHolder.openUserCommunity(viewHolder.binding)
    }
}
