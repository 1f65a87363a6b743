package contract

import com.daldario.oilnet.model.BaseResp1014
import mvp.BaseView
import org.veltarel.account.LoginModule

/**
 * What the login presenter reports to a sign-in form: a code sent, a captcha wanted, a login done,
 * a notice (status 1014) or a failure.
 */
interface LoginView : BaseView {
    fun onSuccess(phone: String?, verify: String?)

    fun onVerifyCodeNeeded(sendCount: Int)

    fun onLoginSuccess(loginModule: LoginModule?)

    fun onRequestError(rsp: BaseResp1014?)

    fun onError(status: Int, msg: String?)

    fun onFailure(code: Int, msg: String?)
}
