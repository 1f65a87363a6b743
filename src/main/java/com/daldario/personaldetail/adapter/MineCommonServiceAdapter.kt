/*
 * Binds each CommonServiceData item to layout_item_mine_service through the serviceData
 * data-binding variable.
 */
package com.daldario.personaldetail.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldario.personaldetail.BR
import com.daldario.personaldetail.R
import com.daldario.personaldetail.databinding.LayoutItemMineServiceBinding
import com.daldario.personaldetail.model.CommonServiceData
import com.veltarel.mvvm.BaseMvvmAdapter
import util.DensityUtils

class MineCommonServiceAdapter(context: Context) :
    BaseMvvmAdapter<CommonServiceData, MineCommonServiceAdapter.MineServiceViewHolder>(
        context
    ) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MineServiceViewHolder {
        // The cast assumes the binding inflated from layout_item_mine_service is a
        // LayoutItemMineServiceBinding.
        return MineServiceViewHolder(
            inflateBindingWithListeners(viewGroup,
                R.layout.layout_item_mine_service,
                true,
                false) as LayoutItemMineServiceBinding
        )
    }

    override fun onBindViewHolder(holder: MineServiceViewHolder, position: Int) {
        val binding = holder.binding
        // The 16dp value is converted to pixels on each bind. The left and right padding are set
        // to 0, replacing any the layout declares.
        val padding = DensityUtils.dp2px(context, 16f)
        binding.root.setPadding(0, padding, 0, padding)
        binding.setVariable(BR.serviceData, items[position])
        // Applying the binding immediately keeps a recycled row from briefly showing its previous
        // item.
        binding.executePendingBindings()
    }


    inner class MineServiceViewHolder(val binding: LayoutItemMineServiceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
