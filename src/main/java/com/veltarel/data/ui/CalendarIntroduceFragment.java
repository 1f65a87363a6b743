/*
 * Shows the descriptive details of one calendar event under a title bar that carries its name.
 * onCreate takes the event name, country and calendar id from the host activity's intent extras.
 * initView then binds the views and attaches retry, and loadContent either shows an empty state at
 * once or asks the presenter for details by name and country. The presenter answers through the
 * view callbacks: showData fills the label and content rows, while showEmpty and showNetworkError
 * replace the loading layout with the shared failure panel.
 */
package com.veltarel.data.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.component.oiltitlebar.TitleActionBar;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;
import com.veltarel.data.model.CalendarDescribBean;

import app.net2.AppContextHolder;

import app.ids.ColorRes2;
import res.DrawableRes;
import res.IdRes;
import app.res4.StringRes;

import kk.CalendarIntroducePresenter;

import mk.CalendarIntroduceView;

import org.ellalix.widget.LoadingLayout;

/**
 * 数据中心--日历上方的简介
 */
public class CalendarIntroduceFragment extends BaseFragment<CalendarIntroducePresenter> implements CalendarIntroduceView {
    /**
     * Shared failure panel of layout, message, image and retry button, reused for both the empty
     * state and the network error.
     */
    public LinearLayout failureLayout;
    public TextView failureText;
    public ImageView failureImage;
    public Button retryButton;
    public TitleActionBar titleBar;
    /**
     * Each info row pairs a label with a content text, and most rows also have a dotted divider;
     * showData reveals them through showInfoRow.
     */
    public TextView institutionsLabel, institutionsContent, methodLabel, methodContent, paraphraseLabel, paraphraseContent, impactLabel, impactContent, focusLabel, focusContent, frequencyLabel, frequencyContent, dottedLine1, dottedLine2, dottedLine3, dottedLine4, dottedLine5;
    public LoadingLayout loadingLayout;
    /**
     * These start as empty strings, but onCreate may set them to null when the extras lack a key;
     * loadContent treats null and empty alike.
     */
    public String eventName = "";
    public String country = "";
    public String calendarId = "";

    @Override
    public int getLayoutId() {
        return ColorRes2.fragment_calendar_introduce;
    }

    /**
     * bindViews must run first because bindListeners and loadContent dereference the fields it
     * fills.
     */
    @Override
    public void initView() {
        bindViews();
        bindListeners();
        loadContent();
    }

    public final void bindListeners() {
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the same check and request, so it only reaches the presenter when
                // both event name and country are set.
                loadContent();
            }
        });
    }

    public final void loadContent() {
        // Without both an event name and a country there is nothing to query, so the empty state
        // is shown without a retry button, since retrying would fail the same check.
        if (TextUtils.isEmpty(eventName) || TextUtils.isEmpty(country)) {
            loadingLayout.setVisibility(View.GONE);
            failureLayout.setVisibility(View.VISIBLE);
            failureText.setText(AppContextHolder.getContext().getString(StringRes.public_null_content));
            retryButton.setVisibility(View.GONE);
            failureImage.setImageResource(DrawableRes.common_ic_wuneirong_empty);
        } else {
            titleBar.setTitle(eventName);
            loadingLayout.setVisibility(View.VISIBLE);
            // The loading layout stays visible until the presenter calls showData, showEmpty or
            // showNetworkError.
            presenter.fetchDetail(eventName, country);
        }
    }

    public final void bindViews() {
        failureLayout = rootView.findViewById(IdRes.lly_network_failure);
        failureText = rootView.findViewById(IdRes.tv_network_failure);
        failureImage = rootView.findViewById(IdRes.iv_network_failure);
        retryButton = rootView.findViewById(IdRes.btn_network_failure);
        titleBar = rootView.findViewById(IdRes.titleBar);
        institutionsLabel = rootView.findViewById(IdRes.tv_published_institutions);
        institutionsContent = rootView.findViewById(IdRes.tv_institutions_content);
        methodLabel = rootView.findViewById(IdRes.tv_method);
        methodContent = rootView.findViewById(IdRes.tv_method_content);
        paraphraseLabel = rootView.findViewById(IdRes.tv_paraphrase);
        paraphraseContent = rootView.findViewById(IdRes.tv_paraphrase_content);
        impactLabel = rootView.findViewById(IdRes.tv_data_impact);
        impactContent = rootView.findViewById(IdRes.tv_data_impact_content);
        focusLabel = rootView.findViewById(IdRes.tv_data_focus);
        focusContent = rootView.findViewById(IdRes.tv_data_focus_content);
        frequencyLabel = rootView.findViewById(IdRes.tv_data_frequency);
        frequencyContent = rootView.findViewById(IdRes.tv_data_frequency_content);
        dottedLine1 = rootView.findViewById(IdRes.tv_dotted_line1);
        dottedLine2 = rootView.findViewById(IdRes.tv_dotted_line2);
        dottedLine3 = rootView.findViewById(IdRes.tv_dotted_line3);
        dottedLine4 = rootView.findViewById(IdRes.tv_dotted_line4);
        dottedLine5 = rootView.findViewById(IdRes.tv_dotted_line5);
        loadingLayout = rootView.findViewById(IdRes.llyt_loading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the host activity's intent rather than fragment arguments; a missing extras bundle
        // leaves all three fields empty.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                eventName = bundle.getString("event");
                calendarId = bundle.getString("calendarId");//日历id
                country = bundle.getString("country");
            }
        }
    }

    // 显示一行：分隔线、标题和内容
    public final void showInfoRow(String content, TextView line, TextView text, TextView textContent) {
        // Null views are skipped, so a row without a divider, such as the paraphrase row, passes
        // null for line; the content text is set even when the value is null.
        if (line != null) {
            line.setVisibility(View.VISIBLE);
        }
        if (text != null) {
            text.setVisibility(View.VISIBLE);
        }
        if (textContent != null) {
            textContent.setText(content);
        }
    }

    @Override
    public void showData(CalendarDescribBean bean) {
        // Both overlays are hidden before the bean check, so a null bean leaves the rows as the
        // layout declared them.
        loadingLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.GONE);
        if (bean != null) {
            // Each of the first four rows reveals its own divider, dottedLine1 to dottedLine4; the
            // paraphrase row passes null and gets none.
            showInfoRow(bean.institutions, dottedLine1, institutionsLabel, institutionsContent);
            showInfoRow(bean.frequency, dottedLine2, frequencyLabel, frequencyContent);
            showInfoRow(bean.method, dottedLine3, methodLabel, methodContent);
            showInfoRow(bean.impact, dottedLine4, impactLabel, impactContent);
            showInfoRow(bean.paraphrase, null, paraphraseLabel, paraphraseContent);
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showEmpty() {
        // Same panel as the missing-parameter case in loadContent: empty-content text and image,
        // with retry hidden.
        loadingLayout.setVisibility(View.GONE);
        failureLayout.setVisibility(View.VISIBLE);
        failureText.setText(AppContextHolder.getContext().getString(StringRes.public_null_content));
        failureImage.setImageResource(DrawableRes.common_ic_wuneirong_empty);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        // Shows the no-network image and message; the message comes from the fragment's own
        // resources, which need the fragment to be attached.
        failureImage.setImageResource(DrawableRes.common_ic_wuwangluo_empty);
        failureLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        failureText.setText(getResources().getString(StringRes.public_network_fail));
    }

    @Override
    public CalendarIntroduceView getViewCallback() {
        // The presenter delivers its results to this fragment through the returned callback.
        return this;
    }

    @Override
    public CalendarIntroducePresenter createPresenter() {
        return new CalendarIntroducePresenter(getActivity().getApplicationContext());
    }
}
