/*
 * Base for the sign-in fragments hosted by SignActivity. It binds the account field, the password
 * field and the login button, and enables the button only while both fields are non-empty. It also
 * implements the LoginView callbacks from LoginPresenter, and each callback that ends a request
 * hides the activity's loading dialog. A successful login hands the module, the activity's
 * prefilled credentials and its request code to LoginHelper, then finishes the activity.
 * Subclasses supply layoutResId, which must contain the three bound view ids, and can react to
 * typing through onInputChanged.
 */
package com.alnobex.daldario.login

import android.os.Bundle
import android.text.Editable
import com.alnobex.daldario.views.CommonCheckButton
import com.alnobex.daldario.views.CommonRightIconEditView
import com.nornelia.oilbasearchiteture.mvp.BaseFragment
import com.daldario.oilnet.model.BaseResp1014
import contract.LoginView
import app.ui.dialog2.CaptchaDialog
import app.ui6.LoginHelper
import helper.LoginErrorHelper
import mvp.BaseView
import org.veltarel.account.LoginModule
import presenter.LoginPresenter
import resource.R
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil

abstract class SignFragment : BaseFragment<LoginPresenter>(), LoginView {
    lateinit var mActivity: SignActivity
    /**
     * Mirror of the activity's agreement checkbox, rewritten by SignActivity on every change.
     */
    var agreeChecked = false
    protected var phone: String? = ""
    lateinit var ccBtnLogin: CommonCheckButton
    lateinit var etLoginAccount: CommonRightIconEditView
    lateinit var etPassWordAccount: CommonRightIconEditView
    lateinit var imei: String
    lateinit var device: String

    abstract val layoutResId: Int
    override fun getLayoutId(): Int = layoutResId

    override fun getViewCallback(): BaseView = this

    override fun createPresenter(): LoginPresenter {
        // The application context keeps the presenter from holding the activity; it is null if the
        // fragment is not attached.
        return LoginPresenter(context?.applicationContext)
    }

    override fun initView() {
        ccBtnLogin = rootView.findViewById(R.id.cc_btn_login)
        etLoginAccount = rootView.findViewById(R.id.et_login_account)
        etPassWordAccount = rootView.findViewById(R.id.et_login_password)
        // Both fields share one watcher, so a change in either one re-evaluates the button.
        etLoginAccount.setTextWatcher(textWatcher)
        etPassWordAccount.setTextWatcher(textWatcher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if another activity hosts the fragment; onLoginSuccess relies on it for
        // userName, password and reqCode.
        mActivity = activity as SignActivity
        imei = "MsaLibManager.getInstance().oaid"
        device = ScreenUtil.getDevice()
        readPhoneArgument()
    }

    private fun readPhoneArgument() {
        // Example: arguments {"phone": "138"} give "138", while no arguments and a phone still at
        // its "" initializer give null.
        val arguments: Bundle? = arguments
        // Null when the fragment was added without arguments, as the first password fragment is,
        // unless a phone was preset before it was added.
        phone = arguments?.getString("phone") ?: phone?.takeIf { it.isNotEmpty() }
    }

    protected fun showSignLoading(message: String) {
        (activity as? SignActivity)?.showLoading(message)
    }

    protected fun hideSignLoading() {
        (activity as? SignActivity)?.closeLoading()
    }

    override fun onSuccess(phone: String?, verify: String?) {
        hideSignLoading()
    }

    override fun onVerifyCodeNeeded(sendCount: Int) {
        hideSignLoading()
        // The dialog is seeded with whatever is currently typed in the account field and with the
        // presenter's send count.
        CaptchaDialog(
            context,
            etLoginAccount.getInputText(),
            sendCount
        ).run {
            show()
            setListener { onSuccess("", "asdf") }
        }
    }

    override fun onLoginSuccess(loginModule: LoginModule?) {
        // A null module does nothing, so the loading dialog stays open and the activity stays in
        // place.
        loginModule?.let {
            LoginHelper.onLoginSuccess(
                context,
                it,
                mActivity.userName,
                mActivity.password,
                mActivity.reqCode,
                1
            )
            hideSignLoading()
            activity?.finish()
        }
    }

    override fun onRequestError(rsp: BaseResp1014?) {
        hideSignLoading()
        // Server error responses go to LoginErrorHelper together with the activity; the
        // transport-level paths below only show the message as a toast.
        LoginErrorHelper.handle(activity, rsp)
    }

    override fun onError(status: Int, msg: String?) {
        hideSignLoading()
        ToastUtil.showToast(context, msg)
    }

    override fun onFailure(code: Int, msg: String?) {
        hideSignLoading()
        ToastUtil.showToast(context, msg)
    }

    open fun onInputChanged(s: Editable?) {}

    private val textWatcher = object : CommonRightIconEditView.SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            onInputChanged(s)
            // The isAdded guard skips button updates for text changes while the fragment is
            // detached; onInputChanged still runs first in every case.
            if (isAdded) {
                // Example: a filled account with an empty password deselects the button, and
                // filling both selects it.
                if (etLoginAccount.isInputEmpty() || etPassWordAccount.isInputEmpty()) {
                    ccBtnLogin.deselect()
                } else {
                    ccBtnLogin.select()
                }
            }
        }
    }
}
