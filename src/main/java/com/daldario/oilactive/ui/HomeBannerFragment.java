/*
 * Shows the "home" banner at a fixed height ratio. After view creation it asks HomeBannerHelper to
 * fetch image modules for "home" and then reacts to main-thread LabelHolder events from EventBus
 * labelled "home", registered only between onCreateView and onDestroyView. On a match the helper
 * fills the banner, and the frame height and single spacer follow the banner's visibility.
 * onResult repeats the fetch.
 */
package com.daldario.oilactive.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.ScreenUtil;
import app.util.ToastUtils;

import com.component.banner.ConvenientBanner;
import com.daldario.oilactive.model.ImgModule;

import org.veltarel.resource.round.RoundFrameLayout;

import res.LayoutIds;
import app.resource6.ResourceIds;

import oil.result.callback.ResultListener;

import banner.HomeBannerHelper;

import de.greenrobot.event.EventBus;
import app.label.LabelHolder;
import com.android.sdk.util.Logger;

public class HomeBannerFragment extends Fragment implements ResultListener {
    public RoundFrameLayout bannerFrame;
    public ConvenientBanner<ImgModule> banner;
    public Space bannerSpace;

    /**
     * Always uses ratio 0.3: (screen width − 2 × 8dp) × 0.3, e.g. 1080px at density 3 gives (1080
     * − 48) × 0.3 = 309. Needs the view created and the fragment attached.
     */
    public final void updateBannerHeight() {
        ViewGroup.LayoutParams layoutParams = bannerFrame.getLayoutParams();
        int margin = ToastUtils.dpToPx(requireContext(), 8f);
        layoutParams.height = (int) ((ScreenUtil.getScreenWidth(requireContext()) - margin * 2)
                * 0.3f);
        bannerFrame.setLayoutParams(layoutParams);
        Logger.log("TestHomeBannerHeight", "===" + layoutParams.height);
    }

    public static HomeBannerFragment newInstance() {
        return new HomeBannerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return inflater.inflate(LayoutIds.fragment_home_banner, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LabelHolder showStatus) {
        // Any other label, including null, is ignored.
        if (!TextUtils.equals(showStatus.label, "home")) return;
        // banner stays null until onViewCreated.
        if (banner == null) return;
        HomeBannerHelper.showBanner(requireActivity(), banner, "home");
        // showBanner receives no separate layout here, so the banner's own visibility after the
        // call decides the height and the spacer.
        if (banner.getVisibility() == View.VISIBLE) {
            // 更新banner高度
            updateBannerHeight();
            bannerSpace.setVisibility(View.VISIBLE);
        } else {
            bannerSpace.setVisibility(View.GONE);
        }
        HomeBannerHelper.showSplashBanner(requireActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bannerFrame = view.findViewById(ResourceIds.rfl_banner);
        banner = view.findViewById(ResourceIds.cb_banner);
        bannerSpace = view.findViewById(ResourceIds.space_banner);

        HomeBannerHelper.fetchImgModules(requireActivity().getApplicationContext(), "home");
    }

    @Override
    public void onResult() {
        // requireActivity throws if the fragment is detached when a reload is requested.
        HomeBannerHelper.fetchImgModules(requireActivity().getApplicationContext(), "home");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
