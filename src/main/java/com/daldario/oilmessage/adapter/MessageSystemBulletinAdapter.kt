/*
 * Lists system bulletins, each wrapped in a SystemBulletItemViewModel and set as the row's
 * viewModel binding variable. The click listener is attached once per view holder in init. The
 * handler reads whichever view model is bound at tap time, so a recycled row opens the bulletin it
 * currently shows.
 */
package com.daldario.oilmessage.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import messageres.BR
import messageres.R
import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilmessage.databinding.LayoutItemSystemBulletinBinding
import com.daldario.oilmessage.ui.SystemBulletDetailActivity
import com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel
import com.veltarel.mvvm.BaseMvvmAdapter

class MessageSystemBulletinAdapter(context: Context) :
    BaseMvvmAdapter<SystemNotice, MessageSystemBulletinAdapter.SystemBulletinViewHolder>(context) {

    override fun onBindViewHolder(holder: SystemBulletinViewHolder, position: Int) {
        holder.binding.setVariable(BR.viewModel, SystemBulletItemViewModel(items[position]))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemBulletinViewHolder {
        val binding =
            inflateBinding(parent, R.layout.layout_item_system_bulletin) as LayoutItemSystemBulletinBinding
        return SystemBulletinViewHolder(binding)
    }


    inner class SystemBulletinViewHolder(val binding: LayoutItemSystemBulletinBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onItemClick(it)
            }
        }

        fun onItemClick(view: View) {
            // With no view model bound a tap does nothing; otherwise the whole view model is
            // handed to the detail activity's start method.
            binding.viewModel?.let {
                SystemBulletDetailActivity.start(view.context, it)
            }
        }
    }

}
