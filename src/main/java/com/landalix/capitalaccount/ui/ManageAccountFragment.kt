/*
 * Shows the merchant's fund account and offers entries for changing the password, changing account
 * info, managing bound bank accounts, the deposit flow and copying the card number. initViews
 * reads the account model from the host activity's intent, fills the card number, bank logo and
 * short name, wires the click handlers and sets whether the deposit entry is visible from the
 * stored shop role. userInfo is the only state the handlers share: managing bank accounts needs
 * it, copying only uses it for tracking, and the other actions work without it.
 */
package com.landalix.capitalaccount.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.api.apishoppingmall.model.BankAccountUserInfoModel
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.applymerchantrouter.IOilApplyMerchantProvider
import com.landalix.capitalaccount.databinding.FragmentManageAccountBinding
import app.util.ClipboardUtils as ActivityStackUtil
import app.net2.AppContextHolder
import res.LayoutIds
import app.analytics2.EventTracker
import ui.drawable.Formats
import imageloader.ImageLoaderHolder
import nj.AccountOpener
import org.veltarel.account.UserData
import config.Constants

class ManageAccountFragment : MiddleMvvmFragment<FragmentManageAccountBinding>() {
    private var userInfo: BankAccountUserInfoModel? = null

    companion object {
    }

    override fun initViews() {
        // 获取银行账号信息
        val activity = this.activity
        // The model comes from the host activity's "bank_user_info" extra; if the fragment is
        // detached or the intent is missing, userInfo stays null and the account views keep their
        // layout defaults.
        val tmp = if (activity != null) activity.intent?.getParcelableExtra<BankAccountUserInfoModel>("bank_user_info") else null
        userInfo = if (tmp is BankAccountUserInfoModel) tmp else null

        userInfo?.let {
            // The displayed number is the formatted balanceAcctId, and onCopyAccountClick later
            // copies this displayed text, so the clipboard gets the formatted form rather than the
            // raw id.
            binding.tvBankNumber.setText(Formats.instance.formatBankNumber(it.balanceAcctId))
            ImageLoaderHolder.loadImage(requireContext(), it.bankLogo, binding.ivBankLogo)
            binding.tvCompanyName.text = it.shortName
        }
        // 设置按钮点击事件
        setClickListeners()
        val merchantRole = UserData.getInstance(AppContextHolder.context).shopRole
        // Only a shopRole of exactly 2 shows the deposit entry; every other value hides it, so its
        // click listener cannot be reached.
        if (merchantRole != 2){
            binding.clEntryDeposit.visibility = View.GONE
        }else{
            binding.clEntryDeposit.visibility = View.VISIBLE
        }
        // 上报埋点
        EventTracker.trackAccountManagementExposure()
    }

    /**
     * 设置按钮点击事件
     */
    private fun setClickListeners() {
        binding.apply {
            clChangePassword.setOnClickListener { onChangePasswordClick(it) }
            clChangeInfo.setOnClickListener { onModifyAccountClick(it) }
            clBankAccountManage.setOnClickListener { onManageBankClick(it) }
            clEntryDeposit.setOnClickListener { onMerchantClick(it) }
            tvCopyCardNumber.setOnClickListener { onCopyAccountClick(this,  it) }
        }
    }

    /**
     * 修改密码点击
     */
    private fun onChangePasswordClick(view: View) {
        EventTracker.trackModifyPasswordClick()
        ChangePasswordFragment.start(requireActivity())
    }

    /**
     * 资金账号开户/修改点击
     */
    private fun onModifyAccountClick(view: View) {
        EventTracker.trackModifyInfoClick()
        val url = Constants.ACCOUNT_OPEN_MODIFY_HTML
        AccountOpener.open(requireActivity(), url, "")
    }

    /**
     * 管理银行账户点击
     */
    private fun onManageBankClick(view: View) {
        EventTracker.trackModifyBankClick()
        // Does nothing when no account model arrived; a null or empty mchId is passed on, and
        // launch then omits the extra, so the bank list loads with an empty id.
        userInfo?.let {
            ManageBankAccountFragment.launch(requireActivity(),  it.mchId)
        }
    }

    /**
     * 申请商户点击
     */
    private fun onMerchantClick(view: View) {
        EventTracker.trackPromiseMoneyClick()
        // ARouter resolves the provider interface to a registered implementation; when none is
        // found or the fragment is detached, the click only records the tracking event.
        val oilApplyMerchantProvider: IOilApplyMerchantProvider? =
            ARouter.getInstance().navigation(IOilApplyMerchantProvider::class.java)
        val activity = this.activity
        if (activity != null && oilApplyMerchantProvider != null){
            oilApplyMerchantProvider.openApplyMerchant(activity);
        }
    }

    /**
     * 复制资金账号点击
     */
    private fun onCopyAccountClick(binding: FragmentManageAccountBinding, view: View) {
        userInfo?.let {
            EventTracker.trackAccountCopyClick(it.bankName)
        }
        // Copies whatever tvBankNumber currently shows, so without userInfo it copies the layout's
        // default text.
        ActivityStackUtil.copyToClipboard(context, binding.tvBankNumber.text.toString(), "银行卡号已复制")
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_manage_account
    }
}
