/*
 * Shows a paged list of shop messages. onCreate sets up the views, the retry click and the
 * observers before it asks the view model for the first page. The view model's state drives both
 * the binding and the refresh layout. Its notices either replace the adapter's data or are
 * appended to it, depending on the view model's current page. Pull-to-refresh calls refresh, and
 * load-more calls nextPage.
 */
package com.daldario.oilmessage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldario.oilmessage.adapter.MessageShopAdapter
import com.daldario.oilmessage.viewmodels.MessageShopNoticeViewModel
import com.android.sdk.util.Logger
import state.ContentState
import state.NoMoreDataState
import state.LoadingState

/**
 * 店铺消息界面
 */
class ShopNoticeActivity : CommonMessageListActivity() {
    private val viewModel by viewModels<MessageShopNoticeViewModel>()
    private val adapter by lazy { MessageShopAdapter(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListener()
        initObserver()
        loadData()
    }

    fun initListener() {
        // The loading state is set here as well as in initViews, so the screen starts in loading
        // whichever runs first.
        binding.setViewModel(LoadingState())
        binding.setErrorClick {
            // The retry click switches the binding back to loading before refreshing, so the error
            // view goes away at once.
            binding.setViewModel(LoadingState())
            viewModel.refresh()
        }
    }


    fun initObserver() {
        viewModel.state.observe(this) {
            binding.setViewModel(it)
            binding.srlSysMessage.apply {
                if (it is NoMoreDataState) {
                    finishLoadMoreWithNoMoreData()
                } else if (it is ContentState) {
                    // ContentState (a full page) passes true, while every other state except
                    // NoMoreDataState passes false.
                    setRefreshLayoutStatus(this, true)
                } else {
                    setRefreshLayoutStatus(this, false)
                }
            }

        }
        viewModel.notices.observe(this) {
            Logger.d("TestSys", "===getPageNumber: ${viewModel.currentPage}")
            // Page 1 or lower replaces the list, as after a refresh; a later page, such as page 3,
            // is appended to the items already shown.
            if (viewModel.currentPage <= 1) {
                adapter.setData(it)
            } else {
                adapter.addAll2(it)
            }
        }
    }

    private fun initViews() {
        binding.setViewModel(LoadingState())
        binding.apply {
            tbOilMessageDetail.setTitle("店铺消息")
            srlSysMessage.apply {
                setOnRefreshListener {
                    viewModel.refresh()
                }
                setOnLoadMoreListener {
                    viewModel.nextPage()
                }
            }
            rvMessage.apply {
                layoutManager =
                    LinearLayoutManager(this@ShopNoticeActivity)
                // The qualified name is needed because inside apply a bare adapter means the
                // RecyclerView's own property.
                adapter = this@ShopNoticeActivity.adapter
            }
        }
    }

    private fun loadData() {
        viewModel.refresh()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write ShopNoticeActivity.start(context) without going
         * through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ShopNoticeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
