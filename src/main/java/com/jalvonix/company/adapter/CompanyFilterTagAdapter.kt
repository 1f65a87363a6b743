/*
 * Shows filter conditions as single-choice tags in a TagGroup. selectedPosition holds the chosen
 * index and sets the colors on each bind. selectedButton holds the view last marked selected, so a
 * click can clear it directly without a rebind. setTagsAndSelect replaces the list and picks the
 * default index before notifying. A click updates both fields and reports the tag through
 * OnCheckListener.
 */
package com.jalvonix.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources22.ColorIds
import com.jalvonix.company.databinding.LayoutItemTagCompanyConditionBinding
import org.ellalix.widget.TagGroup
import org.veltarel.resource.round.RoundButton
import chart2.ColorUtils2

class CompanyFilterTagAdapter(private val context: Context) :  TagGroup.TagAdapter<CompanyFilterTagAdapter.FilterTagViewHolder>() {

    /**
     * Starts at 0, so the first tag is highlighted until another is chosen. It is not reset when
     * the list is replaced.
     */
    private var selectedPosition = 0
    private val inflater = LayoutInflater.from(context)

    private var selectedButton: RoundButton? = null


    val tags = mutableListOf<String>()
    private var checkListener: OnCheckListener? = null

    override fun onCreateViewHolder(group: ViewGroup): FilterTagViewHolder {
        val binding = LayoutItemTagCompanyConditionBinding.inflate(inflater, group, false)
        return FilterTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterTagViewHolder?, position: Int) {
        holder?.binding?.also { binding ->

            if (position == selectedPosition) {
                selectedButton = binding.tagButton
                binding.tagButton.isSelected = true
                binding.tagButton.setBackgroundColor(ColorUtils2.getColor(context, ColorIds.yellow_color_10))
            }else{
                binding.tagButton.isSelected = false
                binding.tagButton.setBackgroundColor(ColorUtils2.getColor(context, ColorIds.sk_card_infor))
            }

            binding.setCondition(tags[position])
            binding.executePendingBindings()
            binding.tagButton.setOnClickListener { v ->
                if (selectedButton === v) {
                    return@setOnClickListener
                } else {
                    selectedButton?.setBackgroundColor(ColorUtils2.getColor(context, ColorIds.sk_card_infor))
                    selectedButton?.isSelected = false
                    // The listener runs after the old tag is cleared but before the new one is
                    // highlighted; selectedPosition is updated first, so a later rebind highlights
                    // this index.
                    selectedPosition = position
                    checkListener?.onCheckCallback(tags[position], position)
                    v.isSelected = true
                    v.setBackgroundColor(ColorUtils2.getColor(context, ColorIds.yellow_color_10))
                    // The cast holds because v is the tagButton this listener was attached to.
                    selectedButton = v as RoundButton
                }
            }
        }
    }

    override fun getItemCount() = tags.size

    /**
     * @param tag
     * 列表初始化时设置默认选中的tag
     */
    fun setTagsAndSelect(newTags: List<String>, tag: String) {
        tags.run {
            clear()
            addAll(newTags)
        }
        // A tag that is not in the list gives -1 and keeps the previous selection; for example, an
        // old index of 2 stays selected. With duplicate tags, the first match is used.
        val index = tags.indexOf(tag)
        if (index > -1 && index != selectedPosition) {
            selectedPosition = index
        }
        // Notifying rebinds the tags, so the button at selectedPosition is stored again as
        // selectedButton.
        notifyDataSetChanged()
    }

    fun setOnCheckListener(listener: OnCheckListener) {
        this.checkListener = listener
    }

    interface OnCheckListener {
        fun onCheckCallback(tag: String, index: Int)
    }

    inner class FilterTagViewHolder(val binding: LayoutItemTagCompanyConditionBinding) : TagGroup.ViewHolder(binding.root)
}
