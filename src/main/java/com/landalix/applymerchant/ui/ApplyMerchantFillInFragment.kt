/*
 * Hosts the merchant application form, a child ApplyMerchantEditInfoFragment, and checks that a
 * company fund account exists before the form can be submitted in apply mode. A non-null
 * ShopInfoData in the arguments switches the screen to edit mode, which changes the button text,
 * hides the account hint area and skips the account check. The view model's hasBankAccount
 * LiveData sets accountOpened and the status row, and the submit button reads accountOpened.
 * Opening the account launches another screen and sets a flag, so that onResume reloads the
 * account status once on return.
 */
package com.landalix.applymerchant.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.api.apishoppingmall.model.ShopInfoData
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.applymerchant.databinding.FragmentApplyMerchantBinding
import com.landalix.applymerchant.viewmodel.ApplyMerchantFillInViewModel
import com.android.sdk.util.ToastUtil
import state.LoadingState
import nj.AccountOpener
import sk.BundleKey
import config.Constants
import app.tracking3.SellEventTracker

class ApplyMerchantFillInFragment : MiddleMvvmFragment<FragmentApplyMerchantBinding>() {

    /**
     * Read lazily from the arguments, so it is only valid once the fragment has its arguments;
     * null means a new application, non-null means editing an existing shop.
     */
    private val shopInfo: ShopInfoData? by lazy {
        arguments?.shopInfoData
    }

    private val viewModel: ApplyMerchantFillInViewModel by viewModels()
    /**
     * Assigned in initViews through addEditInfoFragment; onNextStepClick and onActivityResult
     * touch it, so neither may run before initViews.
     */
    private lateinit var merchantEditInfoFragment: ApplyMerchantEditInfoFragment

    /** 标记是否刚从开户页面回来，需要刷新账户状态 */
    private var waitingForAccountResult = false

    override val layoutId: Int
        get() = v8.R.layout.fragment_apply_merchant

    /**
     * Derived only from whether shopInfo is present; set once in initViews and never changed
     * afterwards.
     */
    private var isEditMode = false

    /** 账户开通状态 */
    private var accountOpened = false

    /**
     * The order matters: isEditMode must be set first, because the button text and hint visibility
     * read it.
     */
    override fun initViews() {
        super.initViews()

        isEditMode = shopInfo != null
        addEditInfoFragment()
        setupSubmitButton()
        updateHintVisibility()
        setupRetryListener()
    }

    private fun setupSubmitButton() {
        if (isEditMode) {
            // 编辑模式：文案改为"提交修改"，不拦截
            binding.btnSubmit.text = "提交修改"
        } else {
            // 入驻模式：文案保持"下一步"，拦截未开通资金账户
            binding.btnSubmit.text = "下一步"
        }
        binding.btnSubmit.setOnClickListener { onNextStepClick(it) }
    }

    /**
     * 下一步点击
     */
    private fun onNextStepClick(view: View) {
        if (!isEditMode) {
            // Tracked for every tap in apply mode, before the account check, so blocked taps are
            // counted too.
            SellEventTracker.trackResidencyApplicationNextStepClick()
        }
        if (!isEditMode && !accountOpened) {
            // 入驻模式 + 未开通资金账户 → 拦截
            ToastUtil.show(requireActivity(), "请先开通资金账户！")
            return
        }
        // In edit mode, or once the account is open, validation and submission are left entirely
        // to the child form.
        merchantEditInfoFragment.validateAndSubmit()
    }

    /**
     * 已开通时点击状态文字不做处理
     */
    private fun onAccountOpenedClick(view: View) {
    }

    /**
     * 已开通时点击图标不做处理
     */
    private fun onOpenedTipClick(view: View) {
    }

    /**
     * Sets the flag before leaving, so the onResume that follows the return from account opening
     * reloads the status.
     */
    private fun openCompanyAccount(view: View) {
        SellEventTracker.trackSellGoActivationClick()
        waitingForAccountResult = true
        AccountOpener.openAccount(
            requireActivity(),
            Constants.COMPANY_OPEN_ACCOUNT,
            ""
        )
    }

    /**
     * Same steps as openCompanyAccount, bound to the hint icon instead of the status text.
     */
    private fun openCompanyAccountOnTip(view: View) {
        SellEventTracker.trackSellGoActivationClick()
        waitingForAccountResult = true
        AccountOpener.openAccount(
            requireActivity(),
            Constants.COMPANY_OPEN_ACCOUNT,
            ""
        )
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // 进入页面检查账户状态
        binding.viewModel = LoadingState()
        viewModel.loadBankAccount()
    }

    override fun initData() {
        super.initData()
        // Each emission updates both accountOpened and the status row, including the reload that
        // follows account opening.
        viewModel.hasBankAccount.observe(viewLifecycleOwner) { hasAccount ->
            updateAccountStatus(hasAccount)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            binding.viewModel = uiState
        }
    }

    /** 根据 hasAccount 更新账户状态 UI：开通文字 + 图标 + 点击事件 */
    private fun updateAccountStatus(hasAccount: Boolean) {
        accountOpened = hasAccount
        if (hasAccount) {
            // 已开通：显示已开通文字和成功图标，隐藏提示图标
            SellEventTracker.trackResidencyApplicationWriteExp("1")
            binding.tvTip.text = "\u5df2\u5f00\u901a"
            binding.ivStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    v8.R.drawable.am_ic_account_success
                )
            )
            binding.tvIcon.visibility = View.INVISIBLE
            binding.tvTip.setOnClickListener { onAccountOpenedClick(it) }
            binding.tvIcon.setOnClickListener { onOpenedTipClick(it) }
        } else {
            // 未开通：去开通 + 提示图标，点击打开开户页面
            SellEventTracker.trackResidencyApplicationWriteExp("0")
            binding.tvTip.setOnClickListener { openCompanyAccount(it) }
            binding.tvIcon.setOnClickListener { openCompanyAccountOnTip(it) }
            binding.tvIcon.visibility = View.VISIBLE
            binding.tvTip.text = "去开通"
            binding.ivStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    v8.R.drawable.am_ic_capital_tip
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // 从开户页面返回后刷新账户状态：显示加载 → 请求接口 → 更新UI
        if (waitingForAccountResult) {
            binding.viewModel = LoadingState()
            viewModel.loadBankAccount()
            // Cleared right after the request starts, so one return from the account flow causes
            // only one reload.
            waitingForAccountResult = false
        }
    }

    /**
     * 入驻模式下显示提示区域，编辑模式隐藏
     */
    private fun updateHintVisibility() {
        if (isEditMode) {
            binding.llContent.visibility = View.GONE
        } else {
            binding.llContent.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded by hand so that results meant for the child form reach it.
        merchantEditInfoFragment.onActivityResult(requestCode, resultCode, data)
    }

    private fun addEditInfoFragment() {
        merchantEditInfoFragment = ApplyMerchantEditInfoFragment.Factory.create(shopInfo)
        childFragmentManager.apply {
            beginTransaction().apply {
                add(v8.R.id.fl_apply_merchant_info, merchantEditInfoFragment)
                // Commits synchronously, so the child is attached as soon as initViews returns,
                // and the commit may run even after state has been saved.
                commitNowAllowingStateLoss()
            }
        }
    }

    private fun setupRetryListener() {
        binding.networkFailureListener = { onRetry(it) }
    }

    /**
     * The retry type is ignored; every retry reloads only the bank account status.
     */
    private fun onRetry(type: Int) {
        binding.viewModel = LoadingState()
        viewModel.loadBankAccount()
    }

    companion object {
        internal val shopInfoKey = BundleKey<ShopInfoData>("shop_info_model")
        /**
         * Delegates reads and writes of the bundle entry to shopInfoKey, so the arguments and the
         * lazy shopInfo use the same key.
         */
        var Bundle.shopInfoData by shopInfoKey

        /**
         * Passing null, the default, creates the apply-mode screen; a ShopInfoData creates the
         * edit-mode screen.
         */
        fun newInstance(data: ShopInfoData? = null): ApplyMerchantFillInFragment {
            val fragment = ApplyMerchantFillInFragment()
            val bundle = Bundle()
            bundle.shopInfoData = data
            fragment.arguments = bundle
            return fragment
        }
    }
}
