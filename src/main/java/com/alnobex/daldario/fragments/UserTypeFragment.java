/*
 * Lets the user pick one user type, or skip, before MainActivity opens. onCreateView measures the
 * screen first so that getLayoutId can choose the small or big layout. initView then collects the
 * eight type views, binds their clicks, and sizes them once the container has been laid out. A tap
 * toggles one selection, held in selectedIndex and selectedType, and that selection enables the
 * enter button. The enter button and the skip text both end in onEnterApp, which saves settings,
 * adds a push tag and replaces the activity, and every choice is reported through trackJobChoice.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;

import app.net2.AppContextHolder;
import app.push2.PushTags;
import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import label.CategoryLabels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.EventReporter;

import org.veltarel.resource.round.RoundButton;

import app.resource2.ViewIds;
import res.LayoutIds;
import u6.AppRes;

import mvp.BasePresenter;
import mvp.BaseView;

import xt.ColorUtil;

public class UserTypeFragment extends BaseFragment {

    /**
     * Screen height threshold compared with ScreenUtil.getScreenHeight: at or below it the small
     * layout is used, above it the big one, and it also picks the 24dp or 36dp spacing in
     * updateItemHeight.
     */
    public final int designHeight = 1334;
    public List<View> typeViews;
    public RoundButton enterButton;
    /**
     * Tag of the selected type view; an empty string means nothing is chosen, and this value is
     * what onEnterApp stores as the user type.
     */
    public String selectedType = "";
    public boolean smallScreen = false;
    public int screenHeight;
    /**
     * Index into typeViews of the highlighted item, or -1 when none; the enter button is enabled
     * only while it is not -1.
     */
    public int selectedIndex = -1;

    /**
     * Splits the measured container height, less a fixed spacing, into four equal item heights.
     * For example, a 1000px container with 24dp converting to 72px gives (1000 - 72) / 4 = 232px
     * per item, and integer division drops any remainder.
     */
    private void updateItemHeight(View view) {
        int availableHeight = view.getHeight();
        int itemHeight;
        // Big screens reserve 36dp of spacing and small ones 24dp, the same split as smallScreen.
        if (screenHeight > designHeight) {
            itemHeight = (availableHeight - ToastUtil.dip2px(AppContextHolder.getAppContext(), 36.0f)) / 4;
        } else {
            itemHeight = (availableHeight - ToastUtil.dip2px(AppContextHolder.getAppContext(), 24.0f)) / 4;
        }
        applyItemHeight(itemHeight);
    }

    @Override
    public int getLayoutId() {
        // Depends on smallScreen already having been set in onCreateView.
        return smallScreen ? LayoutIds.loading_welcome_type_small : LayoutIds.loading_welcome_type_big;
    }

    @Override
    public BaseView getViewCallback() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>(getContext().getApplicationContext());
    }

    @Override
    public void initView() {

        // The list order matters, because the index here is the position each click listener
        // captures and stores in selectedIndex.
        typeViews = new ArrayList<>();
        typeViews.add(rootView.findViewById(ViewIds.ll_top_left));
        typeViews.add(rootView.findViewById(ViewIds.ll_top_right));
        typeViews.add(rootView.findViewById(ViewIds.ll_middle_left));
        typeViews.add(rootView.findViewById(ViewIds.ll_middle_right));
        typeViews.add(rootView.findViewById(ViewIds.ll_bottom_left));
        typeViews.add(rootView.findViewById(ViewIds.ll_bottom_right));
        typeViews.add(rootView.findViewById(ViewIds.ll_bottom_qhtz));
        typeViews.add(rootView.findViewById(ViewIds.ll_other));

        View constraintLayout = rootView.findViewById(ViewIds.cl_container);
        View tvJump = rootView.findViewById(ViewIds.tv_jump);
        View vTop = rootView.findViewById(ViewIds.v_top);
        // Deferred with post because the container has no height until layout; measuring now would
        // read 0 and give negative item heights.
        constraintLayout.post(() -> updateItemHeight(constraintLayout));
        bindTypeClicks();
        enterButton = (RoundButton) rootView.findViewById(ViewIds.btn_enter);
        // Starts disabled because nothing is selected yet.
        enterButton.setEnabled(false);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnterApp();
                // Reported after onEnterApp, with "2" marking the enter button as the source.
                trackJobChoice(CategoryLabels.toCategoryLabel(selectedType), "2");
            }
        });
        tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping clears any selection first, so onEnterApp stores an empty user type.
                selectedType = "";
                onEnterApp();
                SettingData.getInstance(requireContext()).markSkipped();
                // "0" marks the skip path.
                trackJobChoice("跳过", "0");
            }
        });

        // Sizes the top spacer to the status bar height; the cast requires vTop to have
        // ConstraintLayout params.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vTop.getLayoutParams();
        layoutParams.height = getStatusBarHeight(requireContext());
        vTop.setLayoutParams(layoutParams);
    }

    /**
     * Sends the choose-job click event with the category label as name and the source as type: "0"
     * for skip, "1" for an item tap, "2" for the enter button.
     */
    public final void trackJobChoice(String name, String from) {
        Map<String, String> map = new HashMap<String, String>(){
            {
                put("name", name);
                put("type", from);
            }
        };
        EventReporter.onEvent("kd_oil_open_choose_job_click", map);
    }

    public final void onEnterApp() {
        // Does nothing once the host activity is gone or closing, so a late click cannot start
        // navigation again.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Clears the first-open flag before leaving this screen.
        SettingData.getInstance(requireContext()).setFirstOpen(false);

        // Adds the app version name as a push tag.
        PushTags.addTag(getActivity().getApplicationContext(), ToastUtil.getVersionName(getActivity()));

        openMainActivity();
        // The selection is saved after navigation has been started.
        SettingData.getInstance(requireContext()).setUserType(selectedType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the exposure event once per fragment creation.
        EventReporter.onEvent("kd_oil_open_choose_job_exp", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Measured before super.onCreateView so that smallScreen is ready when the layout id is
        // chosen.
        screenHeight = ScreenUtil.getScreenHeight(AppContextHolder.getAppContext());
        smallScreen = screenHeight <= designHeight;

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final int getStatusBarHeight(Context context) {
        // The status bar size from ScreenUtil is passed through dip2px, so it is treated as a dp
        // value.
        return ToastUtil.dip2px(context, ScreenUtil.getStatusBarSize(context));
    }

    public void openMainActivity() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Starts MainActivity and then finishes the current activity, so Back does not return
        // here.
        PublicUtils.startFragmentIntent(getActivity(), "", intent);
        getActivity().finish();
    }

    public final void bindTypeClicks() {
        for (int i = 0; i < typeViews.size(); i++) {
            // Copied into a local for each loop pass so every listener keeps its own index.
            int position = i;
            typeViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a new item highlights it and resets the old one, and tapping the
                    // selected item again clears the selection. For example, with item 2 selected,
                    // a tap on 5 moves the highlight to 5, and a second tap on 5 leaves
                    // selectedIndex at -1.
                    if (selectedIndex != position) {
                        v.setBackground(ColorUtil.getDrawable(requireContext(), AppRes.loading_type_select));
                        if (selectedIndex != -1) {
                            typeViews.get(selectedIndex)
                                    .setBackground(ColorUtil.getDrawable(requireContext(), AppRes.loading_type_no_select));
                        }
                        selectedIndex = position;
                        // The type string is read from the clicked view's tag.
                        selectedType = (String) v.getTag();
                    } else {
                        v.setBackground(ColorUtil.getDrawable(requireContext(), AppRes.loading_type_no_select));
                        selectedIndex = -1;
                        selectedType = "";
                    }

                    // Keeps the enter button in step with whether any item is selected.
                    if (selectedIndex == -1) {
                        enterButton.setEnabled(false);
                    } else {
                        enterButton.setEnabled(true);
                    }

                    // Reported on every tap, including a deselection, where selectedType is empty.
                    trackJobChoice(CategoryLabels.toCategoryLabel(selectedType), "1");
                }
            });
        }
    }

    /**
     * Gives every type view the same height; each view needs ConstraintLayout params for the cast
     * to hold.
     */
    public final void applyItemHeight(int height) {
        for (int i = 0; i < typeViews.size(); i++) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) typeViews.get(i).getLayoutParams();
            layoutParams.height = height;
            typeViews.get(i).setLayoutParams(layoutParams);
        }
    }

}
