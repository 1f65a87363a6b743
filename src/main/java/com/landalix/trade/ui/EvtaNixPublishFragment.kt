/*
 * Drives a form for publishing or editing a trade listing. onCreate builds one
 * TradePublishRequestModel from an edit model in the intent, a saved draft, or a new draft, and
 * every view handler writes into that same model, which is later handed to the ViewModel's publish
 * or modify call. pageType decides which input row holds price and which holds weight. publishType
 * (0 new, 1 edit, 2 republish) decides whether leaving offers to save a draft, and whether
 * submission calls publish or first logs in to IM and then calls modify. Submission is gated by an
 * agreement check, and ViewModel results come back through the LiveData observers and
 * handlePublishResult.
 */
package com.landalix.trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cl.EventBusHelper
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.google.gson.reflect.TypeToken
import com.landalix.trade.adapter.TradePublishPictureGridAdapter
import com.landalix.trade.databinding.FragmentEvtaNixPublishBinding
import com.landalix.trade.model.OilPriceUnitSelectModel
import com.landalix.trade.model.OilWeightUnitSelectModel
import com.landalix.trade.model.TradePublishRequestModel
import com.landalix.trade.uitls.TradePublishTipDialogUtils
import com.landalix.trade.viewmodels.EvtaNixPublishViewMode
import com.syrotro.im.manager.IMChatManager
import com.cydaro.photo.SubsamplingScaleImgPhotoActivity
import com.veltarel.datecomponent.CalendarPopupWindow
import com.veltarel.mvvm.extend.ParamViewModelFactory
import e2.Matisse
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import jl.AppHolder
import app.util.DateUtils
import jl.DensityUtil
import jl.KeyboardUtils
import jl.TradeTypeUtils
import jl.getGsonIns
import lh.PathUtils
import ma.R
import oa.DraftCacheManager
import org.veltarel.account.UserData
import pa.AgreementEvent
import helper.ActivityHelper
import ta.TextLengthFilter
import ta.TradePublishFormHelper
import tf.RegionPickerPopup
import va.PriceUnitPopup
import va.SupplyLevelPopup
import va.WeightUnitPopup

/**
 * Edits and media results raise the changed flag. Only when publishType is 0 does that flag turn a
 * back press into the save-draft prompt instead of leaving.
 */
class EvtaNixPublishFragment : MiddleMvvmFragment<FragmentEvtaNixPublishBinding>() {

    // 协议内容有更新时为 true，提交前需要先弹出协议弹窗
    private var isNeedShowAgreeDialog = false

    // ViewModel (在initUnitViews中初始化)
    private lateinit var mPublishViewModel: EvtaNixPublishViewMode

    /**
     * Wrapping the viewModels delegate in lazy delays creation until initUnitViews reads value.
     * The factory then calls createViewModelByType, which takes pageType and publishType as they
     * are at that moment, so loadRequestModel must already have set both.
     */
    private val viewModelLazy by lazy {
        viewModels<EvtaNixPublishViewMode> { ParamViewModelFactory(::createViewModelByType) }
    }

    /**
     * 缓存管理者
     */
    private val draftCacheManager = DraftCacheManager()

    // 页面类型
    private var pageType = 0

    // 发布类型：0 新增，1 修改，2 重新发布
    private var publishType = 0

    // 是否改变
    private var changed = false

    // 全局修改这个model，后续全部提交这个model
    private lateinit var mPublishRequestModel: TradePublishRequestModel

    /**
     * Null until the calendar first opens. After that it holds the last parsed or picked date,
     * which is the calendar's starting date.
     */
    private var deadlineDate: Date? = null
    /**
     * Set to the fragment's creation time in onCreate and passed to the calendar as its minimum
     * date.
     */
    private lateinit var mMinDate: Date

    /**
     * Built on the first initRegionPicker call and reused by later calls, because the null check
     * skips rebuilding it.
     */
    private var regionPopup: RegionPickerPopup? = null

    private var levelPopup: SupplyLevelPopup? = null

    // 价格单位选择弹窗
    private var priceUnitPopup: PriceUnitPopup? = null

    // 重量单位选择弹窗
    private var weightUnitPopup: WeightUnitPopup? = null

    /**
     * Created in initKeUploadPic. Each change to imagesOrigin is followed by setData with that
     * same list, so the grid and the model show the same images.
     */
    private lateinit var mPicAdapter: TradePublishPictureGridAdapter

    /**
     * Filled by openCamera before the picture dialog opens, and appended by onCameraResult on
     * RESULT_OK. While it is still empty, onCameraResult adds nothing.
     */
    private var cameraImagePath = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_oil_trade_publish
    }

    /**
     * Starts the ViewModel's data load. It relies on mPublishViewModel having been assigned by
     * initUnitViews.
     */
    override fun initData() {
        super.initData()
        mPublishViewModel.requestData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is loaded here, before any view exists, because initViews and the ViewModel
        // factory both read the fields that loadRequestModel sets.
        mMinDate = Date()
        loadRequestModel()
        // Pairs with the unregister call in onDestroy, so onEvent receives AgreementEvent only
        // between these two callbacks.
        EventBusHelper.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBusHelper.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // Only a new listing with edits shows the save-draft prompt, returning false instead of
        // delegating to super. Edit and republish modes always delegate.
        if (publishType == 0 && changed) {
            confirmExit()
            return false
        }
        return super.onBackPressed()
    }

    /**
     * Called only by the factory in viewModelLazy, so the ViewModel gets the two type values as
     * they were on first access.
     */
    private fun createViewModelByType(): EvtaNixPublishViewMode {
        return EvtaNixPublishViewMode(pageType, publishType)
    }

    /**
     * 初始化价格单位与重量单位。如果单位为空，则使用ViewModel提供的默认单位
     */
    private fun initUnitViews() {
        // This must be the first init step, because this line triggers the lazy ViewModel
        // creation. When pageType is not 0 the roles swap: the binding's price slot shows
        // weightUnit and its quantity slot shows priceUnit. Example with pageType 1 and both units
        // empty: priceUnit becomes getDefaultQuantityUnit(), weightUnit becomes
        // getDefaultPriceUnit(), and the binding shows the default price unit in its price slot.
        mPublishViewModel = viewModelLazy.value
        if (TextUtils.isEmpty(mPublishRequestModel.priceUnit)) {
            getBinding().setPriceUnit(mPublishViewModel.getDefaultPriceUnit())
            if (pageType == 0) {
                mPublishRequestModel.priceUnit = mPublishViewModel.getDefaultPriceUnit()
            } else {
                mPublishRequestModel.priceUnit = mPublishViewModel.getDefaultQuantityUnit()
            }
        } else {
            if (pageType == 0) {
                getBinding().setPriceUnit(mPublishRequestModel.priceUnit)
            } else {
                getBinding().setPriceUnit(mPublishRequestModel.weightUnit)
            }
        }

        if (TextUtils.isEmpty(mPublishRequestModel.weightUnit)) {
            getBinding().setQuantityUnit(mPublishViewModel.getDefaultQuantityUnit())
            if (pageType == 0) {
                mPublishRequestModel.weightUnit = mPublishViewModel.getDefaultQuantityUnit()
            } else {
                mPublishRequestModel.weightUnit = mPublishViewModel.getDefaultPriceUnit()
            }
        } else {
            if (pageType == 0) {
                getBinding().setQuantityUnit(mPublishRequestModel.weightUnit)
            } else {
                getBinding().setQuantityUnit(mPublishRequestModel.priceUnit)
            }
        }
        // Passes the ViewModel itself to the binding so the hint texts are read from it.
        getBinding().setHintTexts(mPublishViewModel)
    }

    override fun initViews() {
        super.initViews()

        // Runs before the other steps, since each of them reads mPublishViewModel.
        initUnitViews()

        // 基础的标题
        initTitleBar()
        // 发布的标题
        initSponsorTitleInput()

        // 等级初始化
        initLevelView()

        // 卖家提示初始化
        initReleaserTipInput()

        // 价格初始化
        initPriceInput()

        // 数量初始化
        initQuantityInput()

        // 供应区域初始化
        initRegionPicker()

        // 联系方式初始化
        initContactInput()

        // 截止日期时间初始化
        initEffectivePeriodItem()

        // 图片的初始化
        initKeUploadPic()

        // 补充详情的初始化
        initKeDetailInput()

        // 提交按钮的初始化
        initSubmitByTextViewDraw()
    }

    private fun initTitleBar() {
        getBinding().titleBar.setTitle(mPublishViewModel.getPageTitle())
        // The title bar's back arrow follows the same rule as onBackPressed. An edited new listing
        // goes through confirmExit, and anything else finishes the activity directly.
        getBinding().titleBar.setOnBackListener {
            if (publishType == 0 && changed) {
                confirmExit()
            } else {
                requireActivity().finish()
            }
        }
    }

    private fun initSubmitByTextViewDraw() {
        getBinding().tvSubmit.setText(mPublishViewModel.getSubmitText())
        getBinding().tvSubmit.setOnClickListener {
            submitPublish()
        }
    }

    /**
     *  初始化供应区域
     */
    private fun initRegionPicker() {
        if (regionPopup == null) {
            val context = requireContext()
            // The callback writes the chosen region to both the label and supplyArea, so the view
            // and the model stay in step, and it marks the form as changed.
            val popup = RegionPickerPopup(context) { region: String ->
                changed = true
                getBinding().tvKeArea.setText(region)
                mPublishRequestModel.supplyArea = region
            }
            regionPopup = popup
            popup.setRegions(mPublishViewModel.getRegionList())
        }

        getBinding().tvKeArea.setOnClickListener { view ->
            KeyboardUtils.hideSoftInput(requireActivity())
            // The 200 ms delay lets the soft keyboard close before the bottom popup is shown
            // against layoutRoot.
            view.postDelayed({ showRegionPopup() }, 200)
        }

        // Restores a region from an edit model or draft and marks it as selected in the popup.
        if (!TextUtils.isEmpty(mPublishRequestModel.supplyArea)) {
            getBinding().tvKeArea.setText(mPublishRequestModel.supplyArea)
            regionPopup?.setSelected(mPublishRequestModel.supplyArea)
        }
    }

    private fun showRegionPopup() {
        regionPopup?.showAtLocation(
            getBinding().layoutRoot, Gravity.BOTTOM,
            0, 0
        )
    }

    /**
     * 发布标题
     */
    private fun initSponsorTitleInput() {
        // Title input gets a TextLengthFilter with 30 and the ViewModel's tip text.
        getBinding().etTitleInput.filters = arrayOf(
            TextLengthFilter(
                30,
                requireContext(),
                mPublishViewModel.getTitleLimitTip()
            )
        )

        // The saved text is set before the watcher is attached, so restoring it does not mark the
        // form as changed. Every restore in this fragment follows this order.
        if (!TextUtils.isEmpty(mPublishRequestModel.supplyTitle)) {
            getBinding().etTitleInput.setText(mPublishRequestModel.supplyTitle)
        }

        getBinding().etTitleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // This watcher only flags a change. It does not copy the text into
            // mPublishRequestModel.
            override fun afterTextChanged(editable: Editable?) {
                changed = true
            }
        })
    }

    // 初始化卖家提示
    private fun initReleaserTipInput() {
        // Same pattern as the title, with a limit of 50 and the indicator tip.
        getBinding().etIndicatorInput.filters = arrayOf(
            TextLengthFilter(
                50,
                requireContext(),
                mPublishViewModel.getIndicatorLimitTip()
            )
        )

        if (!TextUtils.isEmpty(mPublishRequestModel.indicator)) {
            getBinding().etIndicatorInput.setText(mPublishRequestModel.indicator)
        }

        getBinding().etIndicatorInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                changed = true
            }
        })
    }

    // 初始化等级视图
    // initLevelView：等级点击弹窗
    // levelPopup：等级弹窗
    // showLevelPopup：显示等级弹窗
    // selectClassificationTypeCallBack：等级选择回调
    private fun initLevelView() {
        if (levelPopup == null) {
            // Choices come back through selectClassificationTypeCallBack. The popup is built once
            // and loaded with getLevelList().
            val popup = SupplyLevelPopup(requireContext(), ::selectClassificationTypeCallBack)
            levelPopup = popup
            popup.setItems(mPublishViewModel.getLevelList())
        }

        if (!TextUtils.isEmpty(mPublishRequestModel.supplyLevel)) {
            getBinding().tvInputResults.setText(mPublishRequestModel.supplyLevel)
        }

        getBinding().tvInputResults.setOnClickListener { view ->
            KeyboardUtils.hideSoftInput(requireActivity())
            view.postDelayed({ showLevelPopup() }, 200)
        }
    }

    private fun showLevelPopup() {
        // Re-applies the model's current level each time, so the popup marks the latest choice.
        levelPopup?.setSelected(mPublishRequestModel.supplyLevel)
        levelPopup?.showAtLocation(
            getBinding().layoutRoot,
            Gravity.BOTTOM,
            0,
            0
        )
    }

    /**
     * Keeps the label and supplyLevel in step and marks the form as changed.
     */
    private fun selectClassificationTypeCallBack(supplyLevel: String) {
        changed = true
        getBinding().tvInputResults.setText(supplyLevel)
        mPublishRequestModel.supplyLevel = supplyLevel
    }

    /**
     * 初始化数量输入
     */
    private fun initQuantityInput() {
        // 单位
        getBinding().tvQuantityUnits.setOnClickListener {
            // In pageType 0 this second row is weight, so its unit opens the weight popup.
            // Otherwise it is price and opens the price popup.
            if (pageType == 0) {
                showWeightUnitPopup(it)
            } else {
                showPriceUnitPopup(it)
            }
        }

        // Restores the second row from the matching model fields. updateCountVisibility then hides
        // the input if the restored unit is a negotiable one.
        if (pageType == 0) {
            // 重量
            if (!TextUtils.isEmpty(mPublishRequestModel.weight)) {
                getBinding().etExpectCountOrPriceInput.setText(mPublishRequestModel.weight)
            }
            // 重量单位
            if (!TextUtils.isEmpty(mPublishRequestModel.weightUnit)) {
                getBinding().tvQuantityUnits.setText(mPublishRequestModel.weightUnit)
                // The isEmpty check just above rules out null for the !! operator.
                updateCountVisibility(mPublishRequestModel.weightUnit!!)
            }
        } else {
            if (!TextUtils.isEmpty(mPublishRequestModel.price)) {
                getBinding().etExpectCountOrPriceInput.setText(mPublishRequestModel.price)
            }

            if (!TextUtils.isEmpty(mPublishRequestModel.priceUnit)) {
                getBinding().tvQuantityUnits.setText(mPublishRequestModel.priceUnit)
                updateCountVisibility(mPublishRequestModel.priceUnit!!)
            }
        }

        getBinding().etExpectCountOrPriceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                changed = true
            }
        })
    }

    /**
     * 初始化价格输入
     */
    private fun initPriceInput() {
        // First row: price in pageType 0 and weight otherwise. Its unit label opens the matching
        // popup.
        getBinding().tvQuantity.setOnClickListener {
            if (pageType == 0) {
                showPriceUnitPopup(it)
            } else {
                showWeightUnitPopup(it)
            }
        }
        // Restores the first row from the fields that match pageType. updatePriceVisibility then
        // hides it for a negotiable unit.
        if (pageType == 0) {
            if (!TextUtils.isEmpty(mPublishRequestModel.price)) {
                getBinding().etPriceCountInput.setText(mPublishRequestModel.price)
            }
            if (!TextUtils.isEmpty(mPublishRequestModel.priceUnit)) {
                getBinding().tvQuantity.setText(mPublishRequestModel.priceUnit)
                updatePriceVisibility(mPublishRequestModel.priceUnit!!)
            }
        } else {
            if (!TextUtils.isEmpty(mPublishRequestModel.weight)) {
                getBinding().etPriceCountInput.setText(mPublishRequestModel.weight)
            }
            if (!TextUtils.isEmpty(mPublishRequestModel.weightUnit)) {
                getBinding().tvQuantity.setText(mPublishRequestModel.weightUnit)
                updatePriceVisibility(mPublishRequestModel.weightUnit!!)
            }
        }

        getBinding().etPriceCountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                changed = true
            }
        })
    }

    // 价格单位
    fun priceUnitSelectCallBack(
        position: Int,
        selectModel: OilPriceUnitSelectModel?
    ) {
        // A null selection still sets changed. The name always goes into priceUnit, but the row
        // that shows it depends on pageType: the first row for 0 and the second row otherwise.
        // This matches where initPriceInput and initQuantityInput display priceUnit.
        changed = true
        if (selectModel != null) {
            if (pageType == 0) {
                getBinding().setPriceUnit(selectModel.name)
                updatePriceVisibility(selectModel.name)
            } else {
                getBinding().setQuantityUnit(selectModel.name)
                updateCountVisibility(selectModel.name)
            }
            mPublishRequestModel.priceUnit = selectModel.name
        }
    }

    private fun updatePriceVisibility(name: String) {
        val isEqual: Boolean
        // Hides and clears the first-row input when its unit is "议价" in pageType 0 (price row), or
        // "议量" otherwise (weight row). Clearing leaves no stale number in the hidden field. Any
        // other unit name shows the input again.
        if (pageType == 0) {
            isEqual = TextUtils.equals(name, "议价")
            if (isEqual) {
                getBinding().etPriceCountInput.visibility = View.GONE
                getBinding().etPriceCountInput.setText("")
            } else {
                getBinding().etPriceCountInput.visibility = View.VISIBLE
            }
        } else {
            isEqual = TextUtils.equals(name, "议量")
            if (isEqual) {
                getBinding().etPriceCountInput.setText("")
                getBinding().etPriceCountInput.visibility = View.GONE
            } else {
                getBinding().etPriceCountInput.visibility = View.VISIBLE
            }
        }
    }

    private fun updateCountVisibility(name: String) {
        val isEqual: Boolean
        // Same rule for the second row: "议量" hides it in pageType 0, where it is weight, and "议价"
        // hides it otherwise, where it is price.
        if (pageType == 0) {
            isEqual = TextUtils.equals(name, "议量")
            if (isEqual) {
                getBinding().etExpectCountOrPriceInput.visibility = View.GONE
                getBinding().etExpectCountOrPriceInput.setText("")
            } else {
                getBinding().etExpectCountOrPriceInput.visibility = View.VISIBLE
            }
        } else {
            isEqual = TextUtils.equals(name, "议价")
            if (isEqual) {
                getBinding().etExpectCountOrPriceInput.setText("")
                getBinding().etExpectCountOrPriceInput.visibility = View.GONE
            } else {
                getBinding().etExpectCountOrPriceInput.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 显示价格单位弹窗
     *
     * @param anchor
     */
    private fun showPriceUnitPopup(anchor: View) {
        // The popup is created once, but its items are rebuilt on every show. When a unit is
        // already set, it is passed to getPriceUnitList so the list can reflect it.
        if (priceUnitPopup == null) {
            priceUnitPopup = PriceUnitPopup(
                requireContext(), ::priceUnitSelectCallBack
            )
        }
        if (TextUtils.isEmpty(mPublishRequestModel.priceUnit)) {
            priceUnitPopup?.setItems(mPublishViewModel.getPriceUnitList())
        } else {
            priceUnitPopup?.setItems(mPublishViewModel.getPriceUnitList(mPublishRequestModel.priceUnit!!))
        }

        // A y offset of minus one third of the anchor height lifts the popup over the anchor's
        // lower part. For a 90 px anchor the offset is 90 / 3 = 30, so y is −30.
        priceUnitPopup?.showAsDropDown(
            anchor, 0, -anchor.height / 3
        )
    }

    // 点击单位弹窗选项，选中单位
    fun weightUnitSelectCallBack(
        position: Int,
        selectedModel: OilWeightUnitSelectModel?
    ) {
        // Mirror of priceUnitSelectCallBack: the name always goes into weightUnit, shown in the
        // second row for pageType 0 and in the first row otherwise.
        changed = true
        if (selectedModel != null) {
            if (pageType == 0) {
                getBinding().setQuantityUnit(selectedModel.name)
                updateCountVisibility(selectedModel.name)
            } else {
                getBinding().setPriceUnit(selectedModel.name)
                updatePriceVisibility(selectedModel.name)
            }
            mPublishRequestModel.weightUnit = selectedModel.name
        }
    }

    /**
     * 显示重量单位弹窗 - showWeightUnitPopup
     *
     * @param anchor
     */
    private fun showWeightUnitPopup(anchor: View) {
        // Same lazy creation and per-show item refresh as showPriceUnitPopup, using the weight
        // lists and weightUnit.
        if (weightUnitPopup == null) {
            weightUnitPopup = WeightUnitPopup(requireContext(), ::weightUnitSelectCallBack)
        }

        if (TextUtils.isEmpty(mPublishRequestModel.weightUnit)) {
            weightUnitPopup?.setItems(mPublishViewModel.getWeightUnitList())
        } else {
            weightUnitPopup?.setItems(mPublishViewModel.getWeightUnitList(mPublishRequestModel.weightUnit!!))
        }

        weightUnitPopup?.showAsDropDown(
            anchor, 0, -anchor.height / 3
        )
    }

    /**
     * 截止日期 - initEffectivePeriodItem
     */
    @SuppressLint("SetTextI18n")
    private fun initEffectivePeriodItem() {
        getBinding().tvEffectivePeriod.setOnClickListener { view ->
            KeyboardUtils.hideSoftInput(requireActivity())
            // 收起键盘后再延迟弹出日历
            view.postDelayed({ showDeadlineCalendar() }, 200)
        }
        // The stored deadline text is shown as it is. deadlineDate is parsed from it only when the
        // calendar first opens.
        if (!TextUtils.isEmpty(mPublishRequestModel.deadline)) {
            getBinding().tvEffectivePeriod.setText(mPublishRequestModel.deadline)
        }
    }

    /**
     * 显示日历 - initEffectivePeriodItem
     */
    private fun showDeadlineCalendar() {
        // Parsed from the model, or set to now, only on the first open. Later opens start from the
        // date picked last time.
        if (deadlineDate == null) {
            deadlineDate = if (!TextUtils.isEmpty(mPublishRequestModel.deadline)) {
                DateUtils.parse(mPublishRequestModel.deadline!!, "yyyy-MM-dd hh:mm")
            } else {
                Date()
            }
        }

        val calendarPopupWindow = CalendarPopupWindow(
            requireActivity(),
            deadlineDate,
            false
        ) { _, date, _ ->
            val calendar = GregorianCalendar()
            calendar.time = date
            setDeadline(calendar)
        }
        calendarPopupWindow.setMinDate(mMinDate).setTitle("选择有效日期").show()
    }

    /**
     * 截至日期赋值 - initEffectivePeriodItem
     *
     * @param calendar
     */
    @SuppressLint("SetTextI18n")
    private fun setDeadline(calendar: Calendar) {
        // Only the day is kept: the label always shows the picked day plus " 23:59", whatever time
        // the calendar returned. This method updates the label and deadlineDate only, not
        // mPublishRequestModel.deadline.
        val date = calendar.time
        deadlineDate = date
        val format = DateUtils.format(
            date,
            "yyyy-MM-dd"
        )
        getBinding().tvEffectivePeriod.setText("$format 23:59")
    }

    /**
     * 联系方式 - initContactInput
     */
    private fun initContactInput() {
        val phone: String? = mPublishRequestModel.phone
        // Restores a non-empty phone number. Unlike the other inputs, this watcher copies each
        // edit straight into phone and leaves changed alone.
        if (phone != null && phone.length > 0) {
            getBinding().etPhoneNumberInput.setText(phone)
        }
        // 获取绑定的手机号码
        getBinding().cLayoutPhone.setOnClickListener {
            // The loading indicator stays up until the getBindPhone observer calls dismissLoading.
            showLoading("获取绑定手机号码...")
            mPublishViewModel.requestBindPhone()
        }
        getBinding().etPhoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable is stored as an empty string, so this watcher never sets phone
                // to null.
                if (editable == null) {
                    mPublishRequestModel.phone = ""
                } else mPublishRequestModel.phone = editable.toString()
            }
        })
    }

    /**
     * 初始化图片上传adapter
     */
    private fun initKeUploadPic() {
        // Three-column vertical grid.
        getBinding().rvPicture.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        mPicAdapter = TradePublishPictureGridAdapter(requireContext())
        mPicAdapter.setOnPictureListener(object : TradePublishPictureGridAdapter.OnPictureListener {
            // 添加图片
            override fun onPictureAddListener() {
                openCamera()
            }

            // 删除图片 - onPictureDeleteListener
            override fun onPictureDeleteListener(position: Int) {
                // Removes the image from the model list first, then gives the adapter that same
                // list so the grid and model stay equal.
                mPublishRequestModel.imagesOrigin.removeAt(position)
                mPicAdapter.setData(mPublishRequestModel.imagesOrigin)
            }

            // 预览图片
            override fun onPictureItemListener(position: Int) {
                // The preview is started for a result under REQUEST_PICTURE_SHOW. onActivityResult
                // treats the list it returns as the full new image set.
                SubsamplingScaleImgPhotoActivity.startPreview(
                    requireActivity(),
                    mPublishRequestModel.imagesOrigin,
                    position,
                    REQUEST_PICTURE_SHOW
                )
            }
        })
        getBinding().rvPicture.adapter = mPicAdapter
        // Shows the images restored by loadRequestModel.
        mPicAdapter.setData(mPublishRequestModel.imagesOrigin)
    }

    // 补充详情的初始化 - initKeDetailInput
    private fun initKeDetailInput() {
        val context = requireContext()
        // Description gets a length filter with 200 and its own tip. As elsewhere, the text is
        // restored before the watcher is attached.
        getBinding().etDesc.setFilters(
            arrayOf(
                TextLengthFilter(
                    200,
                    context,
                    mPublishViewModel.getDescLimitTip()
                )
            )
        )

        if (!TextUtils.isEmpty(mPublishRequestModel.introduction)) {
            getBinding().etDesc.setText(mPublishRequestModel.introduction)
        }

        getBinding().etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                changed = true
            }
        })
    }

    private fun openCamera() {
        // 剩余可插入的图片数量
        val imageSize = TradePublishPictureGridAdapter.MAX_COUNT - mPublishRequestModel.imagesOrigin.size
        if (imageSize == 0) {
            DensityUtil.toast(
                requireContext().applicationContext,
                "图片最多插入" + TradePublishPictureGridAdapter.MAX_COUNT + "张"
            )
            return
        }

        // The millisecond timestamp gives each capture its own file name. The full path is stored
        // before the dialog opens so that onCameraResult can add it afterwards.
        val cameraPath = "/acme_social_camera_" + System.currentTimeMillis() + ".jpg"
        cameraImagePath = PathUtils.getDirPath(AppHolder.get()) + cameraPath
        // 添加图片
        TradePublishTipDialogUtils.showSelectPictureDialog(
            requireActivity(),
            imageSize,
            REQUEST_ALBUM,
            cameraImagePath,
            REQUEST_CAMERA
        )
    }

    /**
     * Every observer is tied to viewLifecycleOwner. These observers are the only way publish,
     * bind-phone, agreement and IM-login results reach the fragment.
     */
    override fun observeViewModel() {
        // 发布结果通知
        mPublishViewModel.getPublishResult().observe(
            viewLifecycleOwner
        ) { handlePublishResult(it) }
        // 绑定手机号码通知
        mPublishViewModel.getBindPhone().observe(
            viewLifecycleOwner
        ) { showResultDialog: String? ->
            dismissLoading()
            // An empty result shows nothing. Otherwise confirming the dialog writes the number
            // into the phone field, whose watcher copies it into the model.
            if (!TextUtils.isEmpty(showResultDialog)) {
                TradePublishTipDialogUtils.showBindPhoneDialog(
                    requireActivity(), showResultDialog
                ) { _ -> getBinding().etPhoneNumberInput.setText(showResultDialog) }
            }
        }

        // 协议内容通知，与已同意的内容不同时，提交前需要重新弹出协议
        mPublishViewModel.getAgreementContent().observe(
            viewLifecycleOwner
        ) {
            // Compares the received content with the content last agreed. Any difference hands the
            // content to the dialog fragment and forces the dialog before the next submit.
            if (!TextUtils.equals(draftCacheManager.getAgreedContent(), it)) {
                TradePublishAgreementDialogFragment.setAgreementContent(it)

                isNeedShowAgreeDialog = true
            }
        }
        // IM 登录结果通知，成功后提交修改
        mPublishViewModel.getLoginResult().observe(
            viewLifecycleOwner
        ) { integer: Int? ->
            if (integer == null || integer != 1) {
                // Any value other than 1, including null, ends the edit attempt with a failure
                // toast. A value of 1 continues the modify that submitPublish started.
                dismissLoading()
                val context = requireContext().applicationContext
                DensityUtil.toast(context, "修改失败")
            } else {
                mPublishViewModel.modify(mPublishRequestModel)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. Cancelled pickers leave the model and changed untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PICTURE_SHOW -> {
                    changed = true
                    // changed is set even when data is null, and a null result adds no images.
                    if (data != null) onPickerResult(
                        data
                    )
                }

                REQUEST_CAMERA -> {
                    changed = true
                    // No intent data is read. The image is the file at cameraImagePath chosen in
                    // openCamera.
                    onCameraResult()
                }

                REQUEST_ALBUM -> {
                    changed = true
                    if (data != null) {
                        onAlbumResult(
                            data
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 选择相册回调
     */
    private fun onAlbumResult(data: Intent) {
        // Album paths are appended after the images already held.
        val images: List<String> = Matisse.obtainPathResult(data)
        addImages(images, true)
    }

    /**
     * append=false replaces the whole list, and append=true adds to it. A null list leaves the
     * model untouched. The adapter then receives the same list object.
     */
    private fun addImages(images: List<String>?, append: Boolean) {
        if (images != null) {
            if (!append) {
                mPublishRequestModel.imagesOrigin.clear()
            }
            mPublishRequestModel.imagesOrigin.addAll(images)
            // 更新图片列表
            mPicAdapter.setData(mPublishRequestModel.imagesOrigin)
        }
    }

    /**
     * 大图预览返回结果
     */
    private fun onPickerResult(data: Intent) {
        // 图片预览结果，全量集合返回
        val images: List<String> =
            SubsamplingScaleImgPhotoActivity.obtainPicPathList(data)
        // Replaces rather than appends, because the preview returns the full set.
        addImages(images, false)
    }

    /**
     * 拍照返回结果
     */
    private fun onCameraResult() {
        // Adds nothing when no camera path was ever chosen.
        if (!TextUtils.isEmpty(cameraImagePath)) {
            mPublishRequestModel.imagesOrigin.add(cameraImagePath)
            // 更新图片列表
            mPicAdapter.setData(mPublishRequestModel.imagesOrigin)
        }
    }

    /**
     * 加载编辑的数据或草稿
     */
    private fun loadRequestModel() {
        // Runs in onCreate, so pageType and publishType are set before the ViewModel is created.
        val modifyModel = getModifyModel(requireActivity())

        // 个人相关数据需要从缓存中心读取
        val userData = UserData.getInstance(requireContext()).getUser()

        // An edit model in the intent takes priority over drafts. publishType is read from the
        // intent only in this branch, so without an edit model it stays 0.
        if (modifyModel != null) {
            // 编辑模式，只加载传入的数据
            publishType = obtainPublishType(requireActivity())
            mPublishRequestModel = modifyModel
            if (publishType == 2) {
                // 重新发布模式，置空截止时间
                modifyModel.deadline = null
            }

            // In edit mode pageType comes from the model's type, not from the page_type_key extra.
            pageType = TradeTypeUtils.parsePageType(modifyModel.type)
            mPublishRequestModel.accessToken = userData.accessToken

            val imageListType = object : TypeToken<List<String>>() {
            }.type
            // images holds a JSON array of paths. A null parse result becomes an empty list, so
            // imagesOrigin is non-null here.
            mPublishRequestModel.imagesOrigin = getGsonIns()
                .fromJson<ArrayList<String>>(modifyModel.images, imageListType) ?: arrayListOf()
        } else {
            // New listing: pageType comes from the intent, then the saved draft for that pageType
            // is loaded if one exists.
            pageType = obtainPageType(requireActivity())
            val requestModel2 = draftCacheManager.getDraft(pageType)
            if (requestModel2 != null) {
                // 草稿不为空，加载草稿数据
                mPublishRequestModel = requestModel2
                requestModel2.accessToken = userData.accessToken
                mPublishRequestModel.avatar = userData.avatar
                mPublishRequestModel.nickName = userData.nick
            } else {
                // createDraft may return null, and in that case an empty model is used. Token,
                // avatar and nickname are added in both draft cases.
                val pRequestModel = draftCacheManager.createDraft(pageType)
                    ?: TradePublishRequestModel()
                mPublishRequestModel = pRequestModel
                pRequestModel.accessToken = userData.accessToken
                mPublishRequestModel.avatar = userData.avatar // 头像
                mPublishRequestModel.nickName = userData.nick // 昵称
            }
        }
    }

    /**
     * The form is copied into the model first, with false passed through to fillFields. If every
     * listed field is then empty, the method returns without showing the dialog.
     */
    private fun confirmExit() {
        // 将输入内容填充到requestModel
        TradePublishFormHelper.fillFields(
            getBinding(), mPublishRequestModel, mPublishViewModel, pageType, false
        )

        if (TextUtils.isEmpty(mPublishRequestModel.supplyTitle)
            && TextUtils.isEmpty(mPublishRequestModel.supplyLevel)
            && TextUtils.isEmpty(mPublishRequestModel.indicator)
            && TextUtils.isEmpty(mPublishRequestModel.price)
            && TextUtils.isEmpty(mPublishRequestModel.priceUnit)
            && TextUtils.isEmpty(mPublishRequestModel.weight)
            && TextUtils.isEmpty(mPublishRequestModel.weightUnit)
            && TextUtils.isEmpty(mPublishRequestModel.supplyArea)
            && TextUtils.isEmpty(mPublishRequestModel.phone)
            && TextUtils.isEmpty(mPublishRequestModel.deadline)
            && TextUtils.isEmpty(mPublishRequestModel.introduction)
            && TextUtils.isEmpty(mPublishRequestModel.images)
        ) {
            return
        }
        // Saving stores the whole model as JSON under pageType. Declining stores an empty string
        // under the same key. Both choices finish the activity.
        TradePublishTipDialogUtils.showSaveDraftTipDialog(
            requireActivity(), object : TradePublishTipDialogUtils.OnSaveDraftTipListener {
                override fun onSave() {
                    val json = getGsonIns().toJson(mPublishRequestModel)
                    draftCacheManager.saveDraft(pageType, json)

                    DensityUtil.toast(requireContext(), "保存成功")
                    requireActivity().finish()
                }

                override fun onNotSave() {
                    draftCacheManager.saveDraft(pageType, "")
                    requireActivity().finish()
                }
            })
    }

    // 提交表单
    private fun submitPublish() {
        // Blocks submission until the user has agreed and the agreement is current. onEvent, which
        // receives AgreementEvent, calls this method again.
        if (!draftCacheManager.isAgreed() || isNeedShowAgreeDialog) {
            TradePublishAgreementDialogFragment.show2(
                childFragmentManager
            )
            return
        }

        // 检测项不全,直接返回
        if (!TradePublishFormHelper.validateForm(
                getBinding(), mPublishRequestModel, mPublishViewModel, pageType
            )
        ) {
            return
        }

        // 新增
        if (publishType == 0) {
            // publishType 0 calls publish. Values 1 and 2 both take the modify path below.
            showLoading("发布中...")
            mPublishViewModel.publish(mPublishRequestModel)
        } else {
            showLoading("修改中...")
            // Edits need an IM connection. Without one, loginIm starts, and the getLoginResult
            // observer calls modify when it gets 1, so modify is reached on either branch.
            if (!IMChatManager.isConnected()) {
                // 没有连接，先登录，成功后再提交修改
                val userData =
                    UserData.getInstance(requireContext().applicationContext).getUser()
                mPublishViewModel.loginIm(
                    userData.accessToken,
                    userData.nick,
                    userData.avatar
                )
            } else {
                mPublishViewModel.modify(mPublishRequestModel)
            }
        }
    }

    /**
     * Loading is dismissed for every code. Code 1000 shows a toast chosen by publishType and
     * finishes the activity. For a new listing it first clears the draft and caches a model that
     * holds only supplyLevel and supplyArea under pageType. Codes 1024, 1026 and 1027 each show a
     * different dialog with getErrorMessage(). Any other code shows that message as a toast and
     * keeps the form open.
     */
    fun handlePublishResult(code: Int) {
        dismissLoading()
        when (code) {
            1000 -> {
                if (publishType == 0) {
                    // 清除草稿
                    draftCacheManager.saveDraft(pageType, "")

                    // 只保留交易要求和所在地，作为下次发布的缓存
                    val cacheModel = TradePublishRequestModel()
                    cacheModel.supplyLevel = mPublishRequestModel.supplyLevel
                    cacheModel.supplyArea = mPublishRequestModel.supplyArea
                    val json = getGsonIns().toJson(cacheModel)
                    draftCacheManager.saveCache(pageType, json)

                    val context = requireContext().applicationContext
                    DensityUtil.toast(context, "发布成功")
                } else if (publishType == 1) {
                    val context = requireContext().applicationContext
                    DensityUtil.toast(context, "修改成功")
                } else if (publishType == 2) {
                    val context = requireContext().applicationContext
                    DensityUtil.toast(context, "发布成功")
                }
                requireActivity().finish()
            }

            // The 1024 and 1026 dialogs hide the keyboard in their callback. The 1027 dialog takes
            // no callback.
            1024 -> TradePublishTipDialogUtils.showErrorDialog(
                requireActivity(), mPublishViewModel.getErrorMessage()
            ) {
                ActivityHelper.hideKeyboard(
                    requireActivity()
                )
            }

            1026 -> TradePublishTipDialogUtils.showWarningDialog(
                requireActivity(), mPublishViewModel.getErrorMessage()
            ) {
                ActivityHelper.hideKeyboard(
                    requireActivity()
                )
            }

            1027 -> TradePublishTipDialogUtils.showTipDialog(
                requireActivity(), mPublishViewModel.getErrorMessage()
            )

            // 其他错误码
            else -> {
                val context = requireContext().applicationContext
                DensityUtil.toast(context, mPublishViewModel.getErrorMessage())
            }
        }
    }

    // 同意协议后保存协议内容，并继续提交
    fun onEvent(event: AgreementEvent) {
        // The flag is cleared before submitPublish runs, since its gate would otherwise open the
        // dialog again. The content saved is whatever the agreement observer last handed to the
        // dialog fragment.
        isNeedShowAgreeDialog = false

        draftCacheManager.clearAgreement()

        // 更新缓存
        DraftCacheManager().saveAgreement(TradePublishAgreementDialogFragment.getAgreementContent())

        submitPublish()
    }

    companion object {
        /**
         * Request codes passed to the picture dialog and the preview, and matched in
         * onActivityResult.
         */
        private const val REQUEST_CAMERA = 10000
        private const val REQUEST_ALBUM = 10002
        private const val REQUEST_PICTURE_SHOW = 10005

        /**
         * Parcelable edit model stored under modify_model_key. Null means a new listing.
         */
        fun getModifyModel(activity: Activity): TradePublishRequestModel? {
            return activity.intent.getParcelableExtra("modify_model_key")
        }

        /**
         * Both int extras default to 0. A missing page_type_key means pageType 0, and a missing
         * publish_type_key means a new listing.
         */
        fun obtainPageType(activity: Activity): Int {
            return activity.intent.getIntExtra("page_type_key", 0)
        }

        fun obtainPublishType(activity: Activity): Int {
            return activity.intent.getIntExtra("publish_type_key", 0)
        }

        fun newInstance(): EvtaNixPublishFragment {
            return EvtaNixPublishFragment()
        }
    }
}
