/*
 * Runs a three-step form for publishing a new trade listing or changing an existing one. It shows
 * one step fragment at a time and keeps the request that all steps fill in the companion's
 * publishRequestData. Launch goes through start or startModify. initView reads their extras,
 * creates the view model, and fills the request from the edited listing, or from a saved draft for
 * the page type plus the logged-in user. The fragments move the step forward through the listener
 * callbacks. Back moves it down and, at step one, saves and exits. Publishing checks agreement
 * state first, and the view model's result code then decides between toasts, dialogs and finish.
 */
package com.landalix.trade.ui.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.gson.reflect.TypeToken
import com.landalix.trade.R
import com.landalix.trade.databinding.ActivityEvtaNixPublishNewBinding
import com.landalix.trade.model.TradePublishRequestModel
import com.landalix.trade.ui.EvtaNixPublishThreeFragment
import com.landalix.trade.ui.IDraft
import com.landalix.trade.ui.agreement.TradePublishAgreementDialogFragment
import com.landalix.trade.viewmodels.EvtaNixPublishViewMode
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.veltarel.mvvm.extend.ParamViewModelFactory
import helper.ActivityHelper
import app.util.GsonHolder
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil
import dialog.DialogBuilder
import org.veltarel.account.UserData
import oil.trade.cache.TradePublishCache
import sc.AgreementAcceptedEvent
import de.greenrobot.event.EventBus
import com.android.sdk.util.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.daldario.settingrouter.SettingIProvider
import media.ImagePicker
import java.lang.reflect.Type

class EvtaNixPublishNewActivity : BaseMvvmActivity<ActivityEvtaNixPublishNewBinding>(),
    EvtaNixPublishOneFragment.PublishOneListener,
    EvtaNixPublishTwoFragment.PublishTwoListener,
    EvtaNixPublishThreeFragment.OnEvtaNixPublishThreeCallBack {

    companion object {
        private const val pageTypeKey = "page_type_key"
        private const val publishTypeKey = "publish_type_key"
        private const val modifyModelKey = "modify_model_key"
        /**
         * Static, so it outlives any single instance of the page. onCreate resets it to false, and
         * handleExit reads it to decide whether leaving a new publish asks about a draft.
         */
        var isEdit = false
        /**
         * Single request object shared by all steps. Because it is static, onCreate swaps in a
         * fresh one on every creation so values from an earlier page do not carry over.
         */
        var publishRequestData: TradePublishRequestModel = TradePublishRequestModel()

        @JvmStatic
        fun start(context: Context, pageType: Int) {
            val intent = Intent(context, EvtaNixPublishNewActivity::class.java)
            intent.putExtra(pageTypeKey, pageType)
            context.startActivity(intent)
        }

        /**
         * Copies an existing listing into a request so the page opens prefilled. type holds
         * pageType as a string, and images are turned into a JSON string that loadPublishData
         * parses back into imagesOrigin.
         */
        fun startModify(
            context: Context, pageType: Int, publishType: Int, model: EvtaNixProductModel
        ) {
            val intent = Intent(context, EvtaNixPublishNewActivity::class.java)
            intent.putExtra(pageTypeKey, pageType)
            intent.putExtra(publishTypeKey, publishType)

            val requestModel = TradePublishRequestModel()
            requestModel.id = model.id
            requestModel.avatar = model.avatar
            requestModel.nickName = model.nickName
            requestModel.type = pageType.toString()

            requestModel.supplyTitle = model.supplyTitle
            requestModel.supplyLevel = model.supplyLevel
            requestModel.supplyArea = model.supplyArea

            requestModel.indicator = model.indicator
            requestModel.deadline = model.deadline
            requestModel.introduction = model.introduction

            requestModel.phone = model.phone
            requestModel.price = model.price
            requestModel.priceUnit = model.priceUnit
            requestModel.weight = model.weight
            requestModel.weightUnit = model.weightUnit
            requestModel.images = GsonHolder.getGsonIns().toJson(model.images)

            // Read back by getModifyModel. Whether this extra is present decides between the edit
            // path and the draft path in loadPublishData.
            intent.putExtra(modifyModelKey, requestModel)

            context.startActivity(intent)
        }

        fun getModifyModel(activity: Activity): TradePublishRequestModel? {
            val model: TradePublishRequestModel? = activity.intent
                .getParcelableExtra<TradePublishRequestModel>(modifyModelKey)
            return model
        }

        /**
         * Defaults to 0 when the extra is absent.
         */
        fun getPageType(activity: Activity): Int {
            val pageType = activity.intent.getIntExtra(pageTypeKey, 0)
            return pageType
        }

        /**
         * start never puts this extra, so pages opened through start always get publishType 0,
         * which goPublish treats as a new submit.
         */
        fun getPublishType(activity: Activity): Int {
            val publishType: Int = activity.intent.getIntExtra(publishTypeKey, 0)
            return publishType
        }
    }

    private var oneFragment: EvtaNixPublishOneFragment? = null
    private var twoFragment: EvtaNixPublishTwoFragment? = null
    private var threeFragment: EvtaNixPublishThreeFragment? = null
    private var currentFragment: Fragment? = null
    private var pageType = 0
    private var publishType = 0

    private lateinit var mPublishViewModel: EvtaNixPublishViewMode

    /**
     * Holds drafts per page type and the publish-agreement state. It is a separate instance from
     * draftCache below.
     */
    private val draftStore = TradePublishCache()

    /**
     * Current step, 1 to 3. Only the two next callbacks and goToPreviousStep change it, and
     * showCurrentStep maps it to a fragment.
     */
    private var step = 1

    /**
     * Set true by the agreement observer when the loaded agreement text differs from the stored
     * one. While it is true, onGoPublish shows the agreement dialog even after an earlier
     * agreement. onEvent clears it.
     */
    private var agreementAccepted = false

    /**
     * Records supply levels and regions per page type in goPublish.
     */
    private val draftCache: TradePublishCache = TradePublishCache()

    /**
     * The lazy wrapper delays creating the view model until initView reads it. By then pageType
     * and publishType are taken from the intent, and createViewModelByType passes those values.
     */
    private val viewModelHolder: Lazy<EvtaNixPublishViewMode> by lazy {
        viewModels<EvtaNixPublishViewMode>(
            factoryProducer = { ParamViewModelFactory(::createViewModelByType) }
        )
    }

    override val layoutId: Int
        get() = R.layout.activity_oil_trade_publish_new

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Reset before super.onCreate so no static state from a previous instance reaches this
        // page.
        publishRequestData = TradePublishRequestModel()
        isEdit = false

        shouldResize = true
        super.onCreate(savedInstanceState)

        setSwipeBackEnable(false)
    }

    public override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()

        val loginModule = UserData.getInstance(this.applicationContext).getUser()
        publishRequestData.accessToken = loginModule.accessToken
        publishRequestData.avatar = loginModule.avatar
        publishRequestData.nickName = loginModule.nick
        // The loaded text arrives through agreementData, which initObserver watches.
        mPublishViewModel.loadAgreement()

    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.setOnBackListener {
            goToPreviousStep()
        }
    }

    override fun initObserver() {
        super.initObserver()
        mPublishViewModel.agreementData.observe(this) { s ->
            if (!TextUtils.equals(draftStore.publishContent, s)) {
                TradePublishAgreementDialogFragment.content = s
                agreementAccepted = true
            }
        }

        // Each result code from submit or update is handled by onPublishEvent.
        mPublishViewModel.resultCodeData.observe(this) { integer ->
            onPublishEvent(integer)
        }
    }

    override fun initView() {
        super.initView()
        // Pairs with the unregister in onDestroy, so onEvent only receives events while the page
        // exists.
        EventBus.getDefault().register(this)

        pageType = getPageType(this)
        publishType = getPublishType(this)
        // Must follow the two reads above, because the factory captures pageType and publishType
        // when the view model is first created.
        mPublishViewModel = viewModelHolder.value

        updateTitle()
        // Fills the request before the first fragment is shown.
        loadPublishData()

        showCurrentStep()
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only while the step-three fragment is on screen. Other steps
        // ignore them.
        if (currentFragment is EvtaNixPublishThreeFragment) {
            if (currentFragment != null) {
                currentFragment!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun goToPreviousStep() {
        when (step) {
            // At the first step, back leaves the page after the shown fragment saves its draft. At
            // steps 2 and 3 it just moves one step down.
            1 -> {
                if (currentFragment is IDraft) {
                    (currentFragment as IDraft).saveDraft()
                }
                handleExit()
            }

            2 -> {
                step--
                showCurrentStep()
            }

            3 -> {
                step--
                showCurrentStep()
            }
        }
    }

    private fun handleExit() {
        // Only a new publish with isEdit set offers to save a draft. Changes and re-publishes
        // close directly.
        if (publishType == 0 && isEdit) {
            showSaveDraftDialog()
        } else {
            finish()
        }
    }

    /**
     * Fired after the user accepts the agreement dialog. It clears the flag, marks publishing as
     * agreed, stores the accepted text so the observer stays quiet until the text changes, and
     * then continues the publish.
     */
    fun onEvent(publishEvent: AgreementAcceptedEvent) {
        agreementAccepted = false
        draftStore.agreePublish()
        TradePublishCache().savePublishContent(TradePublishAgreementDialogFragment.content)

        goPublish()
    }

    override fun onBackPressed() {
        goToPreviousStep()
    }

    override fun onGoPublish() {
        // For example, on a first publish isPublishAgreed is false, so the dialog shows. On a
        // later publish with unchanged text, the request goes straight to goPublish.
        if (!draftStore.isPublishAgreed || agreementAccepted) {
            TradePublishAgreementDialogFragment.show(getSupportFragmentManager())
        } else {
            goPublish()
        }
    }

    override fun onPublishOneNext() {
        step++
        showCurrentStep()
    }

    override fun onPublishTwoNext() {
        step++
        showCurrentStep()
    }

    private fun createViewModelByType() =
        EvtaNixPublishViewMode(pageType, publishType)

    /**
     * Keeps each step fragment added and switches between them with hide and show, so a hidden
     * step keeps its views. The outgoing fragment saves its draft first.
     * commitNowAllowingStateLoss runs the transaction at once, so currentFragment matches what is
     * on screen.
     */
    private fun showFragment(bingNextFragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (!bingNextFragment.isAdded) {
            //第一次使用showFragment()时currentFragment为null,所以要判断一下
            if (currentFragment != null) {
                beginTransaction.hide(currentFragment!!)
            }

            //保存当前页的草稿
            if (currentFragment is IDraft) {
                (currentFragment as IDraft).saveDraft()
            }

            //添加新的fragment
            beginTransaction.add(R.id.fl_publish_content, bingNextFragment)
            beginTransaction.show(bingNextFragment)
            beginTransaction.commitNowAllowingStateLoss()
            //将当前显示的fragment记为新的fragment
            currentFragment = bingNextFragment
        } else {
            // Passing the fragment that is already shown does nothing.
            if (currentFragment != null && currentFragment != bingNextFragment) {
                //保存当前页的草稿
                if (currentFragment is IDraft) {
                    (currentFragment as IDraft).saveDraft()

                }
                beginTransaction.hide(currentFragment!!)
                beginTransaction.show(bingNextFragment)
                beginTransaction.commitNowAllowingStateLoss()
                //将当前显示的fragment记为新的fragment
                currentFragment = bingNextFragment
            }
        }
    }

    private fun loadPublishData() {
        val modifyModel = getModifyModel(this)
        val loginModel = UserData.getInstance(getApplicationContext()).getUser()
        if (modifyModel != null) {
            // The edit path replaces the request with the parceled listing, which keeps the
            // listing's avatar and nickname and only takes the access token from the login.
            publishRequestData = modifyModel
            // For publishType 2 the copied deadline is cleared and left unset.
            if (publishType == 2) {
                modifyModel.deadline = null
            }
            // pageType is taken from the listing. Since startModify wrote it as
            // pageType.toString(), a value such as "1" parses back to 1.
            pageType = MoneyFormatter.parseInt(modifyModel.type)
            publishRequestData.accessToken = loginModel.accessToken
            val listType: Type = object : TypeToken<List<String>>() {}.type
            // A listing without pictures carries "null", which reads back as no list.
            publishRequestData.imagesOrigin = GsonHolder.getGsonIns().fromJson<java.util.ArrayList<String>>(
                modifyModel.images, listType
            ) ?: arrayListOf()
        } else {
            //草稿箱中的数据
            val draft = draftStore.getPublishDraft(pageType)
            // With no draft, the fresh request from onCreate stays and only gets the user fields.
            if (draft != null) {
                publishRequestData = draft
            }
            publishRequestData.accessToken = loginModel.accessToken
            publishRequestData.avatar = loginModel.avatar
            publishRequestData.nickName = loginModel.nick
        }
        publishRequestData.type = pageType.toString()
        val supplyArea = publishRequestData.supplyArea
        if (supplyArea != null) {
            // goPublish splits areas on commas. So "A、B" becomes "A,B" here and is later recorded
            // as two regions.
            if (supplyArea.contains("、")) {
                publishRequestData.supplyArea = supplyArea.replace("、", ",")
            }
        }
    }

    private fun updateTitle() {
        if (pageType == 0) {
            binding.titleBar.setTitle("发布供应")
        } else {
            binding.titleBar.setTitle("发布采购")
        }
    }

    private fun onPublishEvent(code: Int) {
        // Closes the loading dialog that goPublish opened, whatever the code.
        closeLoadingDialog()
        if (code == 1000) {
            when (publishType) {
                0 -> {
                    // The draft for this page type is overwritten only after a new publish
                    // succeeds. Changes and re-publishes leave drafts alone.
                    draftStore.savePublishDraft(pageType, "")
                    ToastUtil.show(getApplicationContext(), "发布成功")
                }

                1 -> ToastUtil.show(getApplicationContext(), "修改成功")
                2 -> ToastUtil.show(getApplicationContext(), "发布成功")
            }
            finish()
        } else {
            when (code) {
                1026 -> DialogBuilder.with(this).showMessage("提示", mPublishViewModel.errorMessage, "我知道了")

                1027 -> DialogBuilder.with(this).showMessage("提示", mPublishViewModel.errorMessage, "我知道了")

                1024 -> DialogBuilder.with(this).confirm("提示", mPublishViewModel.errorMessage, "我知道了") { _, dialog ->
                    dialog.dismiss()
                    // The safe call means nothing opens when no settings provider is found.
                    ARouter.getInstance().navigation(SettingIProvider::class.java)?.openSettingsPage(this@EvtaNixPublishNewActivity)
                }

                // The draft is also overwritten here. The page then finishes once the price dialog
                // is dismissed.
                1050 -> {
                    draftStore.savePublishDraft(pageType, "")
                    showPriceDeviationDialog()
                }

                1046 -> showAccountFrozenDialog()

                else -> ToastUtil.show(getApplicationContext(), mPublishViewModel.errorMessage)
            }
        }
    }

    private fun showPriceDeviationDialog() {
        val builder = DialogBuilder.with(this)
        builder.confirm("提示", "您当前产品价格与市场偏离较大，需要通过管理员审核", "我知道了",
            { _, dialog ->
                dialog.dismiss()
            })
            .setOnDismissListener {
                finish()
            }
    }

    /**
     * Records the level and each region, then sends the request. publishType 0 submits, and 2 or
     * any other value updates; only the loading text differs.
     */
    private fun goPublish() {
        if (!publishRequestData.supplyLevel.isNullOrEmpty()) {
            draftCache.addPublishType(pageType, publishRequestData.supplyLevel!!)
        }
        if (!publishRequestData.supplyArea.isNullOrEmpty()) {
            // For example, "A,B" yields two entries, A and B. The split is only on commas, which
            // is why loadPublishData converts the other separator first.
            val areas = publishRequestData.supplyArea!!.split(",")
            for (area in areas) {
                draftCache.addPublishRegion(pageType, area)
            }
        }
        when (publishType) {
            0 -> {
                showLoadingDialog("发布中....")
                Logger.debug("TestSync", "==" + publishRequestData)
                mPublishViewModel.submitPublish(publishRequestData)
            }

            2 -> {
                showLoadingDialog("重新发布中....")
                Logger.debug("TestSync", "==" + publishRequestData)
                mPublishViewModel.updatePublish(publishRequestData)
            }

            else -> {
                showLoadingDialog("修改中....")
                Logger.debug("TestSync", "==" + publishRequestData)
                mPublishViewModel.updatePublish(publishRequestData)
            }
        }
    }

    /**
     * Answers the draft prompt opened by showSaveDraftDialog. Both choices close the page.
     */
    private inner class SaveDraftDialogListener : ImagePicker.DraftListener {
        override fun onSave() {
            // Stores the whole request as JSON under pageType, the same key loadPublishData uses
            // to look up a draft.
            draftStore.savePublishDraft(pageType, GsonHolder.getGsonIns().toJson(publishRequestData))
            ToastUtil.show(applicationContext, "保存成功")
            finish()
        }

        override fun onDiscard() {
            // Writes an empty string under pageType, the same call used after a successful new
            // publish.
            draftStore.savePublishDraft(pageType, "")
            finish()
        }
    }

    private fun showSaveDraftDialog() {
        // The prompt only appears when at least one field has content; with everything empty,
        // the page closes without it.
        if (!publishRequestData.supplyTitle.isNullOrEmpty() || !publishRequestData.supplyLevel.isNullOrEmpty() || !publishRequestData.indicator.isNullOrEmpty() || !publishRequestData.price.isNullOrEmpty() || !publishRequestData.priceUnit.isNullOrEmpty() || !publishRequestData.weight.isNullOrEmpty() || !publishRequestData.weightUnit.isNullOrEmpty() || !publishRequestData.supplyArea.isNullOrEmpty() || !publishRequestData.phone.isNullOrEmpty() || !publishRequestData.deadline.isNullOrEmpty() || !publishRequestData.introduction.isNullOrEmpty() || !publishRequestData.images.isNullOrEmpty() || publishRequestData.deliveryType != null) {
            ImagePicker.confirmDiscardDraft(this, SaveDraftDialogListener())
        } else {
            finish()
        }
    }

    /**
     * Each fragment is created on first use and reused afterwards, so returning to a step shows
     * the same instance.
     */
    private fun showCurrentStep() {
        when (step) {
            1 -> {
                if (oneFragment == null) {
                    oneFragment = EvtaNixPublishOneFragment.newInstance()
                }
                showFragment(oneFragment!!)
            }

            2 -> {
                if (twoFragment == null) {
                    twoFragment = EvtaNixPublishTwoFragment.newInstance()
                }
                showFragment(twoFragment!!)
            }

            3 -> {
                if (threeFragment == null) {
                    threeFragment = EvtaNixPublishThreeFragment.newInstance()
                }
                showFragment(threeFragment!!)
            }
        }
    }

    /**
     * The first button turns off community sync on the step-three fragment when it is shown, then
     * resends through goPublish. The second button opens customer service without publishing.
     */
    private fun showAccountFrozenDialog() {
        DialogBuilder.with(this).tip(
            "提示",
            "该账号已被冻结，贸易贴无法同步到社区，请及时联系客服处理。",
            "暂不处理，继续发布",
            "联系客服",
            { _, dialog ->
                dialog.dismiss()
                if (currentFragment is EvtaNixPublishThreeFragment) {
                    (currentFragment as EvtaNixPublishThreeFragment).cancelSyncCommunity()
                }
                goPublish()
            },
            { _, dialog ->
                dialog.dismiss()
                ActivityHelper.openCustomerService(this@EvtaNixPublishNewActivity)
            })
    }
}
