/*
 * Lists the bank accounts bound to the merchant id passed in by launch, and lets the user add or
 * unbind cards. Three LiveData streams from ManageBankAccountViewModel drive the screen:
 * dialogState sets the binding's loading state, bankAccounts replaces the adapter data, and
 * deleteResult triggers a reload when it is true. Every onResume reloads the list, so returning
 * from the add-card screen shows the new card. Unbinding goes through the adapter's listener to
 * deleteBankAccount, and a successful delete feeds back into the same refresh path.
 */
package com.landalix.capitalaccount.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.apishoppingmall.model.BankData
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.capitalaccount.adapter.BankListAdapter
import com.landalix.capitalaccount.databinding.FragmentManageBankAccountBinding
import com.landalix.capitalaccount.viewmodels.ManageBankAccountViewModel
import com.android.sdk.util.ToastUtil
import state.ListState
import state.LoadingState
import res.LayoutIds
import app.analytics2.EventTracker

class ManageBankAccountFragment :
    MiddleMvvmFragment<FragmentManageBankAccountBinding>() {

    private val viewModel: ManageBankAccountViewModel by viewModels()

    private lateinit var bankListAdapter: BankListAdapter
    private var machId:String = ""
    companion object {
        /**
         * Hosts this fragment in EmptyActivity by its class name; the "machId" extra is only added
         * when the id is non-empty, which initViews reads back as "".
         */
        fun launch(context: Context, machId: String?) {
            val intent = Intent(context, EmptyActivity::class.java)
            if (!machId.isNullOrEmpty()){
                intent.putExtra("machId",machId)
            }
            PublicUtils.startFragmentIntentSafely(context, ManageBankAccountFragment::class.java.name, intent)
        }
    }

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner ties the callbacks to the view, so they stop when the
        // view is destroyed and cannot touch a stale binding.
        viewModel.dialogState.observe(viewLifecycleOwner,Observer (this::showLoading))
        viewModel.bankAccounts.observe(viewLifecycleOwner,Observer (this::onBankListChanged))
        viewModel.deleteResult.observe(viewLifecycleOwner,Observer (this::onRefreshSignal))
    }

    override fun initViews() {
        val activity = this.activity
        val tmp =
            if (activity != null) activity.intent?.getStringExtra("machId") else null
        // A missing extra becomes "", and that empty id is still sent to loadBankAccounts.
        machId = tmp ?: ""
        // 绑定RecyclerView
        bankListAdapter = BankListAdapter(requireActivity())
        binding.rcvBankCardList.adapter = bankListAdapter
        binding.rcvBankCardList.layoutManager = LinearLayoutManager(context)
        // 添加银行卡按钮点击事件
        binding.rbAddBankCard.setOnClickListener { onAddBankClick(it) }
        // 解绑监听
        bankListAdapter.setUnBindListener(object: BankListAdapter.BankUnbindListener {
           override fun onUnbind(bankCardInfo:BankData) {
               viewModel.deleteBankAccount(bankCardInfo.settleAcctId.toString())
            }
        })
        // 上报埋点
        EventTracker.trackBankManageExposure()
    }

    /**
     * 添加银行卡点击
     */
    private fun onAddBankClick(view: View) {
        EventTracker.trackBankAddClick()
        // The limit is checked against the adapter's last loaded list. For example, with 10 cards
        // shown, a toast appears; with 9 cards, the add screen opens. A stale list can therefore
        // let the check pass or fail.
        if (bankListAdapter.data.size >= 10){
            ToastUtil.show(requireActivity().applicationContext, "请绑定10个以内的银行账户")
        }else{
            AddBankAccountFragment.start(requireActivity());
        }
    }


    override fun getLayoutId() = LayoutIds.fragment_manage_bank_account

    /**
     * Reloading here instead of once in initViews picks up cards added on AddBankAccountFragment
     * after the user comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // Sets a fresh LoadingState before the request; later dialogState emissions overwrite it
        // through showLoading.
        binding.setViewModel(LoadingState())
        viewModel.loadBankAccounts(machId);
    }

    /**
     * 银行账户数据进账
     */
    private fun onBankListChanged(list:List<BankData>){
        // Replaces the whole adapter list; this is also the size onAddBankClick checks against the
        // limit.
        bankListAdapter.setData(list)
    }

    /**
     * 银行账户变化，需要刷新界面
     */
    private fun onRefreshSignal(sg:Boolean){
        // A false delete result leaves the current list untouched; only true reloads it.
        if (sg){
            refreshData()
        }
    }

    /**
     * 更新加载状态
     */
    private fun showLoading(d:ListState){
        binding.setViewModel(d)
    }
}
