/*
 * Drives the seller's mine page by binding a MineCommercialViewModel, sizing a title bar that
 * fades in with scrolling, and showing the order badge and order section from cached UserData.
 * Each time the page becomes visible, through onResume or un-hiding, it switches between the login
 * panel and the user panels by whether an access token exists, then asks the view model to refresh
 * and reload deposit data. The user LiveData observer loads the avatar, copies the profile fields
 * back into the stored LoginModule, and passes the data on to the child community-info fragment
 * and CommunityDispatcher. EventBus is registered in onViewCreated and unregistered in
 * onDestroyView, and delivers the logout and refresh events.
 */
package com.daldario.personaldetail.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.daldario.apicommunityserver.model.CommunityUserData;
import com.daldario.personaldetail.databinding.FragmentMineCommercialBinding;
import com.daldario.personaldetail.route.RefreshMineEvent;
import com.daldario.personaldetail.vm.MineCommercialViewModel;

import com.alnobex.daldario.middleware.event.LogoutEvent;

import app.net2.AppContextHolder;
import fr.MoneyFormatter;
import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import hh.BindingVariableIds;
import app.res3.DrawableIds;
import res.LayoutIds;
import hh.PersonalDetailIds;

import lh.CommunityDispatcher;

import app.industry.ShopActions;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import de.greenrobot.event.EventBus;

import image.ImageLoader;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.android.sdk.util.Logger;

public class MineCommercialFragment extends BaseVMFragment<MineCommercialViewModel, FragmentMineCommercialBinding>
        implements UserCommunityInfoFragment.CommunityCallBack, View.OnClickListener {
    /**
     * Mirrors the last onHiddenChanged value so onResume skips reloading while the fragment is
     * hidden.
     */
    private boolean hidden = false;

    @Override
    public MineCommercialViewModel createViewModel(FragmentMineCommercialBinding binding) {
        // The model is also set as the binding's viewModel variable so layout expressions can
        // reach it.
        MineCommercialViewModel model = new MineCommercialViewModel(requireActivity().getApplicationContext());
        binding.setVariable(BindingVariableIds.viewModel, model);
        return model;
    }

    /**
     * Set once in onCreateView; the scroll offset at which the title bar becomes fully opaque.
     */
    private int headerHeight = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound as the mineData variable, with this fragment handed to ShopActions.
        ShopActions handler = new ShopActions(this);
        binding.setMineData(handler);

        ViewGroup.LayoutParams layoutParams = binding.viewTitleBar.getLayoutParams();
        // Status-bar height plus 44 passed through dp2px, for example 72 + 132 = 204 px on a
        // density-3 screen; the same value is kept in headerHeight.
        layoutParams.height = headerHeight =  ScreenUtil.getStatusBarHeight(getContext()) + ToastUtil.dp2px(getContext(), 44.0F);
        binding.viewTitleBar.setLayoutParams(layoutParams);

        return view;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_mine_commercial;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus finds the onEvent(LogoutEvent) and onEvent(RefreshMineEvent) methods by their
        // name and parameter type; each view recreation registers again, paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);

        updateMessageBadge();
        setupOrderManagement();
        observeViewModel();
        setupScrollListener();
    }

    private void setupScrollListener() {
        binding.nslMine.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // There are three bands: past headerHeight the bar is fully opaque, below 10 it is
            // fully transparent and GONE, and in between its alpha tracks the scroll.
            if (scrollY > headerHeight) {//头部完全遮盖
                binding.viewTitleBar.setAlpha(1);
                binding.viewTitleBar.setVisibility(View.VISIBLE);
            } else if (scrollY < 10) {//头部透明
                binding.viewTitleBar.setAlpha(0);
                binding.viewTitleBar.setVisibility(View.GONE);
            } else {//渐变色
                binding.viewTitleBar.setVisibility(View.VISIBLE);

                // Alpha grows linearly with scroll; with headerHeight 204 and scrollY 102 the bar
                // is at 0.5.
                float value = scrollY * 1.0f / (headerHeight * 1.0f);
                if (value > 1.0) value = 1.0f;
                Logger.debug("TestScrollerView", "==onScrollChange==" + scrollY + "==" + headerHeight + "==" + value);
                binding.viewTitleBar.setAlpha(value);
            }
        });
    }

    private void updateMessageBadge() {
        UserData userData = UserData.getInstance(AppContextHolder.get());
        // A positive cached incomplete-order count sets the badge number; zero or less hides it.
        if (userData.getShopIncompleteOrder() > 0) {
            binding.rpvOrderManagement.setNum(userData.getShopIncompleteOrder());
            binding.rpvOrderManagement.setVisibility(View.VISIBLE);
        } else {
            binding.rpvOrderManagement.setVisibility(View.GONE);
        }
    }

    private void setupOrderManagement() {
        UserData data = UserData.getInstance(requireContext().getApplicationContext());
        // The child OrderManagementFragment is placed only when the shop has orders; replace means
        // a repeat call swaps in a fresh instance instead of stacking a second one.
        if (data.getShopOrderNum() > 0) {
            binding.flOrderManagement.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(PersonalDetailIds.fl_order_management, new OrderManagementFragment());
            // This commits even after state has been saved, at the cost of the transaction being
            // lost on restore.
            transaction.commitAllowingStateLoss();
        } else {
            binding.flOrderManagement.setVisibility(View.GONE);
        }
    }

    private void observeViewModel() {
        // Tied to the view lifecycle so the observer is dropped with the view.
        this.viewModel.userLiveDataView.observe(getViewLifecycleOwner(), communityUserData -> {
            // 头像
            Drawable avatarPlaceholder = ContextCompat.getDrawable(requireContext(), DrawableIds.ic_common_avatar);
            ImageLoader.INSTANCE.load(requireContext(), communityUserData.getAvatar(), binding.ivAvatar,
                    avatarPlaceholder, avatarPlaceholder, true);

            // The cached LoginModule is mutated with the server values and saved back, so later
            // UserData reads see the fresh profile.
            final LoginModule mLoginModule = UserData.getInstance(getContext().getApplicationContext()).getUser();
            int authenticate = MoneyFormatter.parseAuthenticate(communityUserData.getAuthenticate());
            mLoginModule.nick = communityUserData.getName();
            mLoginModule.avatar = communityUserData.getAvatar();
            mLoginModule.authenticate = authenticate;
            mLoginModule.certification = communityUserData.getCertification();
            mLoginModule.shown = communityUserData.getShown();
            mLoginModule.stayDays = communityUserData.getStayDays();
            mLoginModule.posStatus = communityUserData.getPosStatus();
            mLoginModule.personStatus = communityUserData.getPersonStatus();
            mLoginModule.tradeStatus = communityUserData.getTradeStatus();
            // This is saved before showNickname, which reads nick from the same object.
            UserData.getInstance(AppContextHolder.get()).saveUser(mLoginModule);
            // 昵称
            showNickname(mLoginModule);

            // 认证标志
            setCertificationIcon(binding.ivAvatarVip, authenticate, communityUserData.getCertification());

            // 小圈子信息
            dispatchCommunityUserInfo(communityUserData);
            // This runs after the child fragment has been updated.
            CommunityDispatcher.INSTANCE.dispatch(communityUserData);
        });
        this.viewModel.getDepositData().observe(getViewLifecycleOwner(), shopDepositData -> {
            // The indicator is shown only when the pending added amount is positive.
            if (shopDepositData.getAwaitAddAmount() > 0) {
                binding.ivDepositDbc.setVisibility(View.VISIBLE);
            } else {
                binding.ivDepositDbc.setVisibility(View.GONE);
            }
        });
    }


    /**
     * An authenticate value of 1, 2 or 3 wins and shows the VIP icon; otherwise certification "1",
     * "2" or "3" picks its icon, and anything else hides the view. For example, authenticate 0
     * with certification "2" shows the agency icon.
     */
    private void setCertificationIcon(ImageView certificationView, int authenticate, String certification) {
        boolean showIdCert = false;

        if (authenticate == 1 || authenticate == 2 || authenticate == 3) {
            certificationView.setVisibility(View.VISIBLE);
            certificationView.setImageResource(DrawableIds.ic_vip_middle);
            showIdCert = true;
        } else {
            certificationView.setVisibility(View.GONE);
        }
        if (!showIdCert) {
            if (TextUtils.equals(certification, "1")) {
                certificationView.setVisibility(View.VISIBLE);
                certificationView.setImageResource(DrawableIds.ic_personal_certification_blue);
            } else if (TextUtils.equals(certification, "2")) {
                certificationView.setVisibility(View.VISIBLE);
                certificationView.setImageResource(DrawableIds.ic_agency_certification_organe);
            } else if (TextUtils.equals(certification, "3")) {
                certificationView.setVisibility(View.VISIBLE);
                certificationView.setImageResource(DrawableIds.ic_trade_certification);
            } else {
                certificationView.setVisibility(View.GONE);
            }
        }
    }

    private void dispatchCommunityUserInfo(CommunityUserData userData) {
        // The child is looked up by the tag stored on its container view, so the tag must be a
        // String; if no UserCommunityInfoFragment has that tag, nothing happens.
        String tag = (String) binding.flCommunityInfo.getTag();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof UserCommunityInfoFragment) {
            UserCommunityInfoFragment userCommunityInfoFragment = (UserCommunityInfoFragment) fragment;
            userCommunityInfoFragment.showCommunityData(userData);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the avatar and the certification icon are reset here; the panels and nickname change on
     * the next refreshLoginState.
     */
    public void onEvent(LogoutEvent event) {
        binding.ivAvatarVip.setVisibility(View.GONE);
        binding.ivAvatar.setImageResource(DrawableIds.ic_common_avatar);
    }

    /**
     * 显示昵称
     */
    @SuppressLint("SetTextI18n")
    private void showNickname(LoginModule module){
        // A nickname the user never edited is replaced with the prefix 用户 followed by the uid.
        if (module.isEditNick()) {
            binding.tvNickname.setText(module.nick);
        } else {
            binding.tvNickname.setText("用户" + module.uid);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.debug("TestMineC", "==onHiddenChanged==");
        this.hidden = hidden;
        // Becoming visible again triggers the same deposit reload and login refresh as onResume.
        if (!hidden) {
            this.viewModel.loadDeposit();
            refreshLoginState();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        Logger.debug("TestMineC", "==onResume==");
        // onResume also fires for a hidden fragment, so the hidden flag stops it from reloading
        // out of sight.
        if (!hidden) {
            this.viewModel.loadDeposit();
            refreshLoginState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("TestMineC", "==onPause==");
    }

    private void refreshLoginState(){
        final LoginModule module = UserData.getInstance(getContext().getApplicationContext()).getUser();
        // A null or empty token is treated as logged out and hides every user panel, yet
        // viewModel.refresh is still called with that token.
        if (TextUtils.isEmpty(module.accessToken)) {
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.clUserInfo.setVisibility(View.GONE);
            binding.clCommunityInfo.setVisibility(View.GONE);
            binding.clShopManagement.setVisibility(View.GONE);
            binding.phlCommodityName.setVisibility(View.GONE);
        } else {
            binding.llLogin.setVisibility(View.GONE);
            binding.clUserInfo.setVisibility(View.VISIBLE);
            binding.clCommunityInfo.setVisibility(View.VISIBLE);
            binding.clShopManagement.setVisibility(View.VISIBLE);
            binding.phlCommodityName.setVisibility(View.VISIBLE);
        }
        // 昵称
        showNickname(module);

        viewModel.refresh(module.accessToken);
    }


    @Override
    public void onFocusBadgeUpdated() {
        viewModel.loadUserInfo();
    }

    /**
     * Rebuilds the badge and order section, which replaces the child fragment, then reloads
     * deposit and user info.
     */
    public void onEvent(RefreshMineEvent event) {
        updateMessageBadge();
        setupOrderManagement();
        viewModel.loadDeposit();
        viewModel.loadUserInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
