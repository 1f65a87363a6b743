/*
 * Shows followed companies in a RecyclerView, with one data-bound row per TalteVioAttentionData.
 * setData replaces the whole list and redraws it. Each bind wraps the item in an AttentionItem and
 * shows the adjust button only when adjustDesc has text. After layout, it shrinks the company name
 * until the name fits its row. A tap on a row hands the bound item to itemCallBack.
 */
package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.databinding.ItemLayoutOilFineryAttentionBinding
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import refinery2.AttentionItemModel as AttentionItem
import app.resources15.DimenRes
import com.android.sdk.util.ToastUtil

/**
 * 说明：我的关注 - adapter
 */

class TalteVioAttentionAdapter(val context: Context, val itemCallBack: ((TalteVioAttentionData) -> Unit)) : RecyclerView.Adapter<TalteVioAttentionAdapter.AttentionViewHolder>() {

    private val mLayoutInflater = LayoutInflater.from(context)

    private val attentionList = mutableListOf<TalteVioAttentionData>()

    /**
     * The 22dp padding is converted to pixels once, then subtracted from the name layout's width
     * to give the company text its max width.
     */
    private val horizontalPadding: Int =  ToastUtil.dp2px(context, 22f)//减去横向的padding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionViewHolder {
        val binding = ItemLayoutOilFineryAttentionBinding.inflate(mLayoutInflater, parent, false)
        return AttentionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttentionViewHolder, position: Int) {
        val talteVioAttentionData = attentionList[position]
        holder.binding.attentionItem = (AttentionItem(talteVioAttentionData))
        // 企业文本 - 最大字号
        holder.binding.companyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(DimenRes.public_main_text))
        if (TextUtils.isEmpty(talteVioAttentionData.adjustDesc))
            // INVISIBLE rather than GONE keeps the button's space, so the row's layout does not
            // shift between items with and without a description.
            holder.binding.adjustButton.visibility = View.INVISIBLE
        else {
            holder.binding.adjustButton.visibility = View.VISIBLE
            holder.binding.adjustButton.text = talteVioAttentionData.adjustDesc
        }
        holder.binding.executePendingBindings()
        // 企业文本 - 调整字号，前后间距
        holder.binding.nameLayout.post {
            holder.binding.companyText.maxWidth = holder.binding.nameLayout.width - horizontalPadding //减去垂直布局的padding值(22dp)
            shrinkTextToFit(holder.binding.companyText, talteVioAttentionData.company)
        }
    }

    override fun getItemCount(): Int {
        return attentionList.size
    }

    /**
     * Lowers the text size by 1px and measures again, recursing until the string fits maxWidth.
     * For example, a name measuring 260px against a 250px maxWidth drops one pixel per call until
     * it measures at most 250px. Empty text or a non-positive maxWidth returns immediately.
     */
    fun shrinkTextToFit(view: TextView, s: String?) {
        if (TextUtils.isEmpty(s) || view.maxWidth <= 0) return
        if (view.paint.measureText(s) > view.maxWidth) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize - 1)
            shrinkTextToFit(view, s)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(attentionList: List<TalteVioAttentionData>) {
        this.attentionList.clear()
        this.attentionList.addAll(attentionList)
        notifyDataSetChanged()
    }

    inner class AttentionViewHolder(val binding: ItemLayoutOilFineryAttentionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val data = binding.attentionItem?.attentionData
                // Taps are ignored when no item is bound yet, or when the adapter was built with a
                // non-Activity context.
                if (data != null && context is Activity) {
                    itemCallBack(data)
                }
            }
        }
    }
}
