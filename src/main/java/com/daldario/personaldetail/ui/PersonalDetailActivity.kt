/*
 * Shows and edits the signed-in user's profile: uid, masked phone, nickname, avatar, region,
 * industry and signature, plus a logout button. Uid, phone and avatar are read from UserData once
 * when views are bound, and nickname and region are read again on every resume. The view model's
 * user info answer then fills the region, industry and signature rows and the province, city and
 * signature fields that the popups and editor screens reuse. Region and industry edits update
 * their rows at once and go through the view model, whose LiveData results come back as toasts.
 * Avatar changes flow from the file chooser through onActivityResult into AvatarUploader, whose
 * listener drives the loading dialog and hands the uploaded URL to the view model.
 */
package com.daldario.personaldetail.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.component.publicform.PublicForm
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.personaldetail.model.IndustryModel
import com.daldario.personaldetail.model.UserInfoModel
import com.daldario.personaldetail.vm.PersonalInfoViewModel
import com.syrotro.regionselector.RegionSelectorPopupWindow
import com.alnobex.daldario.middleware.event.LogoutEvent as LogoutEvent2
import com.alnobex.daldario.middleware.event.ExitEvent
import d7.FileChooser
import eh.ApiResult
import eh.SuccessResult
import util.ActivityUtil
import app.net2.AppContextHolder
import app.util.StringMasker
import com.android.sdk.util.ToastUtil
import personaldetail.R
import avatar.AvatarListener
import avatar.AvatarUploader
import dialog.DialogBuilder
import app.industry.IndustrySelectPopup
import org.veltarel.account.UserData
import de.greenrobot.event.EventBus
import image.ImageLoader
import xt.ColorUtil

/**
 * 个人详情页
 */
class PersonalDetailActivity : AbstractActivity() {
    @JvmField
    var loadingDialog: AlertDialog? = null
    /**
     * Anchor view for the region popup.
     */
    private lateinit var personalRoot: LinearLayout
    private lateinit var regionForm: PublicForm
    private lateinit var regionValue: TextView
    private lateinit var regionClear: TextView
    private lateinit var nickNameForm: PublicForm
    private lateinit var phoneForm: PublicForm
    private lateinit var industryForm: PublicForm
    private lateinit var industryValue: TextView
    private lateinit var industryClear: TextView
    private lateinit var avatarForm: PublicForm
    private lateinit var avatarView: ImageView
    private lateinit var profileForm: PublicForm
    /**
     * Its outputUri is read in onActivityResult's avatar branch, and it is released in onDestroy.
     */
    private val imagePicker = FileChooser()
    private val avatarUploader = AvatarUploader()
    private val viewModel: PersonalInfoViewModel by viewModels()
    /**
     * Current region selection, used to preselect the popup; filled by bindUserInfo and
     * onRegionsCallBack, and a city of "不限" is stored as empty.
     */
    private var province = ""
    private var city = ""
    /**
     * Last known signature, passed to the profile editor and replaced by that editor's result.
     */
    private var signature = ""
    /**
     * Lazy, so it is first built when bindListeners sets its listener during initView.
     */
    private val industryPresenter by lazy { IndustrySelectPopup(this) }
    /**
     * Lazy; first built by preload in loadData, and each pick is delivered to onRegionsCallBack.
     */
    private val regionPopup by lazy {
        RegionSelectorPopupWindow(this, true, true, ::onRegionsCallBack)
    }

    /**
     * Order matters: the layout must exist before initView looks up views, the uploader listener
     * is set before any chooser result can arrive, and observers are attached before loadData
     * starts the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_detail)
        // Paired with unregister in onDestroy; the onEvent methods below receive events by
        // parameter type.
        EventBus.getDefault().register(this)
        initUploader()
        initView()
        observeViewModel()
        loadData()
    }

    /**
     * The user info answer arrives through userInfoLiveData at bindUserInfo.
     */
    private fun loadData() {
        regionPopup.preload()
        viewModel.loadUserInfo()
    }

    private fun initView() {
        personalRoot = findViewById(R.id.ll_personal_root)
        regionForm = findViewById(R.id.pf_region)
        // The region and industry rows share the child ids tv_pf_right_value and
        // tv_pf_right_clear, so each child is looked up from its own form rather than from the
        // activity.
        regionValue = regionForm.findViewById(R.id.tv_pf_right_value)
        regionClear = regionForm.findViewById(R.id.tv_pf_right_clear)
        regionClear.visibility = View.GONE  // 默认隐藏

        nickNameForm = findViewById(R.id.pf_nick_name)
        phoneForm = findViewById(R.id.pf_phone_profile)
        industryForm = findViewById(R.id.pf_industry)
        industryValue = industryForm.findViewById(R.id.tv_pf_right_value)
        industryClear = industryForm.findViewById(R.id.tv_pf_right_clear)
        industryClear.visibility = View.GONE
        avatarForm = findViewById(R.id.pf_avatar)
        avatarView = avatarForm.findViewById(R.id.iv_avatar)
        profileForm = findViewById(R.id.pf_personal_profile)
        // Uid, phone and avatar are read only here; nickname and region are refreshed in onResume
        // instead.
        showUid()
        showPhone()
        loadAvatar()
        findViewById<PublicForm>(R.id.pf_nick_name).setOnClickListener {
            EditNickNameActivity.start(this)
        }
        avatarForm.setOnClickListener {
            // The chooser's result comes back through onActivityResult's else branch to
            // avatarUploader.
            imagePicker.openChooser(this, 1000, 1001)
        }
        profileForm.setOnClickListener {
            // Its result is handled in onActivityResult when resultCode equals RES_SIGNATURE_CODE.
            EditPersonalProfileActivity.start(this, signature, REQ_SIGNATURE_CODE, RES_SIGNATURE_CODE)
        }
        regionForm.setOnClickListener {
            // Opens at the bottom of the root, preselecting the stored province and city.
            regionPopup.showWithSelection(personalRoot, Gravity.BOTTOM, 0, 0, province, city)
        }
        phoneForm.setOnClickListener {
            UserPhoneActivity.start(this)
        }
        bindListeners()
        findViewById<View>(R.id.btn_logout).setOnClickListener {
            showLogoutDialog()
        }
    }

    private fun bindListeners() {
        // The popup gets the industry text currently shown in the row.
        industryForm.setOnClickListener { industryPresenter.showAt(industryForm, industryForm.rightText) }
        industryPresenter.setListener(object : IndustrySelectPopup.IndustrySelectListener {
            override fun onIndustrySelected(industryData: IndustryModel) {
                // The row shows the choice before the server answers; the outcome is reported by
                // the industryLiveData toast.
                industryValue.text = industryData.title
                industryValue.setTextColor(ColorUtil.getColor(this@PersonalDetailActivity, R.color.public_form_main_text_color))
                industryClear.visibility = View.VISIBLE

                viewModel.updateIndustry(industryData.id,false)
            }

        })

        industryClear.setOnClickListener {
            // On confirm, sends the clearing update and resets the row to the "去设置" placeholder in
            // the sub text color with the clear button hidden.
            DialogBuilder.create(this@PersonalDetailActivity)
                .confirm("提示", "您确定要清除行业信息吗？", "确定", "取消",
                    { view, dialog ->
                        viewModel.updateIndustry("8", true)
                        industryValue.text = "去设置"
                        industryValue.setTextColor(ColorUtil.getColor(this, R.color.public_form_sub_text_color))
                        industryClear.visibility = View.GONE
                        dialog.dismiss()
                    },
                    { view, dialog ->
                        dialog.dismiss()
                    })
        }

        regionClear.setOnClickListener {
            // Same flow as the industry clear, sending empty province and city with the flag set.
            DialogBuilder.create(this@PersonalDetailActivity)
                .confirm("提示", "您确定要清除地区信息吗？", "确定", "取消",
                    { view, dialog ->
                        viewModel.updateRegion("","",true)
                        regionValue.text = "去设置"
                        regionValue.setTextColor(ColorUtil.getColor(this, R.color.public_form_sub_text_color))
                        regionClear.visibility = View.GONE
                        dialog.dismiss()
                    },
                    { view, dialog ->
                        dialog.dismiss()
                    })
        }

    }

    private fun observeViewModel() {
        // Observers are tied to this activity's lifecycle, so no callback reaches it after it is
        // destroyed.
        viewModel.regionResultLiveData.observe(this) { result ->
            showRegionResultToast(result)
        }
        viewModel.industryLiveData.observe(this) { result ->
            showIndustryResultToast(result)
        }
        viewModel.avatarLiveData.observe(this) { result ->
            onProfileUpdated(this, result)
        }
        viewModel.userInfoLiveData.observe(this) { result ->
            bindUserInfo(this, result)
        }
    }

    /**
     * A SuccessResult's data is shown as the message text; any other result shows its own message.
     */
    private fun showRegionResultToast(result: ApiResult<*>) {
        if (result is SuccessResult) {
            ToastUtil.show(AppContextHolder.context, result.data as String)
        } else {
            ToastUtil.show(AppContextHolder.context, result.message)
        }
    }

    /**
     * Same toast rule as the region result.
     */
    private fun showIndustryResultToast(result: ApiResult<*>) {
        if (result is SuccessResult) {
            ToastUtil.show(AppContextHolder.context, result.data as String)
        } else {
            ToastUtil.show(AppContextHolder.context, result.message)
        }
    }

    private fun showUid() {
        val personalIdFm = findViewById<PublicForm>(R.id.fm_personal_id)
        val uid = UserData.getInstance(applicationContext).user.uid
        personalIdFm.setRightText(uid)
        personalIdFm.setRightTextColor(ColorUtil.getColor(this, R.color.public_form_main_text_color))
    }

    /**
     * A null or empty phone shows "--"; otherwise StringMasker masks the middle with '*'.
     */
    private fun showPhone() {
        val phone = UserData.getInstance(AppContextHolder.context).userPhone
        val maskPhone = if (!TextUtils.isEmpty(phone)) {
            StringMasker.maskMiddle(phone, 3, 4, '*')
        } else {
            "--"
        }
        phoneForm.rightText = maskPhone
        phoneForm.setRightTextColor(ColorUtil.getColor(this, R.color.public_form_main_text_color))
    }

    /**
     * An empty avatar sets the default drawable and returns before ImageLoader; otherwise that
     * same drawable is passed in both placeholder positions.
     */
    private fun loadAvatar() {
        val avatar = UserData.getInstance(applicationContext).user.avatar
        if (TextUtils.isEmpty(avatar)) {
            avatarView.setImageResource(R.drawable.ic_common_avatar)
            return
        }
        val placeholder = ContextCompat.getDrawable(this, R.drawable.ic_common_avatar)
        ImageLoader.load(applicationContext, avatar, avatarView, placeholder, placeholder, true)
    }

    /**
     * On success the avatar is re-read from UserData rather than from the result.
     */
    private fun onProfileUpdated(activity: PersonalDetailActivity, result: ApiResult<*>) {
        if (result is SuccessResult) {
            ToastUtil.show(AppContextHolder.context, result.data as String)
            activity.loadAvatar()
            return
        }
        ToastUtil.show(AppContextHolder.context, result.message)
    }

    /**
     * Example: province "A", city "B" gives "A B" in the main color with the clear button shown;
     * province "A" and no city gives "A"; both empty gives "去设置" in the sub color with the button
     * hidden. The color turns main only when the province is set.
     */
    private fun bindUserInfo(activity: PersonalDetailActivity, result: ApiResult<UserInfoModel>) {
        if (result is SuccessResult) {
            var userRegionValue: String = ""
            val userInfoModel = result.data
            var colorRes: Int = R.color.public_form_sub_text_color
            if (!TextUtils.isEmpty(userInfoModel.province)) {
                // Stored so the next popup open preselects it.
                activity.province = userInfoModel.province!!
                userRegionValue += userInfoModel.province
                colorRes = R.color.sk_main_text
            }
            if (!TextUtils.isEmpty(userInfoModel.city)) {
                activity.city = userInfoModel.city!!
                userRegionValue += " "
                userRegionValue += userInfoModel.city
            }
            if (TextUtils.isEmpty(userRegionValue)) {
                activity.regionValue.text = "去设置"
                activity.regionClear.visibility = View.GONE
            } else {
                activity.regionValue.text = userRegionValue
                activity.regionClear.visibility = View.VISIBLE
            }
            activity.regionValue.setTextColor(ColorUtil.getColor(activity, colorRes))


            var industryColor = R.color.public_form_sub_text_color
            // Same rule as the region: a set industry gets the main color and a visible clear
            // button, otherwise the placeholder.
            if (!TextUtils.isEmpty(userInfoModel.industry)) {
                activity.industryValue.text = userInfoModel.industry!!
                industryColor = R.color.sk_main_text
                activity.industryClear.visibility = View.VISIBLE
            } else {
                activity.industryClear.visibility = View.GONE
                activity.industryValue.text = "去设置"
            }
            activity.industryValue.setTextColor(ColorUtil.getColor(activity, industryColor))


            //个人简介
            val signature = userInfoModel.signature
            // A null signature leaves the row and field untouched; an empty one shows the hint
            // through showProfile.
            if (signature != null) {
                activity.signature = signature
                activity.showProfile(signature)
            }
        } else {
            ToastUtil.show(AppContextHolder.context, result.message)
        }
    }


    /**
     * Showing a dialog on a finishing or destroyed activity can fail with a window error, hence
     * the guard; the dialog is built once and shown only if not already showing, so repeated
     * upload starts don't stack dialogs.
     */
    private fun showLoading() {
        if (ActivityUtil.isFinishedOrDestroyed(this)) {  // 先检查 Activity 状态
            return
        }
        if (loadingDialog == null) {
            loadingDialog = DialogBuilder.create(this@PersonalDetailActivity).loading("正在上传...");
            loadingDialog!!.setCanceledOnTouchOutside(false)
        }
        if (loadingDialog != null && !loadingDialog!!.isShowing()) {
            loadingDialog?.show()
        }
    }

    /**
     * Runs on each resume to pick up nickname and region values that other screens wrote to
     * UserData.
     */
    fun refreshDisplay() {
        showNickName()
        showSavedRegion()
    }

    /**
     * Same guard as showLoading; the dialog is only dismissed and kept for reuse.
     */
    private fun hideLoading() {
        if (ActivityUtil.isFinishedOrDestroyed(this)) {  // 先检查 Activity 状态
            return
        }
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing()) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Closes the screen when a LogoutEvent is posted on the default EventBus.
     */
    fun onEvent(event: LogoutEvent2) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        refreshDisplay()
    }

    /**
     * The confirm button asks the view model to log out; either button dismisses the dialog if it
     * is still showing.
     */
    private fun showLogoutDialog() {
        DialogBuilder.create(this@PersonalDetailActivity)
            .confirm("提示", "退出登录后，您将无法获取更多信息，确定退出登录吗？", "确定", "取消",
                { view, dialog ->
                    viewModel.logout()
                    if (dialog.isShowing()) {
                        dialog.dismiss()
                    }
                },
                { view, dialog ->
                    if (dialog.isShowing()) {
                        dialog.dismiss()
                    }
                }).show()
    }

    /**
     * Example: picking ("P", "不限") stores city "", shows "P" and sends updateRegion("P", "",
     * false).
     */
    private fun onRegionsCallBack(province: String, city: String) {
        this.province = province
        this.city = if (TextUtils.equals(city, "不限")) "" else city
        showRegionText(province, this.city, regionValue)
        viewModel.updateRegion(province, this.city, false)
    }

    /**
     * Because showRegionText returns on an empty province, a row with no saved province keeps its
     * current text.
     */
    private fun showSavedRegion() {
        val savedProvince = UserData.getInstance(applicationContext).user.province
        val savedCity = UserData.getInstance(applicationContext).user.city
        showRegionText(savedProvince, savedCity, regionValue)
    }

    /**
     * A null or empty province changes nothing; a city of "不限" or empty shows the province alone,
     * otherwise province and city joined by a space, and the clear button is shown.
     */
    private fun showRegionText(province: String?, city: String, textView: TextView) {
        if (TextUtils.isEmpty(province)) {
            return
        }
        val text = if (TextUtils.equals(city, "不限") || TextUtils.isEmpty(city)) {
            province
        } else {
            "$province $city"
        }
        textView.text = text
        textView.setTextColor(ColorUtil.getColor(this, R.color.public_form_main_text_color))
        // 有值时显示清除按钮
        regionClear.visibility = View.VISIBLE
    }

    /**
     * When isEditNick is false the fallback "用户 " plus the uid is shown.
     */
    private fun showNickName() {
        val user = UserData.getInstance(applicationContext).user
        if (user.isEditNick) {
            nickNameForm.setRightText(user.nick)
        } else {
            nickNameForm.setRightText("用户 " + user.uid)
        }
        nickNameForm.setRightTextColor(ColorUtil.getColor(this, R.color.public_form_main_text_color))
    }

    /**
     * An empty signature shows the hint "一句话简介，20字以内" in the sub text color.
     */
    private fun showProfile(signature: String) {
        var profile = signature
        var colorRes: Int = R.color.public_form_sub_text_color
        if (!TextUtils.isEmpty(signature)) {
            colorRes = R.color.public_form_main_text_color
        } else {
            profile = "一句话简介，20字以内"
        }
        profileForm.setRightText(profile)
        profileForm.setRightTextColor(ColorUtil.getColor(this, colorRes))
    }

    /**
     * Closes the screen when an ExitEvent is posted.
     */
    fun onEvent(event: ExitEvent) {
        finish()
    }

    /**
     * Branches on resultCode, not requestCode: RES_SIGNATURE_CODE means the profile editor, and
     * every other result, cancels included, goes to the avatar uploader with the chooser's output
     * uri and the uid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RES_SIGNATURE_CODE) {
            // A null intent or a null signature result is ignored.
            data?.let { intent ->
                EditPersonalProfileActivity.getResultSignature(intent)?.let { signatureResult ->
                    signature = signatureResult
                    showProfile(signatureResult)
                }
            }
        } else {

            val uid = UserData.getInstance(applicationContext).user.uid
            avatarUploader.onActivityResult(
                this,
                resultCode,
                requestCode,
                data,
                imagePicker.outputUri,
                uid
            )
        }
    }


    /**
     * Links upload progress to the loading dialog; a successful URL goes to
     * viewModel.updateAvatar, whose result arrives at onProfileUpdated.
     */
    private fun initUploader() {
        avatarUploader.setListener(object : AvatarListener {
            override fun onUploadStart() {
                showLoading()
            }

            override fun onUploadSuccess(imageUrl: String) {
                viewModel.updateAvatar(imageUrl)
                hideLoading()
            }

            override fun onUploadFailed(message: String) {
                // An empty failure message shows no toast, but the dialog is still hidden.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(AppContextHolder.context, message)
                }
                hideLoading()
            }
        })
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog's window is not left attached to a destroyed
        // activity.
        loadingDialog?.dismiss()
        super.onDestroy()
        // Stops event delivery to this instance after destruction.
        EventBus.getDefault().unregister(this)
        imagePicker.release()
    }

    /**
     * The signature editor must return RES_SIGNATURE_CODE as its result code, since
     * onActivityResult compares it against resultCode.
     */
    companion object {
        const val REQ_SIGNATURE_CODE = 1025
        const val RES_SIGNATURE_CODE = 1026

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalDetailActivity::class.java))
        }
    }
}
