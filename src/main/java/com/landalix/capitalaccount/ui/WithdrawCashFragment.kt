/*
 * Runs a cash withdrawal screen: it shows the withdrawable balance, lets the user pick one of
 * their bank cards, checks the entered amount, and asks for a six-digit payment password before
 * submitting. Balance and merchant data come from the host activity's intent, and the card list
 * comes from the view model. The header, the bottom-sheet list and the selection callback all
 * share one mutable bank list and the selected flags on its entries. After a submission, the
 * loading indicator stays up until the view model posts a result, and the host activity closes
 * when that result is true.
 */
package com.landalix.capitalaccount.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import com.api.apishoppingmall.model.BankAccountUserInfoModel
import com.api.apishoppingmall.model.BankData
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landalix.capitalaccount.databinding.FragmentWithdrawCashBinding
import com.landalix.capitalaccount.viewmodels.WithdrawCashViewModel
import com.veltarel.oilwdiget.GkdRadioButton
import de.greenrobot.event.EventBus
import events.AddBankEvent
import ui.drawable.Formats
import helper.load
import imageloader.ImageLoaderHolder
import org.ellalix.widget.IconFontCommonTextView
import org.ellalix.widget.adapter.CommonAdapter
import org.ellalix.widget.adapter.CommonHolder
import org.veltarel.resource.round.RoundButton
import app.ids.ColorRes2
import res.LayoutIds
import res.StyleIds
import app.resources22.ViewIds
import xt.ColorUtil
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil

class WithdrawCashFragment : MiddleMvvmFragment<FragmentWithdrawCashBinding>() {
    companion object

    val viewModel: WithdrawCashViewModel by viewModels()
    
    /**
     * This is the same list instance that the adapter holds, so it is refilled in place with clear
     * and addAll rather than replaced.
     */
    private val bankList: MutableList<BankData> = mutableListOf()
    /**
     * This is what the password dialog submits. It is set to the first card on each list load and
     * changes when a card in the sheet is tapped.
     */
    private var selectedBank: BankData? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Read once from the intent extra. While it is null, the card list never loads and
     * submitWithdraw does nothing after its amount checks.
     */
    private var bankUserInfo: BankAccountUserInfoModel? = null
    private lateinit var bankCardListAdapter: CommonAdapter<BankData?>

    override fun getLayoutId() = LayoutIds.fragment_withdraw_cash

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initData() {
        super.initData()
        // Each non-empty load resets the selection to the first card, so a card chosen before an
        // AddBankEvent reload is replaced. An empty or null list leaves the screen unchanged. The
        // observer calls notifyDataSetChanged on bankCardListAdapter, so that adapter must already
        // be assigned when a list arrives.
        viewModel.getBankList().observe(viewLifecycleOwner) { value ->
            value?.takeIf { it.isNotEmpty() }?.let { bank ->
                selectedBank = bank[0].apply {
                    selected = true
                    binding.bankInfo.text =
                        "${bankName}(****${Formats.instance.lastFourDigits(origBankAcctNo)})"
                    binding.bankLogo.load(logo)
                }
                bankList.apply {
                    clear()
                    addAll(bank)
                }
                bankCardListAdapter.notifyDataSetChanged()
            }
        }
        // Hides the loading indicator shown by the password dialog, whether the withdrawal
        // succeeded or failed.
        viewModel.getWithdrawResult().observe(viewLifecycleOwner) { resultBol ->
            dismissLoading()
            if (resultBol) finishHostActivity()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Registration is paired with the unregister call in onDestroyView, so events reach only a
        // live view.
        EventBus.getDefault().register(this)
        bankUserInfo = activity?.intent?.getParcelableExtra("bank_user_info")
        // If the amount is missing, the balance text keeps its layout default.
        bankUserInfo?.settledAmount?.toDouble()?.run {
            binding.cashRemain.text = MoneyFormatter.format(this, "#,##0.00", "0.00")
        }
        initEvent()
        // The adapter must exist before loadBankList triggers the list observer and before
        // showBankList attaches it to the sheet.
        bankCardListAdapter = initBankCardAdapter()
        loadBankList()
        EventTracker.trackWithdrawalsExposure()
    }

    /**
     * Dismissing the sheet first keeps it from outliving the view whose binding its callbacks use.
     */
    override fun onDestroyView() {
        bottomSheetDialog?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    //收到添加银行卡后刷新列表
    fun onEvent(event: AddBankEvent) {
        // A newly added card reloads the whole list, and the observer then reselects the first
        // entry.
        loadBankList()
    }

    private fun initEvent() {
        binding.withdrawCashInput.addTextChangedListener(AmountTextWatcher(binding, this))
        binding.changeBankLayout.setOnClickListener { showBankList() }
        binding.confirmButton.setOnClickListener { submitWithdraw() }
    }

    /**
     * 加载银行卡列表
     */
    private fun loadBankList() {
        // Nothing loads when the merchant id is absent.
        bankUserInfo?.mchId?.let {
            viewModel.loadBankList(it)
        }
    }

    /**
     * 展示银行卡列表
     */
    private fun showBankList() {
        // This guard stops repeated taps from stacking sheets. Each opening builds a new dialog
        // but reuses the same adapter.
        if (bottomSheetDialog?.isShowing == true) return
        bottomSheetDialog = BottomSheetDialog(requireContext(), StyleIds.BottomSheetDialog)
        bottomSheetDialog?.run {
            setContentView(LayoutIds.dialog_choose_withdraw_cash_bank_card)
            val recycleView = findViewById<RecyclerView>(ViewIds.rv_withdraw_cash_bank_card)
            val addBankBtn = findViewById<RoundButton>(ViewIds.rb_add_bank_card)
            addBankBtn?.setOnClickListener {
                // Ten or more bound cards block adding another. The sheet is dismissed in both
                // branches.
                if (bankList.size >= 10) ToastUtil.show(
                    requireActivity().applicationContext,
                    "请绑定10个以内的银行账户"
                )
                else AddBankAccountFragment.start(requireActivity())
                dismiss()
            }
            recycleView?.adapter = bankCardListAdapter
            recycleView?.layoutManager = LinearLayoutManager(context)
            show()
        }
    }

    /**
     * 展示支付密码输入框
     */
    @SuppressLint("SetTextI18n")
    private fun showPasswordDialog(
        withdrawCashNumber: Double,
        fee: Int,
        bankUserInfo: BankAccountUserInfoModel
    ) {
        // The dialog uses the bottom-sheet style but is a plain Dialog, so its window is stretched
        // to full width by hand.
        Dialog(requireContext(), StyleIds.BottomSheetDialog).run {
            setContentView(LayoutIds.dialog_input_pay_password)
            window?.run {
                val lp = WindowManager.LayoutParams()
                lp.copyFrom(attributes)
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = lp
            }
            // The fee is a whole number, so for example a fee of 6 is shown as ¥6.00.
            findViewById<TextView>(ViewIds.tv_service_fee).text = "¥${fee}.00"
            // This re-reads the input field instead of using withdrawCashNumber, and it uses a
            // pattern without grouping separators.
            findViewById<IconFontCommonTextView>(ViewIds.ifctv_withdraw_cash_number).text =
                MoneyFormatter.format(
                    MoneyFormatter.parseDouble(binding.withdrawCashInput.text.toString()),
                    "#0.00",
                    "0.00"
                )
            findViewById<IconFontCommonTextView>(ViewIds.ifct_service_fee_tip_icon).setOnClickListener {
                dismiss()
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the fragment's view token to hide the keyboard that the delayed
                // showKeyboard call opened.
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            findViewById<PasswordInputView>(ViewIds.piv_password_input).run {
                setInputCallBack(object : PasswordInputView.InputCallBack {
                    override fun onInput(it: String?) {
                        // Submission needs exactly six characters, a selected card number and a
                        // balance account id. Otherwise it shows a toast and keeps the dialog
                        // open.
                        if (it?.length != 6 || selectedBank?.origBankAcctNo == null || bankUserInfo.balanceAcctId == null) ToastUtil.show(
                            this@run.context,
                            "数据出错，请重新输入，或联系客服！"
                        )
                        else {
                            // The amount is sent as Double.toString, so an entry of 100 is sent as
                            // "100.0".
                            viewModel.submitWithdraw(
                                withdrawCashNumber.toString(),
                                bankUserInfo.balanceAcctId!!,
                                selectedBank!!.origBankAcctNo!!,
                                it
                            )
                            clear()
                            dismiss()
                            // The getWithdrawResult observer dismisses this indicator.
                            this@WithdrawCashFragment.showLoading("提现中...")
                        }
                    }
                })
                setDotColor(ColorUtil.getColor(context, ColorRes2.sk_main_text))
                setBorderColor(ColorUtil.getColor(context, ColorRes2.sk_card_line))
                setCancelable(false)
                // Waits 400 ms after the dialog is built before asking the password view to open
                // the keyboard.
                postDelayed({
                    findViewById<PasswordInputView>(ViewIds.piv_password_input).showKeyboard()
                }, 400)
            }
            show()
        }
    }

    /**
     * 提现
     */
    fun submitWithdraw() {
        if (binding.withdrawCashInput.text.isNullOrEmpty()) {
            ToastUtil.show(context, "提现金额不能为空")
            return
        }
        val withdrawCashNumber =
            MoneyFormatter.parseDouble(binding.withdrawCashInput.text.toString())
        // A zero or negative parse result is rejected here, before the balance check.
        if (withdrawCashNumber <= 0) {
            ToastUtil.show(context, "提现金额必须大于0")
            return
        }
        selectedBank?.let { b ->
            EventTracker.trackWithdrawalsConfirmClick(b.bankName, withdrawCashNumber.toString())
        }
        // An amount equal to the balance is allowed. Only a strictly larger amount is refused.
        val remainCashNumber = bankUserInfo?.settledAmount?.toDouble() ?: 0.0
        bankUserInfo?.run {
            if (withdrawCashNumber > remainCashNumber) ToastUtil.show(context, "超过可提现金额，请重新输入！")
            else {
                // The fee is 2 up to and including 50000, and 6 above it. For example, 50000 gives
                // 2 and 50000.01 gives 6.
                var fee = 2
                if (withdrawCashNumber > 50000) {
                    fee = 6
                }
                EventTracker.trackWithdrawalsPasswordClick(fee.toString(), withdrawCashNumber.toString())
                showPasswordDialog(
                    withdrawCashNumber, fee,
                    this
                )
            }
        }
    }

    /**
     * 当银行卡被选择的回调
     */
    @SuppressLint("SetTextI18n")
    fun onBankCardSelected(data: BankData) {
        bottomSheetDialog?.dismiss()
        // Tapping the card that is already selected only closes the sheet. Other cards are cleared
        // by equals, not by identity.
        if (!data.selected) {
            data.selected = true
            for (item in bankList) {
                if (item != data) {
                    item.selected = false
                }
            }
            // The header shows the bank name plus the last four digits, in the same format as the
            // list rows and the initial load.
            binding.bankInfo.text =
                "${data.bankName}(****${Formats.instance.lastFourDigits(data.origBankAcctNo)})"
            binding.bankLogo.load(data.logo)
        }
    }

    /**
     * 展示银行卡列表的Adapter
     */
    private fun initBankCardAdapter() =
        object : CommonAdapter<BankData?>(
            context,
            bankList,
            LayoutIds.listitem_withdraw_cash_bank_card
        ) {
            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun convert(
                position: Int,
                holder: CommonHolder?,
                data: BankData?
            ) {
                holder?.apply {
                    data?.run {
                        (itemView.findViewById<View>(ViewIds.tv_bank_name) as TextView).text =
                            "${bankName}(****${Formats.instance.lastFourDigits(origBankAcctNo)})"
                        // Loads the logo through the image loader, whereas the header uses the
                        // load extension.
                        ImageLoaderHolder.loadImage(
                            requireContext(),
                            logo,
                            itemView.findViewById(ViewIds.iv_bank_logo) as ImageView
                        )
                        (itemView.findViewById<View>(ViewIds.grb_select) as GkdRadioButton).isChecked =
                            selected
                        itemView.findViewById<ConstraintLayout>(ViewIds.cl_select_item)
                            .setOnClickListener {
                                // selectedBank is assigned here, before the callback runs. The
                                // full refresh then redraws every row's radio button.
                                selectedBank = this
                                onBankCardSelected(this)
                                notifyDataSetChanged()
                            }
                    }
                }
            }
        }

    /**
     * As a nested rather than inner class, it is given the fragment explicitly so it can read
     * bankUserInfo.
     */
    class AmountTextWatcher(
        val binding: FragmentWithdrawCashBinding,
        private val fragment: WithdrawCashFragment
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // An empty field uses 16dp text and any content uses 32dp, converted with the system
            // display metrics.
            if (s.isNullOrEmpty())
                binding.withdrawCashInput.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f,
                        Resources.getSystem().displayMetrics
                    )
                )
            else
                binding.withdrawCashInput.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 32f,
                        Resources.getSystem().displayMetrics
                    )
                )
            // This is checked on every change, so each keystroke that leaves the amount above the
            // balance shows the toast again. The check is skipped while bankUserInfo is null.
            val withdrawCashNumber =
                MoneyFormatter.parseDouble(binding.withdrawCashInput.text.toString())
            val remainCashNumber = fragment.bankUserInfo?.settledAmount?.toDouble() ?: 0.0
            fragment.bankUserInfo?.run {
                if (withdrawCashNumber > remainCashNumber)
                    ToastUtil.show(fragment.context, "超过可提现金额，请重新输入！")
            }
        }
    }

}
