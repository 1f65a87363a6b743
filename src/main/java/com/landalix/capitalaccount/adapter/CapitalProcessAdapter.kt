/*
 * Renders a vertical progress timeline with one row per BankCapitalProcessData step.
 * setProcessData stores the step index and status before it hands the list to setData, and
 * onBindViewHolder reads both on every bind. Rows up to the current step get done colors and later
 * rows get pending colors. The current row's texts take the failure color when status is 0.
 * Connector lines are recolored on each bind and then cleared at the two ends of the list.
 */
package com.landalix.capitalaccount.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.api.apishoppingmall.model.BankCapitalProcessData
import com.landalix.capitalaccount.databinding.ListitemWithdrawCashProgressBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import app.ids.ColorRes2

import res.LayoutIds

import xt.ColorUtil

class CapitalProcessAdapter constructor(context: Context) :
    BaseMvvmAdapter<BankCapitalProcessData, CapitalProcessAdapter.ProcessViewHolder>(context) {

    // 当前的状态

    var processStatus: Int = -1

    inner class ProcessViewHolder(private val binding: ListitemWithdrawCashProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): ListitemWithdrawCashProgressBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcessViewHolder {
        return ProcessViewHolder(
            inflateBindingWithListeners(
                parent, LayoutIds.listitem_withdraw_cash_progress,
                isClick = true, isLongClick = false
            ) as ListitemWithdrawCashProgressBinding
        )
    }

    override fun onBindViewHolder(holder: ProcessViewHolder, position: Int) {
        val binding = holder.getBinding()
        val item: BankCapitalProcessData = items[position]
        // The title is the step text; the subtitle takes the first non-empty value of commitAt,
        // reason and remark, or an empty string when all three are null or empty.
        binding.title.text = item.process
        // 时间，没有时间时依次显示原因、备注
        binding.subTitle.text = if (!TextUtils.isEmpty(
                item.commitAt
            )
        ) {
            item.commitAt
        } else if (!TextUtils.isEmpty(item.reason)) {
            item.reason
        } else if (!TextUtils.isEmpty(item.remark)) {
            item.remark
        } else ""

        // 当前状态
        if (position <= currentIndex) {
            //当前状态为失败时，改为失败颜色
            if (position == currentIndex && processStatus == 0) {
                // Only the two texts switch to the failure color; applyDoneColors below still
                // paints this row's lines and point as done.
                binding.title.setTextColor(
                    ColorUtil.getColor(
                        context, ColorRes2.account_bank_fail_color
                    )
                )
                binding.subTitle.setTextColor(
                    ColorUtil.getColor(
                        context, ColorRes2.account_bank_fail_color
                    )
                )
            } else {
                binding.title.setTextColor(
                    ColorUtil.getColor(
                        context, ColorRes2.sk_main_text
                    )
                )
                binding.subTitle.setTextColor(
                    ColorUtil.getColor(
                        context, ColorRes2.sk_light_text
                    )
                )
            }
            // Both branches set every color on each bind, so a recycled row never keeps the state
            // of the step it showed before.
            applyDoneColors(binding)
        } else {
            binding.title.setTextColor(ColorUtil.getColor(context, ColorRes2.sk_light_text))
            binding.subTitle.setTextColor(ColorUtil.getColor(context, ColorRes2.sk_dim_text))
            applyPendingColors(binding)
        }
        // 首尾连线背景颜色
        if (position == 0) {
            // This runs after applyDoneColors or applyPendingColors so the transparent end lines
            // are not painted over; because those helpers repaint both lines on every bind, a
            // reused holder does not carry transparency into middle rows.
            binding.topLine.setBackgroundColor(Color.TRANSPARENT)
        }
        if (position == items.size - 1) {
            binding.bottomLine.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Pending steps use one tag color for both connector lines and the point.
     */
    private fun applyPendingColors(binding: ListitemWithdrawCashProgressBinding) {
        binding.topLine.setBackgroundColor(
            ColorUtil.getColor(
                context, ColorRes2.sk_card_infor_tag
            )
        )
        binding.bottomLine.setBackgroundColor(
            ColorUtil.getColor(
                context, ColorRes2.sk_card_infor_tag
            )
        )
        binding.progressPoint.setBackgroundColor(
            ColorUtil.getColor(
                context, ColorRes2.sk_card_infor_tag
            )
        )
    }

    private fun applyDoneColors(binding: ListitemWithdrawCashProgressBinding) {
        binding.topLine.setBackgroundColor(ColorUtil.getColor(context, ColorRes2.main_color))
        binding.bottomLine.setBackgroundColor(ColorUtil.getColor(context, ColorRes2.main_color))
        binding.progressPoint.setBackgroundColor(ColorUtil.getColor(context, ColorRes2.main_color))
    }

    /**
     * Zero-based index of the last reached step, set only in setProcessData.
     */
    private var currentIndex = 0

    /**
     * @param status 当前状态，为0时当前节点显示失败颜色
     */
    fun setProcessData(data: List<BankCapitalProcessData>, process: Int, status: Int?) {
        // process is treated as one-based: process 3 gives currentIndex 2, so rows 0 to 2 are done
        // and row 3 onward is pending; process 0 or a negative value is clamped to 0, which still
        // marks the first row as reached.
        currentIndex = process - 1
        if (currentIndex < 0) {
            currentIndex = 0
        }
        // A null status becomes -1, which never equals the failure value 0.
        processStatus = if (status != null) status else -1
        // setData comes last, so any bind it causes already sees the new index and status.
        setData(data)
    }


}
