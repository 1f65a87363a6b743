/*
 * Feeds a list of search-history strings to a MaxLineTagGroupLayout, which shows one data-bound
 * quote view per entry plus a separate expand view. setHistoryList swaps in the list and asks the
 * layout to rebuild. The layout then reads getItemCount and binds each position through
 * bindQuoteViewHolder. Tapping a quote passes its bound text to the registered
 * HistoryClickListener and to Tracker. Tapping the expand view calls toggleExpand, and
 * updateExpandIcon then swaps the icon text.
 */
package app.search.history

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.res8.BR
import res.LayoutIds
import app.res8.ResourceIds
import app.res8.StringIds
import app.tracking.Tracker
import com.veltarel.search.databinding.SearchItemHistoryQuoteBinding
import com.veltarel.search.widget.MaxLineTagGroupLayout
import org.veltarel.resource.IconFontTextView

@SuppressLint("NotifyDataSetChanged")
class HistoryTagAdapter constructor(val context: Context) :
    MaxLineTagGroupLayout.Adapter<MaxLineTagGroupLayout.ViewHolder>() {

    interface HistoryClickListener {
        fun onItemClick(item: String?)
    }

    private var history: ArrayList<String>? = null
    private var listener: HistoryClickListener? = null
    private val inflater = LayoutInflater.from(context)

    override fun createExpandViewHolder(group: ViewGroup?): MaxLineTagGroupLayout.ViewHolder {
        val view = inflater.inflate(LayoutIds.search_item_history_expand, group, false)
        view.setOnClickListener { toggleExpand() }
        return ExpandViewHolder(view)
    }

    override fun createQuoteViewHolder(group: ViewGroup?): MaxLineTagGroupLayout.ViewHolder {
        val binding = DataBindingUtil.inflate<SearchItemHistoryQuoteBinding>(
            inflater,
            LayoutIds.search_item_history_quote,
            group,
            false
        )
        return QuoteViewHolder(binding)
    }

    /**
     * Reports zero until setHistoryList has been called.
     */
    override fun getItemCount(): Int = if (history == null) 0 else history!!.size

    override fun updateExpandIcon(holder: MaxLineTagGroupLayout.ViewHolder?, isExpanded: Boolean) {
        holder?.let {
            // In the expanded state the icon text is the ic_daren_up string; in the collapsed
            // state it is ic_daren_down.
            if (isExpanded) (it as ExpandViewHolder).expandIcon.text =
                context.getString(StringIds.ic_daren_up)
            else (it as ExpandViewHolder).expandIcon.text =
                context.getString(StringIds.ic_daren_down)
        }
    }

    override fun bindQuoteViewHolder(holder: MaxLineTagGroupLayout.ViewHolder?, position: Int) {
        holder?.let {
            history?.let {
                (holder as QuoteViewHolder).binding.setVariable(BR.item, it[position])
                // executePendingBindings applies the new item now, so the tag shows its text
                // immediately instead of on the next frame.
                holder.binding.executePendingBindings()
            }
        }
    }

    inner class QuoteViewHolder(val binding: SearchItemHistoryQuoteBinding) :
        MaxLineTagGroupLayout.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                    // Clicks do nothing until setListener is called. Once it is set, the item goes
                    // to the listener first and then, if non-null, to Tracker.report with 1.
                    listener?.let {
                        it.onItemClick(binding.item)
                    binding.item?.let { it1 ->
                        Tracker.report(1, it1)
                    }
                }
            }
        }
    }

    inner class ExpandViewHolder(rootView: View) : MaxLineTagGroupLayout.ViewHolder(rootView) {

        val expandIcon: IconFontTextView

        init {
            expandIcon = rootView.findViewById(ResourceIds.ift_history_expand)
        }
    }

    fun setHistoryList(historyList: ArrayList<String>) {
        history?.clear()
        history = historyList
        // Rebuilds every tag, which is why the NotifyDataSetChanged lint check is suppressed on
        // the class.
        notifyDataSetChanged()
    }

    fun setListener(listener: HistoryClickListener) {
        this.listener = listener
    }
}
