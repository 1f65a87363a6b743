/*
 * Displays the reminders for one quote id and lets the user delete, edit or toggle each one.
 * Loading goes through the view model: onResume, pull-to-refresh and the retry button all call
 * loadRemindList with the id read from the arguments. The result comes back through
 * remindListResult into handleListState, which fills the adapter and switches the page state. A
 * long press asks for confirmation before deleteRemind, and any delete result reloads the whole
 * list. Switch toggles go to updateIndexRemind and come back through actionResult, where only the
 * affected row is updated and redrawn.
 */
package com.veltarel.convenience.ui.quote_remind

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.refreshlayout.pulllayout.PullableLayout
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.veltarel.convenience.adapter.QuoteRemindListAdapter
import com.veltarel.convenience.databinding.RemindQuoteListFragmentBinding
import com.veltarel.convenience.model.IndexBoolAction
import com.veltarel.convenience.model.RemindQuoteItemBeanAdapt
import com.veltarel.convenience.vm.QuoteRemindViewModel
import eh.ApiResult
import eh.CancelledResult
import result.EmptyResult
import eh.ErrorResult
import eh.SuccessResult
import app.net2.AppContextHolder
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.LoadingState
import dialog.DialogBuilder
import res.LayoutIds
import app.res8.StringIds

/**
 * 报价指标提醒-提醒列表
 */
class QuoteRemindListFragment : MiddleMvvmFragment<RemindQuoteListFragmentBinding>() {

    /**
     * Obtained lazily through the base class, so all three observers and every load call in this
     * fragment use the one instance held here.
     */
    val viewModel by lazy {
        getViewModel(QuoteRemindViewModel::class.java)
    }

    private val adapter by lazy { QuoteRemindListAdapter() }

    /**
     * Stays null when the fragment was built with a null id, because newInstance then sets no
     * arguments; the null is passed to loadRemindList as is.
     */
    private var quoteId: String? = null

    companion object {
        private const val PRAM_ID = "qid"
        fun newInstance(quoteId: String?): Fragment {
            return QuoteRemindListFragment().apply {
                quoteId?.let {
                    val bundle = Bundle()
                    bundle.putString(PRAM_ID, quoteId)
                    arguments = bundle
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.remind_quote_list_fragment
    }

    override fun initData() {
        // Each result is observed with the fragment as lifecycle owner, so the callbacks stop once
        // the fragment is destroyed.
        viewModel.remindListResult.observe(this, Observer { handleListState(it) })
        // 删除事件监听
        viewModel.deleteResult.observe(this, Observer { reloadRemind(it) })
        // 开启和关闭事件监听
        viewModel.actionResult.observe(this, Observer { handleItemChange(it) })
    }

    override fun initViews() {
        quoteId = arguments?.getString(PRAM_ID)
        // Starts in the loading state; handleListState replaces it once the first list result
        // arrives.
        binding.setModel(LoadingState())
        binding.setListener { onRetryClick(binding, it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.pullLayout.setOnRefreshListener(object : PullableLayout.OnRefreshListener {
            override fun onRefresh(pullableLayout: PullableLayout?) {
                viewModel.loadRemindList(quoteId)
            }

        })
        adapter.listener = object : QuoteRemindListAdapter.OnRemindItemListener {
            override fun onItemLongClick(adapt: RemindQuoteItemBeanAdapt?) {
                // 删除列表
                DialogBuilder.getInstance(activity).showConfirmDialog(
                    "提示",
                    "确认删除该提醒?",
                    "确认",
                    "取消",
                    object : DialogBuilder.OnDialogClickListener {
                        // The dialog is closed before the delete request is sent; the outcome
                        // reaches reloadRemind instead of changing the list here.
                        override fun onClick(view: View?, dialog: AlertDialog?) {
                            dialog?.dismiss()
                            viewModel.deleteRemind(adapt)
                        }

                    }, null
                )

            }

            override fun onItemClick(adapt: RemindQuoteItemBeanAdapt?) {
                // 修改已有列表
                QuoteRemindAddFragment.launchWithBean(context, adapt)
            }

            // The position is passed along so that handleItemChange can find the same row when the
            // result returns.
            override fun onSwitchChange(
                adapt: RemindQuoteItemBeanAdapt?,
                isOpenClose: Boolean,
                position: Int
            ) {
                // 开启关闭
                viewModel.updateIndexRemind(adapt, isOpenClose, position)
            }

        }
    }

    /**
     * Reloads on every resume, so changes made elsewhere appear when the fragment becomes visible
     * again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadRemindList(quoteId)
    }


    /**
     * Every branch stops the pull-to-refresh animation. A successful empty list and an EmptyResult
     * end the same way: items are cleared and the empty message is shown. On error or cancellation
     * only the page state changes, so earlier items stay in the adapter. Other result types are
     * ignored.
     */
    private fun handleListState(result: ApiResult<*>) {
        if (result is SuccessResult<*>) {
            // Unchecked cast: the success payload is expected to be the list of adapter items.
            val list = result.data as List<RemindQuoteItemBeanAdapt>
            // 提醒列表获取成功，更新adapter 即可
            if (list.isEmpty()) {
                adapter.clearItems()
                binding.pullLayout.refreshFinish(0)
                binding.setModel(EmptyState(AppContextHolder.getAppContext().getString(StringIds.public_null_remind)))
            } else {
                binding.pullLayout.refreshFinish(0)
                adapter.setItems(list)
                binding.setModel(ContentState())
            }
        } else if (result is EmptyResult<*>) {
            adapter.clearItems()
            binding.pullLayout.refreshFinish(0)
            binding.setModel(EmptyState(AppContextHolder.getAppContext().getString(StringIds.public_null_remind)))
        } else if (result is ErrorResult<*>||result is CancelledResult<*>) {
            binding.setModel(ErrorState())
            binding.pullLayout.refreshFinish(0)
        }
    }

    /**
     * Example: with 3 rows, a success for pos 1 sets that item's status from the returned flag and
     * redraws row 1, while pos 3 finds no item and is not redrawn. On error, the result code is
     * taken as the row position, and that row is redrawn so it shows its stored status again.
     */
    private fun handleItemChange(result: ApiResult<*>) {
        if (result is SuccessResult<*>) {
            val boolStatus = result.data as IndexBoolAction
            adapter.getItem(boolStatus.pos)?.apply {
                status = getStatusByCheck(boolStatus.status)
            }
            if (adapter.itemCount > boolStatus.pos) {
                adapter.notifyItemChanged(boolStatus.pos)
            }
        } else if (result is ErrorResult<*>) {
            // 失败时刷新对应条目，恢复开关状态
            val errorPos: Int? = result.code
            if (errorPos != null) {
                if (adapter.itemCount > errorPos) {
                    adapter.notifyItemChanged(errorPos)
                }
            }
        }
    }

    /**
     * Shows the loading state first, so the error view is replaced while the request runs.
     */
    private fun onRetryClick(binding: RemindQuoteListFragmentBinding, viewId: Int) {
        binding.setModel(LoadingState())
        //重试
        viewModel.loadRemindList(quoteId)
    }

    /**
     * The result is not inspected: both a successful and a failed delete reload the whole list
     * through loadRemindList.
     */
    private fun reloadRemind(result: ApiResult<*>) {
        viewModel.loadRemindList(quoteId)
    }
}
