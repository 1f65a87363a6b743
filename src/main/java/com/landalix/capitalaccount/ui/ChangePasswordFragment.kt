/*
 * Drives the trading-password screen in two modes, resetting a forgotten password or changing a
 * known one, chosen by a boolean intent extra. Launcher.start writes that extra and opens a host
 * activity for this fragment, and initViews reads it to pick the SMS code type and show or hide
 * the old-password field. lazyLoad requests the user's phone, and its observer pre-fills and locks
 * the phone field. sendCode starts a 60-second countdown and asks the view model for an SMS code,
 * while submitChange validates every field before calling reset or change. The isCounting flag is
 * shared by sendCode, the countdown callback and onDestroyView to block repeated sends.
 */
package com.landalix.capitalaccount.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.viewModels

import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.capitalaccount.databinding.FragmentChangePasswordBinding
import com.landalix.capitalaccount.viewmodels.ChangePasswordViewModel

import app.net2.AppContextHolder
import com.android.sdk.util.Validator as EmailValidator
import app.util.ShortTimerUtil
import com.android.sdk.util.ToastUtil

import res.R

import app.analytics2.EventTracker

import sk.IntentExtraDelegate

import xt.ColorUtil

/**
 * 修改密码页面
 * Note: 1. 忘记密码后 -> 重设交易密码, 2. 修改交易密码
 */
class ChangePasswordFragment :
    MiddleMvvmFragment<FragmentChangePasswordBinding>() {

    /**
     * Created only in initCountdownTimer, which initViews calls, so sendCode and onDestroyView
     * depend on initViews having run first.
     */
    private lateinit var shortTimerUtil: ShortTimerUtil

    private val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Read from the host activity's intent in initViews, then used to choose between reset and
     * change in validation, submission and tracking.
     */
    private var isForget = false

    /**
     * 1: 忘记交易密码  2: 修改交易密码
     */
    private var codeType: Int = 1
    /**
     * Passed to the timer in sendCode, and updateCountdown treats a tick of 0 as the end of the
     * countdown.
     */
    private val timTotalSec = 60 // 倒计时总秒数
    private var phone = "" // 手机号
    /**
     * Set true by sendCode and cleared when the countdown reaches 0 or the view is destroyed, so a
     * new code can be requested only after that.
     */
    private var isCounting = false // 倒计时进行中


    override fun getLayoutId(): Int = R.layout.fragment_change_password


    override fun initData() {
        super.initData()

        // Only a true result acts, showing a toast and closing the host activity, while false is
        // ignored here.
        viewModel.passwordChanged.observe(viewLifecycleOwner) { isSuccess ->
            handleChangeSuccess(isSuccess)
        }

        // The result is not checked, and any reply only dismisses the loading dialog that sendCode
        // opened.
        viewModel.codeSent.observe(viewLifecycleOwner) { isSuccess ->
            handleFinish(isSuccess)
        }
        // 获取默认注册手机
        viewModel.userPhone.observe(viewLifecycleOwner){ phone ->
            applyPhone(phone)
        }

    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.fetchUserPhone()
    }

    override fun initViews() {
        requireActivity().intent.let {
            isForget = it.isForget

        }
        // In forget mode the old-password views are hidden, and submitChange skips both of its
        // old-password checks.
        if (isForget) {
            // 声明初始码类型为忘记密码
            codeType = 1
            binding.tabTitleBar.setTitle("忘记密码")
            binding.tvOldPassword.visibility = View.GONE
            binding.etOldPassword.visibility = View.GONE
            binding.rbConfirmChange.text = "确认"
        } else {
            EventTracker.trackModifyPasswordExposure()
            // 修改交易密码
            codeType = 2
            binding.tabTitleBar.setTitle("修改密码")
            binding.tvOldPassword.visibility = View.VISIBLE
            binding.etOldPassword.visibility = View.VISIBLE
            binding.rbConfirmChange.text = "确认修改"
        }

        bindListeners()
        initCountdownTimer()
    }

    /**
     * The timer is cancelled before super so no later tick writes to the binding of a destroyed
     * view, and isCounting is cleared so a recreated view can send again.
     */
    override fun onDestroyView() {
        shortTimerUtil.cancel()
        isCounting = false
        super.onDestroyView()
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns, so in forget
     * mode an empty new password shows the new-password prompt even if every other field is empty.
     */
    private fun submitChange() {
        val oldPwd = binding.etOldPassword.text
        if (!isForget) {
            if (oldPwd.isNullOrEmpty()) {
                ToastUtil.show(getContext(), "请输入原交易密码")
                return
            }
        }
        val newPwd = binding.etNewPassword.text
        if (newPwd.isNullOrEmpty()) {
            ToastUtil.show(getContext(), "请输入新交易密码")
            return
        }
        if (!isForget) {
            // TextUtils.equals compares the characters, so retyping the old password as the new
            // one is rejected.
            if (TextUtils.equals(newPwd, oldPwd)) {
                ToastUtil.show(getContext(), "新密码与原密码相同")
                return
            }
        }
        val confirmPwd = binding.etConfirmNewPassword.text
        if (confirmPwd.isNullOrEmpty()) {
            ToastUtil.show(getContext(), "请输入确认新交易密码")
            return
        }
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            ToastUtil.show(getContext(), "两次输入的新交易密码不一致")
            return
        }
        // The phone number is taken from the field at submit time, so a pre-filled or typed value
        // is sent as shown.
        val phonec = binding.etPhoneNumber.text
        if (phonec.isNullOrEmpty()){
            ToastUtil.show(getContext(), "请输入手机号码")
            return
        }
        if (!EmailValidator.isPhoneNumber(phonec.toString())){
            ToastUtil.show(getContext(), "请输入正确的手机号码")
            return
        }
        val code = binding.etCaptcha.text
        if (code.isNullOrEmpty()) {
            ToastUtil.show(getContext(), "请输入验证码")
            return
        }

        if (isForget) {
            // The reset path sends no old password, because that field is hidden in forget mode.
            viewModel.resetPassword(newPwd.toString(), code.toString(), phonec.toString())
        } else {
            EventTracker.trackModifyPasswordConfirmClick()
            viewModel.changePassword(oldPwd.toString(), newPwd.toString(), code.toString(), phonec.toString())

        }
    }

    private fun sendCode() {
        if (isCounting) return
        //验证手机号码
        val phone = binding.etPhoneNumber.text
        if (phone.isNullOrEmpty()) {
            ToastUtil.show(context, "请输入手机号码")
            return
        }
        if (!EmailValidator.isPhoneNumber(phone.toString())){
            ToastUtil.show(context, "请输入正确的手机号码")
            return
        }

        EventTracker.trackModifyPasswordReceiveCodeClick()
        // The countdown starts before the request result is known, so a failed send still locks
        // resending until the countdown reaches 0.
        showLoading("发送短信验证码中...")
        isCounting = true
        shortTimerUtil.start(timTotalSec)
        // codeType goes out as the string "1" for forget or "2" for change.
        viewModel.sendSmsCode(codeType.toString(), phone.toString())
    }

    private fun bindListeners() {
        binding.tvGetCaptcha.setOnClickListener { sendCode() }
        // Starts unclickable, and phoneWatcher turns it on once the field has non-blank text,
        // including text set by applyPhone.
        binding.tvGetCaptcha.isClickable = false
        binding.etPhoneNumber.addTextChangedListener(phoneWatcher)
        binding.rbConfirmChange.setOnClickListener { submitChange() }
    }

    @SuppressLint("SetTextI18n")
    private fun initCountdownTimer() {
        shortTimerUtil = ShortTimerUtil {
            updateCountdown(it)
        }
    }

    /**
     * 处理修改密码
     */
    private fun handleChangeSuccess(isSuccess: Boolean) {
        // A false result leaves the screen open with no message.
        if (isSuccess) {
            if(isForget){
                EventTracker.trackBuyForgetPasswordSetSuccessExposure()
            }
            ToastUtil.show(getContext(), "交易密码修改成功")
            finishHostActivity()
        }
    }



    /**
     * A tick of 45 shows "重新发送(45)秒" in the dim colour, and 0 restores the main colour and clears
     * isCounting so a new code can be sent.
     */
    private fun updateCountdown(seconds:Int){
        if (seconds == 0) {
            isCounting = false
            binding.tvGetCaptcha.text = "重新发送"
            binding.tvGetCaptcha.setTextColor(ColorUtil.getColor(AppContextHolder.get(), R.color.main_color))
        } else {
            binding.tvGetCaptcha.text = "重新发送($seconds)秒"
            binding.tvGetCaptcha.setTextColor(ColorUtil.getColor(AppContextHolder.get(), R.color.sk_dim_text))
        }
    }

    /**
     * A null or empty phone is ignored, and any other value is written to the field, which is then
     * made non-focusable so it cannot be edited.
     */
    private fun applyPhone(phone: String?){
        if (!TextUtils.isEmpty(phone)) {
            this.phone = phone!!
            binding.etPhoneNumber.setText(phone)
            binding.etPhoneNumber.isFocusable = false
            binding.etPhoneNumber.isFocusableInTouchMode = false
        }
    }

    private fun handleFinish(isSuccess: Boolean){
        dismissLoading()
    }

    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The text is trimmed, so whitespace alone counts as empty and keeps the code button
            // disabled.
            val curPhone = binding.etPhoneNumber.text.toString().trim()
            // Skips changes that arrive while the fragment has no context, because getContext()!!
            // would throw.
            if (context != null) {
                binding.tvGetCaptcha.setTextColor(
                    if (curPhone.isNotEmpty()) {
                        binding.tvGetCaptcha.isClickable = true
                        getContext()!!.getColor(R.color.main_color)
                    } else {
                        binding.tvGetCaptcha.isClickable = false
                        ColorUtil.getColor(getContext()!!, R.color.sk_dim_text)
                    }
                )
            }
        }
    }

    companion object Launcher {
        /**
         * Reads and writes the "isForget" extra through IntentExtraDelegate with a default of
         * false, so the change mode is used when the extra is absent.
         */
        var Intent.isForget: Boolean by IntentExtraDelegate("isForget", false)

        /**
         * @param forget: true:找回密码, false: 修改交易密码
         */
        fun start(context: Context, forget: Boolean = false) {
            // initViews reads the host activity's intent, so the flag must be set on this intent
            // before it is passed to startFragmentIntentSafely.
            val intent = Intent(context, EmptyActivity::class.java)
            intent.isForget = forget
            PublicUtils.startFragmentIntentSafely(context, ChangePasswordFragment::class.java.name, intent)
        }
    }


}
