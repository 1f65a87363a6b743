/*
 * Shows a list of strings in a TagGroup as plain data-bound tags, with no selection state. setTags
 * replaces the whole list and then notifies the group, so every tag view is rebuilt from the new
 * contents.
 */
package com.jalvonix.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvonix.company.databinding.LayoutItemTagCompanyCharacterBinding
import org.ellalix.widget.TagGroup

class CompanyCharacterTagAdapter(private val context: Context) :
        TagGroup.TagAdapter<CompanyCharacterTagAdapter.CharacterTagViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    private val tags = mutableListOf<String>()

    override fun onCreateViewHolder(group: ViewGroup): CharacterTagViewHolder {
        val binding = LayoutItemTagCompanyCharacterBinding.inflate(inflater, group, false)
        return CharacterTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CharacterTagViewHolder?, position: Int) {
        // A null holder is skipped. position must be within tags, or tags[position] throws.
        holder?.binding?.also { binding ->
            binding.setCharacter(tags[position])
            // Applies the bound text at once instead of waiting for the next frame.
            binding.executePendingBindings()

        }
    }

    override fun getItemCount() = tags.size


    fun setTags(newTags: List<String>) {
        tags.run {
            clear()
            addAll(newTags)
        }
        // Notifying after the list is refilled makes the group read the new getItemCount.
        notifyDataSetChanged()
    }

    inner class CharacterTagViewHolder(val binding: LayoutItemTagCompanyCharacterBinding) :
            TagGroup.ViewHolder(binding.root)

    interface OnCheckListener {
        fun onCheckCallback(tag: String, position: Int)
    }
}
