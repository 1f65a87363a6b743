/*
 * Runs a form screen that either creates a commodity or edits an existing one, depending on
 * whether the launching intent carries a commodity id. In edit mode the view model loads the
 * details, and populateForm writes them into the widgets and into commodityEditModel. The three
 * picture pickers share one set of fields: picturePicker and pictures record which picker the last
 * add, remove or preview touched, and the camera result handlers write new paths back into that
 * picker. Submitting validates the inputs in a fixed order, copies them into commodityEditModel,
 * starts the upload, and waits for three upload flags before calling add or update. A save result
 * closes the loading dialog, and on success it broadcasts CommoditySuccessEvent and finishes.
 */
package com.landalix.shopmanagement.ui

import app.resources20.AddressPickerPopup
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import de.greenrobot.event.EventBus
import xt.ColorUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.api.apishoppingmall.model.ShopMallAddressData
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.landalix.shopmanagement.databinding.ActivityShopAddCommodityBinding
import com.landalix.shopmanagement.model.OilEditCommodityData
import com.landalix.shopmanagement.model.OilSpecial
import com.landalix.shopmanagement.router.CommoditySuccessEvent
import com.landalix.shopmanagement.viewmodels.ShopEditCommodityViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.daldario.cameraroute.ICameraProvider
import com.syrotro.addresswheelview.model.FenvoLinAreaData
import com.syrotro.addresswheelview.model.FenvoLinCityData
import com.syrotro.addresswheelview.model.FenvoLinProvinceData
import com.widget.selectpicture.SelectPictureGridAdapter
import com.widget.selectpicture.SelectPictureView
import sk.IntentExtraDelegate
import app.util.FileUtils2
import helper.ActivityHelper
import com.android.sdk.util.Logger
import org.veltarel.account.UserData
import address.parseAddress
import popup.CommoditySpecialPopup as SpecificationPopup
import resources.ShopManagementColorIds
import shopres.ShopManagementLayoutIds
import shopstat.ShopManagementTracker as StatisticsHelper
import app.media.ImagePicker as CameraHelper
import app.media.OrderPriceUtils as SpecificationFormatter
import app.util.AppContext as AppContextUtil
import app.util.GsonHolder
import util.KeyboardUtil
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil

/**
 * 文件描述：店铺商品编辑和新增页
 */
class ShopEditCommodityActivity : BaseMvvmActivity<ActivityShopAddCommodityBinding>() {
    /**
     * Created lazily on the first tap of either specification control; every chosen item is routed
     * through onSpecialTagCallBack.
     */
    private val commodityPopup by lazy {
        SpecificationPopup(
            this
        ) { special ->
            onSpecialTagCallBack(
                special
            )
        }
    }

    /**
     * Read from the intent in initView; a null or empty value selects new mode and a non-empty
     * value selects edit mode.
     */
    private var commodityId: String? = null
    private var isEditMode = false
    private var shopMallAddress: ShopMallAddressData? = null
    /**
     * These three names default to empty strings and serve both as the picker's preselection and
     * as the region label text; they only change when a non-null name arrives.
     */
    private var province = ""
    private var city = ""
    private var district = ""
    /**
     * Path chosen in openCamera before the camera opens; onPhotoTaken later adds this same path,
     * so a new capture overwrites it.
     */
    private var cameraPhotoPath = ""
    /**
     * List read from the picker that was last operated; onPhotoTaken and addPictures append to it
     * and then push it back into picturePicker.
     */
    private var pictures: MutableList<String>? = null
    /**
     * Initialised at the start of initView, so every select* call and listener must run after
     * initView.
     */
    private lateinit var commodityEditModel: OilEditCommodityData
    private var picturePicker: SelectPictureView? = null
    private var addressPicker: AddressPickerPopup? = null
    private val viewModel by viewModels<ShopEditCommodityViewModel>()
    /**
     * These flags are each set by their matching upload LiveData, reset to false before each
     * submit, and all three must be true before add or update is called.
     */
    private var isFirstUploadDone = false
    private var isSecondUploadDone = false
    private var isThirdUploadDone = false


    override fun initView() {
        super.initView()
        // Uses the companion's Intent extension, which reads the "commodity_id" extra.
        commodityId = intent.commodityId
        commodityEditModel = OilEditCommodityData()
        if (!TextUtils.isEmpty(commodityId)) {
            // The non-null assertion holds because isEmpty has just ruled out both null and empty.
            commodityEditModel.commodityId = commodityId!!
            //编辑模式
            isEditMode = true
            binding.tbShopAddCommodity.setTitle("修改商品")
            binding.rbtAddCommodity.setText("保存修改")
        } else {
            //新建模式
            commodityEditModel.shopId =
                UserData.getInstance(AppContextUtil.getAppContext()).shopId
            isEditMode = false
            // Sets default choices for a new commodity: type "1" and delivery supported ("1").
            selectTypeOne()
            selectDelivery()
            binding.tbShopAddCommodity.setTitle("新增商品")
            binding.rbtAddCommodity.setText("新增商品")
            // Starts the pickers with empty lists so that their data is non-null before any add or
            // remove.
            binding.spvTestOil.setData(ArrayList())
            binding.spvPublicityPicture.setData(ArrayList())
            binding.spvProductsIntroduction.setData(ArrayList())
        }
        // Runs in both modes, so addressPicker exists before any region tap.
        initAddressPicker()
    }


    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        //编辑模式才需要加载数据
        if (isEditMode && !TextUtils.isEmpty(commodityId)) {
            // The result arrives through commodityDetailLiveData, which leads to onDetailLoaded
            // and then populateForm.
            viewModel.loadCommodity(commodityId!!)
        }
    }

    /**
     * 添加监听
     */
    @SuppressLint("SetTextI18n")
    override fun initListener() {
        super.initListener()
        binding.tbShopAddCommodity.setOnRightMenuListener { view ->
            ActivityHelper.start(this) //点击右侧菜单按钮
        }


        //三种图片各自的选择监听
        binding.spvTestOil.setPictureListener(object : SelectPictureGridAdapter.PictureListener {
            // Each picker's callbacks pass that picker itself, so the shared picturePicker and
            // pictures fields point at whichever grid the user touched.
            override fun onRemove(position: Int) {
                removePicture(binding.spvTestOil, position)
            }

            override fun onAdd() {
                addPicture(binding.spvTestOil)
            }

            override fun onPreview(position: Int) {
                previewPicture(binding.spvTestOil, position)
            }
        })
        binding.spvPublicityPicture.setPictureListener(object : SelectPictureGridAdapter.PictureListener {
            override fun onRemove(position: Int) {
                removePicture(binding.spvPublicityPicture, position)
            }

            override fun onAdd() {
                addPicture(binding.spvPublicityPicture)
            }

            override fun onPreview(position: Int) {
                previewPicture(binding.spvPublicityPicture, position)
            }
        })
        binding.spvProductsIntroduction.setPictureListener(object : SelectPictureGridAdapter.PictureListener {
            override fun onRemove(position: Int) {
                removePicture(binding.spvProductsIntroduction, position)
            }

            override fun onAdd() {
                addPicture(binding.spvProductsIntroduction)
            }

            override fun onPreview(position: Int) {
                previewPicture(binding.spvProductsIntroduction, position)
            }
        })
        binding.tvCommoditySpecificationSelect.setOnClickListener { view ->
            commodityPopup.showAtLocation(binding.clAddCommodityRoot, Gravity.BOTTOM, 0, 0)
            commodityPopup.loadSpecials(commodityEditModel.commodityType)
        }
        binding.ivCommoditySpecificationMore.setOnClickListener { view ->
            commodityPopup.showAtLocation(binding.clAddCommodityRoot, Gravity.BOTTOM, 0, 0)
            commodityPopup.loadSpecials(commodityEditModel.commodityType)
        }
        binding.tvRegion.setOnClickListener { view -> showAddressPicker(view) }
        binding.ivSelectRegion.setOnClickListener { view -> showAddressPicker(view) }
        binding.tvDiesel.setOnClickListener { view -> selectTypeOne() }
        binding.cbDiesel.setOnClickListener { view -> selectTypeOne() }
        binding.tvGasoline.setOnClickListener { view -> selectTypeTwo() }
        binding.cbGasoline.setOnClickListener { view -> selectTypeTwo() }
        binding.cbNoDelivery.setOnClickListener { view -> selectNoDelivery() }
        binding.tvNoDelivery.setOnClickListener { view -> selectNoDelivery() }
        binding.cbOkDelivery.setOnClickListener { view -> selectDelivery() }
        binding.tvOkDelivery.setOnClickListener { view -> selectDelivery() }
        // The tracking event fires only in new mode; both modes then run the same validation.
        binding.rbtAddCommodity.setOnClickListener { view ->
            if (!isEditMode) {
                StatisticsHelper.onAddCommodityClick()
            }
            submitCommodity()
        }

    }

    /**添加数据监听*/
    override fun initObserver() {
        super.initObserver()
        //商品详情
        viewModel.commodityDetailLiveData.observe(this) { data -> onDetailLoaded(data) }
        // Each upload LiveData drives its own flag, and a true value also triggers a readiness
        // check.
        viewModel.propagateUploading.observe(this) { uploading -> onFirstUploadChanged(uploading) }
        viewModel.testReportUploading.observe(this) { uploading -> onSecondUploadChanged(uploading) }
        viewModel.introductionUploading.observe(this) { uploading -> onThirdUploadChanged(uploading) }
        viewModel.submitResult.observe(this) { success -> onSaveResultChanged(success) }

    }


    /**
     * 处理商品详情数据回填
     */
    private fun onDetailLoaded(data: ShopCommodityDetailData) {
        //回显数据页面
        populateForm(data)
    }

    /**
     * 第一套图片上传状态回调。
     * 上传完成时触发一次提交判断
     */
    private fun onFirstUploadChanged(uploading: Boolean) {
        // The flag simply mirrors the emitted value; false clears it, and true also calls
        // submitIfReady, which submits only when the other two flags are true as well.
        isFirstUploadDone = uploading
        if (uploading) {
            submitIfReady()
        }
    }


    /**
     * 第二套图片上传状态回调。
     * 上传完成时触发一次提交判断
     */
    private fun onSecondUploadChanged(uploading: Boolean) {
        isSecondUploadDone = uploading
        if (uploading) {
            submitIfReady()
        }
    }


    /**
     * 第三套图片上传状态回调。
     * 上传完成时触发一次提交判断
     */
    private fun onThirdUploadChanged(uploading: Boolean) {
        isThirdUploadDone = uploading
        if (uploading) {
            submitIfReady()
        }
    }

    /**
     * 保存成功/失败回调：
     * true  → 发送 CommoditySuccessEvent 通知外部商品状态变化，并关闭当前页面；
     * false → 仅关闭加载弹窗
     */
    private fun onSaveResultChanged(success: Boolean) {
        // The dialog is closed on both outcomes; on false the page stays open with the entered
        // data, so the user can resubmit.
        closeLoadingDialog()
        if (success) {
            // Posted before finish so that listeners learn of the change while this page is still
            // closing.
            EventBus.getDefault().post(CommoditySuccessEvent())
            finish()
        }
    }

    /**
     * 区域地址选中回调。
     * 将选中的省、市、区信息保存到本地变量，并刷新页面显示。
     */
    private fun onAddressSelected(
        provinceData: FenvoLinProvinceData,
        cityData: FenvoLinCityData,
        areaData: FenvoLinAreaData
    ) {
        // Created on the first selection and then reused, so later selections overwrite the same
        // object that submitCommodity serialises.
        if (shopMallAddress == null) {
            shopMallAddress = ShopMallAddressData()
        }
        shopMallAddress?.apply {
            province = provinceData.province
            provinceCode = provinceData.provinceCode
            city = cityData.city
            cityCode=cityData.cityCode
            district = areaData.district
            districtCode = areaData.districtCode
            // code takes the district code too, so the stored object carries the district code
            // under both fields.
            code = areaData.districtCode
        }

        // Null names leave the previous value in place; for example, if the previous district was
        // "A" and the new area name is null, the label and the picker's default still show "A".
        provinceData.province?.let { province = it }
        cityData.city?.let { city = it }
        areaData.district?.let { district = it }

        binding.tvRegion.text = "$province $city $district"
        binding.tvRegion.setTextColor(
            ColorUtil.getColor(
                this@ShopEditCommodityActivity,
                ShopManagementColorIds.sk_main_text
            )
        )
    }

    /**
     * 加号点击回调：将当前的图片选择器及已有图片列表
     * 暂存到成员变量中，然后打开相机拍照。
     */
    fun addPicture(adapter: SelectPictureView) {
        // Records the target picker before the camera opens; the activity results that come back
        // later add their paths to this picker.
        picturePicker = adapter
        pictures = adapter.data
        openCamera(adapter.optionalMaxCount)
    }

    /**
     * 删除图片回调：记录当前操作的选择器，移除指定位置的本地路径。
     */
    private fun removePicture(adapter: SelectPictureView, position: Int) {
        picturePicker = adapter
        pictures = adapter.data
        if (pictures != null) {
            // removeAt throws if position is outside the list; the adapter supplies the index of
            // the tapped item.
            pictures!!.removeAt(position)
            picturePicker?.setData(pictures)
        }
    }

    /**
     * 预览图片回调：记录当前操作的选择器，用 SubsamplingScaleImagePreviewActivity 展示图片预览
     */
    private fun previewPicture(adapter: SelectPictureView, position: Int) {
        picturePicker = adapter
        pictures = adapter.data
        previewImage(adapter.data, position, adapter)
    }

    /**
     * 发货地区点击回调：收起键盘，
     * 延迟 400ms 弹出省市区选择弹窗
     */
    fun showAddressPicker(view: View) {
        KeyboardUtil.hideKeyboard(this)
        // The popup is opened 400 ms after the keyboard-hide request, using the view's handler.
        view.postDelayed({ showAddressPopup(view) }, 400)
    }

    /**
     * 展示省市区级联选择弹窗，
     * 传入当前已选的省市区作为默认值。
     */
    private fun showAddressPopup(view: View) {
        // addressPicker is set in initView, so this null check only matters after onDestroy has
        // run.
        if (addressPicker != null) {
            addressPicker!!.show(
                view, province,
                city, district
            )
        }
    }


    /**
     * 商品规格弹窗选项选中回调。
     * 收到回调时，将选中的商品规格名称显示到标签，并将规格 id 字符串存入商品模型。
     */
    private fun onSpecialTagCallBack(special: OilSpecial?) {
        // A null selection is ignored, so the label and the stored specification stay unchanged.
        special?.let {
            binding.tvCommoditySpecificationSelect.text = special.name
            binding.tvCommoditySpecificationSelect.setTextColor(
                ColorUtil.getColor(
                    this@ShopEditCommodityActivity,
                    ShopManagementColorIds.sk_main_text
                )
            )
            //设置商品规格
            commodityEditModel.specification = special.id.toString()
        }
    }


    /**
     * 提交商品信息
     */
    private fun submitCommodity() {
        // Checks stop at the first failure with a toast, but fields already copied into
        // commodityEditModel stay there.
        if (TextUtils.isEmpty(commodityEditModel.specification)) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请选择商品规格")
            return
        } else if (TextUtils.isEmpty(binding.etCommodityUnitPrice.text)) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请输入正确的商品单价")
            return
        } else if (binding.etCommodityUnitPrice.text.length < 2) {
            ToastUtil.show(AppContextUtil.getAppContext(), "商品单价价格不能低于两位数")
            return
        } else {
            commodityEditModel.price = binding.etCommodityUnitPrice.text.toString()
        }

        if (TextUtils.isEmpty(binding.etCommodityInventory.text)) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请输入正确的商品库存")
            return
        } else if (binding.etCommodityInventory.text.length < 2) {
            ToastUtil.show(AppContextUtil.getAppContext(), "商品库存不能低于两位数")
            return
        } else {
            commodityEditModel.inventory = binding.etCommodityInventory.text.toString()
        }

        if (TextUtils.isEmpty(binding.etAtLeastCount.text)) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请输入正确的起购数量")
            return
        } else if (binding.etAtLeastCount.text.length < 2) {
            ToastUtil.show(AppContextUtil.getAppContext(), "起购数量不能低于两位数")
            return
        }
        // Both texts are compared as numbers; for example, a minimum of "20" against an inventory
        // of "15" is rejected and minBuyQuantity is not set.
        if (MoneyFormatter.parseNumber(binding.etAtLeastCount.text.toString()) > MoneyFormatter.parseNumber(
                binding.etCommodityInventory.text.toString()
            )
        ) {
            ToastUtil.show(AppContextUtil.getAppContext(), "起购数量不能大于商品库存")
            return
        } else {
            commodityEditModel.minBuyQuantity = binding.etAtLeastCount.text.toString()
        }


        // The region counts as missing if the label is empty, if it still shows the placeholder,
        // or if no address object exists, for example when the stored area was empty in edit mode
        // and nothing was picked.
        if (TextUtils.isEmpty(binding.tvRegion.text) || TextUtils.equals(
                binding.tvRegion.text,
                "请选择发货地区"
            ) || shopMallAddress == null
        ) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请选择发货地区")
            return
        } else {
            // The address object is stored as its Gson JSON string.
            commodityEditModel.commodityArea =
                GsonHolder.getGsonIns().toJson(shopMallAddress)
        }

        val mTestReportUrl = binding.spvTestOil.data
        if (mTestReportUrl == null || mTestReportUrl.isEmpty()) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请上传油品检测报告")
            return
        } else {
            // Only the first path is kept for the test report and for the introduction picture,
            // while the publicity picture list is stored whole.
            commodityEditModel.testReportUrl = binding.spvTestOil.data[0]
        }

        val mPropagatePictureUrls = binding.spvPublicityPicture.data
        if (mPropagatePictureUrls == null || mPropagatePictureUrls.isEmpty()) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请上传商品宣传图")
            return
        } else {
            commodityEditModel.propagatePictureUrls = binding.spvPublicityPicture.data
        }

        val mIntroductionUrl = binding.spvProductsIntroduction.data
        if (mIntroductionUrl == null || mIntroductionUrl.isEmpty()) {
            ToastUtil.show(AppContextUtil.getAppContext(), "请上传商品介绍图")
            return
        } else {
            commodityEditModel.introductionUrl = binding.spvProductsIntroduction.data[0]
        }

        //重置上传状态
        isFirstUploadDone = false
        isSecondUploadDone = false
        isThirdUploadDone = false

        if (isEditMode) {
            showLoadingDialog("修改商品中...")
        } else {
            showLoadingDialog("新增商品中...")

        }
        // Only the propagate upload is started here; the three upload LiveData observed in
        // initObserver report back through the flag callbacks.
        viewModel.startPropagateUpload(commodityEditModel)


    }

    /**
     * 三套图片都上传完成后才提交商品（编辑模式修改，否则新增）
     */
    private fun submitIfReady() {
        Logger.debug("TestUpload","=="+isFirstUploadDone+"="+isSecondUploadDone+"="+isThirdUploadDone)
        // All three flags must be true; the mode chosen at initView decides between update and
        // add.
        if (isFirstUploadDone && isSecondUploadDone && isThirdUploadDone) {
            if (isEditMode) {
                viewModel.updateCommodity(commodityEditModel)
            } else {
                viewModel.addCommodity(commodityEditModel)
            }
        }

    }


    override val layoutId: Int
        get() = ShopManagementLayoutIds.activity_shop_add_commodity

    /**
     * 将选取的图片保存到成员变量
     *
     * @param paths 存储路径
     */
    fun addPictures(paths: MutableList<String>?) {
        // Null input is ignored; otherwise the paths are appended to the current list, or become
        // the list if none exists, and the grid is refreshed.
        if (paths != null) {
            if (pictures != null) {
                pictures!!.addAll(paths)
            } else {
                pictures = paths
            }
            picturePicker?.setData(pictures)
        }
    }

    /**
     * Selects type "1". Switching away from type "2" clears the chosen specification and resets
     * its label, because specifications are loaded per type.
     */
    fun selectTypeOne() {
        binding.cbGasoline.isChecked = false
        binding.tvGasoline.setTextColor(ColorUtil.getColor(applicationContext, ShopManagementColorIds.sk_light_text))
        binding.cbDiesel.isChecked = true
        binding.tvDiesel.setTextColor(ColorUtil.getColor(applicationContext, ShopManagementColorIds.main_color))
        // The check reads the type before it is overwritten, so choosing the type that is already
        // selected keeps the specification.
        if (commodityEditModel.commodityType == "2") {
            binding.tvCommoditySpecificationSelect.setTextColor(
                ColorUtil.getColor(
                    this@ShopEditCommodityActivity,
                    ShopManagementColorIds.sk_dim_text
                )
            )
            binding.tvCommoditySpecificationSelect.text = "请选择商品规格"
            commodityEditModel.specification = ""
        }
        commodityEditModel.commodityType = "1"
    }

    /**
     * Mirror of selectTypeOne for type "2"; leaving type "1" clears the specification.
     */
    fun selectTypeTwo() {
        binding.cbGasoline.isChecked = true
        binding.tvGasoline.setTextColor(ColorUtil.getColor(applicationContext, ShopManagementColorIds.main_color))
        binding.cbDiesel.isChecked = false
        binding.tvDiesel.setTextColor(ColorUtil.getColor(applicationContext, ShopManagementColorIds.sk_light_text))
        if (commodityEditModel.commodityType == "1") {
            binding.tvCommoditySpecificationSelect.setTextColor(
                ColorUtil.getColor(
                    this@ShopEditCommodityActivity,
                    ShopManagementColorIds.sk_dim_text
                )
            )
            binding.tvCommoditySpecificationSelect.text = "请选择商品规格"
            commodityEditModel.specification = ""
        }
        commodityEditModel.commodityType = "2"
    }

    /**
     * Delivery is stored as "0" or "1" on the model; populateForm maps an incoming value of 1 to
     * selectDelivery and any other value to selectNoDelivery.
     */
    fun selectNoDelivery() {
        binding.cbOkDelivery.isChecked = false
        binding.tvOkDelivery.setTextColor(ColorUtil.getColor(applicationContext, ShopManagementColorIds.sk_light_text))
        binding.cbNoDelivery.isChecked = true
        binding.tvNoDelivery.setTextColor(ColorUtil.getColor(applicationContext, ShopManagementColorIds.main_color))
        commodityEditModel.isSupportDelivery = "0"
    }

    fun selectDelivery() {
        binding.cbOkDelivery.isChecked = true
        binding.tvOkDelivery.setTextColor(ColorUtil.getColor(applicationContext, ShopManagementColorIds.main_color))
        binding.cbNoDelivery.isChecked = false
        binding.tvNoDelivery.setTextColor(ColorUtil.getColor(applicationContext, ShopManagementColorIds.sk_light_text))
        commodityEditModel.isSupportDelivery = "1"
    }


    /**
     * 打开相机
     *
     * @param maxPics 最大图片选择数量
     */
    private fun openCamera(maxPics: Int) {
        // The timestamp makes each capture file name unique within the cache directory.
        val photoName = "/oil_social_camera_" + System.currentTimeMillis() + ".jpg"
        cameraPhotoPath = FileUtils2.getCacheDirPath(applicationContext) + photoName
        // The dialog is given both request codes; onActivityResult sends 10000 to onPhotoTaken and
        // 10002 to handleCameraResult.
        CameraHelper.showImageSourceDialog(this, 10002, maxPics, cameraPhotoPath, 10000)
    }

    /**
     * 摄像头拍照后回调通知处理
     */
    fun onPhotoTaken() {
        // Adds the path prepared in openCamera to the current picker's list, creating the list if
        // it is null.
        if (!TextUtils.isEmpty(cameraPhotoPath)) {
            if (pictures != null) {
                pictures!!.add(cameraPhotoPath)
            } else {
                val paths: MutableList<String> = ArrayList<String>()
                paths.add(cameraPhotoPath)
                pictures = paths
            }
            picturePicker?.setData(pictures)
        }
    }

    /**
     * 处理商品详情回显
     *
     * @param commodityData 商品详情数据
     */
    @SuppressLint("SetTextI18n")
    fun populateForm(commodityData: ShopCommodityDetailData) {
        //根据商品类型选择
        if (TextUtils.equals(
                commodityData.commodityType.toString(),
                "1"
            )
        ) {
            // The type is applied before the specification is written, because switching type
            // clears the specification; the reverse order could erase the loaded value.
            selectTypeOne()
        } else if (TextUtils.equals(
                commodityData.commodityType.toString(),
                "2"
            )
        ) {
            selectTypeTwo()
        }

        //商品规格
        commodityEditModel.specification = commodityData.specification.toString()
        // The displayed text is formatted from the raw specification; an empty result falls back
        // to the placeholder in the dimmed colour.
        var specificationNames = SpecificationFormatter.formatSpecification(commodityData.specification)
        if (TextUtils.isEmpty(specificationNames)) {
            binding.tvCommoditySpecificationSelect.setTextColor(
                ColorUtil.getColor(
                    this@ShopEditCommodityActivity,
                    ShopManagementColorIds.sk_dim_text
                )
            )
            specificationNames="请选择商品规格"
        } else {
            binding.tvCommoditySpecificationSelect.setTextColor(
                ColorUtil.getColor(
                    this@ShopEditCommodityActivity,
                    ShopManagementColorIds.sk_main_text
                )
            )

        }
        binding.tvCommoditySpecificationSelect.text = specificationNames
        //商品单价
        binding.etCommodityUnitPrice.setText(commodityData.price.toString())
        //商品库存
        binding.etCommodityInventory.setText(commodityData.inventory.toString())
        //商品起购数量
        binding.etAtLeastCount.setText(commodityData.minBuyQuantity.toString())

        // An empty stored area leaves shopMallAddress unchanged, so submitCommodity keeps
        // rejecting the region until the user picks one.
        val isAdressEmpty =
            TextUtils.isEmpty(commodityData.commodityArea)
        //商品发货地区
        if (isAdressEmpty) {
            binding.tvRegion.setTextColor(
                ColorUtil.getColor(
                    this@ShopEditCommodityActivity,
                    ShopManagementColorIds.sk_dim_text
                )
            )
            binding.tvRegion.text = "请选择发货地区"
        } else {
            shopMallAddress =
                parseAddress(
                    commodityData.commodityArea
                )
            // Only non-empty names overwrite the activity's province, city and district fields, so
            // they also serve as the picker's next defaults.
            shopMallAddress?.apply {
                if (!province.isNullOrEmpty()) {
                    this@ShopEditCommodityActivity.province = this.province!!
                }
                if (!city.isNullOrEmpty()) {
                    this@ShopEditCommodityActivity.city = this.city!!
                }
                if (!district.isNullOrEmpty()) {
                    this@ShopEditCommodityActivity.district = this.district!!
                }


            }

            binding.tvRegion.setTextColor(
                ColorUtil.getColor(
                    this@ShopEditCommodityActivity,
                    ShopManagementColorIds.sk_main_text
                )
            )
            binding.tvRegion.text = "$province $city $district"

        }

        //商品是否允许配送
        if (commodityData.isSupportDelivery == 1) {
            selectDelivery()
        } else {
            selectNoDelivery()
        }


        // The single-image pickers are given a one-element list or an empty list; the publicity
        // picker takes the returned list, or an empty list when it is null or empty.
        binding.spvTestOil.setData(if (!TextUtils.isEmpty(commodityData.testReportUrl)) arrayListOf<String>(
            commodityData.testReportUrl!!
        ) else ArrayList<String>())
        binding.spvPublicityPicture.setData(if (commodityData.propagatePictureUrlList == null || commodityData.propagatePictureUrlList?.isEmpty() == true) ArrayList<String>() else commodityData.propagatePictureUrlList!!)
        binding.spvProductsIntroduction.setData(if (!TextUtils.isEmpty(commodityData.introductionUrl)) arrayListOf<String>(
            commodityData.introductionUrl!!
        ) else ArrayList<String>())



    }

    /**
     * 处理摄像机回调
     *
     * @param data 摄像机的数据
     */
    fun handleCameraResult(data: Intent?) {
        // A null intent is ignored; paths come from the ICameraProvider that ARouter looks up, and
        // nothing happens if no provider is found.
        if (null == data) return
        val service = ARouter.getInstance().navigation(ICameraProvider::class.java)
        if (null != service) {
            val mCameraSavePath: MutableList<String>? = service.parseResultPaths(data)
            addPictures(mCameraSavePath)
        }
    }


    /**
     * 预览图片
     *
     * @param previewPictures 存储路径链表
     * @param position        当前预览位置
     * @param adapter         当前操作的图片选择器
     */
    fun previewImage(
        previewPictures: MutableList<String>,
        position: Int,
        adapter: SelectPictureView?
    ) {
        // Opens a preview of the one path at position, passing the picker along; an out-of-range
        // position throws.
        SubsamplingScaleImagePreviewActivity.startSingleImage(
            this,
            0,
            0,
            previewPictures[position],
            adapter
        )


    }

    @SuppressLint("SetTextI18n")
    private fun initAddressPicker() {
        addressPicker = AddressPickerPopup(this)
        // Selections are forwarded to onAddressSelected, which updates both shopMallAddress and
        // the label.
        addressPicker?.onSelectedListener = AddressPickerPopup.OnAddressSelectedListener { provinceData, cityData, areaData ->
            onAddressSelected(provinceData, cityData, areaData)
        }
    }

    /**
     * 处理页面onActivityResult中的各种请求
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled camera, are ignored, and so are
        // unknown request codes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                10000 ->                     //相机拍照回调
                    onPhotoTaken()

                10002 -> {
                    handleCameraResult(data)
                }

                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // The picker is reset before the activity's own teardown.
        addressPicker?.reset()
        super.onDestroy()
    }


    companion object {
        /**
         * Extension property that reads and writes the "commodity_id" extra; initView reads it to
         * choose the mode.
         */
        var Intent.commodityId: String by IntentExtraDelegate<String>("commodity_id")

        @JvmStatic
        fun start(context: Context) {
            // Opens the page without an id, which puts it in new mode.
            context.startActivity(Intent(context, ShopEditCommodityActivity::class.java))
        }


        @JvmStatic
        fun start(context: Context, commodityIdParam: String) {
            val intent = Intent(context, ShopEditCommodityActivity::class.java)
            // Sets the id extra, which puts the page in edit mode when initView reads a non-empty
            // value.
            intent.commodityId = commodityIdParam
            context.startActivity(intent)
        }
    }
}
