/*
 * Single-select tag adapter for a TagGroup. The selection is kept in two fields. selectedPosition
 * decides which tag bind highlights, and selectedView holds the button currently highlighted, so a
 * click can reset it directly without a full rebind. A tap goes through onItemClick, which
 * un-highlights the old view, tells the listener, highlights the new view and records both fields.
 * updateTags swaps in a new list and, if the given tag is found in it, moves the selection to that
 * tag before redrawing.
 */
package app.ui.tags

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import chart2.ColorUtils2
import com.jalvonix.company.databinding.LayoutItemTagCompanyConditionBinding
import org.ellalix.widget.TagGroup
import org.veltarel.resource.round.RoundButton
import app.resources7.ColorResources

/**
 * 条件标签 adapter，同一时间只有一个标签处于选中状态
 */
class ConditionTagAdapter(val context: Context) :
        TagGroup.Adapter<ConditionTagAdapter.ConditionViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val tags: MutableList<String> = ArrayList()
    var listener: OnTagSelectListener? = null
    /**
     * Starts at 0, so the first tag shows as selected before any click or updateTags call.
     */
    var selectedPosition = 0
    var selectedView: RoundButton? = null

    override fun onCreateViewHolder(parent: ViewGroup): ConditionViewHolder? {
        val binding = LayoutItemTagCompanyConditionBinding.inflate(inflater, parent, false)
        return ConditionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConditionViewHolder?, position: Int) {
        holder?.run {
            binding?.run {
                if (position == selectedPosition) {
                    // Recording the view during bind lets the first click un-highlight the tag
                    // that was preselected by position.
                    selectedView = text
                    text.isSelected = true
                    text.setBackgroundColor(ColorUtils2.getColor(this@ConditionTagAdapter.context, ColorResources.yellow_color_10))
                } else {
                    text.isSelected = false
                    text.setBackgroundColor(ColorUtils2.getColor(this@ConditionTagAdapter.context, ColorResources.sk_card_infor))
                }
                setTagName(tags[position])
                executePendingBindings()
                text.setOnClickListener {
                    // The click handler captures position at bind time; it indexes tags when the
                    // listener is called.
                    onItemClick(this@ConditionTagAdapter, position, it)
                }
            }
        }
    }

    private fun onItemClick(adapter: ConditionTagAdapter, position: Int, v: View) {
        // Tapping the tag that is already selected does nothing: no restyle and no listener call.
        if (selectedView == v) {
            return
        }
        selectedView?.run {
            this.setBackgroundColor(ColorUtils2.getColor(adapter.context, ColorResources.sk_card_infor))
            isSelected = false
        }
        // The listener runs before selectedPosition changes, so inside onTagSelected the adapter
        // still holds the old index.
        adapter.listener?.run { onTagSelected(adapter.tags[position], position) }
        v.isSelected = true
        v.setBackgroundColor(ColorUtils2.getColor(adapter.context, ColorResources.yellow_color_10))
        // The view and its position are both recorded, so a later full rebind keeps this
        // selection.
        selectedView = v as RoundButton?
        selectedPosition = position
    }

    /**
     * Example: tags [A, B, C] with selectedPosition 2, updated to [C, A] with tag "C", gives index
     * 0 and selection 0. If the tag is not found, indexOf gives -1 and selectedPosition keeps its
     * old value. The listener is not called in either case.
     */
    fun updateTags(tags: List<String>, tag: String) {
        this.tags.clear()
        this.tags.addAll(tags)
        val index = this.tags.indexOf(tag)
        if (index > -1 && index != selectedPosition) {
            selectedPosition = index
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    fun setOnTagSelectListener(listener: OnTagSelectListener) {
        this.listener = listener
    }

    inner class ConditionViewHolder(val binding: LayoutItemTagCompanyConditionBinding) :
            TagGroup.ViewHolder(binding.root)

    interface OnTagSelectListener {
        fun onTagSelected(selectedTag: String, position: Int)
    }
}
