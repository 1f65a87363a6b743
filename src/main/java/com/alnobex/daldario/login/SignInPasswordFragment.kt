/*
 * Drives phone-plus-password sign-in on top of SignFragment's shared inputs, presenter and loading
 * dialog. Register and switch-to-code taps go to the host through switchListener, and the
 * forgot-password tap opens a page through AgreementPageLauncher. The login button and the
 * keyboard's done action both run login, which checks the agreement and both fields before showing
 * loading and calling loginByPassword with imei and device.
 */
package com.alnobex.daldario.login

import app.net.AgreementPageLauncher
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alnobex.daldario.R
import com.alnobex.daldario.views.CommonRightIconEditView
import listener.RegisterSwitchListener
import org.veltarel.resource.round.RoundButton
import util.KeyboardUtil
import com.android.sdk.util.ToastUtil

class SignInPasswordFragment : SignFragment() {

    companion object SignInPasswordFragmentFactory {

        fun create(): SignInPasswordFragment {
            return SignInPasswordFragment()
        }
    }

    /**
     * Stays null unless the host context implements SignInPasswordSwitchListener, and while it is
     * null, register and switch taps are ignored.
     */
    var switchListener: SignInPasswordSwitchListener? = null

    interface SignInPasswordSwitchListener : RegisterSwitchListener {

        fun switchSignCodeFragment(phone: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SignInPasswordSwitchListener) {
            switchListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switchCodeLoginTv = view.findViewById<TextView>(R.id.tv_switch_code_login)
        val forgetTv = view.findViewById<TextView>(R.id.tv_forget_pass)
        val registerTv = view.findViewById<RoundButton>(R.id.cc_btn_register)
        val etLoginPassword = view.findViewById<CommonRightIconEditView>(R.id.et_login_password)
        etLoginPassword.setImeActionLabel("登录")
        // Done on the password field submits the same way as the login button; returning true
        // consumes the action.
        etLoginPassword.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Fills in a number stored by setInitialPhone before the view was created.
        if (!TextUtils.isEmpty(phone)) {
            etLoginAccount.setInputText(phone)
        }

        registerTv.setOnClickListener(this::onRegisterClick)
        forgetTv?.setOnClickListener(this::onForgetPasswordClick)
        switchCodeLoginTv?.setOnClickListener(this::onSwitchCodeClick)
        ccBtnLogin.setOnClickListener(this::onLoginButtonClick)
    }

    private fun onRegisterClick(view: View) {
        switchListener?.switchRegisterFragment()
    }

    private fun onForgetPasswordClick(view: View) {
        context?.let { AgreementPageLauncher.openForgotPassword(it) }
    }

    private fun onSwitchCodeClick(view: View) {
        val switchCallback = switchListener
        if (switchCallback != null) {
            val phoneNumber: String = etLoginAccount.getInputText()
            // Passes the currently typed number, which may be empty, to the host along with the
            // switch request.
            switchCallback.switchSignCodeFragment(phoneNumber)
        }
    }

    private fun onLoginButtonClick(view: View) {
        login()
    }

    override val layoutResId: Int
        get() = R.layout.fragment_sign_in_password

    /**
     * Checks stop at the first failure: the keyboard is hidden, the agreement dialog shows if
     * unchecked, then a toast appears for an empty phone or password; for example, a filled phone
     * with an empty password toasts and sends nothing.
     */
    fun login() {
        KeyboardUtil.hide(activity)
        if (!agreeChecked) {
            context?.let { LoginAgreementDialog.show(it) }
            return
        }
        if (etLoginAccount.getInputText().isNullOrEmpty()) {
            context?.let { ToastUtil.show(it, "请输入手机号") }
            return
        }
        if (etPassWordAccount.getInputText().isNullOrEmpty()) {
            context?.let { ToastUtil.show(it, "请输入密码") }
            return
        }
        showSignLoading("正在登录")
        presenter.loginByPassword(
            etLoginAccount.getInputText(),
            etPassWordAccount.getInputText(),
            imei,
            device
        )
    }

    /**
     * If the fragment is added, the field is filled now; otherwise only phone is kept for
     * onViewCreated, and empty input never overwrites the field.
     */
    fun setInitialPhone(inputPhone: String?) {
        phone = inputPhone
        if (isAdded) {
            if (!TextUtils.isEmpty(inputPhone)) {
                etLoginAccount.setInputText(inputPhone)
            }
        }
    }
}
