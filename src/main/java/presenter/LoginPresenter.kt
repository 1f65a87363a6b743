package presenter

import android.content.Context
import app.api2.ResultCallback
import app.api2.UserApiHelper
import app.urls.ServerUrls
import com.daldario.oilnet.model.BaseObjectResponse
import com.fenrotix.apiuser.model.PhoneVailCodeModel
import contract.LoginView
import mvp.BasePresenter
import org.veltarel.account.LoginModule

/**
 * The sign-in forms' requests (password, SMS code, register, sending the code) on the user
 * server's endpoints; each answer goes back to the attached LoginView.
 */
class LoginPresenter(context: Context?) : BasePresenter<LoginView, Any>(context) {

    fun loginByPassword(phone: String, password: String, imei: String, device: String) {
        UserApiHelper.loginByPassword(phone, password, imei, device, LoginCallback())
    }

    fun loginByCode(phone: String, code: String) {
        UserApiHelper.verifyPhoneLogin(phone, code, "login", LoginCallback())
    }

    fun register(phone: String, code: String) {
        UserApiHelper.registerByPhone(phone, code, "register", LoginCallback())
    }

    /** type 0: a login code, otherwise a register code. */
    fun sendVerifyCode(phone: String, type: Int) {
        UserApiHelper.sendPhoneCode(ServerUrls.userWebUrl, phone, "", if (type == 0) "login" else "register",
            object : ResultCallback<BaseObjectResponse<PhoneVailCodeModel>> {
                override fun onSuccess(response: BaseObjectResponse<PhoneVailCodeModel>?) {
                    view?.onSuccess(phone, "")
                }

                override fun onError(code: Int, message: String?) {
                    view?.onFailure(code, message)
                }
            })
    }

    private inner class LoginCallback : ResultCallback<BaseObjectResponse<LoginModule>> {
        override fun onSuccess(response: BaseObjectResponse<LoginModule>?) {
            // 1014: the server answers with a notice instead of the login.
            if (response != null && response.status == 1014) {
                view?.onRequestError(response.dialog)
            } else {
                view?.onLoginSuccess(response?.data)
            }
        }

        override fun onError(code: Int, message: String?) {
            view?.onError(code, message)
        }
    }
}
