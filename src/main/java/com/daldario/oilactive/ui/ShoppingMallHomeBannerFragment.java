/*
 * Shows the "oil_trade_platform" banner with a fixed 0.3 height ratio. After view creation
 * BannerHelper fetches image modules for that key. A main-thread LabelHolder event with the same
 * label then fills the banner and banner layout and sizes the frame. The top and bottom spacers
 * follow the layout's visibility. The class has no newInstance and does not implement
 * ResultListener, so it fetches once per view creation.
 */
package com.daldario.oilactive.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.ScreenUtil;
import app.util.ToastUtils;

import com.component.banner.ConvenientBanner;
import com.daldario.oilactive.model.ImgModule;

import org.veltarel.resource.round.RoundFrameLayout;

import com.android.sdk.util.Logger;

import res.LayoutIds;
import app.resource6.ResourceIds;

import de.greenrobot.event.EventBus;
import app.label.LabelHolder;
import banner.BannerHelper;

public class ShoppingMallHomeBannerFragment extends Fragment {
    public LinearLayout tradeBannerLayout;
    public Space topSpace;
    public Space bottomSpace;

    public RoundFrameLayout bannerFrame;
    public ConvenientBanner<ImgModule> banner;

    /**
     * Height is (screen width − 2 × 8dp) × 0.3, e.g. 1080px at density 3 gives 309; bannerFrame
     * must already be set by onViewCreated.
     */
    public final void updateBannerHeight() {
        ViewGroup.LayoutParams layoutParams = bannerFrame.getLayoutParams();
        int margin = ToastUtils.dpToPx(requireContext(), 8f);
        layoutParams.height = (int) ((ScreenUtil.getScreenWidth(requireContext()) - margin * 2)
                * 0.3f);
        bannerFrame.setLayoutParams(layoutParams);
        Logger.log("TestHomeBannerHeight", "===" + layoutParams.height);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unregistered in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this);
        return inflater.inflate(LayoutIds.fragment_shopping_mall_banner, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LabelHolder showStatus) {
        // CommonBannerFragment from getNewsFragment uses this same key, so both react to the same
        // event when both are registered.
        if (!TextUtils.equals(showStatus.label, "oil_trade_platform")) return;
        if (banner == null) return;
        BannerHelper.showBanner(requireActivity(), banner, tradeBannerLayout, "oil_trade_platform");
        // The visibility is read after showBanner has had the chance to change this layout.
        if (tradeBannerLayout.getVisibility() == View.VISIBLE) {
            // 更新banner高度
            updateBannerHeight();
            topSpace.setVisibility(View.VISIBLE);
            bottomSpace.setVisibility(View.VISIBLE);
        } else {
            topSpace.setVisibility(View.GONE);
            bottomSpace.setVisibility(View.GONE);
        }
        BannerHelper.showSplashBanner(requireActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tradeBannerLayout = (LinearLayout) view.findViewById(ResourceIds.ll_trade_banner);
        bannerFrame = view.findViewById(ResourceIds.rfl_banner);
        banner = view.findViewById(ResourceIds.cb_banner);
        topSpace = view.findViewById(ResourceIds.space_top_banner);
        bottomSpace = view.findViewById(ResourceIds.space_bottom_banner);

        // The fetch happens here only, after the view and its fields exist for the event handler.
        BannerHelper.fetchImgModules(requireActivity().getApplicationContext(), "oil_trade_platform");
    }
}
