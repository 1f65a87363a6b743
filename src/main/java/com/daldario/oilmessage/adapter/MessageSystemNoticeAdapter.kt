/*
 * Shows SystemAnnounceNotice items in a RecyclerView and opens a target when a row is tapped. Each
 * row holds a SystemNoticeItemViewModel, set at bind time. The holder adds its click listener
 * once, when it is created. At tap time it reads the view model back from the binding, so the tap
 * routes by whichever notice is bound to that reused row now.
 */
package com.daldario.oilmessage.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnobex.daldario.middleware.util.PublicUtils
import com.daldario.apimsgbox.model.SystemAnnounceNotice
import com.daldario.oilmessage.databinding.LayoutItemSystemNoticeBinding
import com.daldario.oilmessage.viewmodels.SystemNoticeItemViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import messageres.BR
import messageres.R

class MessageSystemNoticeAdapter(
    context: Context
) :
    BaseMvvmAdapter<SystemAnnounceNotice, MessageSystemNoticeAdapter.SystemBulletinViewHolder>(
        context
    ) {
    override fun onBindViewHolder(holder: SystemBulletinViewHolder, position: Int) {
        // A new view model wraps items[position] on every bind. Running the pending bindings at
        // once lets the row show this notice before it is drawn.
        holder.binding.setVariable(BR.viewModel, SystemNoticeItemViewModel(items[position]))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemBulletinViewHolder {
        return SystemBulletinViewHolder(
            inflateBinding(
                parent,
                R.layout.layout_item_system_notice
            ) as LayoutItemSystemNoticeBinding
        )
    }


    inner class SystemBulletinViewHolder(
        val binding: LayoutItemSystemNoticeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(View.OnClickListener {
                onItemClick(this, it)
            })

        }

        private fun onItemClick(holder: SystemBulletinViewHolder, it: View) {
            // A row with no view model bound yet ignores the tap.
            val model = binding.viewModel ?: return
            // Only the actions "HTML5" (jump to h5url) and "PAGE" (jump to androidAction) lead
            // anywhere. Any other action, or a null one, does nothing.
            if (TextUtils.equals("HTML5", model.bean.action)) {
                PublicUtils.commonJump(it.context, model.bean.h5url, Intent())
            } else if (TextUtils.equals("PAGE", model.bean.action)) {
                PublicUtils.commonJump(it.context, model.bean.androidAction, Intent())
            }
        }

    }


}
