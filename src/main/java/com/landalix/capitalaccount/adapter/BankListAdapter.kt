/*
 * Shows bound bank accounts as a stacked list in which only the last card is drawn expanded and
 * every earlier card is collapsed to a strip. Both forms live in one inflated item, and each bind
 * toggles which container is visible. The unbind button on either form leads to one confirmation
 * path. That path logs the click, refuses when one account or fewer remains, and otherwise asks
 * for confirmation in a dialog. A confirmed unbind is passed to the optional BankUnbindListener
 * with the chosen BankData, and the adapter does not remove the row itself.
 */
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

import app.analytics2.EventTracker

import dialog.DialogBuilder

import imageloader.ImageLoaderHolder

import org.ellalix.widget.roundedimageview.RoundedImageView

class BankListAdapter constructor(context: Context) : BaseMvvmAdapter<BankData, BankListAdapter.BankViewHolder>(context) {

    /**
     * Set through setUnBindListener; while it is null, a confirmed unbind only logs the event and
     * closes the dialog.
     */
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

        // The last position is expanded: with three cards, position 2 shows bank name, holder and
        // the full account number, while positions 0 and 1 show bank name, holder and only the
        // tail number.
        if (position == items.size - 1) {
            //最后一个银行卡，直接展开
            binding.clBankInfoCollapse.visibility = View.GONE
            binding.clBankInfoExpand.visibility = View.VISIBLE
            binding.tvBankNameExpand.text = bankCardInfo.bankName
            binding.tvBankUsernameExpand.text = bankCardInfo.acctName
            binding.tvBankNumberExpand.text = bankCardInfo.bankAcctNo
            //ui背景色 由后端返回色值
            if (!TextUtils.isEmpty(bankCardInfo.bgColor)) {
                // Color.parseColor throws IllegalArgumentException on text it cannot read, so a
                // malformed backend color falls back to the fixed default instead of failing the
                // bind.
                try {
                    binding.clBankInfoExpand.setBackgroundColor(Color.parseColor(bankCardInfo.bgColor))
                } catch (e: Exception) {
                    binding.clBankInfoExpand.setBackgroundColor(Color.parseColor("#315898"))
                }
            } else {
                binding.clBankInfoExpand.setBackgroundColor(Color.parseColor("#315898"))
            }
            val topLogoImageView: RoundedImageView = binding.ivBankLogoExpand
            ImageLoaderHolder.loadImage(context, bankCardInfo.logo, topLogoImageView)
            binding.rbUnbindBankCardExpand.setOnClickListener {
                onCardUnbindClick(
                    bankCardInfo,
                    it
                )
            }
        } else {
            //默认都是折叠显示
            binding.clBankInfoCollapse.visibility = View.VISIBLE
            binding.clBankInfoExpand.visibility = View.GONE
            binding.tvBankName.text = bankCardInfo.bankName
            binding.tvBankUserName.setText(bankCardInfo.acctName)
            binding.tvBankSuffixNumber.text = bankCardInfo.tailAcctNo
            //ui背景色 由后端返回色值
            if (!TextUtils.isEmpty(bankCardInfo.bgColor)) {
                // The fixed default is also the starting value, so when parsing fails mBgColor is
                // still the default and the catch paints with it; the unbind button text then
                // takes the same color as the card background.
                val mTextColor = Color.parseColor("#315898")
                var mBgColor = mTextColor
                try {
                    mBgColor = Color.parseColor(bankCardInfo.bgColor)
                    binding.rclBankCardBg.setBackgroundColor(mBgColor)
                } catch (e: Exception) {
                    binding.rclBankCardBg.setBackgroundColor(mBgColor)
                }
                binding.rbUnbindBankCard.setTextColor(mBgColor)
            } else {
                val mDefaultColor = Color.parseColor("#315898")
                binding.rclBankCardBg.setBackgroundColor(mDefaultColor)
                binding.rbUnbindBankCard.setTextColor(mDefaultColor)
            }
            //logo
            val topLogoImageView: RoundedImageView = binding.ivBankLogo
            ImageLoaderHolder.loadImage(context, bankCardInfo.logo, topLogoImageView)
            // Every bind reassigns the listener, so a recycled holder never keeps a listener
            // pointing at the card it showed before.
            binding.rbUnbindBankCard.setOnClickListener { onExpandUnbindClick(bankCardInfo, it) }
        }
    }

    //解绑
    private fun onCardUnbindClick(bankCardInfo: BankData, mView: View) {
        // Both click handlers ignore the clicked view and lead to the same confirmation.
        showUnbindConfirm(bankCardInfo)
    }

    private fun onExpandUnbindClick(bankCardInfo: BankData, mView: View) {
        showUnbindConfirm(bankCardInfo)
    }

    private fun showUnbindConfirm(bankCardInfo: BankData) {
        EventTracker.trackBankUnbindingClick()
        // The click is tracked before the count check, so a refused attempt is logged too; with
        // one card or none, a toast asks the user to keep at least one bound account and no dialog
        // opens.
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

    /**
     * The confirm event is tracked first, then the listener receives the card, then the dialog
     * closes; any list refresh is left to the listener.
     */
    private fun onUnbindConfirmed(bankCardInfo: BankData, mView: View, dialog: AlertDialog) {
        EventTracker.trackBankUnbindingConfirmClick()
        unBindListener?.onUnbind(bankCardInfo)
        dialog.dismiss()
    }

    /**
     * Inflates the single item layout that holds both card forms, with the base helper's isClick
     * and isLongClick flags off.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder(
            inflateBindingWithListeners(
                parent, LayoutIds.listitem_bank_card_expand,
                isClick = false, isLongClick = false
            ) as ListitemBankCardExpandBinding
        )
    }

    /**
     * Callback for a confirmed unbind; it receives the BankData of the card the dialog was opened
     * for.
     */
    interface BankUnbindListener {
        fun onUnbind(bankCardInfo: BankData)
    }

    fun setUnBindListener(unBindListener: BankUnbindListener) {
        this.unBindListener = unBindListener
    }

}
