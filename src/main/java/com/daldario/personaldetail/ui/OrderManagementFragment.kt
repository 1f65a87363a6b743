/*
 * Shows order-status shortcuts with count badges and sends each tap to the shopping-mall module.
 * initViews subscribes the fragment to EventBus, wires the click listeners and fills the badges,
 * and onDestroyView unsubscribes it. Badge counts always come from the UserData singleton, and a
 * RefreshMineEvent redraws them from there. Each tap records an analytics event whose side depends
 * on the shop role, then opens a mall page inside the runIfLoggedIn gate.
 */
package com.daldario.personaldetail.ui

import app.tracking4.ClickTracker
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider
import com.daldario.personaldetail.R
import com.daldario.personaldetail.databinding.FragmentOrderManagementBinding
import com.daldario.personaldetail.route.RefreshMineEvent
import de.greenrobot.event.EventBus
import app.auth.runIfLoggedIn
import org.veltarel.account.UserData
import app.net2.AppContextHolder

class OrderManagementFragment : MiddleMvvmFragment<FragmentOrderManagementBinding>() {

    companion object {}

    override fun initViews() {
        // greenrobot EventBus rejects registering the same subscriber twice, so each call here
        // must be balanced by the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        super.initViews()

        bindClickListeners()
        // 刷新角标
        refreshBadges()
    }


    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)

        super.onDestroyView()
    }

    /**
     * The provider is looked up once, and every listener below captures it. ARouter can return
     * null, and then the safe calls record the tracking but open nothing.
     */
    fun bindClickListeners() {
        
        // 使用ARouter获取商城模块提供者
        val mallProvider = ARouter.getInstance().navigation(IOilShoppingMallProvider::class.java)
        
        // 全部图标点击
        binding.allOrderNextIcon.setOnClickListener { view ->
            if (UserData.getInstance(requireContext()).shopRole == 2) {
                // Only a shopRole of exactly 2 goes to the sell-side tracker, and every other
                // value goes to the buy-side one. The same split repeats in each listener.
                ClickTracker.trackSellMyOrderTabClick("查看全部")
            } else {
                ClickTracker.trackBuyMyOrderTabClick("查看全部")
            }

            // Tracking runs before and outside this gate, so it is recorded whether or not the
            // gated block runs.
            runIfLoggedIn(requireActivity(), "", -1) {
                mallProvider?.openAddress(requireActivity())
            }
        }
        
        // 全部文字点击
        binding.allOrderNextText.setOnClickListener { view ->
            if (UserData.getInstance(requireContext()).shopRole == 2) {
                ClickTracker.trackSellMyOrderTabClick("查看全部")
            } else {
                ClickTracker.trackBuyMyOrderTabClick("查看全部")
            }

            runIfLoggedIn(requireActivity(), "", -1) {
                mallProvider?.openAddress(requireActivity())
            }
        }

        // 待付款
        binding.pendingPaymentLayout.setOnClickListener { view ->
            if (UserData.getInstance(requireContext()).shopRole == 2) {
                ClickTracker.trackSellMyOrderTabClick("待付款")
            } else {
                ClickTracker.trackBuyMyOrderTabClick("待付款")
            }

            runIfLoggedIn(requireActivity(), "", -1) {
                mallProvider?.openMallHome(requireActivity())
            }
        }

        // 待发货
        binding.waitSendingLayout.setOnClickListener { view ->
            if (UserData.getInstance(requireContext()).shopRole == 2) {
                ClickTracker.trackSellMyOrderTabClick("待发货")
            } else {
                ClickTracker.trackBuyMyOrderTabClick("待发货")
            }

            runIfLoggedIn(requireActivity(), "", -1) {
                mallProvider?.openOilCard(requireActivity())
            }
        }

        // 待收货
        binding.waitDeliveryLayout.setOnClickListener { view ->
            if (UserData.getInstance(requireContext()).shopRole == 2) {
                ClickTracker.trackSellMyOrderTabClick("待收货")
            } else {
                ClickTracker.trackBuyMyOrderTabClick("待收货")
            }

            runIfLoggedIn(requireActivity(), "", -1) {
                mallProvider?.openShoppingCart(requireActivity())
            }
        }
    }

    /**
     * Each counter follows one rule. A value above zero is written into its badge and shown, and
     * zero or a negative value hides it with GONE so it takes no space. For example, shopWpay 3
     * shows a badge reading 3, and shopWpay 0 removes it.
     */
    fun refreshBadges() {
        val userData = UserData.getInstance(AppContextHolder.getContext())

        // 待付款角标
        if (userData.shopWpay > 0) {
            binding.pendingPaymentBadge.setNum(userData.shopWpay)
            binding.pendingPaymentBadge.visibility = View.VISIBLE
        } else {
            binding.pendingPaymentBadge.visibility = View.GONE
        }

        // 待发货角标
        if (userData.shopWsending > 0) {
            binding.waitSendingBadge.setNum(userData.shopWsending)
            binding.waitSendingBadge.visibility = View.VISIBLE
        } else {
            binding.waitSendingBadge.visibility = View.GONE
        }

        // 待收货角标
        if (userData.shopWReceiving > 0) {
            binding.waitReceivingBadge.setNum(userData.shopWReceiving)
            binding.waitReceivingBadge.visibility = View.VISIBLE
        } else {
            binding.waitReceivingBadge.visibility = View.GONE
        }
    }


    override fun getLayoutId() = R.layout.fragment_order_management

    //事件总线回调
    fun onEvent(event: RefreshMineEvent) {
        // EventBus 2 finds this method by its onEvent name. The counts are re-read from UserData
        // and not from the event, so they must already be updated there when the event is posted.
        refreshBadges()
        
    }

    override fun onResume() {
        super.onResume()

    }
}
