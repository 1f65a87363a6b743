/*
 * Lets the user create or edit a shipping address. start() puts an optional ShoppingAddressModel
 * into the intent, and initView() switches to edit mode when one is present, otherwise creating an
 * empty model. Region names come either from parsing the model's consigneeArea or from the area
 * picker's callback, and both fill shopAddressData plus the three name fields. saveAddress()
 * validates the form fields in order, writes them onto the model and hands it to the view model's
 * edit or add call. The activity finishes once getSaveSuccess() emits true.
 */
package com.landalix.shoppingmall.ui.address

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.api.apishoppingmall.model.ShopMallAddressData
import com.api.apishoppingmall.model.ShoppingAddressModel
import com.landalix.shoppingmall.databinding.ActivityShippingAddressBinding
import com.landalix.shoppingmall.viewmodels.ShopAddressEditAddressViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.syrotro.addresswheelview.model.FenvoLinAreaData
import com.syrotro.addresswheelview.model.FenvoLinCityData
import com.syrotro.addresswheelview.model.FenvoLinProvinceData
import address.parseAddress
import app.resources20.AddressPickerPopup as AreaPicker
import xt.ColorUtil
import sk.IntentExtraDelegate as IntentKey
import app.media.ServiceClickHandler
import app.ids8.ColorResources
import res.LayoutIds
import app.net2.AppContextHolder
import com.android.sdk.util.Validator as EmailValidator
import app.util.GsonHolder
import util.KeyboardUtil
import com.android.sdk.util.ToastUtil

class ShippingAddressEditActivity : BaseMvvmActivity<ActivityShippingAddressBinding>() {

	/**
	 * Created in initView and reset in onDestroy; initListener attaches its callback through ?.,
	 * so the callback is only registered if initView has already created it.
	 */
	private var areaPicker: AreaPicker? = null
	private var addressModel: ShoppingAddressModel? = null
	/**
	 * Holds the region names and codes; it stays null until parsed or picked, and saveAddress
	 * refuses to save while it is null.
	 */
	private var shopAddressData: ShopMallAddressData? = null
	/**
	 * True when the intent carried a model; it decides the title, the button text and whether
	 * saveAddress calls editAddress or addAddress.
	 */
	private var editMode = false
	private val addressViewModel: ShopAddressEditAddressViewModel by viewModels()
	/**
	 * Kept apart from shopAddressData so the region label and the picker's preselection keep the
	 * last non-null names.
	 */
	private var provinceName = ""
	private var cityName = ""
	private var districtName = ""
	private val popupHelper by lazy { ServiceClickHandler(this@ShippingAddressEditActivity) }

	override val layoutId: Int
		get() = LayoutIds.activity_shipping_address

	override fun initView() {
		super.initView()

		// Read through the address_model extra delegate; null means start() was called without a
		// model.
		addressModel = intent.addressModel
		if (addressModel != null) {
			editMode = true
		} else {
			editMode = false
			addressModel = ShoppingAddressModel()
		}

		binding.run {
			if (editMode) {
				bindAddress(addressModel!!)
				rbtSaveAddress.text = "保存修改"
				tbShippingAddress.setTitle("修改收货地址")
			} else {
				rbtSaveAddress.text = "保存地址"
				tbShippingAddress.setTitle("新增收货地址")
			}
		}

		areaPicker = AreaPicker(this)
	}

	@SuppressLint("SetTextI18n")
	private fun bindAddress(addressData: ShoppingAddressModel) {
		binding.run {
			etConsigneeName.setText(addressData.consigneeName)
			etPhoneNumber.setText(addressData.consigneePhone)
			val isAvailable = !TextUtils.isEmpty(addressData.consigneeArea)
			//这里需要判断下区域名称不为空才进行显示
			if (isAvailable) {
				//如果原有地址是有效得，就直接进行解析
				val address = addressData.consigneeArea
				// consigneeArea holds what saveAddress wrote, Gson JSON of ShopMallAddressData; if
				// parsing yields null, the run block is skipped and the names stay empty.
				shopAddressData = parseAddress(address)
				shopAddressData?.run {
					if (!province.isNullOrEmpty()) provinceName = province!!
					if (!city.isNullOrEmpty()) cityName = city!!
					if (!district.isNullOrEmpty()) districtName = district!!
				}
				// Empty parts leave their spaces, so a province alone gives "Guangdong  ".
				tvRegionSelect.text = "$provinceName $cityName $districtName"
				tvRegionSelect.setTextColor(ColorUtil.getColor(this@ShippingAddressEditActivity, ColorResources.sk_main_text))
			}
			etDetailedAddress.setText(addressData.consigneeAddress)
			// Stored as an int flag: only 1 checks the switch.
			btnSetDefaultAddress.isChecked = addressData.isDefault == 1
		}
	}

	@SuppressLint("SetTextI18n")
	override fun initListener() {
		super.initListener()

		binding.run {
			tbShippingAddress.setOnRightMenuListener { popupHelper.onServiceClick(tbShippingAddress.rightView) }

			tvRegionSelect.setOnClickListener { v ->
				KeyboardUtil.hideKeyboard(this@ShippingAddressEditActivity)
				//延迟400毫秒再显示地区选择器
				v.postDelayed({ showAreaPicker(v) }, 400)
			}

			rbtSaveAddress.setOnClickListener { saveAddress() }

			// Each pick overwrites every code and data field; a null name from the picker still
			// sets its data field to null but leaves the matching name variable unchanged.
			areaPicker?.setOnAddressSelectedListener { provinceData: FenvoLinProvinceData, cityData: FenvoLinCityData, areaData: FenvoLinAreaData ->
				//保存地区及其对应的编码，保存的时候在进行调用接口的时候，把数据传过去即可
				if (shopAddressData == null) {
					shopAddressData = ShopMallAddressData()
				}
				shopAddressData?.run {
					province = provinceData.province
					provinceData.province?.let { provinceName = it }
					provinceCode = provinceData.provinceCode
					city = cityData.city
					cityData.city?.let { cityName = it }
					cityCode = cityData.cityCode
					district = areaData.district
					areaData.district?.let { districtName = it }
					districtCode = areaData.districtCode
					code = areaData.districtCode
				}
				//给地址赋值
				tvRegionSelect.text = "$provinceName $cityName $districtName"
				tvRegionSelect.setTextColor(ColorUtil.getColor(this@ShippingAddressEditActivity, ColorResources.sk_main_text))
			}
		}


	}

	private fun saveAddress() {
		// addressModel is non-null after initView; each return below exits saveAddress itself,
		// because apply and run are inline.
		addressModel?.apply {
			binding.run {
				// Checks run in field order and stop at the first failure with a toast; values
				// already assigned, such as consigneeArea, remain on addressModel.
				if (etConsigneeName.text == null || TextUtils.isEmpty(etConsigneeName.text)) {
					ToastUtil.show(this@ShippingAddressEditActivity, "请输入正常的收货人姓名");
					return;
				}
				consigneeName = etConsigneeName.text.toString()
				if (etPhoneNumber.text == null || TextUtils.isEmpty(etPhoneNumber.text)) {
					ToastUtil.show(this@ShippingAddressEditActivity, "请输入正确的手机号码");
					return;
				}
				val phoneStr = etPhoneNumber.text.toString()
				if (!EmailValidator.isPhoneNumber(phoneStr)) {
					ToastUtil.show(AppContextHolder.getAppContext(), "请输入正确的手机号码");
					return;
				}
				consigneePhone = phoneStr
				// The placeholder text counts as no region, and a null shopAddressData blocks
				// saving even when the label shows text.
				if (tvRegionSelect.text == null || TextUtils.isEmpty(tvRegionSelect.text)
					|| TextUtils.equals(tvRegionSelect.text, "请选择所在地区")
					|| shopAddressData == null) {
					ToastUtil.show(this@ShippingAddressEditActivity, "请选择所在地区");
					return;
				}
				val areaStr = GsonHolder.getGsonIns().toJson(shopAddressData)
				consigneeArea = areaStr
				if (etDetailedAddress.text == null || TextUtils.isEmpty(etDetailedAddress.text)) {
					ToastUtil.show(this@ShippingAddressEditActivity, "请输入正确的详细地址");
					return;
				}
				consigneeAddress = etDetailedAddress.text.toString()
				// Written back as 1 or 0, matching the check in bindAddress.
				isDefault = if (btnSetDefaultAddress.isChecked) 1 else 0

				if (editMode) {
					addressViewModel.editAddress(addressModel!!)
				} else {
					addressViewModel.addAddress(addressModel!!)
				}
			}
		}
	}

	override fun initObserver() {
		super.initObserver()
		// Only a true emission closes the screen; false keeps the form open for another attempt.
		addressViewModel.getSaveSuccess().observe(this) {
			if (it) {
				finish()
			}
		}
	}

	override fun onDestroy() {
		areaPicker?.reset()
		super.onDestroy()
	}

	private fun showAreaPicker(v: View) {
		areaPicker?.show(v, provinceName, cityName, districtName)
	}

	companion object {

		@JvmStatic
		fun start(context: Context, addressModel: ShoppingAddressModel?) {
			Intent(context, ShippingAddressEditActivity::class.java).apply {
				addressModel?.let {
					this.addressModel = it
				}
			}.run {
				context.startActivity(this)
			}
		}

		/**
		 * Stores the model under the key "address_model"; start() writes it and initView reads it.
		 */
		var Intent.addressModel by IntentKey<ShoppingAddressModel>("address_model")

	}

}
