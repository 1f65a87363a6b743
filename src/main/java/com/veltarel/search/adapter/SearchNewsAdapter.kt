/*
 * Binds news search results into a RecyclerView, wrapping each entry with the current keyword in a
 * NewsItem for data binding. setData replaces the list and redraws everything, while appendData
 * adds a page at the end and notifies only the inserted range. A tap is resolved to a position
 * through the attached RecyclerView, opens the news detail through an ARouter-provided
 * NewsIProvider and then notifies the optional listener.
 */
package com.veltarel.search.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import item.NewsItem
import com.alibaba.android.arouter.launcher.ARouter
import com.veltarel.newsrouter.NewsIProvider
import com.veltarel.search.databinding.SearchItemNewsBinding
import com.veltarel.search.model.SearchNewsItem
import java.util.ArrayList
import resources.BindingVariables
import res.LayoutIds

class SearchNewsAdapter(val context: Context) :
    RecyclerView.Adapter<SearchNewsAdapter.NewsViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Read at bind time, so rows bound before a setKeyword call keep the old keyword until they
     * are rebound.
     */
    private var keyword: String = ""
    private val items = ArrayList<SearchNewsItem>()
    private var listener: OnItemClickListener? = null
    /**
     * Assigned in onAttachedToRecyclerView and read by the click handler to turn a tapped view
     * into a position.
     */
    private lateinit var recyclerView: RecyclerView

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newsItems: List<SearchNewsItem>?) {
        // A null list is ignored and keeps the current items, while an empty list clears them.
        newsItems?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun appendData(newsItems: List<SearchNewsItem>?) {
        newsItems?.let {
            // For example, with 10 items and a page of 5, the new rows land at 10 to 14, and the
            // notification covers start 10, count 5.
            val start = items.size
            items.addAll(start, it)
            notifyItemRangeInserted(start, it.size)
        }
    }

    fun setKeyword(key: String) {
        keyword = key
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding: SearchItemNewsBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.search_item_news, parent, false)
        val holder = NewsViewHolder(binding)
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.binding.setVariable(BindingVariables.news, NewsItem(context, keyword, items.get(position)))
        holder.binding.executePendingBindings()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class NewsViewHolder(val binding: SearchItemNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // One listener per holder, set at creation. The position is looked up at click time,
            // so a recycled holder resolves to the row it shows now.
            binding.root.setOnClickListener { onItemClick(this@SearchNewsAdapter, it) }
        }

        private fun onItemClick(adapter: SearchNewsAdapter, view: View) {
            val recyclerView = adapter.recyclerView
            val itemPosition = recyclerView.getChildLayoutPosition(view)
            // getChildLayoutPosition returns NO_POSITION (-1) when the view has no layout
            // position, and such clicks are dropped.
            if (itemPosition >= 0) {
                val item = adapter.items[itemPosition]

                // The detail page opens only when the context is an Activity. The listener below
                // is notified either way.
                if (adapter.context is Activity) {
                    val provider: NewsIProvider? = ARouter.getInstance().navigation(
                        NewsIProvider::class.java
                    )
                    provider?.let {
                        it.launchNewsDetail(adapter.context, item.id, item.type)
                    }
                }


                adapter.listener?.onItemClick(item)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: SearchNewsItem)
    }
}
