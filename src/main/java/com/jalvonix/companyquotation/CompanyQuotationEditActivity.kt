/*
 * Edits a company quotation: a contact form plus a list of up to 10 product rows, which can be
 * created or updated on the server and then shown on an image-saving screen. On first init a
 * locally stored draft fills the form. Each resume asks the view model for the saved quotation.
 * That result always supplies the quotation id, but it fills the form only while no draft exists.
 * Stopping the screen or tapping save writes the form to the draft store as JSON. Submitting
 * validates the fields, reports them to the tracker, and then creates or updates the quotation,
 * depending on whether an id is known.
 */
package com.jalvonix.companyquotation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.fenrotix.companyquotation.model.ProductionModel
import com.fenrotix.companyquotation.model.UserQuotationProductData
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.jalvonix.companyquotation.adapter.ProductListAdapter
import com.jalvonix.companyquotation.databinding.ActivityCompanyQuotationEditBinding
import com.jalvonix.companyquotation.viewmodels.CompanyQuotationEditVm
import app.net2.AppContextHolder
import com.android.sdk.util.Validator as EmailValidator
import app.util.GsonHolder
import util.KeyboardUtil
import com.android.sdk.util.ToastUtil
import company.quotation.cache.CompanyQuotationCache as QuotationDraftStore
import quotation.QuotationTracker

class CompanyQuotationEditActivity : BaseMvvmActivity<ActivityCompanyQuotationEditBinding>() {

    private val productListAdapter: ProductListAdapter by lazy { ProductListAdapter(this) }
    /**
     * True once a draft has been read at start or written by saveDraft; while true, loaded
     * quotations no longer overwrite what is on screen.
     */
    private var hasDraft = false

    private val viewModel: CompanyQuotationEditVm by viewModels()
    private val draftStore = QuotationDraftStore()
    /**
     * Empty until a loaded quotation carries an id; submitQuotation creates a new quotation while
     * empty and updates this id otherwise.
     */
    private var quotationId: String = ""

    override val layoutId: Int get() = R.layout.activity_company_quotation_edit

    override fun initView() {
        super.initView()
        setupRecyclerView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        super.initListener()

        // Touching the scroll root hides the soft keyboard; returning false leaves the touch
        // unconsumed so the view's normal handling still runs.
        binding.nsRoot.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            false
        }

        binding.llAddProduct.setOnClickListener { v ->
            onAddProductClick(v)
        }

        binding.btnGenerateQuotation.setOnClickListener { v ->
            onSaveClick(v)
        }
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // With no stored draft, fillForm(null) adds a blank product row only if the list is empty, and hasDraft stays false
        // so the loaded quotation may fill the form.
        val localDraft = draftStore.quotationDraft
        hasDraft = localDraft != null
        fillForm(localDraft)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.productLiveData.observe(this) { data ->
            data?.let { onQuotationLoaded(it) }
        }
        viewModel.successLiveData.observe(this) { success ->
            onSaveSuccess(success)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen requests the data again; after
        // onStop has saved a draft, that reload only refreshes quotationId.
        viewModel.loadProductData()
    }

    override fun onStop() {
        super.onStop()
        // Persists whatever is typed whenever the screen leaves the foreground, which also sets
        // hasDraft.
        saveDraft()
    }

    private fun setupRecyclerView() {
        binding.rvProductList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productListAdapter
        }
        // Starts the list with one empty row so the user has a row to type into.
        productListAdapter.addItem(ProductionModel("", "", ""))
    }

    fun onAddProductClick(v: View) {
        // Each click adds one row, so the count goes 9 → 10 and the next click only shows the
        // limit toast.
        if (productListAdapter.data.size == 10) {
            ToastUtil.showToast(this, "最多添加10条产品报价，请先删除一条再进行添加")
            return
        }
        productListAdapter.addItem(ProductionModel("", "", ""))
    }

    fun onSaveClick(v: View) {
        // The draft is written before validation, so input that fails the checks in
        // submitQuotation is still kept.
        saveDraft()
        submitQuotation()
    }

    private fun onQuotationLoaded(data: UserQuotationProductData) {
        data.id?.let { quotationId = it }
        // A local draft takes precedence over the loaded quotation
        if (hasDraft) return
        fillForm(data)
    }

    private fun fillForm(data: UserQuotationProductData?) {
        if (data == null) {
            // The null case only guarantees at least one editable row and leaves the text fields
            // untouched.
            if (productListAdapter.data.isEmpty()) productListAdapter.addItem(ProductionModel("", "", ""))
            return
        }
        // Blank fields in the data are skipped, so they do not clear text already in the inputs.
        if (!TextUtils.isEmpty(data.userName)) {
            binding.etUserName.setText(data.userName)
        }
        if (!TextUtils.isEmpty(data.position)) {
            binding.etJobInput.setText(data.position)
        }
        if (!TextUtils.isEmpty(data.company)) {
            binding.etCompanyName.setText(data.company)
        }
        if (!TextUtils.isEmpty(data.phone)) {
            binding.etPhoneNumber.setText(data.phone)
        }
        if (!TextUtils.isEmpty(data.vxNum)) {
            binding.etWxNumber.setText(data.vxNum)
        }
        if (!TextUtils.isEmpty(data.companyAdd)) {
            binding.etCompanyAddress.setText(data.companyAdd)
        }
        val list = data.productionList
        // A null or empty product list leaves the current rows as they are.
        if (!list.isNullOrEmpty()) {
            productListAdapter.setData(list)
        }
    }

    private fun saveDraft() {
        // Reuses the stored draft object when one exists, so its fields not set below keep their
        // stored values.
        val model = draftStore.quotationDraft ?: UserQuotationProductData()

        model.userName = binding.etUserName.text.toString()
        model.position = if (TextUtils.isEmpty(binding.etJobInput.text)) "" else binding.etJobInput.text.toString()
        model.company = if (TextUtils.isEmpty(binding.etCompanyName.text)) "" else binding.etCompanyName.text.toString()
        model.phone = if (TextUtils.isEmpty(binding.etPhoneNumber.text)) "" else binding.etPhoneNumber.text.toString()
        model.vxNum = if (TextUtils.isEmpty(binding.etWxNumber.text)) "" else binding.etWxNumber.text.toString()
        model.companyAdd = if (TextUtils.isEmpty(binding.etCompanyAddress.text)) "" else binding.etCompanyAddress.text.toString()

        val productListJson = productListAdapter.getProductListJson()
        // When the adapter returns empty JSON, the draft keeps its previously stored product list
        // instead of clearing it.
        if (!TextUtils.isEmpty(productListJson)) {
            // Parses the adapter's JSON back into model objects, so the draft is stored as one
            // nested JSON object rather than a string inside it.
            model.productionList = GsonHolder.getGsonIns().fromJson(
                productListJson,
                object : TypeToken<List<ProductionModel?>?>() {}.type
            )
        }

        val json = GsonHolder.getGsonIns().toJson(model)
        draftStore.saveQuotationDraft(json)
        hasDraft = true
    }

    fun submitQuotation() {
        // Checks run in order (name, position, company, then product rows) and stop at the first
        // failure; the product check shows no toast here.
        if (TextUtils.isEmpty(binding.etUserName.text)) {
            ToastUtil.showToast(this, "姓名不能为空")
            return
        } else if (TextUtils.isEmpty(binding.etJobInput.text)) {
            ToastUtil.showToast(this, "职位不能为空")
            return
        } else if (TextUtils.isEmpty(binding.etCompanyName.text)) {
            ToastUtil.showToast(this, "公司名称不能为空")
            return
        } else if (!productListAdapter.isInputValid()) {
            return
        }
        val productListJson = productListAdapter.getProductListJson()

        val name = binding.etUserName.text.toString()
        val position = if (TextUtils.isEmpty(binding.etJobInput.text)) "" else binding.etJobInput.text.toString()
        val company = if (TextUtils.isEmpty(binding.etCompanyName.text)) "" else binding.etCompanyName.text.toString()
        val phone = if (TextUtils.isEmpty(binding.etPhoneNumber.text)) "" else binding.etPhoneNumber.text.toString()
        // Phone is optional: an empty value passes, and a non-empty one must satisfy
        // EmailValidator.isPhoneNumber.
        if (!TextUtils.isEmpty(phone) && !EmailValidator.isPhoneNumber(phone)) {
            ToastUtil.showToast(AppContextHolder.getContext(), "请输入正确的手机号")
            return
        }
        val vxNum = if (TextUtils.isEmpty(binding.etWxNumber.text)) "" else binding.etWxNumber.text.toString()
        val companyAdd = if (TextUtils.isEmpty(binding.etCompanyAddress.text)) "" else binding.etCompanyAddress.text.toString()
        // Reported before the request is sent, so it is recorded whether or not the server call
        // succeeds.
        QuotationTracker.reportEnterpriseQuotation(name, position, company, phone, vxNum, companyAdd, productListJson)

        if (TextUtils.isEmpty(quotationId)) {
            viewModel.createQuotation(name, position, company, phone, vxNum, companyAdd, productListJson)
        } else {
            viewModel.updateQuotation(quotationId, name, position, company, phone, vxNum, companyAdd, productListJson)
        }
    }

    private fun onSaveSuccess(success: Boolean?) {
        // Runs for each successLiveData emission and moves on to the image-saving screen.
        CompanyQuotationSaveImgActivity.start(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CompanyQuotationEditActivity::class.java))
        }
    }
}
