/*
 * Collects corporate bank account details, submits them through AddBankAccountViewModel, then asks
 * for the random deposit amount to finish verification. The flow is onVerifyClick, then
 * submitBankAccount, then bindBankCard. Next, settleAcctIdData emits and the amount dialog opens.
 * After that come verifyBankCard and verifyStatusData, and then onVerifyStatusChanged shows the
 * success or failure dialog. The verified flag is the only state shared between these steps, and
 * onConfirmClick checks it. The observers in initData have to be registered before any result
 * arrives.
 */
package com.landalix.capitalaccount.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.capitalaccount.databinding.FragmentAddBankAccountBinding
import com.landalix.capitalaccount.viewmodels.AddBankAccountViewModel
import helper.ActivityHelper
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import app.ids.ColorRes2
import app.res3.DrawableIds
import res.LayoutIds
import events.AddBankEvent
import app.analytics2.EventTracker
import dialog.DialogBuilder
import de.greenrobot.event.EventBus
import xt.ColorUtil

class AddBankAccountFragment :
    MiddleMvvmFragment<FragmentAddBankAccountBinding>() {

    private val viewModel by viewModels<AddBankAccountViewModel>()

    // 对公账户是否已认证成功
    private var verified = false

    override fun getLayoutId(): Int = LayoutIds.fragment_add_bank_account

    override fun initData() {
        super.initData()

        // Bound to viewLifecycleOwner, so the callbacks stop once the view is destroyed.
        viewModel.settleAcctIdData.observe(viewLifecycleOwner) {
            onVerifyMessageChanged(it)
        }
        viewModel.verifyStatusData.observe(viewLifecycleOwner) {
            onVerifyStatusChanged(it)
        }
    }

    override fun initViews() {
        binding.rbtBindBank.setOnClickListener { onConfirmClick(it) }
        binding.rbStartCertify.setOnClickListener { onVerifyClick(it) }
    }

    fun onConfirmClick(view: View) {
        // Tracked on every tap, before the verified check.
        EventTracker.trackBankAddSuccessClick()
        if (verified) {
            ToastUtil.show(requireActivity(), "添加成功")
            finishHostActivity()
        } else {
            ToastUtil.show(requireActivity(), "请先完成对公账户认证")
        }
    }

    fun onVerifyClick(view: View) {
        EventTracker.trackBankAddStartCertifyingClick()
        submitBankAccount("开始验证...")
    }

    /**
     * Checks run in the order name, account, bank, branch. The first failing check shows a toast
     * and returns before loading starts. For example, account "12345" (5 chars) is rejected, while
     * "123456" passes.
     */
    private fun submitBankAccount(loadingTip: String) {
        val userName = binding.etOpenAccountName.text.toString().trim()
        val bankCardNo = binding.etBankAccount.text.toString().trim()
        val bankName = binding.etBankName.text.toString().trim()
        val bankOpen = binding.etBranchBankName.text.toString().trim()

        if (userName.isEmpty()) {
            ToastUtil.show(requireActivity(), "请输入正确的开户名称")
            return
        }
        // 银行账号不能为空且至少 6 位
        if (bankCardNo.isEmpty() || bankCardNo.length < 6) {
            ToastUtil.show(requireActivity(), "请输入正确的银行账号")
            return
        }
        if (bankName.isEmpty()) {
            ToastUtil.show(requireActivity(), "请输入正确的开户银行")
            return
        }
        if (bankOpen.isEmpty()) {
            ToastUtil.show(requireActivity(), "请输入正确的所属支行")
            return
        }

        // The loading started here is dismissed only in onVerifyMessageChanged.
        showLoading(loadingTip)
        viewModel.bindBankCard(bankCardNo, bankName, bankOpen, userName)
    }

    // SettleAcctId 变化回调
    fun onVerifyMessageChanged(settleAcctId: String?) {
        // Loading is dismissed on any emission, even a null or empty id. The amount dialog opens
        // only for a non-empty id.
        dismissLoading()
        if (!settleAcctId.isNullOrEmpty()) {
            showAmountDialog(settleAcctId)
        }
    }

    // 输入打款金额对话框
    private fun showAmountDialog(settleAcctId: String) {
        DialogBuilder.with(requireActivity())
            .showInputDialog(
                "对公账户认证",
                "我们已在您的对公账户打了一笔随机金额用于验证",
                "请输入打款金额（元）",
                DialogBuilder.OnEditViewClickLisenter { _, content, dialog ->
                    if (TextUtils.isEmpty(content)) {
                        // The dialog stays open because dismiss is skipped. A non-empty amount is
                        // passed on as the raw string.
                        ToastUtil.show(requireActivity(), "金额不能为空")
                    } else {
                        dialog.dismiss()
                        viewModel.verifyBankCard(settleAcctId, content)
                    }
                }
            )
    }

    // 验证状态变化回调：1 为认证成功
    fun onVerifyStatusChanged(status: Int?) {

        // Any other value, null included, shows the failure dialog and leaves verified unchanged.
        if (status == 1) {
            this.verified = true
            applyVerifiedStyle()
            showVerifySuccessDialog()
        } else {
            showVerifyFailDialog()
        }
    }

    // 认证成功后的确认按钮样式
    private fun applyVerifiedStyle() {
        binding.rbtBindBank.run {
            // Colors come from the AppContextHolder context, not from the fragment's context.
            setBackgroundColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes2.yellow_color))
            setTextColor(ColorUtil.getColor(AppContextHolder.getContext(), ColorRes2.sk_white_text))
        }
    }

    // 认证成功弹窗，关闭后退出页面
    private fun showVerifySuccessDialog() {
        // The event is posted before the dialog shows, so subscribers hear of success whatever the
        // user does next.
        EventBus.getDefault().post(AddBankEvent())

        // However this dialog is dismissed, onSuccessDismissed finishes the activity. It has only
        // one button: the second label is empty and its callback is null.
        DialogBuilder.with(requireActivity())
            .showResultDialog(
                ContextCompat.getDrawable(requireContext(), DrawableIds.account_ic_add_bank_success),
                "认证成功",
                ContextCompat.getColor(requireContext(), ColorRes2.account_bank_success_color),
                "我知道了",
                "",
                { view, dialog -> dismissDialog(view, dialog) },
                null,
                556
            )
            .setOnDismissListener { onSuccessDismissed(it) }
    }

    // 认证失败弹窗
    private fun showVerifyFailDialog() {
        DialogBuilder.with(requireActivity())
            .showResultDialog(
                ContextCompat.getDrawable(requireContext(), DrawableIds.account_ic_add_bank_fail),
                "认证失败",
                ContextCompat.getColor(requireContext(), ColorRes2.account_bank_fail_color),
                "重新认证",
                "联系客服",
                { view, dialog -> onReverifyConfirmed(view, dialog) },
                { view, dialog -> onContactServiceClick(view, dialog) },
                557
            )
    }


    // 重新认证：关闭弹窗 + 重新走提交流程
    private fun onReverifyConfirmed(view: View, dialog: AlertDialog) {
        dialog.dismiss()
        // The fields are read again, so any edits made since the last attempt are what gets
        // submitted.
        submitBankAccount("重新认证...")
    }

    // 联系客服：关闭弹窗并打开客服
    private fun onContactServiceClick(view: View, dialog: AlertDialog) {
        dialog.dismiss()
        // The dialog is closed first, then customer service is opened from this activity.
        ActivityHelper.contactCustomerService(requireActivity())
    }

    private fun dismissDialog(view: View, dialog: AlertDialog) {
        dialog.dismiss()
    }


    // 验证成功后，退出页面
    private fun onSuccessDismissed(di: DialogInterface?) {
        // The dialog argument is ignored, so every dismissal path ends the page.
        requireActivity().finish()
    }

    companion object Launcher {
        /**
         * The fragment is hosted inside EmptyActivity, identified by its class name. The tracking
         * event is recorded after the start call.
         */
        fun start(context: Context) {
            val intent = Intent(context, EmptyActivity::class.java)
            PublicUtils.startFragmentIntentSafely(context, AddBankAccountFragment::class.java.name, intent)
            EventTracker.trackWithdrawalsAddBankClick()
        }
    }

}
