package com.landalix.capitalaccount.adapter

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.api.apishoppingmall.model.BankData
import com.landalix.capitalaccount.databinding.ListitemBankCardExpandBinding
import com.veltarel.mvvm.BaseMvvmAdapter

import app.net2.AppContextHolder

import com.android.sdk.util.ToastUtil

import res.LayoutIds

import analytics.AnalyticsTracker

import dialog.DialogBuilder

import image.ImageLoader

import org.ellalix.widget.roundedimageview.RoundedImageView

/**
 * Shows bound bank cards; the last item is always shown expanded, every other item collapsed.
 */
class BankListAdapter constructor(context: Context) : BaseMvvmAdapter<BankData, BankListAdapter.BankViewHolder>(context) {

    private var unBindListener: BankUnbindListener? = null

    inner class BankViewHolder(private val binding: ListitemBankCardExpandBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): ListitemBankCardExpandBinding {
            return binding
        }

    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val binding = holder.getBinding()
        val bankCardInfo = items[position]

        // Both branches set both layouts' visibility because holders are recycled between the last
        // and earlier positions.
        if (position == items.size - 1) {
            //最后一个银行卡，直接展开
            binding.layoutCard.visibility = View.GONE
            binding.layoutCardDetail.visibility = View.VISIBLE
            binding.tvBankNameDetail.text = bankCardInfo.bankName
            binding.tvAccountNameDetailInfo.text = bankCardInfo.acctName
            binding.tvBankNoDetail.text = bankCardInfo.bankAcctNo
            //ui背景色 由后端返回色值
            if (!TextUtils.isEmpty(bankCardInfo.bgColor)) {
                try {
                    binding.layoutCardDetail.setBackgroundColor(Color.parseColor(bankCardInfo.bgColor))
                } catch (e: Exception) {
                    // An unparsable server colour falls back to the default blue rather than
                    // crashing the bind.
                    binding.layoutCardDetail.setBackgroundColor(Color.parseColor("#315898"))
                }
            }
            val topLogoImageView: RoundedImageView = binding.ivBankLogoExpand
            ImageLoader.load(topLogoImageView, bankCardInfo.logo)
            binding.tvUnbindBottom.setOnClickListener {
                onCardUnbindClick(
                    bankCardInfo,
                    it
                )
            }
        } else {
            //默认都是折叠显示
            binding.layoutCard.visibility = View.VISIBLE
            binding.layoutCardDetail.visibility = View.GONE
            binding.tvBankName.text = bankCardInfo.bankName
            binding.tvAccountNameInfo.text = bankCardInfo.acctName
            // Collapsed cards show only the tail of the account number; the full number appears
            // only on the expanded last card.
            binding.tvBankNoInfo.text = bankCardInfo.tailAcctNo
            //ui背景色 由后端返回色值
            if (!TextUtils.isEmpty(bankCardInfo.bgColor)) {
                // mBgColor starts as the default so the catch branch and the unbind text colour
                // both use it when parsing fails.
                val mTextColor = Color.parseColor("#315898")
                var mBgColor = mTextColor
                try {
                    mBgColor = Color.parseColor(bankCardInfo.bgColor)
                    binding.linearBg.setBackgroundColor(mBgColor)
                } catch (e: Exception) {
                    binding.linearBg.setBackgroundColor(mBgColor)
                }
                // The unbind text takes the card's colour, so it matches the card background.
                binding.tvUnbind.setTextColor(mBgColor)
            }
            //logo
            val topLogoImageView: RoundedImageView = binding.ivBankLogo
            ImageLoader.load(topLogoImageView, bankCardInfo.logo)
            binding.layoutUnbind.setOnClickListener { onExpandUnbindClick(bankCardInfo, it) }
        }
    }

    //解绑
    private fun onCardUnbindClick(bankCardInfo: BankData, mView: View) {
        showUnbindConfirm(bankCardInfo)
    }

    private fun onExpandUnbindClick(bankCardInfo: BankData, mView: View) {
        showUnbindConfirm(bankCardInfo)
    }

    private fun showUnbindConfirm(bankCardInfo: BankData) {
        AnalyticsTracker.trackUnbindClick()
        // Refuses to unbind when one card or none is left, so at least one bound account always
        // remains.
        if (data.size <= 1) {
            ToastUtil.showToast(AppContextHolder.getAppContext(), "请至少保留一个已绑定的银行账户")
        } else {
            DialogBuilder.with(context)
                .showConfirmDialog("提示", "确认要解除绑定该银行账户吗？", "确认", "取消", { view: View, dialog: AlertDialog ->
                    onUnbindConfirmed(bankCardInfo, view, dialog)
                }) { view: View, dialog: AlertDialog ->
                    onUnbindCancelled(
                        view,
                        dialog
                    )
                }
        }
    }

    private fun onUnbindCancelled(mView: View, dialog: AlertDialog) {
        dialog.dismiss()
    }

    private fun onUnbindConfirmed(bankCardInfo: BankData, mView: View, dialog: AlertDialog) {
        AnalyticsTracker.trackUnbindConfirm()
        // The adapter does not remove the item itself; the listener owns the unbind, and the
        // dialog closes even with no listener set.
        unBindListener?.onUnbind(bankCardInfo)
        dialog.dismiss()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(
            inflateBindingWithListeners(
                parent, LayoutIds.listitem_bank_card_expand,
                loadMoreAvailable = false, isHeaderFooterBanding = false
            ) as ListitemBankCardExpandBinding
        )
    }

    interface BankUnbindListener {
        fun onUnbind(bankCardInfo: BankData)
    }

    fun setUnBindListener(unBindListener: BankUnbindListener) {
        this.unBindListener = unBindListener
    }

}
