/*
 * Shows menu entries and reports a tapped entry through the onMenuCallBack lambda. Each holder
 * sets its root click listener once. The handler reads the menu model from the binding at click
 * time and does nothing if none is bound.
 */
package com.daldario.community.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldario.community.databinding.LayoutCommunityDetailItemMenuBinding
import com.daldario.community.model.CommunityDetailMenuModel
import com.veltarel.mvvm.BaseMvvmAdapter

import xf.BindingVariables
import res.LayoutRes

class CommunityDetailMenuAdapter(context: Context, val  onMenuCallBack : (CommunityDetailMenuModel) -> Unit) : BaseMvvmAdapter<CommunityDetailMenuModel,CommunityDetailMenuAdapter.CommunityDetailMenuVH>(context) {
    override fun onBindViewHolder(holder: CommunityDetailMenuVH, position: Int) {
        holder.binding.setVariable(BindingVariables.menuModel,items[position])
        // Running the bindings right away keeps binding.menuModel current, which matters because
        // the click handler reads it.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityDetailMenuAdapter.CommunityDetailMenuVH {
        return CommunityDetailMenuVH(inflateBinding(parent,LayoutRes.layout_community_detail_item_menu))
    }


     inner class CommunityDetailMenuVH (val binding:LayoutCommunityDetailItemMenuBinding) : RecyclerView.ViewHolder(binding.root){

        init {
            binding.root.setOnClickListener { onItemClick(this@CommunityDetailMenuVH,this@CommunityDetailMenuAdapter,it) }
        }
    }

    companion object {
    /**
     * Defined in the companion as an extension on the holder, which makes it callable from the
     * holder's init; it uses the vh and adapter parameters, not the receiver.
     */
    fun CommunityDetailMenuVH.onItemClick(vh:CommunityDetailMenuVH, adapter:CommunityDetailMenuAdapter, view: View) {
            vh.binding.menuModel?.let {
                adapter.onMenuCallBack.invoke(it)
            }
        }

    }
}
