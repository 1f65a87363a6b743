/*
 * Binds hot news tags in the popup with the same click routing and colour rules as the strip. It
 * also draws a border in the full tag colour, keeps the badge's space when the badge is hidden,
 * and records taps as popup clicks. Rows are matched by tag name and redrawn when
 * HotNewsItem.equals reports a difference.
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
import com.landalix.hotnews.databinding.PopupItemHotNewsBinding
import com.fenrotix.apirefinery.model.HotNewsItem
import nj.AccountOpener
import org.veltarel.flutterroute.IFlutterService
import xt.ColorUtil

/**
 * The context must be an Activity for the HTML5 action, which casts it.
 */
class HotNewsPopupWindowAdapter(val context: Context) : ListAdapter<HotNewsItem, HotNewsPopupWindowAdapter.PopupHotNewsViewHolder>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupHotNewsViewHolder {
        return PopupHotNewsViewHolder(
            PopupItemHotNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PopupHotNewsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PopupHotNewsViewHolder(val binding: PopupItemHotNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HotNewsItem) {
            // Tracking runs after the switch on every tap, including taps whose action code opens
            // nothing.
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
                    // An empty h5ActionUrl or a missing Flutter service leaves the tap without
                    // navigation.
                    TextUtils.equals("FLUTTER_PAGE", item.actionCode) -> {
                        if (!TextUtils.isEmpty(item.h5ActionUrl)) {
                            ARouter.getInstance().navigation(IFlutterService::class.java)?.openUrl(context, item.h5ActionUrl)
                        }
                    }
                }
                HotNewsTracker.trackPopupClick(item.tagName, item.id.toString())
            }
            binding.tvHotContent.text = item.getLimitTagName()
            item.getTagColor().also {
                // Each bind reads night mode, so a rebind after a theme switch picks the other
                // colour; parseColor throws IllegalArgumentException on an unparseable string.
                val tagColor = if (ColorUtil.isNightMode(context)) {
                    Color.parseColor(it.night)
                } else {
                    Color.parseColor(it.day)
                }
                binding.tvHotContent.setTextColor(tagColor)

                // Integer maths gives 255 * 10 / 100 = 25, about 10% opacity, so the fill stays
                // faint while the border keeps the full colour.
                val alphaColor = ColorUtils.setAlphaComponent(tagColor, 255 * 10 / 100)

                binding.rflHotContent.setBackgroundColor(alphaColor)
                binding.rflHotContent.setBorderColor(tagColor)
            }
            if (item.hasBadge()) {
                binding.tvNewBadge.visibility = View.VISIBLE
                binding.tvNewBadge.text = item.badgeText
            } else {
                // INVISIBLE keeps the badge's space, so rows without a badge reserve the same room
                // as rows with one.
                binding.tvNewBadge.visibility = View.INVISIBLE
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HotNewsItem>() {
        override fun areItemsTheSame(oldItem: HotNewsItem, newItem: HotNewsItem): Boolean {
            return (oldItem.tagName == newItem.tagName)
        }

        override fun areContentsTheSame(oldItem: HotNewsItem, newItem: HotNewsItem): Boolean {
            // This relies on HotNewsItem.equals, so a change to any field that equals compares
            // triggers a rebind.
            return oldItem == newItem
        }
    }
}
