package cardtag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landalix.businesscard.databinding.ItemLayoutOilCompanyTypeTagBinding
import org.ellalix.widget.TagGroup

/** A business card's company type tags, one tag a type. */
class CompanyTypeTagAdapter(private val context: Context) :
        TagGroup.TagAdapter<CompanyTypeTagAdapter.TypeTagViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    private val types = mutableListOf<String>()

    override fun onCreateViewHolder(group: ViewGroup): TypeTagViewHolder {
        return TypeTagViewHolder(ItemLayoutOilCompanyTypeTagBinding.inflate(inflater, group, false))
    }

    override fun onBindViewHolder(holder: TypeTagViewHolder?, position: Int) {
        holder?.binding?.also { binding ->
            binding.setCompanyType(types[position])
            binding.executePendingBindings()
        }
    }

    override fun getItemCount() = types.size

    fun setItems(items: List<String>) {
        types.clear()
        types.addAll(items)
        notifyDataSetChanged()
    }

    inner class TypeTagViewHolder(val binding: ItemLayoutOilCompanyTypeTagBinding) :
            TagGroup.ViewHolder(binding.root)
}
