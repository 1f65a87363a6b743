/*
 * Drives the merchant application form, which collects the director's name and phone, the shop
 * name and logo, the main business, the region, the address and one introduction picture. The form
 * is filled from the shop info passed in the arguments, or else loaded through the view model by
 * the user's shop id. The main-business toggles, the area picker and the photo picker write into
 * the shared `enterApplyModel` and view fields as the user acts. `validateAndSubmit` copies the
 * text fields in and clears both ready flags before `uploadImages`. The `logoUploading` and
 * `introUploading` observers set those flags, and `trySubmit` submits or resubmits once both are
 * true.
 */
package com.landalix.applymerchant.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.ids.ColorRes2
import res.LayoutIds
import app.res8.StringIds
import areapicker.AreaPicker
import app.net2.AppContextHolder
import com.android.sdk.util.Validator as EmailValidator
import app.util.GsonHolder
import util.KeyboardUtil
import com.android.sdk.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.api.apishoppingmall.model.ShopInfoData
import com.api.apishoppingmall.model.ShopMallAddressData
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.landalix.applymerchant.databinding.FragmentApplyMerchantInfoEditBinding
import com.landalix.applymerchant.model.EnterApplyModel
import com.landalix.applymerchant.router.ApplyMerchantNextStepEvent
import com.landalix.applymerchant.router.ApplyShopInfoEditEvent
import com.landalix.applymerchant.viewmodel.ApplyMerchantEditInfoViewModel
import com.daldario.cameraroute.ICameraProvider
import com.widget.selectpicture.SelectPictureGridAdapter
import com.widget.selectpicture.SelectPictureView
import de.greenrobot.event.EventBus
import app.util.FileUtils2
import imageloader.ImageLoaderHolder
import org.veltarel.account.UserData
import photopicker.PhotoPicker
import shopaddress.ShopAddressParser
import xt.ColorUtil

class ApplyMerchantEditInfoFragment :
    MiddleMvvmFragment<FragmentApplyMerchantInfoEditBinding>(){
    private val viewModel: ApplyMerchantEditInfoViewModel by viewModels()
    /**
     * One model is filled across the whole session. `mainBusiness` and `shopLogo` are set at once
     * by the toggles and pickers, and the text fields are copied in only by `validateAndSubmit`.
     */
    private val enterApplyModel: EnterApplyModel = EnterApplyModel()
    /**
     * Set only from the fragment arguments. When it is non-null, `trySubmit` resubmits under its
     * id instead of submitting a new application.
     */
    private var shopInfo: ShopInfoData? = null
    private var areaPicker: AreaPicker? = null
    /**
     * Set by the `logoUploading` observer and cleared before each upload. `trySubmit` needs it and
     * `secondFlagReady` both true.
     */
    private var firstFlagReady: Boolean = false
    private var secondFlagReady: Boolean = false
    /**
     * Rewritten by every `openCamera` call and read back in `onPhotoTaken`. It must stay unchanged
     * between starting the picker and the result arriving.
     */
    private var cameraPhotoPath: String = ""
    /**
     * Must be non-empty, together with `shopMallAddress`, for the region check in
     * `validateAndSubmit` to pass.
     */
    private var shopAreaText: String = ""
    /**
     * These names are kept so that the area picker reopens on the last choice. A null name from
     * the picker keeps the old one.
     */
    private var provinceName: String = ""
    private var cityName: String = ""
    private var districtName: String = ""
    private var shopMallAddress: ShopMallAddressData? = null
    /**
     * Routes picker and camera results. When true, the result becomes the shop logo; when false,
     * it goes into the introduction picture grid.
     */
    private var logoSelectMode: Boolean = false

    override fun initViews() {
        super.initViews()
        // A non-null result means an existing application is being edited. The form is then filled
        // straight away and no load is made.
        val editShopInfo = arguments?.let { ApplyMerchantFillInFragment.getShopInfo(it) }
        if (null == editShopInfo) {
            shopInfo = null
            // Starts the picture grid empty before any server data arrives, so it never shows
            // stale pictures.
            binding.s.setData(arrayListOf<String>())
            val shopId = UserData.getInstance(AppContextHolder.getContext()).shopId
            // With no stored shop id, nothing is loaded and the form stays blank.
            if (!TextUtils.isEmpty(shopId)) {
                viewModel.loadShopInfo(shopId)
            }
        } else {
            shopInfo = editShopInfo
            fillFormFromShopInfo(editShopInfo)
        }
        bindClicks()
        initAreaPicker()
    }

    /**
     * Only greys the icon `a` and label `u` and resets the icon text. It never changes
     * `mainBusiness`; the toggle methods keep the two in step.
     */
    private fun resetBusinessOptionA() {
        binding.a.setText(resources.getString(StringIds.icon_order_uncheck))
        binding.a.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.sk_light_text
            )
        )
        binding.u.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.sk_light_text
            )
        )
    }

    private fun showBusinessOptionA() {
        binding.a.setText(resources.getString(StringIds.icon_order_check))
        binding.a.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.main_color
            )
        )
        binding.u.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.main_color
            )
        )
    }

    private fun resetBusinessOptionB() {
        binding.b.setText(resources.getString(StringIds.icon_order_uncheck))
        binding.b.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.sk_light_text
            )
        )
        binding.v.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.sk_light_text
            )
        )
    }

    private fun showBusinessOptionB() {
        binding.b.setText(resources.getString(StringIds.icon_order_check))
        binding.b.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.main_color
            )
        )
        binding.v.setTextColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.main_color
            )
        )
    }

    /**
     * Also makes this grid the current `pictureView`, so later picker results land in it. The
     * position must be a valid index or `removeAt` throws.
     */
    private fun SelectPictureView.removePicture(position: Int) {
        pictureView = this
        pictures = pictureView?.data
        if (pictures != null) {
            pictures!!.removeAt(position)
            pictureView?.setData(pictures)
        }
    }

    /**
     * The grid's data must be non-null here, because of the `!!`.
     */
    private fun SelectPictureView.previewPicture(position: Int) {
        pictureView = this
        pictures = pictureView?.data
        previewImage(pictureView?.data!!, position, pictureView!!)
    }

    /**
     * The icon and label of each business option call the same toggle. `A` and `k` both open the
     * area picker, and `l` and `m` both pick a logo.
     */
    private fun bindClicks() {
        with(binding) {
            u.setOnClickListener {
                toggleBusinessOptionA()
            }
            a.setOnClickListener {
                toggleBusinessOptionA()
            }
            v.setOnClickListener {
                toggleBusinessOptionB()
            }
            b.setOnClickListener {
                toggleBusinessOptionB()
            }
            A.setOnClickListener {
                showAreaPickerDelayed(it)
            }
            k.setOnClickListener {
                showAreaPickerDelayed(it)
            }
            s.setPictureListener(object : SelectPictureGridAdapter.PictureListener {
                override fun onDeleteClick(position: Int) {
                    s.removePicture(position)
                }

                override fun onAddClick() {
                    s.pickPictures(s)
                }

                override fun onPreviewClick(position: Int) {
                    s.previewPicture(position)
                }
            })
            l.setOnClickListener {
                onShopLogoClicked(l)
            }
            m.setOnClickListener {
                onShopLogoClicked(m)
            }
        }
    }

    // mainBusiness: "1" = only A, "2" = only B, "0" = A and B, "" = none
    private fun toggleBusinessOptionA() {
        // Works as a bit pair. Tapping A from "2" (B only) gives "0" (both), and tapping it again
        // gives "2" back. Any value other than "1", "2" or "0", including "", counts as none, so A
        // is turned on.
        when (enterApplyModel.mainBusiness) {
            "1" -> {
                resetBusinessOptionA()
                enterApplyModel.mainBusiness = ""
            }
            "2" -> {
                showBusinessOptionA()
                enterApplyModel.mainBusiness = "0"
            }
            "0" -> {
                resetBusinessOptionA()
                enterApplyModel.mainBusiness = "2"
            }
            else -> {
                showBusinessOptionA()
                enterApplyModel.mainBusiness = "1"
            }
        }
    }

    /**
     * Mirrors `toggleBusinessOptionA`. For example, "0" becomes "1" because B is removed and A is
     * kept, and "" or any unknown value becomes "2".
     */
    private fun toggleBusinessOptionB() {
        when (enterApplyModel.mainBusiness) {
            "1" -> {
                showBusinessOptionB()
                enterApplyModel.mainBusiness = "0"
            }
            "2" -> {
                resetBusinessOptionB()
                enterApplyModel.mainBusiness = ""
            }
            "0" -> {
                resetBusinessOptionB()
                enterApplyModel.mainBusiness = "1"
            }
            else -> {
                showBusinessOptionB()
                enterApplyModel.mainBusiness = "2"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAreaPicker() {
        // The listener copies both names and codes into `shopMallAddress`, creating it on first
        // use. It sets `code` to the district code. The label is built from the kept names, for
        // example "P C D" with single spaces.
        areaPicker = AreaPicker(requireActivity())
        areaPicker?.setOnAreaSelectedListener { provinceData, cityData, areaData ->
            if (shopMallAddress == null) {
                shopMallAddress = ShopMallAddressData()
            }
            shopMallAddress?.run {
                province = provinceData.province
                provinceCode = provinceData.provinceCode
                city = cityData.city
                cityCode = cityData.cityCode
                district = areaData.district
                districtCode = areaData.districtCode
                code = areaData.districtCode
            }
            provinceName = provinceData.province ?: provinceName
            cityName = cityData.city ?: cityName
            districtName = areaData.district ?: districtName
            shopAreaText = "$provinceName $cityName $districtName"
            binding.A.text = shopAreaText
            binding.A.setTextColor(
                ColorUtil.getColor(
                    requireActivity(),
                    ColorRes2.sk_main_text
                )
            )
        }
    }

    private fun showAreaPickerDelayed(view: View) {
        // The keyboard is hidden first, then the picker waits 400 ms so it shows after the
        // keyboard has gone. It is anchored to the tapped view and preselects the current names.
        KeyboardUtil.hideKeyboard(requireActivity())
        view.postDelayed(
            { areaPicker?.show(view, provinceName, cityName, districtName) },
            400L
        )
    }

    private fun previewImage(pictures: List<String>, position: Int, selectPictureView: SelectPictureView) {
        // Opens only the image at `position`, so the position must lie inside `pictures`.
        SubsamplingScaleImagePreviewActivity.startSingleImage(requireActivity(),0,0, pictures[position], selectPictureView)
    }

    /**
     * This list and `pictureView` are the grid state shared by removal, preview, camera and picker
     * results. They hold whichever grid was touched last, or the one set by
     * `fillFormFromShopInfo`.
     */
    private var pictures: MutableList<String>? = null
    private var pictureView: SelectPictureView? = null
    /**
     * The grid's `optionalMaxCount` is passed as the picker's limit.
     */
    private fun SelectPictureView.pickPictures(selectPictureView: SelectPictureView) {
        pictureView = selectPictureView
        pictures = pictureView?.data
        // 设置一个标记 拍照后区分是添加店铺logo图片 还是添加企业简介图片
        logoSelectMode = false
        openCamera(pictureView!!.optionalMaxCount)
    }

    private fun onShopLogoClicked(view: View) {
        // Logo mode caps the picker at one picture.
        logoSelectMode = true
        openCamera(1)
    }

    private fun openCamera(pickType: Int) {
        // Each call builds a new cache file path, named "oil_social_camera_" followed by the
        // current milliseconds and ".jpg". A new photo therefore never overwrites an earlier one.
        val cameraPhotoPath1 = System.currentTimeMillis().toString() + ".jpg"
        cameraPhotoPath =
            FileUtils2.getCacheDirPath(requireActivity().applicationContext) + "/" + "oil_social_camera_" + cameraPhotoPath1
        // 10002: pictures chosen, 10000: photo taken
        PhotoPicker.start(
            requireActivity(),
            pickType,
            10002,
            cameraPhotoPath,
            10000
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and so are other request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10002 -> handleCameraIntent(data)
                10000 -> onPhotoTaken()
            }
        }
    }

    /**
     * A photo from the camera is added to the shared list, not put in place of it. In logo mode
     * the list is left alone and only the new path is used as the logo.
     */
    private fun onPhotoTaken() {
        // Empty only if `openCamera` has never run.
        if (!TextUtils.isEmpty(cameraPhotoPath)) {
            if (!logoSelectMode && pictures != null) {
                // Unlike a picker result, a camera photo is appended, so earlier pictures are
                // kept.
                pictures!!.add(cameraPhotoPath)
            } else if (!logoSelectMode) {
                pictures = ArrayList()
                pictures!!.add(cameraPhotoPath)
            }
            if (!logoSelectMode) {
                pictureView?.setData(pictures)
            } else {
                // 显示店铺logo图片
                enterApplyModel.shopLogo = cameraPhotoPath
                ImageLoaderHolder.loadImage(
                    requireContext(),
                    cameraPhotoPath,
                    binding.l
                )
            }
        }
    }

    /**
     * If the intent is null, or no `ICameraProvider` is registered with ARouter, the result is
     * dropped without a message.
     */
    private fun handleCameraIntent(data: Intent?) {
        if (data == null) {
            return
        }
        val iCameraProvider = ARouter.getInstance().navigation(ICameraProvider::class.java)
        if (iCameraProvider == null) {
            return
        }
        val paths = iCameraProvider.getPicturePaths(data)
        handleSelectedPictures(paths)
    }

    /**
     * In grid mode the chosen paths replace the list contents (clear then addAll). In logo mode
     * only the first path is used and the grid list is not touched. A null or empty selection
     * changes nothing.
     */
    private fun handleSelectedPictures(paths: MutableList<String>?) {
        if (paths != null && paths.isNotEmpty()) {
            if (!logoSelectMode && pictures != null) {
                pictures!!.clear()
                pictures!!.addAll(paths)
            } else if (!logoSelectMode) {
                pictures = paths
            }
            if (!logoSelectMode){
                pictureView?.setData(pictures)
            } else {
                enterApplyModel.shopLogo = paths[0]
                ImageLoaderHolder.loadImage(
                    requireContext(),
                    paths[0],
                    binding.l
                )
            }
        }
    }

    override fun onDestroy() {
        // The picker is released before the base class tears down.
        areaPicker?.release()
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        // The two upload observers can fire in either order. For example, if the logo reports true
        // first, the flags are true and false and nothing is sent. When the introduction then
        // reports true, both are true and `trySubmit` runs once.
        viewModel.logoUploading.observe(viewLifecycleOwner) {
            firstFlagReady = it
            if (it) {
                trySubmit(enterApplyModel)
            }
        }
        viewModel.introUploading.observe(viewLifecycleOwner) {
            secondFlagReady = it
            if (it) {
                trySubmit(enterApplyModel)
            }
        }
        // When editing, the edit event is posted and the host activity closes. A new application
        // only posts the next-step event and stays open.
        viewModel.submitting.observe(viewLifecycleOwner) {
            if (it) {
                if (viewModel.isEditing) {
                    EventBus.getDefault().post(ApplyShopInfoEditEvent())
                    finishHostActivity()
                } else {
                    EventBus.getDefault().post(ApplyMerchantNextStepEvent())
                }
            }
        }
        // Delivers the result of `loadShopInfo` from `initViews`. It does not set the `shopInfo`
        // field.
        viewModel.shopInfo.observe(viewLifecycleOwner) {
            fillFormFromShopInfo(it)
        }
    }

    private fun trySubmit(content: EnterApplyModel) {
        // Does nothing until both upload flags are true.
        if (firstFlagReady && secondFlagReady) {
            if (shopInfo != null) {
                viewModel.resubmitApply(content, shopInfo!!.id.toString())
            }else {
                viewModel.submitApply(content)
            }
        }
    }

    private fun fillFormFromShopInfo(info: ShopInfoData) {
        binding.h.setText(info.directorName)
        binding.g.setText(info.directorPhone)
        binding.j.setText(info.shopName)
        // A null logo leaves any logo already chosen in place.
        info.shopLogo?.let {
            enterApplyModel.shopLogo = it
            ImageLoaderHolder.loadImage(
                requireContext(),
                it,
                binding.l
            )
        }
        info?.mainBusiness?.let {
            // 主营业务的值 需要对应按钮状态
            val business = it.toInt()
            // Both options are cleared and the toggles replayed from the empty state, so the icons
            // and `mainBusiness` end up matching. For "0", toggle A turns "" into "1", then toggle
            // B turns "1" into "0".
            enterApplyModel.mainBusiness = ""
            resetBusinessOptionA()
            resetBusinessOptionB()
            if (TextUtils.equals("0", business.toString())) {
                toggleBusinessOptionA()
                toggleBusinessOptionB()
            } else if (TextUtils.equals("1", business.toString())) {
                toggleBusinessOptionA()
            } else if (TextUtils.equals("2", business.toString())) {
                toggleBusinessOptionB()
            }
        }
        info?.shopArea?.let {
            // 服务器返回店铺的位置信息 都是json字符串 需要 转换为对象
            shopMallAddress = ShopAddressParser.parse(it)
            shopMallAddress?.let { add ->
                add.province?.takeIf(String::isNotEmpty)?.let { provinceName = it }
                add.city?.takeIf(String::isNotEmpty)?.let { cityName = it }
                add.district?.takeIf(String::isNotEmpty)?.let { districtName = it }
            }
            shopAreaText = "$provinceName $cityName $districtName"
            binding.A.text = shopAreaText
            binding.A.setTextColor(
                ColorUtil.getColor(
                    requireActivity(),
                    ColorRes2.sk_main_text
                )
            )
        }
        binding.i.setText(info.shopAddress)
        info?.shopIntroduction?.let {
            // The introduction shows as a single picture. Setting `pictureView` is what lets
            // `validateAndSubmit` read it back.
            binding.s.setData(arrayListOf(it))
            pictureView = binding.s
        }
    }

    /**
     * The checks run in screen order and stop at the first failure with a toast. The name must be
     * non-empty and at most 5 characters, and the phone must pass `isMobileNumber`. The logo and
     * main business must already be set by the pickers and toggles. The region needs both the
     * label and the address object.
     */
    fun validateAndSubmit() {
        with(binding) {
            if (!TextUtils.isEmpty(h.text) && h.text.length <= 5) {
                enterApplyModel.directorName =
                    h.text.toString()
            } else {
                ToastUtil.showToast(requireContext(), "请输入正确的负责人姓名")
                return
            }
            if (!TextUtils.isEmpty(g.text) && EmailValidator.isMobileNumber(g.text.toString())) {
                enterApplyModel.directorPhone =
                    g.text.toString()
            } else {
                ToastUtil.showToast(
                    AppContextHolder.getContext(),
                    "请输入正确的手机号码"
                )
                return
            }
            if (!TextUtils.isEmpty(j.text)) {
                enterApplyModel.shopName =
                    j.text.toString()
            } else {
                ToastUtil.showToast(requireContext(), "请输入正确的店铺名称")
                return
            }
            if (!TextUtils.isEmpty(enterApplyModel.shopLogo)) {

            } else {
                ToastUtil.showToast(requireContext(), "请上传店铺logo")
                return
            }
            if (!TextUtils.isEmpty(enterApplyModel.mainBusiness)) {

            } else {
                ToastUtil.showToast(requireContext(), "请选择主营业务")
                return
            }
            // `shopMallAddress` is stored in the model as JSON, the same form that
            // `ShopAddressParser` reads back in `fillFormFromShopInfo`.
            if (!TextUtils.isEmpty(shopAreaText) && shopMallAddress != null) {
                // 将shopMallAddress转换为json字符串存入
                enterApplyModel.shopArea = GsonHolder.getGson().toJson(shopMallAddress)
            } else {
                ToastUtil.showToast(requireContext(), "请选择所在地区")
                return
            }
            if (!TextUtils.isEmpty(i.text)) {
                enterApplyModel.shopAddress =
                    i.text.toString()
            } else {
                ToastUtil.showToast(requireContext(), "请输入店铺地址")
                return
            }
            // If no grid has been touched or filled, `pictureView` is null and this check fails.
            // Only the first picture is sent.
            if (!pictureView?.data.isNullOrEmpty()) {
                enterApplyModel.shopIntroduction =
                    pictureView?.data?.get(0) as String
            } else {
                ToastUtil.showToast(requireContext(), "请上传企业简介图片")
                return
            }
            // Both flags are cleared before the upload so that true values left from an earlier
            // attempt cannot make `trySubmit` fire before this upload reports.
            firstFlagReady = false
            secondFlagReady = false
            viewModel.uploadImages(enterApplyModel)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_apply_merchant_info_edit
    }

    companion object {
        /**
         * 参数为空表示编辑一个新的信息 不为空 表示编辑 历史信息
         */
        fun newInstance(shopInfo: ShopInfoData?): ApplyMerchantEditInfoFragment {
            val applyMerchantEditInfoFragment = ApplyMerchantEditInfoFragment()
            val bundle = Bundle()
            // With null shop info the bundle stays empty but is still attached as the arguments.
            if (shopInfo != null) {
                ApplyMerchantFillInFragment.putShopInfo(bundle, shopInfo)
            }
            applyMerchantEditInfoFragment.arguments = bundle
            return applyMerchantEditInfoFragment
        }
    }
}
