/*
 * Lists quote price reminders, with a title row for each quote followed by child rows for each
 * reminder on it. getItemViewType uses each item's itemType to choose the row kind: 0 builds a
 * title holder and any other value builds a child holder. onBindViewHolder stores the position in
 * the row's tag. Listeners attached once in ChildViewHolder's init read that tag on click to find
 * the current item and report it to listener.
 */
package com.veltarel.convenience.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.veltarel.convenience.databinding.RemindQuoteChildItemBinding
import com.veltarel.convenience.databinding.RemindTitleItemBinding
import com.veltarel.convenience.model.RemindQuoteItemBeanAdapt
import app.util.DateUtils
import fr.MoneyFormatter
import app.util.NumberFormatter
import com.veltarel.convenience.R

class QuoteRemindListAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Stays null until setItems or getItem creates it, and getItemCount reports 0 while it is
     * null.
     */
    private var items: MutableList<RemindQuoteItemBeanAdapt>? = null
    var listener: OnRemindItemListener? = null

    fun clearItems() {
        if (items != null) {
            items!!.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null when position is at or past the end. For example, with 3 items position 3 gives
     * null.
     */
    fun getItem(position: Int): RemindQuoteItemBeanAdapt? {
        if (items == null) {
            items = ArrayList<RemindQuoteItemBeanAdapt>()
        }
        if (items!!.size >= position + 1) {
            return items!![position]
        }
        return null
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown until setItems is called again.
     */
    fun setItems(data: List<RemindQuoteItemBeanAdapt>) {
        if (items == null) {
            items = ArrayList<RemindQuoteItemBeanAdapt>()
        }
        if (items != null) {
            items!!.clear()
        }
        items?.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            // The row's listeners read this tag, so it has to be updated on every bind, not only
            // when the holder is created.
            holder.binding.root.tag = position
            holder.bind(items!![position])
        } else if (holder is ChildViewHolder) {
            holder.binding.root.tag = position
            holder.bind(items!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        if (viewType == 0) {
            val binding = RemindTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = TitleViewHolder(binding)
        } else {
            val binding = RemindQuoteChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ChildViewHolder(binding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The item list must be set before any position is queried, because the list is
        // force-unwrapped here.
        return items!![position].itemType
    }

    // 标题项
    inner class TitleViewHolder(val binding: RemindTitleItemBinding) : ViewHolder(binding.getRoot()) {
        fun bind(bean: RemindQuoteItemBeanAdapt) {
            binding.setTitle(bean.qName)
            binding.setStyle(bean.mp)
            // The price string is parsed first, then formatted with the item's digits value.
            binding.setSubtitle(NumberFormatter.format(MoneyFormatter.parsePrice(bean.price), bean.digits, false))
        }
    }

    // 子项
    inner class ChildViewHolder(val binding: RemindQuoteChildItemBinding) : ViewHolder(binding.getRoot()) {
        init {
            // 长按条目
            binding.getRoot().setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    // The tag is absent until the first bind, and clicks are ignored while there
                    // is no tag or no listener.
                    val tag = binding.getRoot().getTag() as Int?
                    if (tag != null && listener != null) {
                        listener!!.onItemLongClick(items?.get(tag))
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true
                }
            })
            // 点击条目
            binding.getRoot().setOnClickListener(object : View.OnClickListener {
                override fun onClick(it: View) {
                    val tag = binding.getRoot().getTag() as Int?
                    if (tag != null && listener != null) {
                        listener!!.onItemClick(items?.get(tag))
                    }
                }
            })
            //switch
            binding.swCb.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val tag = binding.getRoot().getTag() as Int?
                    if (tag != null && listener != null) {
                        // isChecked is read after the switch has toggled, so it carries the new
                        // state along with the row's position.
                        listener!!.onSwitchChange(items?.get(tag), binding.swCb.isChecked, tag)
                    }
                }
            })
        }

        fun bind(bean: RemindQuoteItemBeanAdapt) {
            // Only the first true flag among isUp, isFall, isFloat and isContinuous decides the
            // icon and text. If none is set, those views keep what an earlier bind left on the
            // recycled row.
            binding.tvPushType.setText(if (bean.isBySms) "短信" else "推送")
            // 点位
            if (bean.isUp) {
                binding.icType.setImageResource(R.drawable.remind_ic_up30)
                binding.tvDesc.setText("价格≥" + bean.point)
                binding.tvFloatType.setVisibility(View.GONE)
                binding.vPushType.setVisibility(View.GONE)
            } else if (bean.isFall) {
                binding.icType.setImageResource(R.drawable.remind_ic_fall30)
                binding.tvDesc.setText("价格≤" + bean.point)
                binding.vPushType.setVisibility(View.GONE)
                binding.tvFloatType.setVisibility(View.GONE)
            } else if (bean.isFloat) {
                binding.icType.setImageResource(R.drawable.remind_ic_float30)
                binding.tvDesc.setText("价格:" + bean.point + "   浮点:" + bean.floatPoint)
                binding.tvFloatType.setVisibility(View.VISIBLE)
                binding.vPushType.setVisibility(View.VISIBLE)
                binding.tvFloatType.setText("浮动")
            } else if (bean.isContinuous) {
                binding.icType.setImageResource(R.drawable.remind_ic_continuous30)
                binding.tvDesc.setText("价格:" + bean.point + "   浮点:" + bean.floatPoint)
                binding.tvFloatType.setVisibility(View.VISIBLE)
                binding.vPushType.setVisibility(View.VISIBLE)
                binding.tvFloatType.setText("连续")
            }

            // 有效期
            val startTime = MoneyFormatter.parseTimestamp(bean.startTimeStamp)
            val endTime = MoneyFormatter.parseTimestamp(bean.endTimeStamp)
            // Converts the span to whole days by integer division. For example, 7 × 86,400,000 ms
            // gives 7, and 36 hours gives 1.
            val toInt = ((endTime - startTime).toInt()) / (1000 * 3600 * 24)
            // Only 1, 7 and 15 days get their own label, and any other count falls back to the 24h
            // label.
            when (toInt) {
                1 -> binding.tvTimeType.setText("有效期:24h")
                7 -> binding.tvTimeType.setText("有效期:7d")
                15 -> binding.tvTimeType.setText("有效期:15d")
                else -> binding.tvTimeType.setText("有效期:24h")
            }
            // 开关
            if (TextUtils.equals(bean.status, "2005")) {
                binding.swCb.setChecked(false)
                binding.viewInvalidLay.setVisibility(View.VISIBLE)
            } else {
                binding.swCb.setChecked("2001" == bean.status)
                binding.viewInvalidLay.setVisibility(View.GONE)
            }
            // 开始时间
            val date1 = MoneyFormatter.parseTimestamp(bean.startTimeStamp)
            binding.tvTime.setText(DateUtils.format(java.util.Date(date1)))

            // The last child of a group hides its divider and shows the spacer instead.
            if (bean.isChildEnd) {
                binding.viewLine.setVisibility(View.GONE)
                binding.space20.setVisibility(View.VISIBLE)
            } else {
                binding.viewLine.setVisibility(View.VISIBLE)
                binding.space20.setVisibility(View.GONE)
            }
        }
    }

    interface OnRemindItemListener {
        fun onItemClick(bean: RemindQuoteItemBeanAdapt?)

        fun onItemLongClick(bean: RemindQuoteItemBeanAdapt?)

        fun onSwitchChange(bean: RemindQuoteItemBeanAdapt?, isOpen: Boolean, pos: Int)
    }
}
