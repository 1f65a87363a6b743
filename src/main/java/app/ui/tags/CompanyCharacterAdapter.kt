/*
 * Feeds a TagGroup one data-bound tag view per string in tags. TagGroup sizes the group from
 * getItemCount and calls onBindViewHolder for each position, which writes that string into the
 * binding. setTags replaces the whole list and asks the group to redraw.
 */
package app.ui.tags

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvonix.company.databinding.LayoutItemTagCompanyCharacterBinding
import org.ellalix.widget.TagGroup

class CompanyCharacterAdapter(val context: Context) : TagGroup.Adapter<CompanyCharacterAdapter.CharacterViewHolder>() {
    val inflater = LayoutInflater.from(context)
    val tags: MutableList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup): CharacterViewHolder? {
        val binding = LayoutItemTagCompanyCharacterBinding.inflate(inflater, parent, false)
        return CharacterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CharacterViewHolder?, position: Int) {
        holder?.run {
            binding?.run {
                // executePendingBindings applies the new name at once rather than on the next
                // frame, so the tag is sized with its real text.
                setTagName(tags[position])
                executePendingBindings()
            }
        }
    }

    /**
     * The strings are copied into the adapter's own list, so later changes to the caller's list
     * show only after setTags is called again.
     */
    fun setTags(tags: List<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    inner class CharacterViewHolder(val binding: LayoutItemTagCompanyCharacterBinding) : TagGroup.ViewHolder(binding.root)
}
