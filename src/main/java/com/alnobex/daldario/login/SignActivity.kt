/*
 * Runs the login screen. One of three sign-in fragments (password, code or register) is visible at
 * a time in a single container. The agreement checkbox state is copied into all three. Fragments
 * ask for a switch through the listener interfaces; each switch sets currentFragment first, and
 * switchFragment then adds that fragment if needed and hides every other one. The companion's
 * start builds the intent whose extras onCreate reads back, and startWithAliAuth tries the
 * carrier-auth login activity before falling back to start. Leaving the screen while not logged in
 * posts a logout event.
 */
package com.alnobex.daldario.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alnobex.daldario.AliYunAuthLoginActivity
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import de.greenrobot.event.EventBus
import app.net.AgreementPageLauncher
import app.net.CarrierAuthChecker
import image.ImageLoader
import resource.R
import com.alnobex.daldario.middleware.event.LogoutEvent
import login.LoginChecker
import statistics.LoginStatistics
import app.util.ScreenUtil

class SignActivity : AbstractActivity(), SignInCodeFragment.SignInCodeSwitchListener,
    SignInPasswordFragment.SignInPasswordSwitchListener {
    private lateinit var tvCloseSign: TextView
    private lateinit var tvUseRisk: TextView
    private lateinit var tvAgree: TextView
    private lateinit var tvPrivateRisk: TextView
    private lateinit var cBox: CheckBox
    private lateinit var ivTop: ImageView
    private lateinit var tvFlag: TextView
    /**
     * Request code from the launching intent, where -1 means none was given; fragments pass it on
     * after a successful login.
     */
    var reqCode = 0
    private val passwordFragment: SignInPasswordFragment = SignInPasswordFragment.create()
    private val codeFragment: SignInCodeFragment = SignInCodeFragment.create()
    private val registerFragment: SignInRegisterFragment = SignInRegisterFragment.create()

    /**
     * Fragment to show next. The switch methods set it before calling switchFragment, and it
     * starts as the password fragment, which onCreate adds without arguments.
     */
    private var currentFragment: Fragment = passwordFragment
    /**
     * Prefilled credentials from the intent extras, empty when the extras are absent; fragments
     * hand them to the login-success handling.
     */
    var userName: String = ""
    var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign)
        tvCloseSign = findViewById(R.id.tv_close_sign)
        val lp: ViewGroup.LayoutParams = tvCloseSign.layoutParams
        (lp as ConstraintLayout.LayoutParams).topMargin = ScreenUtil.getStatusBarHeight(this)
        tvCloseSign.layoutParams = lp
        tvUseRisk = findViewById(R.id.tv_use_risk)
        tvAgree = findViewById(R.id.tv_agree)
        tvPrivateRisk = findViewById(R.id.tv_private_risk)
        ivTop = findViewById(R.id.view_circle_flag)
        cBox = findViewById(R.id.checkbox)
        tvFlag = findViewById(R.id.tv_sign_tip_flag)
        // Only the password fragment is added here; the code and register fragments are added on
        // their first switch.
        addCurrentFragment()
        // Extras are read only here, so a relaunch with SINGLE_TOP onto an existing top instance
        // delivers new extras through onNewIntent, and they are not read.
        readIntentExtras()

        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_icon)

        ImageLoader.load(this, drawable, ivTop, null, null, false)

        tvCloseSign.setOnClickListener {
            finish()
        }
        tvAgree.setOnClickListener {
            // Toggling the box fires its change listener below, so tapping the text syncs the
            // fragments exactly like tapping the box.
            cBox.isChecked = !cBox.isChecked;
        }
        tvUseRisk.setOnClickListener { AgreementPageLauncher.openUserAgreement(this@SignActivity) }
        tvPrivateRisk.setOnClickListener { AgreementPageLauncher.openPrivacyPolicy(this@SignActivity) }
        // Each fragment keeps its own agreeChecked copy, so every change is pushed to all three,
        // whether they are added or not. Both statistics events fire on each check, including
        // repeated re-checks.
        cBox.setOnCheckedChangeListener { _, isChecked ->
            // 同步验证码登录勾选
            codeFragment.agreeChecked = isChecked
            // 同步密码登录勾选
            passwordFragment.agreeChecked = isChecked
            // 同步注册页勾选
            registerFragment.agreeChecked = isChecked
            // 勾选时记录隐私协议与用户协议
            if (isChecked) {
                LoginStatistics.onEvent("POCKET_OIL_PRIVACY_POLICY")
                LoginStatistics.onEvent("USER_USE_AGREEMENT")
            }
        }
    }

    override fun onDestroy() {
        // Any exit without a logged-in user, including through the close button, posts LogoutEvent
        // before the base teardown runs.
        if (!LoginChecker.isLoggedIn()) {
            // 发送登出事件
            EventBus.getDefault().post(LogoutEvent())
        }
        super.onDestroy()
    }

    private fun addCurrentFragment() {
        supportFragmentManager.beginTransaction().run {
            add(
                R.id.fl_sign_content,
                currentFragment
            )
            //先将当前fragment显示出来
            show(currentFragment)
            commitAllowingStateLoss()
        }
    }

    fun switchFragment(phone: String?) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The list is taken before this transaction runs, so a fragment added just below is not in
        // it. That fragment is neither shown nor given setInitialPhone here and gets the phone
        // only through its "phone" argument; it still appears because added fragments are visible
        // unless hidden.
        val fragments = supportFragmentManager.fragments
        // Arguments are set only before the first add; later switches to an added fragment deliver
        // the phone through setInitialPhone instead.
        if (!currentFragment.isAdded) {
            val bundle = Bundle()
            bundle.putString("phone", phone)
            currentFragment.arguments = bundle
            transaction.add(R.id.fl_sign_content, currentFragment)
        }

        //keep only one fragment can be show
        for (f in fragments) {
            if (currentFragment == f) {
                transaction.show(currentFragment)
                // The register fragment matches neither type, so it receives no phone;
                // switchToRegister passes "" anyway.
                when (val cf = currentFragment) {
                    is SignInPasswordFragment -> {
                        cf.setInitialPhone(phone)
                    }
                    is SignInCodeFragment -> {
                        cf.setInitialPhone(phone)
                    }
                    else -> {
                    }
                }
            } else {
                transaction.hide(f)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    fun switchToSignCode(phone: String?) {
        currentFragment = codeFragment
        switchFragment(phone)
    }

    fun switchToSignPassword(phone: String?) {
        currentFragment = passwordFragment
        switchFragment(phone)
    }

    fun switchToRegister() {
        currentFragment = registerFragment
        // Only the register switch changes the header text; switching back to code or password
        // leaves it as set here.
        tvFlag.text = "注册，口袋原油"
        switchFragment("")
    }

    override fun switchRegisterFragment() {
        switchToRegister()
    }

    override fun switchSignCodeFragment(phone: String) {
        switchToSignCode(phone)
    }

    override fun switchSignPasswordFragment(phone: String) {
        switchToSignPassword(phone)
    }


    /**
     * Lets fragments drive the base loading dialog; SignFragment reaches these through a safe
     * cast.
     */
    fun showLoading(tip: String) {
        showLoadingDialog(tip)
    }

    fun closeLoading() {
        closeLoadingDialog()
    }

    private fun readIntentExtras() {
        if (intent != null) {
            if (intent.hasExtra(PARAM_USER_NAME)) {
                // The !! holds for intents built by start, which puts these extras only when they
                // are non-empty; an intent carrying a null string under the key would throw here.
                userName = intent.getStringExtra(PARAM_USER_NAME)!!
            }
            if (intent.hasExtra(PARAM_PASSWORD)) {
                password = intent.getStringExtra(PARAM_PASSWORD)!!
            }
            if (intent.hasExtra(PARAM_REQ_CODE)) {
                // The -1 fallback matches the value that start treats as "no request code".
                reqCode = intent.getIntExtra(PARAM_REQ_CODE, -1)
            }
        }
    }

    companion object {
        private const val PARAM_USER_NAME = "userName"
        private const val PARAM_PASSWORD = "password"
        private const val PARAM_REQ_CODE = "reqCode"

        /**
         * 启动登录页
         */
        fun start(context: Context, userName: String?, password: String?, reqCode: Int) {
            // Example: start(activity, "", null, -1) puts only reqCode=-1 and uses startActivity,
            // while start(activity, "a", null, 5) adds userName and uses startActivityForResult
            // with 5. From a non-Activity context reqCode is not used for launching, and NEW_TASK
            // is added because starting an activity outside an activity context requires it.
            val intent = Intent(context, SignActivity::class.java)
            if (!TextUtils.isEmpty(userName)) {
                intent.putExtra(PARAM_USER_NAME, userName)
            }
            if (!TextUtils.isEmpty(password)) {
                intent.putExtra(PARAM_PASSWORD, password)
            }
            intent.putExtra(PARAM_REQ_CODE, reqCode)
            // CLEAR_TOP with SINGLE_TOP reuses an existing SignActivity in the task and clears the
            // activities above it, instead of stacking a second instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context is Activity) {
                if (reqCode > -1) {
                    context.startActivityForResult(intent, reqCode)
                } else {
                    context.startActivity(intent)
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * 优先拉起阿里认证页面
         */
        fun startWithAliAuth(context: Context, userName: String?, password: String?, reqCode: Int) {
            // Operator support is checked with the application context. When it is unsupported, or
            // opening the carrier page throws, the regular login page is launched with the same
            // arguments; userName and password never reach the carrier page.
            val available = CarrierAuthChecker.isOperatorSupported(context.applicationContext)
            if (available) {
                try {
                    AliYunAuthLoginActivity.openActivity(context, reqCode, false)
                } catch (e: Exception) {
                    //阿里认证页打开失败时，拉起整体登录页
                    start(context, userName, password, reqCode)
                }
            } else {
                start(context, userName, password, reqCode)
            }
        }
    }
}
