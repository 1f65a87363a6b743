/*
 * Adapter for a TagGroup that shows text tags, which can be backed by SpecialData entries whose
 * specification becomes the tag text. The tags list drives the item count and binding. The
 * specials list is only read when a tag is clicked, so tags set through setTags alone report a
 * null entry.
 */
package ui.tag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrotix.apirefinery.model.SpecialData
import com.landalix.refinery.databinding.ItemLayoutOilSpecialTagBinding
import org.ellalix.widget.TagGroup

class SpecialTagAdapter(val context: Context) : TagGroup.TagAdapter<SpecialTagAdapter.SpecialTagViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val tags = mutableListOf<String>()
    val specials = mutableListOf<SpecialData>()
    /**
     * Starts at -1, so no tag shows as selected until setSelectedIndex or selectItem is called.
     */
    private var selected = -1
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(specialData: SpecialData?, position: Int)
    }

    inner class SpecialTagViewHolder(val binding: ItemLayoutOilSpecialTagBinding) : TagGroup.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup?): SpecialTagViewHolder {
        val binding = ItemLayoutOilSpecialTagBinding.inflate(inflater, parent, false)
        return SpecialTagViewHolder(binding)
    }

    override fun onBindViewHolder(vh: SpecialTagViewHolder?, position: Int) {
        val binding = vh?.binding
        binding?.setTagText(tags[position])
        // The view is marked selected only when the bound position equals the stored index.
        binding?.tagTextView?.isSelected = position == selected
        // getOrNull gives null when specials is shorter than tags. For example, after
        // setTags(listOf("a","b")) with no setData, tapping position 1 reports null.
        vh?.itemView?.setOnClickListener { itemClickListener?.onItemClick(specials.getOrNull(position), position) }
        binding?.executePendingBindings()
    }

    fun setTags(tags: List<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    /** Shows each entry's specification as a tag; a tap hands back the entry. */
    fun setData(special: List<SpecialData>) {
        specials.clear()
        specials.addAll(special)
        // A null specification becomes an empty tag, so tags and specials keep the same length and
        // order.
        setTags(special.map { it.specification ?: "" })
    }

    fun setSelectedIndex(index: Int) {
        selected = index
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) = setSelectedIndex(position)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return tags.size
    }

}
