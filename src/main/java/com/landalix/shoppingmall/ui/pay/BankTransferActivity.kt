/*
 * Shows the bank-transfer details for one order and lets the buyer copy fields, open a transfer
 * guide, submit payment proof, or ask whether the payment has arrived. The order id arrives as an
 * Intent extra, is kept in orderId, and drives both BankTransferViewModel requests.
 * loadTransferInfo results come back through transferInfo and fill bankTransferData, money,
 * sellName and the shown values. loadRemark results come back through remark and choose the next
 * screen. Between initView and onDestroy the activity is registered with EventBusManager, and a
 * BackOrderDetailEvent finishes it.
 */
package com.landalix.shoppingmall.ui.pay

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.api.apishoppingmall.model.BankTransferData
import com.landalix.shoppingmall.databinding.ActivityBankTransferBinding
import com.landalix.shoppingmall.router.BackOrderDetailEvent
import com.landalix.shoppingmall.viewmodels.BankTransferViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import app.util.ClipboardUtils as ActivityStackUtil
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import app.media.ServiceClickHandler
import nj.AccountOpener
import sk.IntentExtraDelegate
import app.eventbus.EventBusManager
import res.LayoutIds

/**
 * <pre>
 *     desc   : 网银转账
 * </pre>
 *
 */
class BankTransferActivity : BaseMvvmActivity<ActivityBankTransferBinding>() {


    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, BankTransferActivity::class.java)
            intent.orderId = orderId
            context.startActivity(intent)
        }

        /**
         * Key and empty-string argument for the order id extra; the Intent.orderId extension below
         * reads and writes through it for both start and initDataOnlyOnce.
         */
        private val orderIdKey = IntentExtraDelegate("order_id", "")
        var Intent.orderId: String by orderIdKey

    }

    private val viewModel by viewModels<BankTransferViewModel>()

    /**
     * Null until transferInfo first emits; onSubmitProofClick checks it and shows a toast instead
     * of submitting while it is still null.
     */
    private var bankTransferData: BankTransferData? = null

    /**
     * money and sellName are kept from the loaded data so onPaymentResult can pass them on to the
     * success page.
     */
    private var money: String = ""
    private var sellName: String = ""
    private var orderId: String = ""

    private val rightMenuPopup by lazy { ServiceClickHandler(this@BankTransferActivity) }


    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        orderId = intent.orderId
        // With no order id nothing is requested, so the fields keep their layout text and
        // bankTransferData stays null.
        if (!TextUtils.isEmpty(orderId)) {
            viewModel.loadTransferInfo(orderId)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tabTitleBar.setOnRightMenuListener {
            it.showRightMenu()
        }

        binding.tvCopyMoney.setOnClickListener {
            it.copyAmount()
        }

        binding.tvCopyPayee.setOnClickListener {
            it.copyPayeeName()
        }

        binding.tvCopyAccount.setOnClickListener {
            it.copyPayeeAccount()
        }

        binding.tvCopyBank.setOnClickListener {
            it.copyBankName()
        }
        binding.tvCopyBankAddress.setOnClickListener {
            it.copyOpeningAddress()
        }
        binding.tvCopyBranchBank.setOnClickListener {
            it.copyBranch()
        }

        binding.llUseCourse.setOnClickListener {
            it.onGuideClick()
        }

        binding.rbtPaySuccess.setOnClickListener {
            it.queryPaymentStatus()
        }

        binding.tvCopyBankInfo.setOnClickListener {
            it.onSubmitProofClick()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.transferInfo.observe(this) {
            onBankTransferDataLoaded(it)
        }

        viewModel.remark.observe(this) {
            onPaymentResult(it)
        }
    }


    override fun initView() {
        super.initView()
        EventBusManager.getInstance().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.getInstance().unregister(this)
    }

    override val layoutId: Int
        get() = LayoutIds.activity_bank_transfer

    /**
     * 右侧菜单
     */
    private fun View.showRightMenu() {
        val rightView = binding.tabTitleBar.rightView
        rightMenuPopup.onServiceClick(rightView)
    }

    /**
     * 复制开户地
     */
    private fun View.copyOpeningAddress() {
        binding.tvBankAddressValue.text?.let {
            copyToClipboard(it.toString(), "复制开户地成功")
        }
    }

    /**
     * 复制分支行/网点
     */
    private fun View.copyBranch() {
        binding.tvBranchBankValue.text?.let {
            copyToClipboard(it.toString(), "复制分支行/网点成功")
        }
    }

    /**
     * 查询支付状态
     */
    private fun View.queryPaymentStatus() {
        // Without an order id the tap does nothing; otherwise the answer arrives later through the
        // remark observer and onPaymentResult.
        if (!TextUtils.isEmpty(orderId)) {
            viewModel.loadRemark(orderId)
        }
    }

    /**
     * 保存转账信息，提交支付凭证
     */
    private fun View.onSubmitProofClick() {
        if (bankTransferData != null) {
            // The null check above is what keeps the !! from throwing; the view model gets the
            // application context along with the data.
            viewModel.copyTransferInfo(applicationContext, bankTransferData!!)
        } else {
            ToastUtil.showToast(applicationContext, "信息不能为空")
        }

    }

    /**
     * 复制金额
     */
    private fun View.copyAmount() {
        binding.iftRmbValue.text?.let {
            copyToClipboard(it.toString(), "复制金额成功")
        }
    }

    /**
     * 复制收款户名
     */
    private fun View.copyPayeeName() {
        binding.tvPayeeValue.text?.let {
            copyToClipboard(it.toString(), "复制收款户名成功")
        }

    }

    /**
     * 复制收款账号
     */
    private fun View.copyPayeeAccount() {
        binding.tvAccountValue.text?.let {
            copyToClipboard(it.toString(), "复制收款账号成功")
        }

    }

    /**
     * 复制开户银行
     */
    private fun View.copyBankName() {
        binding.tvBankValue.text?.let {
            copyToClipboard(it.toString(), "复制开户银行成功")
        }
    }


    /**
     * 银行转账信息加载成功
     */
    private fun onBankTransferDataLoaded(data: BankTransferData) {
        this.bankTransferData = data

        // A null money or sellName becomes "", which later makes PayOrderSuccessActivity.start
        // leave those extras out.
        this.money = data.money ?: ""
        this.sellName = data.sellName ?: ""

        // Only amount, payee, account and bank name are written here; the copy handlers read these
        // views, so they copy whatever text the views hold at the time of the tap.
        binding.iftRmbValue.text = data.money

        binding.tvPayeeValue.text = data.markName

        binding.tvAccountValue.text = data.markNumber

        binding.tvBankValue.text = data.bankName
    }

    /**
     * 查询支付状态结束
     */
    private fun onPaymentResult(result: String?) {
        // Only the exact string "1" counts as paid; null, "0" or any other value opens
        // PaymentResultNotFoundActivity with the same order id.
        if (TextUtils.equals("1", result)) {
            PayOrderSuccessActivity.start(this, money, sellName, orderId)
        } else {
            PaymentResultNotFoundActivity.start(this, orderId)
        }
    }

    /**
     * 复制到剪切板
     */
    private fun copyToClipboard(text: String, tip: String) {
        // Uses the application context from AppContextHolder rather than this activity, and passes
        // the tip along with the text.
        ActivityStackUtil.copyToClipboard(AppContextHolder.getContext(), text, tip)
    }

    /**
     * 转账
     */
    private fun View.onGuideClick() {
        openTransferGuide()
    }

    /**
     * 打开转账说明
     */
    private fun openTransferGuide() {
        val url = "https://edit.mall.example/activePage/6a518f810bd04d1292671adf792d87f7"
        AccountOpener.openUrl(
            this,
            url,
            "转账说明"
        )
    }

    /**
     * 接收自定义事件--回到订单详情
     */
    fun onEvent(event: BackOrderDetailEvent) {
        onGoBackOrderDetailClick()
    }

    /**
     * 回到订单详情
     */
    private fun onGoBackOrderDetailClick() {
        finish()
    }


}
