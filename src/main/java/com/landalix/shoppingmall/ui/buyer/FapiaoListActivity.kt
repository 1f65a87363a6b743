/*
 * Lists the user's invoice titles so one can be picked or deleted, and returns the picked title to
 * the calling activity. The view model's invoiceTitles feed the adapter, invoiceState drives the
 * binding's model, and deleteResult completes a delete started by a long press. The list is
 * fetched again in each onResume. pendingDeleteId ties a delete request to its result: it is set
 * before the request, read when the result arrives and cleared afterwards, and while it is
 * non-empty further long presses are refused. Callers launch the screen through start with a
 * request code and read the pick back with getSelectedInvoice.
 */
package com.landalix.shoppingmall.ui.buyer

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.apishoppingmall.model.InvoiceTitle
import com.landalix.shoppingmall.adapter.FapiaoSelectAdapter
import com.landalix.shoppingmall.databinding.ActivityFapiaoListBinding
import com.landalix.shoppingmall.router.InvoiceDeleteEvent
import com.landalix.shoppingmall.viewmodels.FapiaoListViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.veltarel.mvvm.BaseMvvmAdapter
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.EmptyState
import state.LoadingState
import app.media.ImagePicker
import app.media.ServiceClickHandler
import nj.AccountOpener
import sk.IntentExtraDelegate
import de.greenrobot.event.EventBus
import resources.DrawableResources
import res.LayoutIds
import config.Constants

class FapiaoListActivity : BaseMvvmActivity<ActivityFapiaoListBinding>() {

    private lateinit var mFapiaoSelectAdapter: FapiaoSelectAdapter
    private val viewModel: FapiaoListViewModel by viewModels()

    private var selectedFapiaoId: String = ""
    /**
     * Non-empty only while a delete request is waiting for its result.
     */
    private var pendingDeleteId: String = ""
    private val rightMenuPopup: ServiceClickHandler by lazy {
        ServiceClickHandler(this@FapiaoListActivity)
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.setOnRightMenuListener {
            rightMenuPopup.onServiceClick(binding.titleBar.rightView)
        }
        binding.addFapiaoButton.setOnClickListener {
            AccountOpener.open(this@FapiaoListActivity, Constants.SHOP_FAPIAO_ADD_HTML, "新增发票")
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.invoiceTitles.observe(this) { list ->
            mFapiaoSelectAdapter.setData(list)
        }
        viewModel.invoiceState.observe(this) { t -> binding.setModel(t) }
        // On success the row is removed locally instead of reloading, and InvoiceDeleteEvent tells
        // other EventBus subscribers which id went away. The id is cleared whatever the outcome,
        // so a failed delete lets long presses work again.
        viewModel.deleteResult.observe(this) { success ->
            if (success) {
                removeInvoiceFromList(pendingDeleteId)
                EventBus.getDefault().post(InvoiceDeleteEvent(pendingDeleteId))
            }
            pendingDeleteId = ""
        }
    }

    override val layoutId: Int
        get() = LayoutIds.activity_fapiao_list

    override fun initView() {
        super.initView()
        // Read before the adapter is built, because the adapter receives it at construction.
        selectedFapiaoId = intent.selectFapiaoId

        val recyclerView = binding.fapiaoList
        recyclerView.layoutManager = LinearLayoutManager(this@FapiaoListActivity)
        mFapiaoSelectAdapter = FapiaoSelectAdapter(this@FapiaoListActivity, selectedFapiaoId)
        mFapiaoSelectAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<InvoiceTitle> {
            override fun onItemClick(position: Int, data: InvoiceTitle) {
                // Returns the clicked title as a Parcelable extra under FAPIAO_KEY_SELECT_RESULT
                // with result code SELECT_ADDRESS_RESULT_CODE; getSelectedInvoice reads the same
                // key.
                val intent = Intent()
                intent.putExtra(FAPIAO_KEY_SELECT_RESULT, data as Parcelable)
                setResult(SELECT_ADDRESS_RESULT_CODE, intent)
                finish()
            }
        })
        mFapiaoSelectAdapter.setOnItemLongClickListener(object : BaseMvvmAdapter.OnItemLongClickListener<InvoiceTitle> {
            override fun onItemLongClick(position: Int, data: InvoiceTitle) {
                confirmDelete(position, data)
            }
        })
        recyclerView.adapter = mFapiaoSelectAdapter
    }

    /**
     * The list reloads every time the screen resumes. This also picks up invoices added on the web
     * page opened by addFapiaoButton.
     */
    override fun onResume() {
        super.onResume()
        loadInvoices()
    }

    private fun loadInvoices() {
        // Shows the loading model first; the invoiceState observer replaces it once the view model
        // reports.
        binding.setModel(LoadingState())
        viewModel.loadInvoiceTitles()
    }

    private fun deleteInvoice(id: String) {
        // An empty id is ignored, so pendingDeleteId stays empty and no request is sent.
        if (!TextUtils.isEmpty(id)) {
            pendingDeleteId = id
            viewModel.deleteInvoiceTitle(id)
        }
    }

    private fun confirmDelete(position: Int, item: InvoiceTitle) {
        // Allows one delete at a time; a long press while a delete is pending only shows a toast.
        if (TextUtils.isEmpty(pendingDeleteId)) {
            ImagePicker.showDeleteInvoiceDialog(this@FapiaoListActivity) { _, dialog: AlertDialog ->
                dialog.dismiss()
                // The id is converted with toString, the same form removeInvoiceFromList compares
                // against.
                deleteInvoice(item.id.toString())
            }
        } else {
            ToastUtil.show(AppContextHolder.get(), "正在删除")
        }
    }

    private fun removeInvoiceFromList(id: String) {
        // Edits the adapter's backing list in place, and notifyItemRemoved then updates only that
        // row. Example: with ids 7, 9, 12, deleting "9" finds index 1 and leaves 7, 12.
        val list: MutableList<InvoiceTitle> = mFapiaoSelectAdapter.data
        if (list.isNotEmpty()) {
            var index = -1
            for ((i, item) in list.withIndex()) {
                if (TextUtils.equals(item.id.toString(), id)) {
                    index = i
                    break
                }
            }
            if (index > -1) {
                list.removeAt(index)
                mFapiaoSelectAdapter.notifyItemRemoved(index)
            }
        }
        // Checked even when no id matched, so a list that is already empty also shows the empty
        // state.
        if (list.isEmpty()) {
            binding.setModel(
                EmptyState("暂无收货地址", iconRes = DrawableResources.mall_ic_fund_address_empty)
            )
        }
    }

    override fun finish() {
        super.finish()
    }

    companion object {
        const val SELECT_ADDRESS_RESULT_CODE = 2001
        const val FAPIAO_KEY_SELECT_RESULT = "selectFapiao"
        /**
         * Intent extra that start writes and initView reads.
         */
        private var Intent.selectFapiaoId: String by IntentExtraDelegate("select_address_id")

        @JvmStatic
        fun start(context: Activity, requestCode: Int, selectFapiaoIdParam: String) {
            val intent = Intent(context, FapiaoListActivity::class.java)
            intent.selectFapiaoId = selectFapiaoIdParam
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns null when the result intent has no title under FAPIAO_KEY_SELECT_RESULT.
         */
        fun getSelectedInvoice(data: Intent): InvoiceTitle? {
            return data.getParcelableExtra(FAPIAO_KEY_SELECT_RESULT)
        }
    }
}
