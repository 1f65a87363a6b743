/*
 * Shows a two-column grid of contact cards for one refinery and turns a tap on a card into
 * navigation chosen by the card's type. The host passes the refinery name and specification
 * through setRefineryInfo. Either that call, once the binding exists, or lazyLoad asks the view
 * model to load contacts, and the contacts observer pushes each non-null list into the adapter and
 * redraws it. A ReadStore is shared with the adapter, so read marks written on some taps appear
 * once the adapter is redrawn. Calling setRefineryInfo before the views exist only stores the
 * values, which lazyLoad then uses.
 */
package com.landalix.refinery.ui.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alnobex.daldario.activitys.WebViewActivity
import com.landalix.refinery.adapter.RefineryInfoHeaderCardAdapter
import com.landalix.refinery.databinding.FragmentRefineryInfoHeaderBinding
import com.landalix.refinery.viewmodel.RefineryInfoHeaderViewModel
import com.landalix.refinery.widget.RefineryVipTipDialog
import com.landalix.refinerydynamicrouter.ITalteVioDynamicProvider
import com.fenrotix.apirefinery.model.RefineryContactData
import com.veltarel.mvvm.BaseMvvmAdapter
import com.veltarel.mvvm.BaseMvvmFragment
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import res.LayoutIds
import ka.ReadStore
import nj.AccountOpener
import pa.Analytics
import config.Constants
import ma.VipStatus

class RefineryInfoHeaderFragment : BaseMvvmFragment<FragmentRefineryInfoHeaderBinding>() {

    private lateinit var mViewModel: RefineryInfoHeaderViewModel
    private var cardAdapter: RefineryInfoHeaderCardAdapter? = null
    private var refineryName: String = ""
    private var specification: String = ""
    /**
     * Shared with the card adapter; read keys are built by joining the card type, the raw
     * specification and the card's update time.
     */
    private val readStore = ReadStore()

    companion object {
        fun create(): RefineryInfoHeaderFragment {
            return RefineryInfoHeaderFragment()
        }
    }

    override fun getLayoutId() = LayoutIds.fragment_refinery_info_header

    override fun initViews() {
        super.initViews()
        mViewModel = getViewModel(RefineryInfoHeaderViewModel::class.java)
        initRecyclerView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        mViewModel.contacts.observe(this) { contacts ->
            if (contacts != null) {
                cardAdapter?.setData(contacts)
                cardAdapter?.notifyDataSetChanged()
                binding.executePendingBindings()
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        requestData(refineryName, specification)
    }

    private fun initRecyclerView() {
        // Created in initViews with whatever specification is stored at that moment, which stays
        // empty unless setRefineryInfo ran first; setRefineryInfo pushes later values into the
        // adapter.
        cardAdapter = RefineryInfoHeaderCardAdapter(requireActivity(), readStore).apply {
            setSpecification(specification)
        }
        cardAdapter?.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<RefineryContactData> {
            override fun onItemClick(position: Int, data: RefineryContactData) {
                handleContactClick(data)
            }
        })

        binding.cardList.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = cardAdapter
            isNestedScrollingEnabled = false

            val spacing = ToastUtil.dp2px(context, 8f)
            val spanCount = 2
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) return

                    // Splits the spacing so both columns get equal width and the gap between them
                    // equals the spacing, with no outer margin: for spacing 16 px, column 0 gets
                    // left 0 and right 8, and column 1 gets left 8 and right 0.
                    val column = position % spanCount
                    outRect.left = spacing * column / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount

                    // Only rows after the first get a top gap; positions 0 and 1 form the first
                    // row.
                    if (position >= spanCount) {
                        outRect.top = spacing
                    }
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleContactClick(data: RefineryContactData?) {
        var time = data?.updateTime ?: ""
        // Null data, a null type, or a type outside 1 to 4 does nothing; time falls back to empty
        // so the read key can still be built.
        data?.type?.toInt()?.let { type ->
            when (type) {
                1 -> {
                    // The URL path drops '#' from the specification, but the read key below uses
                    // the unmodified specification.
                    var sp = specification.replace("#", "")
                    AccountOpener.openWithTitle(requireActivity(), Constants.getReportUrl(AppContextHolder.getAppContext()) + refineryName + "/" + sp, "检测报告")
                    readStore.markRead(type.toString() + specification + time, false)
                    cardAdapter?.notifyDataSetChanged()
                    Analytics.report("检测报告")
                }
                2 -> {
                    // Types 2 and 3 need VIP; a non-VIP user only sees the tip dialog, so no page
                    // opens and no read mark is written.
                    if (!VipStatus.isVip()) {
                        RefineryVipTipDialog.show4(childFragmentManager)
                    } else {
                        AccountOpener.open(requireActivity(), Constants.getAccountApplyUrl(AppContextHolder.getAppContext()) + refineryName, "炼厂立户要求")
                        Analytics.report("炼厂立户要求")
                    }
                }
                3 -> {
                    if (!VipStatus.isVip()) {
                        RefineryVipTipDialog.show4(childFragmentManager)
                    } else {
                        val provider = ARouter.getInstance().navigation(ITalteVioDynamicProvider::class.java)
                        // If no provider is registered the navigation is skipped, yet the card is
                        // still marked read and the event is reported.
                        provider?.let { provider ->
                            provider.jumpToDynamic(requireActivity(), refineryName)
                        }
                        readStore.markRead(type.toString() + specification + time, false)
                        cardAdapter?.notifyDataSetChanged()
                        Analytics.report("装置状态")
                    }
                }
                4 -> {
                    Analytics.report("炼厂介绍")
                    openIntroduction(requireActivity(), refineryName)
                }
            }
        }
    }

    private fun openIntroduction(activity: Activity, refineryName: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("title", "炼厂介绍")
        intent.putExtra("url", Constants.getIntroUrl(activity) + refineryName)
        activity.startActivity(intent)
    }

    private fun requestData(refineryName: String, specification: String) {
        mViewModel.loadContacts(refineryName, specification)
    }

    fun setRefineryInfo(refineryName: String, specification: String) {
        this.refineryName = refineryName
        this.specification = specification
        // Before the binding exists only the fields are set; initViews and lazyLoad use them
        // later.
        if (isBindingInitialized()) {
            cardAdapter?.setSpecification(specification)
            requestData(refineryName, specification)
        }
    }
}
