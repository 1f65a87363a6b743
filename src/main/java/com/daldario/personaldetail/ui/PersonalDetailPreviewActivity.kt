/*
 * Shows a read-only profile page of PublicForm rows filled from two sources: the cached UserData
 * singleton and the result that PersonalInfoViewModel posts to userInfoLiveData. onCreate inflates
 * the layout, looks up the rows and binds id, phone and avatar once. It then observes the LiveData
 * and asks the view model to load. onResume re-binds nickname and region from UserData each time
 * the screen returns. The region row is written both by onResume and by a successful load, so
 * whichever runs later decides what it shows.
 */
package com.daldario.personaldetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.component.publicform.PublicForm
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.personaldetail.R
import com.daldario.personaldetail.model.UserInfoModel
import com.daldario.personaldetail.vm.PersonalInfoViewModel
import org.veltarel.account.UserData
import eh.SuccessResult
import xt.ColorUtil
import app.net2.AppContextHolder
import app.util.DateUtils
import app.util.StringMasker
import com.android.sdk.util.ToastUtil

class PersonalDetailPreviewActivity : AbstractActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PersonalDetailPreviewActivity::class.java)
            context.startActivity(starter)
        }
    }

    lateinit var rootLayout: LinearLayout //根布局
    lateinit var pfRegion: PublicForm //地区

    lateinit var pfNickName: PublicForm
    lateinit var pfPhoneProfile: PublicForm
    lateinit var pfQuotesIndustry: PublicForm //行业

    lateinit var pfAvatar: PublicForm //头像

    lateinit var pfPersonalProfile: PublicForm //个人简介
    lateinit var pfRegisterTime: PublicForm //注册时间

    val viewModel: PersonalInfoViewModel by viewModels()
    /**
     * A result with an empty province or city leaves the previous value in place. signature is
     * replaced whenever the result's signature is non-null, even if it is empty.
     */
    var province = ""
    var city = ""
    var signature = ""

    /**
     * Re-reads nickname and region from UserData on every resume, so changes stored there show up
     * without a new load.
     */
    fun refreshProfile() {
        bindNickName()
        refreshRegion()
    }

    fun initView() {
        // Every lateinit row must be assigned here before any bind method or the observer touches
        // it, or they would throw.
        rootLayout = findViewById(R.id.ll_personal_root)
        pfRegion = findViewById(R.id.pf_region)
        pfNickName = findViewById(R.id.pf_nick_name)
        pfPhoneProfile = findViewById(R.id.pf_phone_profile)
        pfQuotesIndustry = findViewById(R.id.pf_industry)
        pfAvatar = findViewById(R.id.pf_avatar)
        pfPersonalProfile = findViewById(R.id.pf_personal_profile)
        pfRegisterTime = findViewById(R.id.pf_register_time)
        // 初始化绑定内容
        bindPersonalId()
        bindPhone()
        bindAvatar()


    }


    fun refreshRegion() {
        bindRegion(
            UserData.getInstance(applicationContext).user.province,
            UserData.getInstance(applicationContext).user.city
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_detail_preview)
        // The rows are looked up before observing because the observer writes straight into them.
        initView()
        observeUserInfo()
        loadUserInfo()
    }

    override fun onResume() {
        super.onResume()

        refreshProfile()
    }

    fun bindAvatar() {
        val avatar = UserData.getInstance(applicationContext).user.avatar
        if (!TextUtils.isEmpty(avatar)) {
            pfAvatar.setRightText(avatar)
        } else {
            pfAvatar.setRightText("--")
        }
        pfAvatar.setRightTextColor(ColorUtil.getColor(this, R.color.public_form_main_text_color))
    }

    /**
     * When isEditNick is false, the row shows the uid as text instead of the nick. For example,
     * uid 1024 shows "1024".
     */
    fun bindNickName() {
        val user =
            UserData.getInstance(applicationContext).user
        val isEditNick = user.isEditNick
        if (isEditNick) {
            pfNickName.setRightText(user.nick)
        } else {
            pfNickName.setRightText(user.uid.toString())
        }
        pfNickName.setRightTextColor(ColorUtil.getColor(this, R.color.public_form_main_text_color))

    }


    /**
     * A non-empty signature is shown in the main colour. An empty one falls back to "--" in the
     * sub colour.
     */
    fun bindSignature(signature: String) {
        var color = R.color.public_form_sub_text_color
        var signatureContent = signature
        if (!TextUtils.isEmpty(signature)) {
            color = R.color.public_form_main_text_color
        } else {
            signatureContent = "--"
        }
        pfPersonalProfile.setRightText(signatureContent)
        pfPersonalProfile.setRightTextColor(ColorUtil.getColor(this, color))

    }
    /**
     * 绑定地区
     */
    fun bindRegion(province: String?, city: String?) {
        // Writes only when province is non-empty, and otherwise the row keeps its old text. City
        // is appended after one space unless it is empty or "不限". So "Zhejiang" with "Hangzhou"
        // gives "Zhejiang Hangzhou", and with "不限" it gives just "Zhejiang".
        if (!TextUtils.isEmpty(province)) {
            val resultProvince = StringBuilder(province)
            if (!TextUtils.equals(city, "不限") && !TextUtils.isEmpty(city)) {
                resultProvince.append(" ")
                resultProvince.append(city)
            }
            pfRegion.setRightText(resultProvince.toString())
            pfRegion.setRightTextColor(
                ColorUtil.getColor(
                    this,
                    R.color.public_form_main_text_color
                )
            )
        }
    }

    /**
     * 绑定用户id
     */
    fun bindPersonalId() {
        val fmPersonalId = findViewById<PublicForm>(R.id.fm_personal_id)
        fmPersonalId.setRightText(
            UserData.getInstance(applicationContext).user.uid
        )
        fmPersonalId.setRightTextColor(
            ColorUtil.getColor(
                this,
                R.color.public_form_main_text_color
            )
        )
    }

    fun bindPhone() {
        val phoneNum = UserData.getInstance(AppContextHolder.getContext())
            .userPhone
        // TextUtils.isEmpty treats null and "" alike, so both show the "--" placeholder and never
        // reach the masker.
        if (!TextUtils.isEmpty(phoneNum)) {
            pfPhoneProfile.setRightText(
                StringMasker.maskMiddle(
                    phoneNum,
                    3,
                    4,
                    '*'
                )
            )
        } else {
            pfPhoneProfile.setRightText("--")
        }
        pfPhoneProfile.setRightTextColor(ColorUtil.getColor(this, R.color.public_form_main_text_color))
    }


    fun observeUserInfo() {
        viewModel.userInfoLiveData.observe(this) { result ->
            // 处理数据结果
            when (result) {
                is SuccessResult -> {
                    var color = R.color.public_form_sub_text_color
                    var regionColor = color
                    var region = ""
                    // The region text starts empty and grows: province "P" gives "P", and adding
                    // city "C" gives "P C". The row switches to the main colour only when a
                    // province is present, whatever the city.
                    if (!TextUtils.isEmpty(result.data.province)) {
                        regionColor = R.color.sk_main_text
                        // The !! cannot throw here, because isEmpty returning false rules out
                        // null.
                        province = result.data.province!!
                        var regionStringBuilder: StringBuilder = StringBuilder(region)
                        regionStringBuilder.append(result.data.province)
                        region = regionStringBuilder.toString()
                    }
                    if (!TextUtils.isEmpty(result.data.city)) {
                        city = result.data.city!!
                        var regionStringBuilder: StringBuilder = StringBuilder(region)
                        regionStringBuilder.append(" ")
                        regionStringBuilder.append(result.data.city)
                        region = regionStringBuilder.toString()
                    }
                    // When neither field gave text, the row shows "--" in the sub colour.
                    if (TextUtils.isEmpty(region)) {
                        pfRegion.setRightText("--")
                    } else {
                        pfRegion.setRightText(region)
                    }
                    pfRegion.setRightTextColor(ColorUtil.getColor(this, regionColor))
                    // color starts as the sub colour and switches to main only when industry is
                    // present. The register-time row below reuses it, so its colour follows the
                    // industry row.
                    if (!TextUtils.isEmpty(result.data.industry)) {
                        pfQuotesIndustry.setRightText(result.data.industry!!)
                        color = R.color.sk_main_text
                    } else {
                        pfQuotesIndustry.setRightText("--")
                    }
                    pfQuotesIndustry.setRightTextColor(ColorUtil.getColor(this, color))
                    // A null signature leaves the profile row untouched. An empty one still
                    // reaches bindSignature and shows "--".
                    result.data.signature?.let {
                        signature = it
                        bindSignature(signature)
                    }
                    // The register time comes from UserData, not from the loaded result. A value
                    // of zero or less leaves the row unchanged.
                    val registerTime = UserData.getInstance(AppContextHolder.getContext()).user.register_timestamp

                    if (registerTime > 0) {
                        pfRegisterTime.setRightText(
                            DateUtils.format(
                                registerTime,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                        pfRegisterTime.setRightTextColor(ColorUtil.getColor(this, color))
                    }

                }
                // 处理失败情况
                else -> {
                    // Any result other than a SuccessResult is treated as a failure. It only
                    // toasts its errorMessage and leaves the rows as they were.
                    ToastUtil.show(AppContextHolder.getContext(), result.errorMessage)
                }
            }

        }
    }

    fun loadUserInfo() {
        // This only starts the load, and the outcome arrives through the observer set up in
        // observeUserInfo.
        viewModel.loadUserInfo()
    }

}
