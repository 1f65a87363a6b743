/*
 * Shows a banner whose type key and height ratio come from the arguments set by newInstance. Once
 * the view exists it asks BannerHelper to fetch image modules for its type, then waits for a
 * main-thread LabelHolder event from EventBus whose label equals that type. On such an event
 * BannerHelper fills the banner and the banner layout. The frame height and the two spacers then
 * follow whether that layout ended up visible. onResult runs the fetch again.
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

import res.LayoutIds;
import app.resource6.ResourceIds;

import oil.result.callback.ResultListener;

import de.greenrobot.event.EventBus;
import app.label.LabelHolder;
import banner.BannerHelper;
import com.android.sdk.util.Logger;

public class CommonBannerFragment extends Fragment implements ResultListener {
    public LinearLayout tradeBannerLayout;
    public Space topSpace;
    public Space bottomSpace;

    public RoundFrameLayout bannerFrame;
    public ConvenientBanner<ImgModule> banner;
    /**
     * This is a fraction of the available width; zero or a negative value leaves the frame's
     * layout height untouched.
     */
    public float bannerHeightRatio;
    public String bannerType;

    /**
     * Height is (screen width − 2 × 8dp) × ratio, e.g. a 1080px screen at density 3 gives (1080 −
     * 48) × 0.3 = 309.6, truncated to 309. Needs bannerFrame from onViewCreated and an attached
     * fragment, since requireContext throws otherwise.
     */
    public final void updateBannerHeight() {
        if (bannerHeightRatio > 0) {
            ViewGroup.LayoutParams layoutParams = bannerFrame.getLayoutParams();
            int margin = ToastUtils.dpToPx(requireContext(), 8f);
            layoutParams.height = (int) ((ScreenUtil.getScreenWidth(requireContext()) - margin * 2)
                    * bannerHeightRatio);
            bannerFrame.setLayoutParams(layoutParams);
            Logger.log("TestCommonBanner", "==22==" + layoutParams.height);
        }
    }

    /**
     * Values go into the arguments Bundle so they are read back in onCreate, also when the
     * framework re-creates the fragment.
     */
    public static CommonBannerFragment newInstance(String bannerType,float bannerHeightRatio) {
        CommonBannerFragment fragment = new CommonBannerFragment();
        Bundle args = new Bundle();
        args.putString("bannerType", bannerType);
        args.putFloat("bannerHeightRatio", bannerHeightRatio);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            bannerType = arguments.getString("bannerType");
            // Without arguments bannerType stays null and the ratio stays 0, so updateBannerHeight
            // does nothing; a Bundle lacking the ratio key yields 0.3.
            bannerHeightRatio = arguments.getFloat("bannerHeightRatio",0.3f);
        }
        Logger.log("TestCommonBanner", "=11=" + bannerType + "==" + bannerHeightRatio);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroyView, so events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        return inflater.inflate(LayoutIds.fragment_common_banner, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LabelHolder showStatus) {
        // Events for other banner types are ignored; TextUtils.equals treats two nulls as equal,
        // so a null bannerType matches a null label.
        if (!TextUtils.equals(showStatus.label, bannerType)) return;
        // banner is assigned only in onViewCreated.
        if (banner == null) return;
        BannerHelper.showBanner(requireActivity(), banner, tradeBannerLayout, bannerType);
        // Visibility is read after showBanner, which received this layout, so the spacers and
        // height follow what showBanner decided.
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

        BannerHelper.fetchImgModules(requireActivity().getApplicationContext(), bannerType);
    }

    @Override
    public void onResult() {
        // requireActivity throws if the fragment is not attached when this is called.
        BannerHelper.fetchImgModules(requireActivity().getApplicationContext(), bannerType);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
