/*
 * Displays the saved quotation in a fixed layout and lets the user save that layout as an image.
 * The view model is asked for the data once, in initDataOnlyOnce. The result is bound to the
 * layout through data binding and also set on individual views: contact lines, product rows and
 * date. Saving reports the click and then hands the content container to the view model.
 */
package com.jalvonix.companyquotation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrotix.companyquotation.model.UserQuotationProductData
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.jalvonix.companyquotation.adapter.SaveProductListAdapter
import com.jalvonix.companyquotation.databinding.ActivityCompanyQuotationSaveImgBinding
import com.jalvonix.companyquotation.viewmodels.CompanyQuotationSaveVm
import app.util.DateUtils
import quotation.QuotationTracker

class CompanyQuotationSaveImgActivity : BaseMvvmActivity<ActivityCompanyQuotationSaveImgBinding>() {

    private val saveProductListAdapter: SaveProductListAdapter by lazy { SaveProductListAdapter(this) }

    private val viewModel: CompanyQuotationSaveVm by viewModels()

    override val layoutId: Int get() = R.layout.activity_company_quotation_save_img

    override fun initView() {
        super.initView()
        binding.rvProductList.apply {
            layoutManager = LinearLayoutManager(this@CompanyQuotationSaveImgActivity)
            adapter = saveProductListAdapter
        }
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // Unlike the edit screen, which reloads on every resume, this screen requests the data
        // only once.
        viewModel.loadProductData()
    }

    override fun initListener() {
        super.initListener()
        binding.btnSaveImg.setOnClickListener { onConfirmClick(it) }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.productLiveData.observe(this) { data ->
            data?.let { onDataLoaded(it) }
        }
    }

    private fun onDataLoaded(data: UserQuotationProductData) {
        // Makes the data available to the layout's binding expressions under the productData
        // variable; the explicit calls below handle what depends on empty values.
        binding.setVariable(BR.productData, data)
        bindProductInfo(data)
        // An empty or null list leaves the adapter unchanged rather than clearing it.
        if (!data.productionList.isNullOrEmpty()) {
            saveProductListAdapter.setData(data.productionList!!)
        }
        // With no timestamp, the date view keeps its layout text; otherwise it shows the pattern
        // yyyy.MM.dd.
        data.timestamp?.let { ts ->
            binding.tvProductDate.text = DateUtils.format(ts, "yyyy.MM.dd")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindProductInfo(data: UserQuotationProductData) {
        // Phone, WeChat and address each show or hide their icon and text together; phone and
        // WeChat also toggle their own spacer, but address has none.
        if (TextUtils.isEmpty(data.phone)) {
            binding.ivPhoneFlag.visibility = View.GONE
            binding.tvPhone.visibility = View.GONE
            binding.spacePhone.visibility = View.GONE
        } else {
            binding.ivPhoneFlag.visibility = View.VISIBLE
            binding.tvPhone.visibility = View.VISIBLE
            binding.tvPhone.text = "手机：${data.phone}"
            binding.spacePhone.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(data.vxNum)) {
            binding.ivVxFlag.visibility = View.GONE
            binding.tvVx.visibility = View.GONE
            binding.spaceVx.visibility = View.GONE
        } else {
            binding.ivVxFlag.visibility = View.VISIBLE
            binding.tvVx.visibility = View.VISIBLE
            binding.tvVx.text = "微信：${data.vxNum}"
            binding.spaceVx.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(data.companyAdd)) {
            binding.ivAddressFlag.visibility = View.GONE
            binding.tvAddress.visibility = View.GONE
        } else {
            binding.ivAddressFlag.visibility = View.VISIBLE
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvAddress.text = "地址：${data.companyAdd}"
        }

        // The shared spacer is hidden only when all three lines are hidden. For example, an empty
        // phone, the WeChat number "abc" and an empty address still leave it visible because tvVx
        // is shown.
        if (View.GONE == binding.tvAddress.visibility && View.GONE == binding.tvVx.visibility && View.GONE == binding.tvPhone.visibility) {
            binding.space.visibility = View.GONE
        } else {
            binding.space.visibility = View.VISIBLE
        }
    }

    fun onConfirmClick(v: View) {
        QuotationTracker.reportImageSaveClick()
        // binding.clContent is the view passed to the view model for the image, so only that
        // container's contents are what this call receives.
        viewModel.saveImg(this, binding.clContent)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CompanyQuotationSaveImgActivity::class.java))
        }
    }
}
