/*
 * Drives a form that publishes a supply (pageType 0) or purchase (pageType 1) trade listing,
 * either as a new listing, a modification or a follow-up (publishType 0, 1, 2). onCreate fills one
 * TradePublishRequestModel from the intent's modify model, or else from a saved draft or the last
 * input. initViews then binds each form field to that model, and pageType decides whether the
 * first quantity row holds price or weight data. Popup picks and photo results write into the
 * model, while text watchers set hasChanged so that back navigation can offer to save a draft.
 * Submitting passes an agreement gate and a form check before the view model publishes or
 * modifies, and its LiveData results come back through initData to the result handlers.
 */
package com.landalix.trade.ui.publish

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.google.gson.reflect.TypeToken
import com.landalix.trade.R
import com.landalix.trade.adapter.TradePublishPictureGridAdapter
import com.landalix.trade.databinding.FragmentEvtaNixPublishBinding
import com.landalix.trade.model.OilPriceUnitSelectModel
import com.landalix.trade.model.OilWeightUnitSelectModel
import com.landalix.trade.model.TradePublishRequestModel
import com.landalix.trade.ui.agreement.TradePublishAgreementDialogFragment
import com.landalix.trade.viewmodels.EvtaNixPublishViewMode
import com.cydaro.photo.SubsamplingScaleImgPhotoActivity
import com.veltarel.mvvm.extend.ParamViewModelFactory
import popup.PriceUnitPopup
import popup.SupplyLevelPopup
import popup.WeightUnitPopup
import app.net2.AppContextHolder
import app.util.DateUtils
import app.util.GsonHolder
import util.KeyboardUtil
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil
import region.RegionPickerPopup
import picker.DatePickerBuilder
import org.veltarel.account.LoginModule
import org.veltarel.account.UserData
import cache.PublishRegionCache
import storage.FilePathUtil
import photopicker.PhotoPicker
import eventhub.EventHub
import tradeevent.AgreementConfirmEvent
import helper.AppSettings
import helper.LengthLimitFilter
import helper.PublishFormChecker
import helper.TradeDialogs
import im.ImManager
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Keeps all form state in mPublishRequestModel, and views are filled from it once during
 * initViews. Most free-text fields are only watched here for hasChanged; the binding and the model
 * are both handed to PublishFormChecker at draft and submit time.
 */
class EvtaNixPublishFragment : MiddleMvvmFragment<FragmentEvtaNixPublishBinding>() {

    /**
     * Assigned in initPriceUnits, the first step of initViews. Every later init step, lazyLoad and
     * initData read it, so initPriceUnits must stay first.
     */
    private lateinit var mPublishViewModel: EvtaNixPublishViewMode //发布ViewModel


    private lateinit var mPicAdapter: TradePublishPictureGridAdapter//图片适配器

    private var priceUnitPopup: PriceUnitPopup? = null //价格单位
    private var weightUnitPopup: WeightUnitPopup? = null //数量单位

    /**
     * Set to the creation time in onCreate and used as the date picker's lower bound, so a
     * deadline before the page opened can't be picked.
     */
    private lateinit var mMinDate: Date //最小时间
    /**
     * Start date for the picker. It is filled lazily on the first open from the model's deadline
     * or from now, then replaced by each pick in setDeadline.
     */
    private var deadlineDate: Date? = null //截止时间
    private var regionPopup: RegionPickerPopup? = null // 地区
    private var supplyLevelPopup: SupplyLevelPopup? = null // 供应等级


    /**
     * Holds the per-pageType drafts, the last used level and area, and the agreement state.
     */
    private var draftCache = PublishRegionCache()//草稿缓存

    /**
     * Read from the intent only when a modify model is present, otherwise it stays 0. It decides
     * whether back prompts for a draft, which submit path runs and which success message shows.
     */
    private var publishType = 0 //操作类型  0添加操作 1 修改 2跟线


    /**
     * Set by title, indicator, price, quantity and description edits, by level, region and unit
     * picks, and by photo results. Phone edits, deadline picks and image deletes leave it
     * unchanged. Only with publishType 0 does it make back navigation open the draft flow.
     */
    private var hasChanged = false //是否有改变

    /**
     * Set when the agreement text from the view model differs from the stored one. It forces the
     * agreement dialog on the next submit even if agreement was recorded before, and it is cleared
     * by the confirm event.
     */
    private var agreementPending = false //协议是否待处理

    /**
     * Comes from the intent for new listings, or from the modify model's type. It swaps which
     * model fields the two quantity rows show.
     */
    private var pageType = 0//0供应 1采购

    private lateinit var mPublishRequestModel: TradePublishRequestModel //数据


    /**
     * Absolute file path handed to the photo selector for a camera shot; onCameraResult adds it to
     * the image list.
     */
    private var tempImagePath = ""


    /**
     * Each step assumes that mPublishRequestModel was filled by loadPublishModel in onCreate.
     * initPriceUnits creates the view model that the other steps read.
     */
    override fun initViews() {
        super.initViews()


        initPriceUnits()
        initTitleBar()

        initSupplyTitle()

        //供应等级
        initSupplyLevel()
        initIndicator()

        //报价
        initPriceCount()

        initExpectCount()
        //供应地区
        initRegion()

        //手机号码
        initPhone()
        initDeadline()
        initImageGrid()
        initIntroduction()

        binding.tvPublish.text = mPublishViewModel.getSubmitText()
        binding.tvPublish.setOnClickListener {
            submitPublish()
        }


    }


    override fun getLayoutId() = R.layout.fragment_oil_trade_publish


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Model loading must come before the views are built, because every init step reads
        // mPublishRequestModel. It also fixes pageType and publishType, which the lazily created
        // view model captures.
        mMinDate = Date()

        loadPublishModel()

        // Registers for AgreementConfirmEvent, which is delivered to onEvent; the matching
        // unregister is in onDestroy.
        EventHub.getInstance().register(this)

    }


    override fun onDestroy() {
        EventHub.getInstance().unregister(this)
        super.onDestroy()
    }


    //加载修改对象或草稿
    private fun loadPublishModel() {
        // A modify model in the intent takes precedence. Without one, a saved draft for the page
        // type is used, then the last saved input (only level and area, see onSubmitResult), then
        // an empty model. Every path refreshes the access token from the current user; the draft
        // and last-input paths also refresh the avatar and nick name.
        val model = getModifyModel(requireActivity())
        val userModel = UserData.getInstance(requireContext()).user
        if (model != null) {

            // publishType is read only here, so a new listing without a modify model always keeps
            // 0.
            publishType = getPublishType(requireActivity())
            modifyPageCheck(publishType, model, userModel)
        } else {
            //木有修改的对象,则使用发布页面的草稿

            pageType = getPageType(requireActivity())

            val draft = draftCache.getDraft(pageType)
            if (draft != null) {//草稿缓存
                mPublishRequestModel = draft

                mPublishRequestModel.accessToken = userModel.accessToken
                mPublishRequestModel.avatar = userModel.avatar
                mPublishRequestModel.nickName = userModel.nick
            } else {//使用之前的地区缓存
                mPublishRequestModel = draftCache.getLastInput(pageType) ?: TradePublishRequestModel()
                mPublishRequestModel.accessToken = userModel.accessToken
                mPublishRequestModel.avatar = userModel.avatar
                mPublishRequestModel.nickName = userModel.nick
            }

        }

    }


    /**
     * Adopts the passed model as the form state. pageType is taken from the model's type string
     * through MoneyFormatter.toInt, not from the intent. The images JSON string is parsed into
     * imagesOrigin, the list that the grid and photo callbacks edit, and a null parse result
     * becomes an empty list.
     */
    private fun modifyPageCheck(
        publishType: Int,
        model: TradePublishRequestModel,
        userModel: LoginModule
    ) {
        mPublishRequestModel = model

        //跟线有效期
        if (publishType == 2) {
            // Follow-up mode drops the old deadline, so a new one has to be picked.
            mPublishRequestModel.deadline = null
        }

        pageType = MoneyFormatter.toInt(mPublishRequestModel.type)


        mPublishRequestModel.accessToken = userModel.accessToken
        val imageListType: Type = object : TypeToken<List<String>>() {}.type
        mPublishRequestModel.imagesOrigin =
            GsonHolder.getGsonIns().fromJson<ArrayList<String>>(model.images, imageListType) ?: arrayListOf()//图片列表
    }


    /**
     * The first row (tvPriceCountUnit) shows priceUnit for supply and weightUnit for purchase, and
     * the second row shows the other one. For example, pageType 1 with priceUnit P and weightUnit
     * W shows W in the first row and P in the second. Missing units are filled from view-model
     * defaults and written back to the model.
     */
    private fun initPriceUnits() {
        mPublishViewModel = viewModelLazy.value

        // When priceUnit is empty, the first row shows the default price-count unit. For purchase,
        // that same default is stored as weightUnit below if weightUnit is empty too, so the first
        // row still matches weightUnit.
        if (mPublishRequestModel.priceUnit.isNullOrEmpty()) {
            binding.setPriceCountUnit(mPublishViewModel.getDefaultPriceCountUnit())
            //价格单位 供应
            if (pageType == 0) {
                mPublishRequestModel.priceUnit = mPublishViewModel.getDefaultPriceCountUnit()
            } else {//价格单位 采购
                mPublishRequestModel.priceUnit = mPublishViewModel.getDefaultExpectCountUnit()
            }

        } else { //在草稿中不为空则获取值
            if (pageType == 0) {//供应
                binding.setPriceCountUnit(mPublishRequestModel.priceUnit)
            } else {//采购
                binding.setPriceCountUnit(mPublishRequestModel.weightUnit)
            }
        }

        if (mPublishRequestModel.weightUnit.isNullOrEmpty()) {
            binding.setExpectCountUnit(mPublishViewModel.getDefaultExpectCountUnit())

            if (pageType == 0) {
                mPublishRequestModel.weightUnit = mPublishViewModel.getDefaultExpectCountUnit()
            } else {//数量单位 采购
                mPublishRequestModel.weightUnit = mPublishViewModel.getDefaultPriceCountUnit()
            }
        } else {
            if (pageType == 0) {
                binding.setExpectCountUnit(mPublishRequestModel.weightUnit)
            } else {
                binding.setExpectCountUnit(mPublishRequestModel.priceUnit)
            }
        }

        // The binding gets the view model only after both unit labels are set.
        binding.setViewModel(mPublishViewModel)
    }


    //标题
    private fun initTitleBar() {

        binding.titleBar.setTitle(mPublishViewModel.getPageTitle())
        binding.titleBar.setOnBackListener {
            if (publishType == 0 && hasChanged) //不是修改和跟线模式，且内容有改变才会弹窗
            {
                saveDraftAndExit()
            } else {
                requireActivity().finish()
            }
        }
    }


    //供应主题
    private fun initSupplyTitle() {
        // Caps the title at 30 characters through LengthLimitFilter, which is given the view
        // model's limit tip.
        binding.etTitleInput.filters = arrayOf(LengthLimitFilter(30, requireContext(), mPublishViewModel.getTitleLimitTip()))
        // Saved text is restored before the watcher is attached, so loading a draft or modify
        // model doesn't mark the form changed; the other text fields follow the same order.
        if (mPublishRequestModel.supplyTitle.isNullOrEmpty().not()) {
            binding.etTitleInput.setText(mPublishRequestModel.supplyTitle)
        }

        binding.etTitleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                hasChanged = true
            }
        })
    }

    //供应等级
    private fun initSupplyLevel() {
        // The popup is built once per fragment instance, and its pick goes to
        // selectClassificationTypeCallBack.
        if (supplyLevelPopup == null) {
            supplyLevelPopup = //供应等级选择器
                SupplyLevelPopup(requireContext(), ::selectClassificationTypeCallBack)
            supplyLevelPopup?.setData(mPublishViewModel.getSupplyLevelList())
        }

        if (mPublishRequestModel.supplyLevel?.isNullOrEmpty() == false) {
            binding.tvSupplyLevel.setText(mPublishRequestModel.supplyLevel)
        }

        //供应等级
        binding.tvSupplyLevel.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity())

            // Waits 200 ms after the keyboard hide request before the bottom popup appears. The
            // current level is re-selected on every open.
            it.postDelayed({
                supplyLevelPopup?.setSelected(mPublishRequestModel.supplyLevel)
                supplyLevelPopup?.let {
                    it.showAtLocation(binding.layoutRoot, Gravity.BOTTOM, 0, 0)
                }
            }, 200)
        }
    }

    /**
     * Writes the picked level to both the label and the model, and marks the form changed.
     */
    private fun selectClassificationTypeCallBack(supplyLevel: String) {
        hasChanged = true
        binding.tvSupplyLevel.setText(supplyLevel)
        mPublishRequestModel.supplyLevel = supplyLevel
    }


    //指标
    private fun initIndicator() {
        // Caps the indicator at 50 characters.
        binding.etIndicatorInput.filters = arrayOf(LengthLimitFilter(50, requireContext(), mPublishViewModel.getIndicatorLimitTip()))
        if (mPublishRequestModel.indicator.isNullOrEmpty().not()) {
            binding.etIndicatorInput.setText(mPublishRequestModel.indicator)
        }

        binding.etIndicatorInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                hasChanged = true
            }
        })
    }


    //供应地区
    private fun initRegion() {


        if (regionPopup == null) {
            // The region callback works like the level one: it updates the label, the model and
            // hasChanged.
            regionPopup = RegionPickerPopup(requireContext()) {
                hasChanged = true
                binding.tvSupplyArea.setText(it)
                mPublishRequestModel.supplyArea = it
            }
            regionPopup?.setData(mPublishViewModel.getRegionList())
        }

        //供应地区
        binding.tvSupplyArea.setOnClickListener {

            KeyboardUtil.hideKeyboard(requireActivity())

            it.postDelayed({
                showRegionPopup()
            }, 200)

        }

        // Preselects the saved area in the popup, which has been created above by this point.
        if (mPublishRequestModel.supplyArea?.isNullOrEmpty() == false) {
            binding.tvSupplyArea.setText(mPublishRequestModel.supplyArea)
            regionPopup?.setSelectedArea(mPublishRequestModel.supplyArea)
        }

    }

    private fun showRegionPopup(){
        regionPopup?.let {
            it.showAtLocation(binding.layoutRoot, Gravity.BOTTOM, 0, 0)
        }

    }


    //手机号码
    private fun initPhone() {
        if (mPublishRequestModel.phone?.isNotEmpty() == true) {
            binding.etPhoneNumberInput.setText(mPublishRequestModel.phone)
        }

        //绑定手机号码
        binding.tvBindPhone.setOnClickListener {
            // The loading state is dismissed in onPhoneBound when the view model's phone LiveData
            // emits.
            showLoading("获取绑定手机号码...")
            mPublishViewModel.requestBindPhone()
        }

        //输入手机号码
        binding.etPhoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Phone is the only text field written to the model as it is typed, and it does not
            // set hasChanged. A null Editable stores an empty string.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    mPublishRequestModel.phone = ""
                } else {
                    mPublishRequestModel.phone = s.toString()
                }
            }
        })
    }


    //报价
    private fun initPriceCount() {
        //单位选择
        binding.tvPriceCountUnit.setOnClickListener {

            // The first row's unit picker uses the price list for supply and the weight list for
            // purchase, matching the unit that the row displays.
            if (pageType == 0) {
                showPriceUnitPopup(it)
            } else {
                showWeightUnitPopup(it)
            }

        }

        // Values are set before the watcher is attached. updateWeightHint may hide and clear
        // etPriceCountInput when the unit is one of the values it checks.
        if (pageType == 0) {//供应
            if (mPublishRequestModel.price?.isNullOrEmpty() == false) {
                binding.etPriceCountInput.setText(mPublishRequestModel.price)
            }
            if (mPublishRequestModel.priceUnit?.isNullOrEmpty() == false) {
                binding.tvPriceCountUnit.setText(mPublishRequestModel.priceUnit)
                updateWeightHint(mPublishRequestModel.priceUnit!!)
            }
        } else {//采购
            if (mPublishRequestModel.weight?.isNullOrEmpty() == false) {
                binding.etPriceCountInput.setText(mPublishRequestModel.weight)
            }
            if (mPublishRequestModel.weightUnit?.isNullOrEmpty() == false) {
                binding.tvPriceCountUnit.setText(mPublishRequestModel.weightUnit)
                updateWeightHint(mPublishRequestModel.weightUnit!!)
            }
        }

        binding.etPriceCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                hasChanged = true
            }
        })

    }


    //需求数量
    private fun initExpectCount() {

        binding.tvExpectCountUnit.setOnClickListener {

            // The second row's picker is the reverse of the first: the weight list for supply and
            // the price list for purchase.
            if (pageType == 0) {
                showWeightUnitPopup(it)
            } else {
                showPriceUnitPopup(it)
            }
        }

        // Same restore order as the first row; updatePriceHint may hide the second input here.
        if (pageType == 0) {//供应
            if (mPublishRequestModel.weight?.isNullOrEmpty() == false) {
                binding.etExpectCountOrPriceInput.setText(mPublishRequestModel.weight)
            }
            if (mPublishRequestModel.weightUnit?.isNullOrEmpty() == false) {
                binding.tvExpectCountUnit.setText(mPublishRequestModel.weightUnit)
                updatePriceHint(mPublishRequestModel.weightUnit!!)
            }
        } else {//采购
            if (mPublishRequestModel.price?.isNullOrEmpty() == false) {
                binding.etExpectCountOrPriceInput.setText(mPublishRequestModel.price)
            }
            if (mPublishRequestModel.priceUnit?.isNullOrEmpty() == false) {
                binding.tvExpectCountUnit.setText(mPublishRequestModel.priceUnit)
                updatePriceHint(mPublishRequestModel.priceUnit!!)
            }

        }

        binding.etExpectCountOrPriceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                hasChanged = true
            }
        })
    }

    /**
     * A null list is ignored. With isCamera true (album results) the paths are appended; with
     * false (the image viewer's result) the list is replaced by the returned one. The adapter is
     * refreshed with the same list.
     */
    private fun setImages(imagesPathList: List<String>?, isCamera: Boolean) {
        if (imagesPathList != null) {
            if (!isCamera) {
                mPublishRequestModel.imagesOrigin.clear()
            }
            mPublishRequestModel.imagesOrigin.addAll(imagesPathList)
            mPicAdapter.setPictures(mPublishRequestModel.imagesOrigin)
        }
    }


    /**
     * Controls etExpectCountOrPriceInput, the second row. Supply hides it when the unit is "议量",
     * purchase hides it when the unit is "议价", and any other unit shows it again. Hiding also
     * clears the text; once the watcher is attached, that clear sets hasChanged.
     */
    private fun updatePriceHint(lastPriceUnit: String) {
        if (pageType == 0) //供应单位变化
        {
            if (TextUtils.equals(lastPriceUnit, "议量")) {
                binding.etExpectCountOrPriceInput.visibility = View.GONE
                binding.etExpectCountOrPriceInput.setText("")
            } else {
                binding.etExpectCountOrPriceInput.visibility = View.VISIBLE
            }
        } else
        {
            if (TextUtils.equals(lastPriceUnit, "议价")) {
                binding.etExpectCountOrPriceInput.setText("")
                binding.etExpectCountOrPriceInput.visibility = View.GONE
            } else {
                binding.etExpectCountOrPriceInput.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Does the same for etPriceCountInput, the first row: supply hides it on "议价" and purchase
     * hides it on "议量". For example, supply with priceUnit "议价" hides and empties the price field,
     * and picking another price unit shows it again, empty.
     */
    private fun updateWeightHint(priceUnit: String) {
        if (pageType == 0) {//供应单位变化
            if (TextUtils.equals(priceUnit, "议价")) {
                binding.etPriceCountInput.visibility = View.GONE
                binding.etPriceCountInput.setText("")
            } else {
                binding.etPriceCountInput.visibility = View.VISIBLE
            }
        } else {
          if (TextUtils.equals(priceUnit, "议量")) {
                binding.etPriceCountInput.setText("")
                binding.etPriceCountInput.visibility = View.GONE
            } else {
                binding.etPriceCountInput.visibility = View.VISIBLE
            }
        }
    }


    //价格单位选择
    private fun showPriceUnitPopup(v: View) {
        // The popup is created lazily once, and its data is reset on every open, using the list
        // built for the current priceUnit when one is set.
        if (priceUnitPopup == null) {
            priceUnitPopup = PriceUnitPopup(requireContext(), ::priceUnitSelectCallBack)
        }

        if (mPublishRequestModel.priceUnit.isNullOrEmpty()) {
            priceUnitPopup?.setData(mPublishViewModel.getDefaultPriceUnitList())
        } else { //默认选择
            priceUnitPopup?.setData(mPublishViewModel.getPriceUnitList(mPublishRequestModel.priceUnit!!))
        }

        // The negative y offset pulls the dropdown up by a third of the anchor's height; for
        // example, a 90 px label gives -30.
        priceUnitPopup?.showAsDropDown(v, 0, -(v.height / 3))
    }

    /**
     * Sets hasChanged even when no bean comes back. The chosen unit goes to the first row for
     * supply and to the second row for purchase, and it is always stored as priceUnit.
     */
    fun priceUnitSelectCallBack(unitPosition: Int, bean: OilPriceUnitSelectModel?) {
        hasChanged = true

        if (bean != null) {

            if (pageType == 0) {

                binding.setPriceCountUnit(bean.name)
                updateWeightHint(bean.name)
            } else {

                binding.setExpectCountUnit(bean.name)
                updatePriceHint(bean.name)
            }

            mPublishRequestModel.priceUnit = bean.name
        }
    }


    //数量单位选择
    private fun showWeightUnitPopup(v: View) {
        // Created lazily once; the data comes from the view model's default list, or from the list
        // built for the current weightUnit.
        if (weightUnitPopup == null) {
            weightUnitPopup = WeightUnitPopup(requireContext(), ::weightUnitSelectCallBack)
        }

        if (mPublishRequestModel.weightUnit.isNullOrEmpty()) {
            weightUnitPopup?.setData(mPublishViewModel.getDefaultWeightUnitList())
        } else {//默认选择
            weightUnitPopup?.setData(mPublishViewModel.getWeightUnitList(mPublishRequestModel.weightUnit!!))
        }
        weightUnitPopup?.showAsDropDown(v, 0, -(v.height / 3))
    }

    /**
     * Same pattern as priceUnitSelectCallBack: the chosen unit goes to the second row for supply
     * and to the first row for purchase, and it is always stored as weightUnit.
     */
    fun weightUnitSelectCallBack(unitPosition: Int, bean: OilWeightUnitSelectModel?) {
        hasChanged = true
        if (bean != null) {

            if (pageType == 0) {
                binding.setExpectCountUnit(bean.name)
                updatePriceHint(bean.name)
            } else {
                binding.setPriceCountUnit(bean.name)
                updateWeightHint(bean.name)
            }

            mPublishRequestModel.weightUnit = bean.name
        }
    }


    override fun lazyLoad() {
        super.lazyLoad()
        // Starts the view model's data load; the LiveData it exposes is observed in initData.
        mPublishViewModel.loadData()
    }


    /**
     * Caps the product description at 200 characters.
     */
    private fun initIntroduction() {
        val filters = arrayOf(
            //产品介绍
            LengthLimitFilter(
                200, this.requireContext(), mPublishViewModel.getIntroductionLimitTip()
            )
        )
        binding.etDesc.filters = filters
        if (mPublishRequestModel.introduction.isNullOrEmpty().not()) {
            binding.etDesc.setText(mPublishRequestModel.introduction)
        }

        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                hasChanged = true
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initDeadline() {
        binding.tvDeadline.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity())

            it.postDelayed({
                showDatePicker()
            }, 200)

        }

        // Shows a saved deadline as stored. The picker's start date is only derived from it when
        // the picker first opens.
        if (mPublishRequestModel.deadline?.isNullOrEmpty() == false) {
            binding.tvDeadline.setText(mPublishRequestModel.deadline)
        }
    }

    /**
     * The model's deadline string is parsed only on the first open, and later opens reuse the last
     * picked date. The picked date goes through a GregorianCalendar into setDeadline.
     */
    private fun showDatePicker() {
        if (deadlineDate == null) {
            deadlineDate = if (mPublishRequestModel.deadline.isNullOrEmpty()
                    .not()
            ) {
                DateUtils.parse(
                    mPublishRequestModel.deadline!!,
                    "yyyy-MM-dd hh:mm"
                )
            } else {
                Date()
            }
        }
        DatePickerBuilder(
            requireActivity(),
            deadlineDate,
            false
        ) { _, date1, _ ->
            var c: Calendar = GregorianCalendar()
            c.time = date1
            setDeadline(c)
        }.setMinDate(mMinDate)
            .setTitle("选择有效日期")
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun setDeadline(calendar: Calendar) {
        deadlineDate = calendar.time
        val date = DateUtils.format(deadlineDate, "yyyy-MM-dd")
        binding.tvDeadline.setText("$date 23:59")
    }


    private fun initImageGrid() {
        // Sets up a three-column vertical grid over imagesOrigin; the adapter receives that list
        // again after every change.
        binding.rvPictures.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        mPicAdapter = TradePublishPictureGridAdapter(requireContext())

        mPicAdapter.setListener(object : TradePublishPictureGridAdapter.OnPictureActionListener{

            override fun onAddClick() {

                openCamera()
            }

            override fun onDeleteClick(position: Int) {
                // Deletes by adapter position and refreshes the grid. It does not set hasChanged.
                mPublishRequestModel.imagesOrigin.removeAt(position)
                mPicAdapter.setPictures(mPublishRequestModel.imagesOrigin)
            }

            override fun onItemClick(position: Int) {
                // The viewer's result returns under CAMERA_VIEW_REQUEST_CODE and replaces the list
                // in onPhotoResult.
                SubsamplingScaleImgPhotoActivity.start(requireActivity(), mPublishRequestModel.imagesOrigin, position, CAMERA_VIEW_REQUEST_CODE)
            }

        })

        binding.rvPictures.adapter = mPicAdapter
        mPicAdapter.setPictures(mPublishRequestModel.imagesOrigin)
    }


    //选择图片或拍照
    private fun openCamera() {
        // Once the list already holds maxCount images, this is 0 and only the toast shows.
        val remainCount =
            TradePublishPictureGridAdapter.maxCount - mPublishRequestModel.imagesOrigin.size //剩余可以选择数目
        if (remainCount == 0) {
            ToastUtil.show(
                this.requireContext().applicationContext,
                "图片最多插入${TradePublishPictureGridAdapter.maxCount}张"
            )
            return
        }

        // A millisecond timestamp keeps each camera file name distinct; the app's image directory
        // is prefixed next.
        tempImagePath =
            "/acme_social_camera_" + System.currentTimeMillis() + ".jpg"

        //最大数目,跳转选择页
        tempImagePath = FilePathUtil.getImageDir(AppContextHolder.getContext()) + tempImagePath
        // Album picks return under ALBUM_BACK_REQUEST_CODE, with remainCount passed along. Camera
        // shots return under CAMERA_REQUEST_CODE and are read from tempImagePath.
        TradeDialogs.openPhotoSelector(
            requireActivity(),
            remainCount,
            ALBUM_BACK_REQUEST_CODE,
            tempImagePath,
            CAMERA_REQUEST_CODE
        )

    }

    private fun saveDraftAndExit() {
        // collectInput runs first with the binding and the model, so the emptiness check below
        // sees the model as it stands after that call.
        PublishFormChecker.collectInput(
            binding,
            mPublishRequestModel,
            mPublishViewModel,
            pageType, false
        )

        // If every listed field is empty, the method returns without a dialog and without
        // finishing the activity.
        if (mPublishRequestModel.supplyTitle.isNullOrEmpty() && mPublishRequestModel.supplyLevel.isNullOrEmpty() && mPublishRequestModel.indicator.isNullOrEmpty() &&
            mPublishRequestModel.price.isNullOrEmpty() && mPublishRequestModel.priceUnit.isNullOrEmpty() && mPublishRequestModel.weight.isNullOrEmpty() && mPublishRequestModel.weightUnit.isNullOrEmpty() &&
            mPublishRequestModel.supplyArea.isNullOrEmpty() && mPublishRequestModel.phone.isNullOrEmpty() && mPublishRequestModel.deadline.isNullOrEmpty() && mPublishRequestModel.introduction.isNullOrEmpty() && mPublishRequestModel.images.isNullOrEmpty()
        ) { //全部为空
            return
        }

        // Saving stores the model as JSON under the page type, which loadPublishModel reads back
        // as the draft. Discarding stores an empty string in its place. Both choices finish the
        // activity.
        TradeDialogs.showSaveDraftDialog(requireActivity(), object : TradeDialogs.SaveDraftListener {
            override fun onSave() {
                //保存草稿
                draftCache.saveDraft(
                    pageType,
                    GsonHolder.getGsonIns().toJson(mPublishRequestModel)
                )
                ToastUtil.show(requireContext(), "保存成功")
                requireActivity().finish()
            }

            override fun onDiscard() {
                //不保存，清空草稿
                draftCache.saveDraft(pageType, "")
                requireActivity().finish()
            }
        })
    }

    private fun submitPublish() {
        // Without a recorded agreement, or while a changed agreement is pending, the agreement
        // dialog is shown instead; confirming it re-enters this method through onEvent.
        if (draftCache.hasAgreed() && !agreementPending) {



            // A failed form check stops here, before any loading is shown.
            if (PublishFormChecker.checkInput(
                    binding,
                    mPublishRequestModel,
                    mPublishViewModel,
                    pageType
                ).not()
            ) {
                return
            }

            // New listings publish. Modify and follow-up send modify directly when IM is logged
            // in; otherwise only loginIm is called, and the other modify call is in onModifyResult
            // when status is 1. The loading shown here is dismissed in onSubmitResult or when the
            // modify fails.
            if (publishType == 0) {

                showLoading("发布中...")

                mPublishViewModel.publish(mPublishRequestModel)
            } else {
                showLoading("修改中...")

                if (ImManager.isLoggedIn()) {
                    mPublishViewModel.modify(mPublishRequestModel)
                } else {
                    val userData = UserData.getInstance(
                        requireContext().applicationContext
                    ).user

                    mPublishViewModel.loginIm(
                        userData.accessToken,
                        userData.nick,
                        userData.avatar
                    )
                }
            }
        } else {
            TradePublishAgreementDialogFragment.show(childFragmentManager)
        }
    }


    /**
     * Opens the app settings page; it is the action behind the result-code 1024 dialog.
     */
    private fun requestPermission() {
        //设置
        AppSettings.open(requireActivity())
    }


    /**
     * Status 1 sends the modify request and keeps the loading shown. Any other value, including
     * null, dismisses the loading and shows a failure toast.
     */
    private fun onModifyResult(status:Int?){
        if(status==1){
            mPublishViewModel.modify(mPublishRequestModel)
        }else{
            dismissLoading()
            ToastUtil.show( requireContext().applicationContext,"修改失败")
        }
    }


    /**
     * Loading is always dismissed first. Only 1000 finishes the activity. Codes 1024, 1026 and
     * 1027 show three different dialogs with the view model's errorMessage, and any other code
     * shows that message as a toast.
     */
    private fun onSubmitResult(code:Int){
        dismissLoading()
        when(code){
            1000->{
                when (publishType) {
                    0 -> {
                        //替换草稿保存
                        draftCache.saveDraft(
                            pageType,
                            ""
                        )

                        // For a new listing the draft is cleared, and a fresh model holding only
                        // supplyLevel and supplyArea is saved as the last input. loadPublishModel
                        // uses it to prefill the next new form when no draft exists.
                        val cacheModel = TradePublishRequestModel()

                        cacheModel.supplyLevel = mPublishRequestModel.supplyLevel
                        cacheModel.supplyArea = mPublishRequestModel.supplyArea

                        draftCache.saveLastInput(
                            pageType,
                            GsonHolder.getGsonIns().toJson(cacheModel)
                        )

                        ToastUtil.show(requireContext().applicationContext, "发布成功")
                    }
                    1 -> {
                        ToastUtil.show(requireContext().applicationContext, "修改成功")

                    }
                    2 -> ToastUtil.show(requireContext().applicationContext, "发布成功")
                }
                requireActivity().finish()
            }
            1024 -> {
                TradeDialogs.showSettingsDialog(
                    requireActivity(),
                    mPublishViewModel.errorMessage
                ) { requestPermission() }
            }
            1026 -> {
                TradeDialogs.showMessageDialog(
                    requireActivity(),
                    mPublishViewModel.errorMessage
                )
            }
            1027 -> {
                TradeDialogs.showAlertDialog(
                    requireActivity(),
                    mPublishViewModel.errorMessage
                )
            }
            else -> ToastUtil.show(
                requireContext().applicationContext,
                mPublishViewModel.errorMessage
            )
        }
    }

    /**
     * An empty or null phone only ends the loading. Otherwise, confirming the bind dialog fills
     * the phone field, whose watcher then stores the number in the model.
     */
    private fun onPhoneBound(phone:String?){
        dismissLoading()

        if(!TextUtils.isEmpty(phone)){

            TradeDialogs.showBindPhoneDialog(    requireActivity(),phone) {
                binding.etPhoneNumberInput.setText(phone)
            }
        }

    }

    private fun onAgreementChanged(content:String?){
        // Compares against the content stored at the last confirmation; TextUtils.equals treats
        // two nulls as equal. When they differ, the dialog gets the new text and agreementPending
        // blocks submit until the agreement is confirmed again.
        if (!TextUtils.equals(draftCache.getAgreementContent(), content))
        {
            TradePublishAgreementDialogFragment.setContent(content)
            agreementPending = true
        }
    }

    //相机回调
    private fun onCameraResult(){
        // Adds the last camera path; an empty path, as before any shot, adds nothing.
        if (!TextUtils.isEmpty(tempImagePath))
        {
            mPublishRequestModel.imagesOrigin.add(tempImagePath)
            mPicAdapter.setPictures(mPublishRequestModel.imagesOrigin)
        }
    }

    //相册回调
    private fun onAlbumResult(data: Intent){
        setImages(PhotoPicker.obtainPathResult(data), true)
    }

    //图片详情页回调
    private fun onPhotoResult(data: Intent){
        setImages(
            SubsamplingScaleImgPhotoActivity.obtainPicPathList(
                data
            ), false
        )
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Each one marks the form changed, and album and
        // viewer results also need non-null data.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {
                    hasChanged = true

                    onCameraResult()
                }
                ALBUM_BACK_REQUEST_CODE -> {
                    hasChanged = true
                    data?.let {
                        onAlbumResult(it)
                    }

                }
                CAMERA_VIEW_REQUEST_CODE -> {
                    hasChanged = true
                    if (data != null) {
                        onPhotoResult(data)
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // New listings with edits start the draft flow and return false; in every other case the
        // base class decides.
        if (publishType == 0 && hasChanged) //不是修改和跟线模式，且内容有改变才会弹窗
        {
            saveDraftAndExit()
            return false
        }
        return super.onBackPressed()
    }

    /**
     * Runs on agreement confirmation: it clears the pending flag and records the agreement. It
     * then stores the dialog's content for the comparison in onAgreementChanged and retries the
     * submit.
     */
    fun onEvent(event: AgreementConfirmEvent) {
        agreementPending = false
        draftCache.markAgreed()
        PublishRegionCache().saveAgreementContent(
            TradePublishAgreementDialogFragment.getContent()
        )
        submitPublish()
    }

    /**
     * First resolved in initPriceUnits. The factory calls createViewModelByType, so pageType and
     * publishType must already be set by loadPublishModel.
     */
    private val viewModelLazy by lazy {
        createViewModelLazy(
            EvtaNixPublishViewMode::class,
            { viewModelStore },
            factoryProducer = {

                ParamViewModelFactory(::createViewModelByType)

            },
        )
    }

    /**
     * Passes the two Int values as they are at creation time, so later changes to the fields don't
     * reach the view model.
     */
    private fun createViewModelByType():EvtaNixPublishViewMode{
        return EvtaNixPublishViewMode(pageType, publishType)
    }



    //数据观察
    override fun initData() {
        // The observers use viewLifecycleOwner, so they stop with the view. resultCode drives the
        // submit outcome, phone the bind flow, agreement the agreement gate, and errorStatus the
        // modify retry.
        mPublishViewModel.resultCode.observe(viewLifecycleOwner) {
           onSubmitResult(it)
        }

        mPublishViewModel.phone.observe(viewLifecycleOwner) {
            onPhoneBound(it)
        }

        mPublishViewModel.agreement.observe(viewLifecycleOwner){
            onAgreementChanged(it)
        }

        //修改
        mPublishViewModel.errorStatus.observe(viewLifecycleOwner) {
            onModifyResult(it)
        }

    }


    companion object PublishArgs {
        /**
         * Request codes for camera, album and image viewer results, matched in onActivityResult.
         */
        private const val CAMERA_REQUEST_CODE = 10000
        private const val ALBUM_BACK_REQUEST_CODE = 10002
        private const val CAMERA_VIEW_REQUEST_CODE = 10005

        //修改对象 跟线使用
        private const val MODIFY_MODEL:String = "modify_model_key"

        //供应采购页面
        //供应 0; 采购 1;
        private const val PAGE_TYPE:String = "page_type_key"

        //发布操作类型
        //添加操作 0;修改 1; 跟线 2;
        private const val PUBLISH_TYPE:String = "publish_type_key"

        /**
         * Returns null when no modify model was passed, which the fragment treats as a new
         * listing.
         */
        fun getModifyModel(activity: Activity):TradePublishRequestModel?{
            return activity.intent.getParcelableExtra(MODIFY_MODEL)
        }

        /**
         * A missing extra defaults to 0, the supply page.
         */
        fun getPageType(activity: Activity):Int{
            return activity.intent.getIntExtra(PAGE_TYPE,0)
        }

        /**
         * A missing extra defaults to 0, a new listing.
         */
        fun getPublishType(activity: Activity):Int{
            return activity.intent.getIntExtra(PUBLISH_TYPE,0)
        }

        /**
         * Creates the fragment without arguments; the page and publish types are read from the
         * host activity's intent.
         */
        fun newInstance():EvtaNixPublishFragment{
            return EvtaNixPublishFragment()
        }
    }


}
