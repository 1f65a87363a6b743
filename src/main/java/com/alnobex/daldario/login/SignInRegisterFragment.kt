/*
 * Drives phone registration with an SMS code, reusing SignFragment's account field for the phone
 * and its password field for the code. Sending a code checks the phone and calls the presenter.
 * onSuccess starts a ShortTimerUtil countdown that keeps the send view disabled and dimmed until a
 * zero tick resets it, and onFailure resets it at once. The register button and the keyboard's
 * done action run register, which checks the agreement, phone and code before calling
 * presenter.register. shortTimerUtil is assigned in initView, which has to precede startCountdown,
 * and onDestroyView stops it.
 */
package com.alnobex.daldario.login

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alnobex.daldario.R
import com.alnobex.daldario.views.CommonRightIconEditView
import app.net2.AppContextHolder
import util.KeyboardUtil
import app.util.ShortTimerUtil
import com.android.sdk.util.ToastUtil

class SignInRegisterFragment : SignFragment() {

    companion object SignInRegisterFragmentFactory {

        fun create(): SignInRegisterFragment {
            return SignInRegisterFragment()
        }
    }

    /**
     * Start value for the next countdown; ticks overwrite it with the time left, and each reset
     * restores 60.
     */
    var countdownSeconds = 60

    lateinit var shortTimerUtil: ShortTimerUtil

    lateinit var btnSendCode: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val passwordView = view.findViewById<CommonRightIconEditView>(R.id.et_login_password)
        passwordView.setImeActionLabel("完成")
        // Done on the code field submits registration; returning true consumes the action.
        passwordView.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                register()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        btnSendCode = view.findViewById(R.id.tv_send_code)

        ccBtnLogin.setOnClickListener(this::onRegisterButtonClick)
        btnSendCode.setOnClickListener(this::onSendCodeClick)
    }

    private fun onRegisterButtonClick(view: View) {
        register()
    }

    private fun onSendCodeClick(view: View) {
        if (!this.validateInput()) {
            return
        }

        showSignLoading("发送验证码...")
        presenter.sendVerifyCode(etLoginAccount.getInputText(), 1)
    }

    /**
     * Starts the countdown before the success toast; the send view then stays disabled until a
     * tick of 0.
     */
    override fun onSuccess(phone: String?, data: String?) {
        super.onSuccess(phone, data)
        startCountdown()
        ToastUtil.show(AppContextHolder.getAppContext(), "短信验证码发送成功！")
    }

    /**
     * Re-enables the send view immediately so a code can be requested again.
     */
    override fun onFailure(code: Int, message: String?) {
        super.onFailure(code, message)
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
        get() = R.layout.fragment_sign_in_register

    /**
     * Checks stop at the first failure, so an unchecked agreement shows the dialog and sends
     * nothing even with both fields filled.
     */
    fun register() {
        KeyboardUtil.hide(activity)
        if (!agreeChecked) {
            context?.let { LoginAgreementDialog.show(it) }
            return
        }
        if (!this.validateInput()) {
            return
        }
        if (etLoginAccount.getInputText().isNullOrEmpty()) {
            context?.let { ToastUtil.show(it, "请输入手机号") }
            return
        }
        if (etPassWordAccount.getInputText().isNullOrEmpty()) {
            context?.let { ToastUtil.show(it, "请输入短信验证码") }
            return
        }
        showSignLoading("正在注册")
        presenter.register(etLoginAccount.getInputText(), etPassWordAccount.getInputText())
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
     * Checks only the phone; it runs both before sending a code and at the start of register.
     */
    fun validateInput(): Boolean {
        if (etLoginAccount.isInputEmpty()) {
            ToastUtil.show(context, "手机号不能为空")
            etLoginAccount.focusInput(false)
            return false
        }
        return true
    }

    override fun initView() {
        super.initView()
        shortTimerUtil = ShortTimerUtil { time -> onCountdownTick(time) }
    }

    override fun onDestroyView() {
        // The isInitialized guard covers initView not having run; resetting to 60 gives a
        // recreated view a full countdown.
        if (this::shortTimerUtil.isInitialized) {
            stopCountdown()
            countdownSeconds = 60
        }
        super.onDestroyView()
    }

    private fun onCountdownTick(time: Int) {
        // The null check runs before requireActivity so that call cannot throw; ticks that arrive
        // late are dropped.
        if (isDetached || activity == null || requireActivity().isFinishing) {
            return
        }
        countdownSeconds = time
        // For example, a tick of 12 stores 12, disables and dims the view, and labels it with 12;
        // a tick of 0 resets the view instead.
        if (time == 0) {
            this.resetSendCodeButton()
        } else {
            btnSendCode.isClickable = false
            btnSendCode.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.sk_dim_text
                )
            )
            btnSendCode.text = "已发送(${time})"
        }
    }

    override fun onInputChanged(s: Editable?) {
        super.onInputChanged(s)
        // Dims the send view while the phone is empty and restores the main color only while it is
        // clickable, so a running countdown stays dim.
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
