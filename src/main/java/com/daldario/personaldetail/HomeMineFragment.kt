/*
 * Shows one of two child "mine" pages in fl_mine_container, chosen by the signed-in user's shop
 * role. Without an access token it shows MineFragment straight away. With a token it asks
 * HomeMineViewModel for user info, copies order counts and shop fields into UserData, and shows
 * MineCommercialFragment for role 2 or MineFragment for any other role. The child is rebuilt only
 * when the role is unknown or has changed; otherwise a RefreshMineEvent is posted. Login and
 * logout events reset currentRole and mineShown so that the next load rebuilds the page.
 */
package com.daldario.personaldetail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.api.apishoppingmall.model.ShopUserInfoData
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.daldario.personaldetail.databinding.FragmentHomeMineBinding
import com.daldario.personaldetail.route.RefreshMineEvent
import com.daldario.personaldetail.ui.MineCommercialFragment
import com.daldario.personaldetail.ui.MineFragment
import com.daldario.personaldetail.ui.RegisterSuccessCustomerServiceDialog
import com.daldario.personaldetail.vm.HomeMineViewModel
import app.util.AppContext
import de.greenrobot.event.EventBus
import com.alnobex.daldario.middleware.event.LoginEvent
import com.alnobex.daldario.middleware.event.LogoutEvent as LogoutEvent2
import org.veltarel.account.UserData
import state.ContentState
import state.ErrorState
import state.ListState
import state.LoadingState

class HomeMineFragment : MiddleMvvmFragment<FragmentHomeMineBinding>() {
    private val viewModel: HomeMineViewModel by viewModels()

    /**
     * 角色 -1未确定|2商家
     */
    private var currentRole = -1
    /**
     * After a reset, an ErrorState puts up MineFragment only the first time; any non-error state
     * also sets this, so later errors leave the current child in place.
     */
    private var mineShown = false // 标记是否已经处理过加载状态
    private var showRegisterDialog = false


    /**
     * 处理用户信息
     */
    private fun handleUserInfo(userInfo: ShopUserInfoData?) {
        // Null userInfo turns every count into 0 and the shop id into "". The pending-payment
        // figure adds three buyer counts: for example, 2 awaiting payment, 1 awaiting signing and
        // 0 awaiting acceptance store 3.
        UserData.getInstance(requireContext())
            .setShopWpay((userInfo?.buyerShowInfo?.waitPaymentOrderNum ?: 0)
                    + (userInfo?.buyerShowInfo?.waitSignOrderNum ?: 0)
                    + (userInfo?.buyerShowInfo?.waitAcceptOrderNum ?: 0))
            .setShopWsending(userInfo?.buyerShowInfo?.waitDeliveryOrderNum ?: 0)
            .setShopWReceiving(userInfo?.buyerShowInfo?.waitReceiveOrderNum ?: 0)
            .setShopIncompleteOrder(userInfo?.sellerShowInfo?.incompleteOrderNum ?: 0)
            .setShopStatus(userInfo?.sellerShowInfo?.shopStatus ?: 0)
            .setShopOrderNum(userInfo?.buyerShowInfo?.orderNum ?: 0)
            .setShopId(userInfo?.sellerShowInfo?.shopId ?: "").also {

                // 角色未变化时只通知页面刷新，否则按角色重新加载页面
                if (currentRole == -1 || it.shopRole == -1 || userInfo == null || it.shopRole != userInfo.role) {
                    // A null userInfo gives role 0, which is not 2, so MineFragment is chosen.
                    currentRole = userInfo?.role ?: 0
                    it.shopRole = currentRole
                    it.save()

                    // The replace is committed synchronously with no back stack entry, so the new
                    // child is in place when this returns. Allowing state loss lets it run even if
                    // LiveData delivers after the state was saved.
                    val transaction = childFragmentManager.beginTransaction()
                    if (currentRole == 2) {
                        transaction.replace(R.id.fl_mine_container, MineCommercialFragment())
                    } else {
                        transaction.replace(R.id.fl_mine_container, MineFragment())
                    }
                    transaction.disallowAddToBackStack()
                    transaction.commitNowAllowingStateLoss()
                } else {
                    // When the role is unchanged, the existing child is kept, the new counts are
                    // saved, and a RefreshMineEvent is posted instead.
                    it.save()
                    EventBus.getDefault()
                        .post(RefreshMineEvent())
                }
            }
    }

    /**
     * 处理加载状态
     */
    private fun handleLoadingState(loadingState: ListState) {
        // Content is shown for every result, including errors, so the loading indicator never
        // stays up.
        stateController.showState(ContentState())
        if (loadingState is ErrorState) {
            if (!mineShown) {
                showMineFragment()
                mineShown = true
            }
        } else {
            mineShown = true
        }
    }

    override fun initData() {
        super.initData()

        // 监听用户信息状态
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            handleUserInfo(userInfo)
        }

        // 监听加载状态
        viewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
            handleLoadingState(loadingState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The recreated view starts with an empty child container, so the first user info after
        // recreation must rebuild the child page.
        currentRole = -1
        // This pairs with the register call in onCreateView, so events only arrive while a view
        // exists.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_mine
    }

    override fun initViews() {
        super.initViews()
        stateController.setOnRefreshListener { refreshMineState() }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppContext.init(requireContext())
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    /**
     * greenrobot EventBus 2 calls public methods named onEvent according to their parameter type.
     * A registerFlag of 1 defers the welcome dialog to the next onResume.
     */
    fun onEvent(event: LoginEvent) {
        if (null != event.loginModule) {
            if (event.loginModule.registerFlag == 1) {
                showRegisterDialog = true
            }
        }
        // Forgetting the role forces the next user info to rebuild the child page for the new
        // account.
        currentRole = -1
        mineShown = false
    }

    fun onEvent(event: LogoutEvent2) {
        currentRole = -1
        mineShown = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing the fragment again reloads the data. Unlike refreshMineState, this path
            // shows no loading state and does nothing when logged out.
            loadUserData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the page. The register dialog is shown at most once per login,
        // because its flag is cleared here.
        refreshMineState()
        if (showRegisterDialog) {
            RegisterSuccessCustomerServiceDialog.show(requireActivity().fragmentManager)
            showRegisterDialog = false
        }
    }

    private fun loadUserData() {
        // Without an access token nothing is requested, so no observer callback follows.
        if (TextUtils.isEmpty(UserData.getInstance(requireContext()).accessToken)) {
            return
        }
        viewModel.loadUserInfo()
    }

    private fun refreshMineState() {
        // When logged out, the loading state is replaced with content right away.
        stateController.showState(LoadingState())
        if (TextUtils.isEmpty(UserData.getInstance(requireContext()).accessToken)) {
            stateController.showState(ContentState())
            showMineFragment()
        } else {
            loadUserData()
        }
    }

    private fun showMineFragment() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_mine_container, MineFragment())
        transaction.disallowAddToBackStack()
        transaction.commitNowAllowingStateLoss()
    }

    companion object
}
