/*
 * Shows hot news tags as list rows. Each row takes its text colour from the item's day or night
 * colour, has a tinted background at about 10% opacity and an optional badge, and a tap opens the
 * target chosen by the action code and then records a click. Rows are matched by tag name when a
 * new list is submitted.
 */
package com.landalix.hotnews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ba.HotNewsTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.hotnews.databinding.ItemHotNewsBinding
import com.fenrotix.apirefinery.model.HotNewsItem
import nj.AccountOpener
import org.veltarel.flutterroute.IFlutterService
import xt.ColorUtil

/**
 * The context is used for navigation and night mode checks; the HTML5 branch casts it to Activity,
 * so it must be one.
 */
class HotNewsAdapter(val context: Context) : ListAdapter<HotNewsItem, HotNewsAdapter.HotNewsViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotNewsViewHolder {
        return HotNewsViewHolder(
            ItemHotNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HotNewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HotNewsViewHolder(val binding: ItemHotNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HotNewsItem) {
            // The listener is replaced on every bind so it captures the row's current item. The
            // click is tracked after the switch even when the action code matches none of the
            // three cases and nothing opens.
            binding.root.setOnClickListener { v ->
                when {
                    TextUtils.equals("HTML5", item.actionCode) -> {
                        //打开url
                        AccountOpener.open(context as Activity,item.h5ActionUrl,item.tagName)
                    }
                    TextUtils.equals("PAGE", item.actionCode) -> {
                        // 按照APP路由打开
                        PublicUtils.commonJump(context, item.androidActionUrl, Intent())
                    }
                    // Flutter pages use h5ActionUrl; an empty URL or a missing Flutter service
                    // opens nothing.
                    TextUtils.equals("FLUTTER_PAGE", item.actionCode) -> {
                        if (!TextUtils.isEmpty(item.h5ActionUrl)) {
                            ARouter.getInstance().navigation(IFlutterService::class.java)?.openUrl(context, item.h5ActionUrl)
                        }
                    }
                }
                HotNewsTracker.trackClick(item.tagName, item.id.toString())
            }
            binding.tvHotContent.text = item.getLimitTagName()
            item.getTagColor().also {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // day and night must hold valid colours such as "#FF8800".
                val tagColor = if (ColorUtil.isNightMode(context)) {
                    Color.parseColor(it.night)
                } else {
                    Color.parseColor(it.day)
                }
                binding.tvHotContent.setTextColor(tagColor)

                // Integer maths gives 255 * 10 / 100 = 25, so the tag colour #FF8800 becomes a
                // background of #19FF8800.
                val alphaColor = ColorUtils.setAlphaComponent(tagColor, 255 * 10 / 100)

                binding.rflHotContent.setBackgroundColor(alphaColor)
            }
            if (item.hasBadge()) {
                binding.tvNewBadge.visibility = View.VISIBLE
                binding.tvNewBadge.text = item.badgeText
            } else {
                // GONE frees the badge's space, so the row shrinks to its text.
                binding.tvNewBadge.visibility = View.GONE
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HotNewsItem>() {
        override fun areItemsTheSame(oldItem: HotNewsItem, newItem: HotNewsItem): Boolean {
            // Two items with the same tag name count as the same row, so DiffUtil treats a change
            // to one as an update rather than a removal and an insert.
            return TextUtils.equals(oldItem.tagName, newItem.tagName)
        }

        /**
         * Tag name, badge text, action code, action URLs and tag colours are compared; a change
         * to limit text alone will not rebind the row.
         */
        override fun areContentsTheSame(oldItem: HotNewsItem, newItem: HotNewsItem): Boolean {
            return TextUtils.equals(oldItem.tagName, newItem.tagName)
                    && TextUtils.equals(oldItem.badgeText, newItem.badgeText)
                    && TextUtils.equals(oldItem.actionCode, newItem.actionCode)
                    && TextUtils.equals(oldItem.h5ActionUrl, newItem.h5ActionUrl)
                    && TextUtils.equals(oldItem.androidActionUrl, newItem.androidActionUrl)
                    && oldItem.getTagColor() == newItem.getTagColor()
        }
    }
}
