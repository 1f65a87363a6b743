/*
 * Lets a logged-in user confirm a login request identified by a code and a platform string. start
 * writes both values into the launching intent as extras, initDataOnlyOnce copies them into the
 * activity's fields, and the confirm button sends them to the view model. A true value from
 * loginResult shows a toast and closes the screen, while false leaves it open.
 */
package com.alnobex.daldario.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alnobex.daldario.R
import com.alnobex.daldario.loginmodule.databinding.ActivityLoginPcBinding
import com.alnobex.daldario.vm.LoginPcViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import sk.IntentExtraDelegate
import app.auth.runIfLoggedIn

class LoginPcActivity : BaseMvvmActivity<ActivityLoginPcBinding>() {

    val loginPcViewModel: LoginPcViewModel by viewModels()
    var code = ""
    var platform = ""

    companion object {

        /**
         * Intent extension properties backed by extras under these keys; a missing extra reads as
         * an empty string.
         */
        var Intent.code by IntentExtraDelegate("oil_qr_code", "")
        var Intent.platform by IntentExtraDelegate("oil_qr_platform", "")

        @JvmStatic
        fun start(context: Context, codeP: String, platformP: String) {

            runIfLoggedIn(context, "", -1){
                Intent(context, LoginPcActivity::class.java).apply {
                    // Inside apply, this.code and this.platform are the Intent extension
                    // properties, not the activity fields of the same names.
                    this.code = codeP
                    this.platform = platformP
                }.run {
                    context.startActivity(this)
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_login_pc

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()

        // intent.code here also reads the extension property, so both fields stay empty strings if
        // the extras were not set.
        code = intent.code
        platform = intent.platform
    }

    override fun initObserver() {
        super.initObserver()

        loginPcViewModel.loginResult.observe(this, ::onLoginResult)
    }

    override fun initView() {
        super.initView()

        binding.btnConfirmLogin.setOnClickListener(::onLoginClick)
        binding.tvCancelLogin.setOnClickListener(::onCancelClick)
    }

    private fun onLoginResult(isSuccess: Boolean){
        if(isSuccess){
            ToastUtil.show(AppContextHolder.get(), "登录成功")
            finish()
        }
    }

    private fun onLoginClick(view: View){
        loginPcViewModel.loginPc(code, platform)
    }

    private fun onCancelClick(view: View){
        finish()
    }
}
