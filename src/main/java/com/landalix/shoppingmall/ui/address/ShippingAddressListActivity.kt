/*
 * Shows the user's shipping addresses, either for editing or, in select mode, for picking one to
 * hand back to the caller. Each onResume shows a loading state and asks the view model to reload;
 * its state and addresses LiveData then drive the binding and the adapter. A long-press asks for
 * confirmation and starts a delete, and pendingDeleteId holds that id until deleteResult arrives,
 * which posts an AddressDeleteEvent and drops the row on success. In select mode a tap stores the
 * address on the adapter and finishes, and finish() packs it into the result intent.
 */
package com.landalix.shoppingmall.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.apishoppingmall.model.ShoppingAddressModel
import com.landalix.shoppingmall.R
import com.landalix.shoppingmall.adapter.ShoppingAddressSelectAdapter
import com.landalix.shoppingmall.databinding.ActivityShippingAddressListBinding
import com.landalix.shoppingmall.router.AddressDeleteEvent
import com.landalix.shoppingmall.viewmodels.ShoppingAddressViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.veltarel.mvvm.BaseMvvmAdapter
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.EmptyState
import state.LoadingState
import app.media.ImagePicker
import app.media.ServiceClickHandler
import sk.IntentExtraDelegate
import de.greenrobot.event.EventBus

class ShippingAddressListActivity : BaseMvvmActivity<ActivityShippingAddressListBinding>() {
    private val addressViewModel: ShoppingAddressViewModel by viewModels()
    private val rightMenuHelper by lazy {
        ServiceClickHandler(this)
    }

    private lateinit var mCurrentAdapter: BaseMvvmAdapter<ShoppingAddressModel, *>
    private var selectMode: Boolean = false
    /**
     * Set only by a tap in select mode, so leaving with back or the title bar in select mode
     * returns no address.
     */
    private var hasSelected = false
    private var selectAddressId: String = ""
    /**
     * Empty means no delete is in flight; otherwise it holds the id sent to deleteAddress until
     * deleteResult clears it.
     */
    private var pendingDeleteId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        //如果是false,则是普通页面编辑
        selectMode = intent.isSelectMode
        selectAddressId = intent.selectAddressId
        super.onCreate(savedInstanceState)
    }

    override val layoutId: Int
        get() = R.layout.activity_shipping_address_list

    override fun initView() {
        super.initView()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.addressRecyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            val mAdapter = ShoppingAddressSelectAdapter(this, selectAddressId)
            recyclerView.adapter = mAdapter
            mCurrentAdapter = mAdapter
            mAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShoppingAddressModel> {
                override fun onItemClick(position: Int, data: ShoppingAddressModel) {
                    if (selectMode) {
                        // The model stays on the adapter and finish() reads it back from there to
                        // build the result.
                        hasSelected = true
                        (mCurrentAdapter as ShoppingAddressSelectAdapter).selectedModel = data
                        finish()
                        return
                    }
                    ShippingAddressEditActivity.start(recyclerView.context, data)
                }

            })
            mAdapter.setOnItemLongClickListener(object : BaseMvvmAdapter.OnItemLongClickListener<ShoppingAddressModel> {
                override fun onItemLongClick(position: Int, data: ShoppingAddressModel) {
                    (mCurrentAdapter as ShoppingAddressSelectAdapter).selectedModel = data
                    confirmDelete(position, data)
                }

            })
        }
    }


    override fun onResume() {
        super.onResume()
        refreshAddresses()
    }

    private fun confirmDelete(position: Int, model: ShoppingAddressModel) {
        //上一次删除还没有结果时不再弹窗
        if (!TextUtils.isEmpty(pendingDeleteId)) {
            ToastUtil.show(AppContextHolder.getContext(), "正在删除")
            return
        }
        // The id is read from the model when the user confirms, not when the dialog opens.
        ImagePicker.showDeleteAddressDialog(this) { _, dialog ->
            dialog.dismiss()
            requestDelete(model.id)
        }
    }

    private fun requestDelete(addressId: String) {
        // An empty id sends no request and leaves pendingDeleteId empty, so later long-presses
        // still open the dialog.
        if (TextUtils.isEmpty(addressId)) {
            return
        }
        pendingDeleteId = addressId
        addressViewModel.deleteAddress(addressId)
    }

    /**
     * Only the first row with a matching id is removed; an unknown id changes nothing but can
     * still lead to the empty state.
     */
    private fun removeAddressFromList(addressId: String) {
        val data = mCurrentAdapter.data
        if (data.size > 0) {
            val index = data.indexOfFirst { TextUtils.equals(it.id, addressId) }
            if (index > -1) {
                data.removeAt(index)
                mCurrentAdapter.notifyItemRemoved(index)
            }
        }
        // Also true when the list was already empty, e.g. removing the single remaining address
        // leaves size 0 and shows the empty view.
        if (data.size == 0) {
            binding.setAddressListModel(EmptyState("暂无收货地址", iconRes = R.drawable.mall_ic_fund_address_empty))
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only a true value triggers a reload; false is ignored.
        addressViewModel.refreshFinished.observe(this) {
            if (it) {
                addressViewModel.loadAddresses()
            }
        }
        // The event is posted and the row removed with the same id before it is cleared; any
        // result, success or not, clears it so the next delete can start.
        addressViewModel.deleteResult.observe(this) {
            if (it) {
                EventBus.getDefault().post(AddressDeleteEvent(pendingDeleteId))
                removeAddressFromList(pendingDeleteId)
            }
            pendingDeleteId = ""
        }
        // Every state, including errors, also ends a running pull-to-refresh.
        addressViewModel.state.observe(this) {
            binding.setAddressListModel(it)
            binding.refreshLayout.finishRefresh()
        }
        addressViewModel.addresses.observe(this) {
            mCurrentAdapter.setData(it)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.refreshLayout.setOnRefreshListener {
            addressViewModel.loadAddresses()
        }
        binding.titleBar.setOnRightMenuListener { _ ->
            rightMenuHelper.onServiceClick(binding.titleBar.rightView)
        }
        binding.addAddressButton.setOnClickListener { _ ->
            if (mCurrentAdapter.data.size >= 10) {
                ToastUtil.show(this, "最多添加10个收货地址，请先删除其他收货地址再尝试新增")
                return@setOnClickListener
            }
            ShippingAddressEditActivity.start(this, null)
        }
    }

    private fun refreshAddresses() {
        // Runs on every resume, so edits or additions made in the editor show up on return.
        binding.setAddressListModel(LoadingState())
        addressViewModel.loadAddresses()
    }

    /**
     * The result is set just before super.finish, so it is in place when the activity closes.
     */
    override fun finish() {
        //选择模式下把选中的地址带回给调用方
        if (hasSelected && mCurrentAdapter is ShoppingAddressSelectAdapter) {
            (mCurrentAdapter as ShoppingAddressSelectAdapter).selectedModel?.let {
                if (hasSelected) {
                    val intent = Intent()
                    intent.putExtra(KEY_SELECT_RESULT, it)
                    setResult(SELECT_ADDRESS_RESULT_CODE, intent)
                }
            }
        }
        super.finish()
    }

    companion object {
        const val SELECT_ADDRESS_RESULT_CODE = 2001
        const val KEY_SELECT_RESULT = "selectAddress"
        /**
         * Missing extra reads as false, meaning normal edit mode.
         */
        private var Intent.isSelectMode by IntentExtraDelegate("address_show_mode", false)
        private var Intent.selectAddressId by IntentExtraDelegate<String>("select_address_id")

        @JvmStatic
        fun start(context: Activity, selectMode: Boolean = false, requestCode: Int = -1, selectAddressIdParam: String = "") {
            val intent = Intent(context, ShippingAddressListActivity::class.java)
            intent.isSelectMode = selectMode
            intent.selectAddressId = selectAddressIdParam
            if (selectMode) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * Returns null when the intent carries no address under KEY_SELECT_RESULT.
         */
        fun getSelectedAddress(data: Intent): ShoppingAddressModel? {
            return data.getParcelableExtra(KEY_SELECT_RESULT)
        }
    }
}
