/*
 * Runs a three-step trade publish flow in which three step fragments share one container and all
 * edit the companion's static request model. Fragment callbacks move the step forward, and back
 * navigation moves it back; each switch first saves the outgoing fragment's draft if it implements
 * IDraft. The last step goes through onGoPublish. It either submits at once or shows the agreement
 * dialog, and that dialog's AgreementConfirmEvent submits afterwards. Submission calls publish or
 * modify on the view model according to publishType, and the observed result code decides between
 * a toast, a dialog or finishing. onCreate resets the static state before anything else runs.
 */
package com.landalix.trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import cl.EventBusHelper
import com.google.gson.reflect.TypeToken
import com.landalix.trade.databinding.ActivityEvtaNixPublishNewBinding
import com.landalix.trade.model.TradePublishRequestModel
import com.landalix.trade.uitls.TradePublishTipDialogUtils
import com.landalix.trade.viewmodels.EvtaNixPublishViewMode
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.zalvebex.oildialog.AlertDialogFactory
import com.veltarel.mvvm.extend.ParamViewModelFactory
import fl.Log
import hl.CustomerServiceHelper
import jl.DensityUtil
import jl.GsonUtils
import jl.NumberUtils
import ma.R
import oa.TradePublishCache
import org.veltarel.account.LoginModule
import org.veltarel.account.UserData
import pa.AgreementConfirmEvent
import helper.ActivityHelper

// 多段式贸易发布
class EvtaNixPublishNewActivity: BaseMvvmActivity<ActivityEvtaNixPublishNewBinding>(),
  EvtaNixPublishOneFragment.OnEvtaNixPublishOneCallBack,
  EvtaNixPublishTwoFragment.OnEvtaNixPublishTwoCallBack,
  EvtaNixPublishThreeFragment.OnEvtaNixPublishThreeCallBack {

  companion object {
    /**
     * Intent extra keys; the getters below fall back to 0 when a key is absent.
     */
    private const val PAGE_TYPE = "page_type_key"
    private const val PUBLISH_TYPE = "publish_type_key"
    private const val PAGE_MODIFY_MODEL = "modify_model_key"

    /**
     * Static flag set from outside through setDraftSaved; exitOrSaveDraft offers the save-draft
     * dialog only while it is true, and onCreate clears it.
     */
    private var draftSaved = false
    /**
     * Shared by the step fragments; only this class can replace it, which onCreate and
     * loadPublishData do.
     */
    var publishRequestData: TradePublishRequestModel = TradePublishRequestModel()
      private set

    fun setDraftSaved(save: Boolean) {
      draftSaved = save
    }

    fun getPageType(activity: Activity): Int {
      return activity.intent.getIntExtra(PAGE_TYPE, 0)
    }

    fun getPublishType(activity: Activity): Int {
      return activity.intent.getIntExtra(PUBLISH_TYPE, 0)
    }

    /**
     * Null when the screen was opened with start(), which makes loadPublishData read the local
     * draft instead.
     */
    fun getModifyModel(activity: Activity): TradePublishRequestModel? {
      return activity.intent.getParcelableExtra<TradePublishRequestModel>(PAGE_MODIFY_MODEL)
    }

    /**
     * @pageType 0：供应，其他：采购
     * 发布
     */
    @JvmStatic
    fun start(context: Context, pageType: Int) {
      // Only the page type is passed, so publishType reads as 0, the new-publish case.
      val intent = Intent(context, EvtaNixPublishNewActivity::class.java)
      intent.putExtra(PAGE_TYPE, pageType)
      context.startActivity(intent)
    }

    // 修改再发布
    fun startWithProduct(context: Context, pageType: Int, publishType: Int, productModel: EvtaNixProductModel) {
      val intent = Intent(context, EvtaNixPublishNewActivity::class.java)
      intent.putExtra(PAGE_TYPE, pageType)
      intent.putExtra(PUBLISH_TYPE, publishType)
      val request = TradePublishRequestModel()
      request.id = productModel.id
      request.avatar = productModel.avatar
      request.nickName = productModel.nickName
      // Stored as a string; loadPublishData parses it back into pageType with NumberUtils.toInt.
      request.type = pageType.toString()
      request.supplyTitle = productModel.supplyTitle
      request.supplyLevel = productModel.supplyLevel
      request.supplyArea = productModel.supplyArea
      request.indicator = productModel.indicator
      request.deadline = productModel.deadline
      request.introduction = productModel.introduction
      request.phone = productModel.phone
      request.price = productModel.price
      request.priceUnit = productModel.priceUnit
      request.weight = productModel.weight
      request.weightUnit = productModel.weightUnit
      // Images travel as a JSON string, which loadPublishData decodes as a List<String> into
      // imagesOrigin.
      request.images = GsonUtils.getGsonIns().toJson(productModel.images)
      intent.putExtra(PAGE_MODIFY_MODEL, request)
      context.startActivity(intent)
    }
  }

  /**
   * Each step fragment is created on first use and then reused, so its entered state survives
   * moving between steps.
   */
  private var oneFragment: EvtaNixPublishOneFragment? = null

  private var twoFragment: EvtaNixPublishTwoFragment? = null

  private var threeFragment: EvtaNixPublishThreeFragment? = null
  /**
   * The visible step fragment; back handling, draft saving, the frozen-account dialog and
   * onActivityResult all act on it.
   */
  private var currentFragment: Fragment? = null

  // 步骤
  private var step = 1

  // 页面类型
  private var pageType = 0

  // 发布类型
  private var publishType = 0

  private lateinit var publishViewModel: EvtaNixPublishViewMode

  // 重新获取了协议
  private var agreementChanged = false

  // 草稿缓存处理
  private var draftRepository: TradePublishCache = TradePublishCache()

  // 供应等级与地区缓存处理
  private val supplyCache: TradePublishCache = TradePublishCache()

  /**
   * The factory reads pageType and publishType when value is first accessed, so both must be set
   * before that; initView keeps this order.
   */
  private val viewModelLazy: Lazy<EvtaNixPublishViewMode> by lazy {
    ViewModelLazy(EvtaNixPublishViewMode::class,
      { viewModelStore }, { ParamViewModelFactory(::createViewModelByType) }
    )
  }

  private fun createViewModelByType() = EvtaNixPublishViewMode(pageType, publishType)

  /**
   * A fragment not yet added is added and shown above the hidden current one; an added one is only
   * shown again. Switching to the fragment already visible does nothing, not even a draft save.
   */
  private fun switchFragment(to: Fragment) {
    val transaction = supportFragmentManager.beginTransaction()
    if (!to.isAdded) {
      // 先隐藏当前Fragment,添加下一个Fragment
      currentFragment?.also {
        transaction.hide(it)
      }
      // 保存草稿
      (currentFragment as? IDraft)?.saveDraft()
      transaction.add(R.id.fl_publish_content, to)
      transaction.show(to)
      // Commits synchronously so currentFragment matches what is on screen, and without throwing
      // if state was already saved.
      transaction.commitNowAllowingStateLoss()
      currentFragment = to
    } else {
      // 隐藏当前fragment并显示新的fragment
      currentFragment?.also {
        if (it != to) {
          // 保存当前草稿
          (it as? IDraft)?.saveDraft()
          transaction.hide(it)
          transaction.show(to)
          transaction.commitNowAllowingStateLoss()
          currentFragment = to
        }
      }

    }

  }

  override fun getLayoutID(): Int = R.layout.activity_oil_trade_publish_new

  override fun init() {
    super.init()
    val userModel = UserData.getInstance(applicationContext).user
    // Login fields are rewritten from the current user every time, so drafts and modify models
    // never keep stale credentials.
    publishRequestData.accessToken = userModel.accessToken
    publishRequestData.avatar = userModel.avatar
    publishRequestData.nickName = userModel.nick
    publishViewModel.fetchInitData()
  }

  override fun setListener() {
    super.setListener()
    mBinding.titleBar.setOnBackListener {
      handleBack()
    }
  }

  override fun loadData() {
    super.loadData()
    // 协议获取
    publishViewModel.agreementData.observe(this) {
      // A new agreement text is handed to the dialog and marked changed, which forces onGoPublish
      // to show the dialog again even if the user agreed earlier.
      if (!TextUtils.equals(draftRepository.readAgreement(), it)) {
        TradePublishAgreementDialogFragment.setAgreementContent(it)
        agreementChanged = true
      }

    }

    publishViewModel.publishResult.observe(this) {
      handlePublishResult(it)
    }

  }

  private fun handlePublishResult(code: Int) {
    // Closes the loading dialog that submitPublish opened before any result branch runs.
    dismissLoadingDialog()
    when (code) {
      1000 -> {
        when (publishType) {
          0 -> {
            // 发布成功，去除草稿缓存
            draftRepository.saveDraft(pageType, "")
            DensityUtil.showToast(applicationContext, "发布成功")
          }

          1 -> {
            DensityUtil.showToast(applicationContext, "修改成功")
          }

          2 -> {
            DensityUtil.showToast(applicationContext, "发布成功")
          }

        }
        // Code 1000 finishes for every publishType, including values without a toast.
        finish()
      }

      // The frozen-account dialog can resubmit via submitPublish, so this branch can be reached
      // more than once.
      1046 -> {
        showFrozenAccountDialog()
      }

      1026 -> {
        TradePublishTipDialogUtils.showCode1026Dialog(this, publishViewModel.errorMessage) {
          ActivityHelper.open(this)
        }
      }

      1024 -> {
        TradePublishTipDialogUtils.showCode1024Dialog(this, publishViewModel.errorMessage) {
          ActivityHelper.open(this)
        }
      }

      1027 -> {
        TradePublishTipDialogUtils.showCode1027Dialog(this, publishViewModel.errorMessage)
      }

      else -> {
        DensityUtil.showToast(applicationContext, publishViewModel.errorMessage)
      }

    }

  }

  /**
   * Remembers the chosen level and each area for later use, then sends the request; for example,
   * supplyArea "A,B" saves "A" and then "B" for the current page type.
   */
  private fun submitPublish() {
    val supplyLevel = publishRequestData.supplyLevel
    if (!supplyLevel.isNullOrEmpty()) {
      supplyCache.saveSupplyLevel(pageType, supplyLevel)
    }

    publishRequestData.supplyArea?.also {
      if (it.isNotEmpty()) {
        val areas = it.split(",")
        areas.forEach { area ->
          supplyCache.saveSupplyArea(pageType, area)
        }
      }
    }

    // publishType 0 creates a new post, 2 republishes, and every other value modifies; the last
    // two share the same modify call.
    when (publishType) {
      0 -> {
        showLoadingDialog("发布中....")
        Log.d("TestSync", "==$publishRequestData")
        publishViewModel.publish(publishRequestData)
      }

      2 -> {
        showLoadingDialog("重新发布中....")
        Log.d("TestSync", "==$publishRequestData")
        publishViewModel.modify(publishRequestData)
      }

      else -> {
        showLoadingDialog("修改中....")
        Log.d("TestSync", "==$publishRequestData")
        publishViewModel.modify(publishRequestData)
      }

    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Reset before super.onCreate so nothing left over from an earlier instance of the static
    // model or draft flag reaches this screen.
    publishRequestData = TradePublishRequestModel()
    draftSaved = false

    needDisMissDimen = true
    super.onCreate(savedInstanceState)
    setSwipeBackEnable(false)
  }

  override fun initView() {
    super.initView()
    // Registered for AgreementConfirmEvent delivered to onEvent; onDestroy unregisters.
    EventBusHelper.getInstance().register(this)
    pageType = getPageType(this)
    publishType = getPublishType(this)
    // Created only after both types are read from the intent, because the factory passes them to
    // the view model constructor.
    publishViewModel = viewModelLazy.value
    // 页面需要更新title
    updateTitle()
    // 获取草稿
    loadPublishData()

    showCurrentStep()
  }

   /**
    * step stays between 1 and 3 through the callbacks and handleBack; any other value would leave
    * the screen unchanged.
    */
   private fun showCurrentStep() {
     when (step) {
       1 -> {
           if(oneFragment == null) {
             oneFragment = EvtaNixPublishOneFragment.newInstance()
           }

         switchFragment(oneFragment!!)
       }

       2 -> {
          if(twoFragment == null) {
            twoFragment = EvtaNixPublishTwoFragment.newInstance()
         }
         switchFragment(twoFragment!!)
       }

       3 -> {
          if(threeFragment == null) {
            threeFragment = EvtaNixPublishThreeFragment.newInstance()
         }

         switchFragment(threeFragment!!)
       }

     }

   }

  override fun onDestroy() {
    EventBusHelper.getInstance().unregister(this)
    super.onDestroy()
  }

  /**
   * Step 1 and step 2 each advance one step, so step 3 is reached only through step 2.
   */
  override fun onPublishOneNext() {
    step += 1
    showCurrentStep()
  }

  override fun onPublishTwoNext() {
    step += 1
    showCurrentStep()
  }

  fun onEvent(event: AgreementConfirmEvent) {
    // Clearing the flag and persisting the agreed text lets the next visit's comparison in
    // loadData match, so the dialog is skipped once the user has agreed to the current text.
    agreementChanged = false
    // 赋值协议
    draftRepository.markAgreed()
    TradePublishCache().saveAgreement(TradePublishAgreementDialogFragment.getAgreementContent())
    // 协议赋值完后调用发布
    submitPublish()
  }

  override fun onGoPublish() {
    // Submits directly only when the user agreed before and no newer agreement text has arrived
    // since.
    if (draftRepository.hasAgreed() && !agreementChanged) {
      // 直接调用发布接口，申请协议后返回重新发布接口
      submitPublish()
    } else {

      TradePublishAgreementDialogFragment.show(supportFragmentManager)
    }

  }

  private fun showFrozenAccountDialog() {
    AlertDialogFactory.create(this).showAlertDialog("提示", "该账号已被冻结，贸易贴无法同步到社区，请及时联系客服处理。", "暂不处理，继续发布", "联系客服", { _, dialog ->
      dialog.dismiss()
      (currentFragment as? EvtaNixPublishThreeFragment)?.clearSyncState()
      submitPublish()
    }, { _, dialog ->
      dialog.dismiss()
      CustomerServiceHelper.contact(this)
    })
  }

  private fun confirmSaveDraft() {
    // Any non-empty text field, or any non-null deliveryType, counts as unsaved input; a form with
    // only a phone number still prompts.
    if (!TextUtils.isEmpty(publishRequestData.supplyTitle)
      || !TextUtils.isEmpty(publishRequestData.supplyLevel)
      || !TextUtils.isEmpty(publishRequestData.indicator)
      || !TextUtils.isEmpty(publishRequestData.price)
      || !TextUtils.isEmpty(publishRequestData.priceUnit)
      || !TextUtils.isEmpty(publishRequestData.weight)
      || !TextUtils.isEmpty(publishRequestData.weightUnit)
      || !TextUtils.isEmpty(publishRequestData.supplyArea)
      || !TextUtils.isEmpty(publishRequestData.phone)
      || !TextUtils.isEmpty(publishRequestData.deadline)
      || !TextUtils.isEmpty(publishRequestData.introduction)
      || !TextUtils.isEmpty(publishRequestData.images)
      || publishRequestData.deliveryType != null
    ) {
      TradePublishTipDialogUtils.showSaveDraftDialog(this, object : TradePublishTipDialogUtils.OnSaveDraftTipListener {
        override fun onNotSave() {
          // 不保存清除上次存储数据
          draftRepository.saveDraft(pageType, "")
          finish()
        }

        override fun onSave() {
          // 保存缓存，下次进入读取
          val data = GsonUtils.getGsonIns().toJson(publishRequestData)
          draftRepository.saveDraft(pageType, data)
          DensityUtil.showToast(applicationContext, "保存成功")
          finish()
        }

      })
    } else {
      finish()
    }

  }

  override fun onBackPressed() {
    handleBack()
  }

  /**
   * From step 1 the current draft is saved and the screen may exit; from steps 2 and 3 it goes
   * back one step, so 3 back shows the second fragment after the third one's draft is saved.
   */
  private fun handleBack() {
    when (step) {
      1 -> {
        // 退出保存草稿
        (currentFragment as? IDraft)?.saveDraft()
        exitOrSaveDraft()
      }

      2,3 -> {
        step -= 1
        showCurrentStep()
      }

    }
  }

  private fun exitOrSaveDraft() {
    // Only a new publish with the draft flag set asks about saving; modify and republish exit
    // immediately.
    if (publishType == 0 && draftSaved) {
      confirmSaveDraft()
    } else {
      finish()
    }
  }

  /**
   * 更新页面标题
   */
  private fun updateTitle() {
    // Page type 0 is supply and any other value is purchase, matching start's documentation.
    if (pageType == 0) {
      mBinding.titleBar.setTitle("发布供应")
    } else {
      mBinding.titleBar.setTitle("发布采购")
    }

  }

  /**
   * 获取草稿或者修改内容
   */
   private fun loadPublishData() {
     // A modify model from startWithProduct takes priority over the local draft.
     val modifyModel = getModifyModel(this)
     val userModel: LoginModule = UserData.getInstance(applicationContext).user
     if (modifyModel != null) {
       // 修改发布或者重新发布，加载保存的信息
       publishRequestData = modifyModel
       // Republishing drops the old deadline so a new one must be entered.
       if (publishType == 2) {
         modifyModel.deadline = null
       }

       // Page type is taken from the model's type string, replacing the intent value.
       pageType = NumberUtils.toInt(modifyModel.type)
       publishRequestData.accessToken = userModel.accessToken
       val imageListType = object : TypeToken<List<String>>() {}.type
       // A null decode result becomes an empty list, so imagesOrigin is never null on this path.
       val images: ArrayList<String> = GsonUtils.getGsonIns().fromJson(modifyModel.images, imageListType) ?: arrayListOf()
       publishRequestData.imagesOrigin = images
     } else {
       // 发布加载草稿
       val data = draftRepository.readDraft(pageType)
       // Without a stored draft, the empty model created in onCreate is kept.
       if (data != null) {
         publishRequestData = data
       }

       publishRequestData.accessToken = userModel.accessToken
       publishRequestData.avatar = userModel.avatar
       publishRequestData.nickName = userModel.nick
     }
     // The type string is written for both paths so the request always matches pageType.
     publishRequestData.type = pageType.toString()
     // 将顿号分隔的地区改为逗号分隔
     publishRequestData.supplyArea?.also {
       // Areas separated by "、" are normalised to commas, for example "A、B" becomes "A,B", which
       // submitPublish then splits.
       if (it.contains("、")) {
         publishRequestData.supplyArea = it.replace("、", ",")
       }

     }

   }

   /**
    * Results reach only the third step fragment, and only while it is the visible one.
    */
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
     super.onActivityResult(requestCode, resultCode, data)
     (currentFragment as? EvtaNixPublishThreeFragment)?.onActivityResult(requestCode, resultCode, data)
   }

}
