/*
 * Drives phone-plus-SMS-code sign-in on top of SignFragment's shared account and code inputs,
 * presenter and loading dialog. Tapping the send-code view checks only the phone, shows loading
 * and asks the presenter for a code. onSuccess then starts a ShortTimerUtil countdown whose ticks
 * relabel and disable that view until it reaches zero, while onFailure resets it at once. Logging
 * in, by button or by the keyboard's done action, runs the agreement check and both field checks
 * before calling loginByCode. The timer is built in initView, so startCountdown must not run
 * before it, and onDestroyView stops it.
 */
package com.alnobex.daldario.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alnobex.daldario.R
import com.alnobex.daldario.views.CommonRightIconEditView
import listener.RegisterSwitchListener
import org.veltarel.resource.round.RoundButton
import app.net2.AppContextHolder
import util.KeyboardUtil
import app.util.ShortTimerUtil
import com.android.sdk.util.ToastUtil

class SignInCodeFragment : SignFragment() {

    companion object SignInCodeFragmentFactory {

        fun create(): SignInCodeFragment {
            return SignInCodeFragment()
        }
    }

    /**
     * Set in onAttach only when the host context implements the interface; while it is null, the
     * register and switch taps do nothing.
     */
    var switchListener: SignInCodeSwitchListener? = null

    /**
     * Seconds the next countdown starts from; each tick overwrites it with the time left, and
     * resetSendCodeButton and onDestroyView put it back to 60, so a countdown started after a
     * reset runs from 60.
     */
    var countdownSeconds = 60

    lateinit var shortTimerUtil: ShortTimerUtil

    lateinit var btnSendCode: TextView

    interface SignInCodeSwitchListener : RegisterSwitchListener {

        fun switchSignPasswordFragment(phone: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignInCodeSwitchListener) {
            switchListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val passwordView = view.findViewById<CommonRightIconEditView>(R.id.et_login_password)
        passwordView.setImeActionLabel("登录")
        passwordView.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        val switchPassLoginTv = view.findViewById<TextView>(R.id.tv_switch_password_login)
        val registerTv = view.findViewById<RoundButton>(R.id.cc_btn_register)
        btnSendCode = view.findViewById(R.id.tv_send_code)

        // A number stored by setInitialPhone before the view existed is filled in here, and the
        // send-code view is tinted active because the phone field is then non-empty.
        if (!TextUtils.isEmpty(phone)) {
            etLoginAccount.setInputText(phone)
            btnSendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_color))
        }

        registerTv.setOnClickListener(this::onRegisterClick)
        switchPassLoginTv.setOnClickListener(this::onSwitchPasswordClick)
        ccBtnLogin.setOnClickListener(this::onLoginButtonClick)
        btnSendCode.setOnClickListener(this::onSendCodeClick)
    }

    private fun onRegisterClick(view: View) {
        switchListener?.switchRegisterFragment()
    }

    private fun onSwitchPasswordClick(view: View) {
        val switchCallback = switchListener
        if (switchCallback != null) {
            val phoneNumber: String = etLoginAccount.getInputText()
            switchCallback.switchSignPasswordFragment(phoneNumber)
        }
    }

    private fun onLoginButtonClick(view: View) {
        login()
    }

    private fun onSendCodeClick(view: View) {
        // Passing false checks only the phone, since no code has been sent yet at this point.
        if (!this.validateInput(false)) {
            return
        }

        showSignLoading("发送验证码...")
        presenter.sendVerifyCode(etLoginAccount.getInputText(), 0)
    }

    override fun onSuccess(phone: String?, data: String?) {
        super.onSuccess(phone, data)
        startCountdown()
        ToastUtil.show(AppContextHolder.getAppContext(), "短信验证码发送成功！")
    }

    override fun onFailure(code: Int, message: String?) {
        super.onFailure(code, message)
        // Any failure re-enables the send-code view right away so the user can request a code
        // again.
        resetSendCodeButton()
    }

    fun resetSendCodeButton() {
        this.stopCountdown()
        btnSendCode.text = "重新发送"
        countdownSeconds = 60
        btnSendCode.isClickable = true
        btnSendCode.setTextColor(resources.getColor(R.color.main_color))
    }

    override val layoutResId: Int
        get() = R.layout.fragment_sign_in_code

    fun login() {
        KeyboardUtil.hide(activity)
        if (!agreeChecked) {
            context?.let { LoginAgreementDialog.show(it) }
            return
        }
        if (!this.validateInput(true)) {
            return
        }
        if (etPassWordAccount.getInputText().isNullOrEmpty() && etLoginAccount.getInputText()
                .isNullOrEmpty()
        ) {
            return
        }
        presenter.loginByCode(etLoginAccount.getInputText(), etPassWordAccount.getInputText())
        showSignLoading("正在登录")
    }

    /**
     * Stores the number for onViewCreated to use; if the fragment is already added, the field is
     * filled directly, and empty input never overwrites it.
     */
    fun setInitialPhone(inputPhone: String?) {
        phone = inputPhone
        if (isAdded) {
            if (!TextUtils.isEmpty(inputPhone)) {
                etLoginAccount.setInputText(inputPhone)
            }
        }
    }

    fun startCountdown() {
        shortTimerUtil.start(countdownSeconds)
        btnSendCode.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sk_dim_text
            )
        )
    }

    fun stopCountdown() {
        shortTimerUtil.stop()
    }

    /**
     * Shows a toast, focuses the empty field and returns false; with checkCode true an empty code
     * also fails, so a filled phone with an empty code returns false and focuses the code field.
     */
    fun validateInput(checkCode: Boolean): Boolean {
        if (etLoginAccount.isInputEmpty()) {
            ToastUtil.show(context, "手机号不能为空")
            etLoginAccount.focusInput(false)
            return false
        }
        if (checkCode && TextUtils.isEmpty(etPassWordAccount.getInputText())) {
            ToastUtil.show(context, "请输入验证码")
            etPassWordAccount.focusInput(false)
            return false
        }
        return true
    }

    override fun initView() {
        super.initView()
        shortTimerUtil = ShortTimerUtil { time -> onCountdownTick(time) }
    }

    override fun onDestroyView() {
        // The isInitialized guard covers initView never having run; stopping and resetting to 60
        // here gives a recreated view a full countdown instead of the old one's remainder.
        if (this::shortTimerUtil.isInitialized) {
            stopCountdown()
            countdownSeconds = 60
        }
        super.onDestroyView()
    }

    private fun onCountdownTick(time: Int) {
        // activity == null is tested before requireActivity so the latter cannot throw; ticks that
        // arrive after detach or while the activity is finishing are dropped.
        if (isDetached || activity == null || requireActivity().isFinishing) {
            return
        }
        countdownSeconds = time
        // A tick of 0 ends the countdown; for example a tick of 45 stores 45, disables the view
        // and shows 45 in its label.
        if (time == 0) {
            this.resetSendCodeButton()
        } else {
            btnSendCode.isClickable = false
            btnSendCode.text = "已发送(${time})"
        }
    }

    override fun onInputChanged(s: Editable?) {
        super.onInputChanged(s)
        if (!isAdded) {
            return
        }

        // Dims the send-code view while the phone field is empty and restores the main color only
        // while it is clickable, so typing during a countdown keeps it dimmed.
        if (etLoginAccount.isInputEmpty()) {
            context?.let {
                btnSendCode.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.sk_dim_text
                    )
                )
            }
        } else if (btnSendCode.isClickable) {
            context?.let {
                btnSendCode.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.main_color
                    )
                )
            }
        }
    }
}
