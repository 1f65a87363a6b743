/*
 * Feeds a TagGroup with one tag per specification string and draws the tag at selectedPosition in
 * the highlighted style. A tap only reports the string and its index to the OnCheckListener; the
 * adapter does not move the highlight itself, so the caller calls setSelectedPosition, or the
 * silent variant followed by a refresh, to show the new choice.
 */
package com.landalix.refinery.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import xt.ColorUtil
import com.landalix.refinery.databinding.ItemLayoutSelectSpecificationBinding
import org.ellalix.widget.TagGroup
import refineryres.BindingIds
import refineryres.Colors
import java.util.ArrayList

class SpecificationSelectAdapter(context: Context) :
    TagGroup.TagAdapter<SpecificationSelectAdapter.SpecificationViewHolder>() {

    /**
     * Starts at 0, so the first tag is highlighted before any selection is set; it is not reset or
     * range-checked when data changes, and an index past the end highlights nothing.
     */
    private var selectedPosition = 0
    private val dataList: MutableList<String> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var onCheckListener: OnCheckListener? = null
    private val context: Context

    init {
        this.context = context
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(contain: ViewGroup?): SpecificationViewHolder {
        val binding = ItemLayoutSelectSpecificationBinding.inflate(inflater, contain, false)
        return SpecificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SpecificationViewHolder?, position: Int) {
        holder?.apply {
            val binding: ItemLayoutSelectSpecificationBinding = this.binding
            // Both branches set background, text colour and typeface, so a tag's look depends only
            // on whether its position equals selectedPosition.
            if (selectedPosition == position) {
                binding.getRoot()
                    .setBackgroundColor(ColorUtil.getColor(context, Colors.yellow_color_10))
                binding.tvSpecification
                    .setTextColor(ColorUtil.getColor(context, Colors.yellow_color))
                binding.tvSpecification.setTypeface(
                    Typeface.DEFAULT_BOLD
                )
            } else {
                binding.getRoot()
                    .setBackgroundColor(ColorUtil.getColor(context, Colors.sk_card_infor))
                binding.tvSpecification
                    .setTextColor(ColorUtil.getColor(context, Colors.sk_main_sub_text))
                binding.tvSpecification.setTypeface(
                    Typeface.DEFAULT
                )
            }
            binding.setVariable(BindingIds.specification, dataList[position])
            // Applies the bound text at once instead of waiting for the next frame.
            binding.executePendingBindings()

            binding.getRoot().setOnClickListener {
                if (onCheckListener == null) {
                    return@setOnClickListener
                }
                onCheckListener?.onCheckCallback(dataList[position], position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setDataList(dataList: List<String>) {
        // The strings are copied into the adapter's own list, so later changes to the caller's
        // list do not show until setDataList is called again.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setOnCheckListener(listener: OnCheckListener) {
        this.onCheckListener = listener
    }

    fun setSelectedPositionSilently(position: Int) {
        // Changes the highlight without notifyDataSetChanged; it shows only at the next rebind,
        // for example after a later setDataList.
        this.selectedPosition = position
    }

    fun interface OnCheckListener {
        fun onCheckCallback(value: String?, position: Int)
    }

    inner class SpecificationViewHolder(binding: ItemLayoutSelectSpecificationBinding) :
        TagGroup.TagViewHolder(binding.getRoot()) {
        val binding: ItemLayoutSelectSpecificationBinding

        init {
            this.binding = binding
        }
    }
}
