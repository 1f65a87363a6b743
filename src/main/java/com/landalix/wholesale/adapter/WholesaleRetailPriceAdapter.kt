/*
 * Shows wholesale/retail price models in a RecyclerView, using one of two row layouts for each
 * item. setData replaces the whole list and redraws it. getItemViewType returns 1 for rows with a
 * province and 2 for all others. onCreateViewHolder inflates the data-binding layout that matches
 * that type, and onBindViewHolder passes the model, or a WholesalePriceHolder wrapping it, to that
 * binding. Only special-value rows report clicks, and they do so through the optional listener set
 * with setListener.
 */
package com.landalix.wholesale.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landalix.wholesale.databinding.ItemLayoutWholesaleRetailProvinceBinding
import com.landalix.wholesale.databinding.ItemLayoutWholesaleRetailSpecialValueBinding
import com.landalix.wholesale.model.WholesaleRetailCompositeModel

import app.pricedisplay.WholesalePriceHolder

//批发-零售价
class WholesaleRetailPriceAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for taps on special-value rows; it receives the model bound to the tapped row.
     */
    interface OnCompositeItemClickListener {
        fun onCompositeItemClickListener(model: WholesaleRetailCompositeModel)
    }

    private val items = mutableListOf<WholesaleRetailCompositeModel>()
    /**
     * Stays null until setListener is called, and until then clicks on special-value rows do
     * nothing.
     */
    private var listener: OnCompositeItemClickListener? = null

    fun setListener(listener: OnCompositeItemClickListener) {
        this.listener = listener
    }

    // Items without a province are shown as special-value rows
    override fun getItemViewType(position: Int): Int {
        if (TextUtils.isEmpty(items[position].province)) {
            return 2
        }
        return 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any view type other than 1 falls back to the special-value layout; attachToParent is false
     * because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 1) {
        val binding = ItemLayoutWholesaleRetailProvinceBinding.inflate(inflater, parent, false)
        ProvinceViewHolder(binding)
    } else {
        val binding = ItemLayoutWholesaleRetailSpecialValueBinding.inflate(inflater, parent, false)
        SpecialViewHolder(binding)
    }


    /**
     * Set during construction, so it is ready before RecyclerView first calls onCreateViewHolder.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * executePendingBindings applies the new values at once, so a reused row does not briefly show
     * its previous item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProvinceViewHolder) {
            holder.binding.setModel(items[position])
            holder.binding.executePendingBindings()
        } else if (holder is SpecialViewHolder) {
            holder.binding.setSpecialValue(WholesalePriceHolder(items[position]))
            holder.binding.root.setOnClickListener { view ->
                listener?.onCompositeItemClickListener(items[position])
            }
            holder.binding.executePendingBindings()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(wholesaleData: List<WholesaleRetailCompositeModel>) {
        // The elements are copied into items, so later changes to the caller's list are not seen
        // until setData is called again.
        items.clear()
        items.addAll(wholesaleData)
        notifyDataSetChanged()
    }


    internal inner class ProvinceViewHolder(val binding: ItemLayoutWholesaleRetailProvinceBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal inner class SpecialViewHolder(val binding: ItemLayoutWholesaleRetailSpecialValueBinding) :
        RecyclerView.ViewHolder(binding.root)

}
