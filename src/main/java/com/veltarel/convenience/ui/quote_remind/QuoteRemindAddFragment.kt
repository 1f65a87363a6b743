/*
 * Runs the screen that adds a price reminder for one quote, or edits an existing one, inside a
 * generic host activity started by the companion launchers. The launchers pass either a serialized
 * bean ("bean") or a quote id ("id"). initViews and lazyLoad read these to pick edit or add mode
 * and to request quote detail from the view model. dataObserver fills prices and input precision
 * once that detail arrives, and closes the host when a save or update succeeds.
 * ReminderChoiceHandler, bound to the layout, keeps the checkbox groups mutually exclusive and
 * sends the final request.
 */
package com.veltarel.convenience.ui.quote_remind

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.middleware.modules.QuoteModule
import com.alnobex.daldario.middleware.util.PublicUtils
import com.veltarel.convenience.R
import com.veltarel.convenience.databinding.RemindQuoteAddFragmentBinding
import com.veltarel.convenience.model.RemindQuoteItemBeanAdapt
import com.veltarel.convenience.vm.QuoteRemindViewModel
import com.veltarel.convenience.widget.RemindAddSingleInput
import quoteutil.PriceColorUtil
import quoteutil.ValueChecker
import eh.CancelledResult
import eh.ErrorResult
import eh.SuccessResult
import event.FinishEvent
import app.net2.AppContextHolder
import util.KeyboardUtil
import org.ellalix.utils.SoftKeyBoardHeightProvider
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil
import de.greenrobot.event.EventBus

class QuoteRemindAddFragment : MiddleMvvmFragment<RemindQuoteAddFragmentBinding>() {
    /**
     * Created on first use, so observers and handlers share one view model instance for the
     * fragment's lifetime.
     */
    private val viewModel: QuoteRemindViewModel by lazy {
        getViewModel(QuoteRemindViewModel::class.java)
    }


    /**
     * Non-null only in edit mode; most branches below test this to choose between edit and add
     * behaviour.
     */
    private var editingBean: RemindQuoteItemBeanAdapt? = null
    /**
     * Its tag records which input ("inputUp" or "inputFall") last asked for the popup, so touching
     * that same input does not close its own warning.
     */
    private var popupTextView: TextView? = null
    private var popupContentView: View? = null
    private var tipPopup: PopupWindow? = null
    private var quoteModule: QuoteModule? = null

    private var keyboardWatcher: SoftKeyBoardHeightProvider? = null
    /**
     * Scroll distance to undo when the keyboard hides; zero means nothing is pending.
     */
    private var keyboardOffset: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtil.setSoftInputMode(activity, 48)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyboardWatcher = SoftKeyBoardHeightProvider(activity)
            .setHeightListener(object : SoftKeyBoardHeightProvider.HeightListener {
                override fun onHeightChanged(keyboardHeight: Int) {
                    // A height under 300 is treated as the keyboard being closed; the pending
                    // offset is scrolled back once and cleared, so later height changes do not
                    // scroll again.
                    if (keyboardHeight < 300 && keyboardOffset > 0) {
                        binding!!.scrollView.smoothScrollBy(0, -keyboardOffset)
                        keyboardOffset = 0
                    }
                }
            })
            .show()
    }

    override fun onDestroyView() {
        // The watcher is closed and the popup dismissed here so neither outlives the view they are
        // attached to.
        super.onDestroyView()
        keyboardWatcher?.close()
        dismissPopup()
    }


    override fun getLayoutId(): Int {
        return R.layout.remind_quote_add_fragment
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        // Set only by launchWithBean; after launchWithId the extra is absent and the fragment runs
        // in add mode.
        editingBean = requireActivity().intent.getSerializableExtra("bean") as RemindQuoteItemBeanAdapt?
        val binding = binding!!
        binding.submitButton.isEnabled = false
        binding.listener = ReminderChoiceHandler()
        binding.remindNotifyWidget.observeLifecycle(lifecycle)
        val checkListener = CheckChangeListener()
        binding.inputUp.setInputCheckedChangeListener(checkListener)
        binding.inputFall.setInputCheckedChangeListener(checkListener)
        binding.inputUp.getInputView().addTextChangedListener(object : RemindAddSingleInput.SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The view model returns an empty hint when the typed price is acceptable, and
                // that closes any open warning.
                val tipText = viewModel.checkLowerPriceHint(quoteModule, s.toString())
                if (TextUtils.isEmpty(tipText))
                    dismissPopup()
                else {
                    popupTextView?.tag = "inputUp"
                    showPopup(tipText, binding.inputUp.getInputView())
                }
            }
        })
        binding.inputFall.getInputView().addTextChangedListener(object : RemindAddSingleInput.SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val tipText = viewModel.checkHigherPriceHint(quoteModule, s.toString())
                if (TextUtils.isEmpty(tipText))
                    dismissPopup()
                else {
                    popupTextView?.tag = "inputFall"
                    showPopup(tipText, binding.inputFall.getInputView())
                }
            }
        })
        // Returning false leaves the touch unconsumed, so the field still takes focus and shows
        // the keyboard.
        binding.inputUp.getInputView().setOnTouchListener { _, _ ->
            if (popupTextView?.tag != "inputUp")
                dismissPopup()
            false
        }
        binding.inputFall.getInputView().setOnTouchListener { _, _ ->
            if (popupTextView?.tag != "inputFall")
                dismissPopup()
            false
        }

        // In add mode the button stays disabled until a checkbox change enables it; in edit mode it
        // starts enabled. CheckChangeListener turns it on when either input is checked, and always in edit mode.
        binding.submitButton.isEnabled = editingBean != null
        if (editingBean == null) {
            binding.titleBar.setTitle("添加提醒")
            binding.remindSelectType.setOnClickListener { openSearch() }
        } else {
            binding.titleBar.setTitle("编辑提醒")
            binding.remindSelectType.visibility = View.GONE
            val bean = editingBean!!


            // Both inputs and divider lines are hidden first, and only the one matching the saved
            // direction is shown again. isUp is tested before isFall; if neither is set, both
            // inputs stay hidden.
            binding.inputUp.visibility = View.GONE
            binding.inputFall.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.line2.visibility = View.GONE
            if (bean.isByBuy) {
                binding.cboxBuy.setChecked(true)
                binding.cboxSell.setChecked(false)
            } else {
                binding.cboxBuy.setChecked(false)
                binding.cboxSell.setChecked(true)
            }
            // The push box is the opposite of the SMS flag, so a bean with isBySms false opens
            // with push checked.
            binding.cboxPush.setChecked(!bean.isBySms)
            if (bean.isUp) {
                binding.inputUp.visibility = View.VISIBLE
                binding.inputUp.setInputPlainText(bean.point)
                binding.inputUp.setIsChecked(bean.isChecked)
            } else if (bean.isFall) {
                binding.inputFall.visibility = View.VISIBLE
                binding.inputFall.setInputPlainText(bean.point)
                binding.inputFall.setIsChecked(bean.isChecked)
            }
            val startDate = MoneyFormatter.toMillis(bean.startTimeStamp)
            val endDate = MoneyFormatter.toMillis(bean.endTimeStamp)
            val totalDayMillis = 86400000
            // Whole days between start and end, truncated: a 7-day span is 604800000 ms, and
            // 604800000 / 86400000 = 7, which selects seven days. Any result other than 15, 7 or
            // 1, including 0, falls back to one day.
            val diffDay = (endDate - startDate).toInt() / totalDayMillis
            when (diffDay) {
                15 -> binding.listener?.selectFifteenDays()
                7 -> binding.listener?.selectSevenDays()
                1 -> binding.listener?.selectOneDay()
                else -> binding.listener?.selectOneDay()
            }

        }

        // Inflated last, so any text watcher that fires earlier in this method finds
        // popupContentView null and showPopup draws nothing.
        popupContentView = LayoutInflater.from(context).inflate(R.layout.remind_pop_window_view, null)
        popupTextView = popupContentView?.findViewById<View>(R.id.tv_tips) as TextView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val intent = data
            if (intent != null) {
                val qid = intent.getStringExtra("qid")
                // A picked quote replaces the current one through the same quoteDetail observer
                // used by lazyLoad.
                if (!TextUtils.isEmpty(qid)) viewModel.loadQuoteDetail(qid)
            }
        }
    }

    private fun openSearch() {
        ARouter.getInstance()
            .build("/search/GKDQuoteSearchActivity")
            .withBoolean("isFromQuoteRemind", true)
            .navigation()
    }

    /**
     * The default offset converts 80 dp to pixels with system display metrics and negates it,
     * placing the popup that far up from the anchor's bottom edge.
     */
    fun showPopup(
        tipText: String?,
        anchorView: View?,
        yOffset: Int = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt()
    ) {
        // The text is set before the isShowing check, so a popup already on screen updates its
        // message without moving.
        popupTextView?.text = tipText
        if (tipPopup != null && tipPopup!!.isShowing) {
            return
        } else if (popupContentView != null) {
            if (tipPopup == null) {
                // Built once and reused. It is not focusable and not touchable, so typing and
                // touches still reach the input underneath, and the transparent background removes
                // the default frame.
                tipPopup = PopupWindow(popupContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
                tipPopup!!.isTouchable = false
                tipPopup!!.setBackgroundDrawable(ColorDrawable(0x00000000))
            }
            tipPopup!!.showAsDropDown(anchorView, 0, yOffset)
        }
    }

    fun dismissPopup() {
        if (tipPopup != null && tipPopup!!.isShowing) tipPopup!!.dismiss()
    }

    override fun lazyLoad() {
        // Edit mode takes the qid from the bean; add mode reads the "id" extra. When neither gives
        // an id, nothing is requested and the price fields stay empty.
        val id: String?
        if (editingBean != null) {
            id = editingBean!!.qid
        } else {
            if (activity != null && activity!!.intent != null) {
                id = activity!!.intent.getStringExtra("id")
            } else {
                id = null
            }
        }
        if (id != null) viewModel.loadQuoteDetail(id)
    }

    override fun dataObserver() {
        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading)
                showLoading("正在添加，请稍后...")
            else
                dismissLoading()
        }
        viewModel.quoteDetail.observe(this) { result ->
            if (result is SuccessResult) {
                quoteModule = result.data
                if (quoteModule != null) {
                    // Setting module updates data-bound views; both inputs are then limited to the
                    // quote's number of decimal digits.
                    binding!!.module = quoteModule!!
                    binding!!.inputUp.getInputView().configure("0", quoteModule!!.digits)
                    binding!!.inputFall.getInputView().configure("0", quoteModule!!.digits)
                    binding!!.remindBuy.text = quoteModule!!.buy.toString()
                    binding!!.remindSell.text = quoteModule!!.sell.toString()
                    // Each price is coloured by comparing it with the previous close or settlement
                    // price.
                    val buyColor = PriceColorUtil.colorOf(quoteModule!!.buy, quoteModule!!.doubleLastCloseOrSettlementPrice)
                    binding!!.remindBuy.setTextColor(buyColor)
                    val sellColor = PriceColorUtil.colorOf(quoteModule!!.sell, quoteModule!!.doubleLastCloseOrSettlementPrice)
                    binding!!.remindSell.setTextColor(sellColor)
                }
            } else if (result is ErrorResult) {
                showToast("获取品种信息失败")
            }
        }
        viewModel.saveResult.observe(this) { result ->
            if (result is SuccessResult) {
                showToast("添加成功")
                // Only a successful save closes the host activity; errors and cancels leave the
                // form open for another attempt.
                finishHostActivity()
            } else if (result is ErrorResult) {
                // A non-empty server message is shown as is; otherwise the generic failure text is
                // used.
                showToast(if (result.message.isNullOrEmpty()) "添加失败" else result.message)
            } else if (result is CancelledResult) {
                showToast("添加失败")
            }
        }
        viewModel.updateResult.observe(this) { result ->
            if (result is SuccessResult) {
                showToast("编辑成功")
                finishHostActivity()
            } else if (result is ErrorResult || result is CancelledResult) {
                showToast("编辑失败")
            }
        }

    }

    /**
     * Shared by both inputs. In add mode submit stays enabled only while at least one input is
     * checked; in edit mode it is always enabled.
     */
    inner class CheckChangeListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            dismissPopup()
            binding!!.submitButton.isEnabled = (
                binding!!.inputUp.isChecked() || binding!!.inputFall.isChecked() || editingBean != null
            )
        }
    }

    /**
     * Bound to the layout as listener. Each method closes the tip popup first, then sets one box
     * in its group and clears the others so only one choice stays checked.
     */
    inner class ReminderChoiceHandler {
        fun selectBuy() {
            dismissPopup()
            binding!!.cboxBuy.isChecked = true
            binding!!.cboxSell.isChecked = false
        }

        fun selectSell() {
            dismissPopup()
            binding!!.cboxBuy.isChecked = false
            binding!!.cboxSell.isChecked = true
        }

        fun selectFifteenDays() {
            dismissPopup()
            // The value stored here is what submit later hands to addPriceRemind in edit mode.
            viewModel.pageSize = 360
            binding!!.cboxExpire24.isChecked = false
            binding!!.cboxExpire7d.isChecked = false
            binding!!.cboxExpire15d.isChecked = true
        }

        fun selectOneDay() {
            dismissPopup()
            viewModel.pageSize = 24
            binding!!.cboxExpire24.isChecked = true
            binding!!.cboxExpire7d.isChecked = false
            binding!!.cboxExpire15d.isChecked = false
        }

        fun selectSevenDays() {
            dismissPopup()
            viewModel.pageSize = 168
            binding!!.cboxExpire24.isChecked = false
            binding!!.cboxExpire7d.isChecked = true
            binding!!.cboxExpire15d.isChecked = false
        }

        fun selectSms() {
            dismissPopup()
            binding!!.cboxPush.isChecked = true
        }

        fun submit() {
            // FinishEvent is posted before the request is sent, whether or not the request later
            // succeeds.
            EventBus.getDefault().post(FinishEvent())
            dismissPopup()
            if (editingBean != null) {
                // Defaults apply when the bean is neither up nor fall: an empty point and a
                // checked state.
                var point = ""
                var isChecked = true
                if (editingBean!!.isUp) {
                    point = binding!!.inputUp.getInputText()
                    isChecked = binding!!.inputUp.isChecked()
                } else if (editingBean!!.isFall) {
                    point = binding!!.inputFall.getInputText()
                    isChecked = binding!!.inputFall.isChecked()
                }
                viewModel.addPriceRemind(
                    editingBean, isChecked, binding!!.cboxPush.isChecked,
                    viewModel.pageSize, binding!!.cboxBuy.isChecked, point, quoteModule
                )
            } else {
                // Add mode sends both inputs with their checked flags, and the view model decides
                // which ones become reminders.
                viewModel.submitRemind(
                    quoteModule,
                    binding!!.cboxBuy.isChecked,
                    binding!!.inputUp.isChecked(),
                    binding!!.inputUp.getInputText(),
                    binding!!.inputFall.isChecked(),
                    binding!!.inputFall.getInputText(),
                    binding!!.cboxPush.isChecked
                )
            }
        }
    }

    companion object {
        /**
         * An invalid qid shows a toast and starts nothing. Otherwise the host activity is started
         * by this fragment's class name, carrying the bean for edit mode.
         */
        fun launchWithBean(context: Context?, bean: RemindQuoteItemBeanAdapt?) {
            if (!ValueChecker.isValid(bean?.qid)) {
                ToastUtil.show(AppContextHolder.get(), "暂不支持添加提醒")
                return
            }
            val intent = Intent(context, EmptyActivity::class.java)
            intent.putExtra("bean", bean)
            PublicUtils.startFragmentIntentSafely(context, QuoteRemindAddFragment::class.java.name, intent)
        }

        @JvmStatic
        fun launchWithId(context: Context?, id: String?) {
            if (!ValueChecker.isValid(id)) {
                ToastUtil.show(AppContextHolder.get(), "暂不支持添加提醒")
                return
            }
            val intent = Intent(context, EmptyActivity::class.java)
            intent.putExtra("id", id)
            PublicUtils.startFragmentIntentSafely(context, QuoteRemindAddFragment::class.java.name, intent)

        }
    }
}
