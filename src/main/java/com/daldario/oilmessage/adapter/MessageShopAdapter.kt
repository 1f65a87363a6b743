/*
 * Lists shop and order system notices, wrapping each in a MessageShopItemViewModel for its row.
 * Tapping a row reads the view model back from the binding and acts on its url. The exact value
 * methodContactKefu opens the customer-service dialog when the adapter's context is an Activity.
 * Any other url goes to PublicUtils.commonJump with an empty Intent.
 */
package com.daldario.oilmessage.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import messageres.BR
import messageres.R
import app.support.WeChatHelper
import com.alnobex.daldario.middleware.util.PublicUtils
import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilmessage.databinding.LayoutItemShopOrOrderBinding
import com.daldario.oilmessage.viewmodels.MessageShopItemViewModel
import com.veltarel.mvvm.BaseMvvmAdapter

class MessageShopAdapter(context: Context) :
    BaseMvvmAdapter<SystemNotice, MessageShopAdapter.SystemBulletinViewHolder>(context) {

    override fun onBindViewHolder(holder: SystemBulletinViewHolder, position: Int) {
        holder.binding.setVariable(BR.viewModel, MessageShopItemViewModel(items[position]))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemBulletinViewHolder {
        val binding =
            inflateBinding(parent, R.layout.layout_item_shop_or_order) as LayoutItemShopOrOrderBinding
        return SystemBulletinViewHolder(binding)
    }


    inner class SystemBulletinViewHolder(val binding: LayoutItemShopOrOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onItemClick(it)
            }
        }

        fun onItemClick(view: View) {
            binding.viewModel?.let {
                // TextUtils.equals accepts null, so a null url falls through to the commonJump
                // branch.
                if (TextUtils.equals("methodContactKefu", it.bean.url)) {
                    // With a non-Activity context the customer-service url does nothing on tap.
                    if (context is Activity) {
                        WeChatHelper.showServiceDialog(context)
                    }
                } else {
                    // Uses the tapped view's context rather than the adapter's.
                    PublicUtils.commonJump(
                        view.context,
                        it.bean.url,
                        Intent()
                    )
                }
            }

        }
    }

}
