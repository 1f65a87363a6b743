/*
 * Lists the K-line indicator settings. Each row opens a detail screen for one indicator, chosen by
 * an integer type code passed in an intent, and the reset button writes default periods for every
 * indicator back to SettingData. The orientation read from the hosting activity's intent decides
 * which explanation text is visible and is passed on to the detail screen. After a reset, onReady
 * posts a CloseEvent on the EventBus.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.event.CloseEvent;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.databinding.OrderFormBinding;
import com.alnobex.daldario.viewmodel.SettingIndicatorViewModel;

/**
 * K线指标页面
 */

public class SettingIndicatorFragment extends BaseVMFragment<SettingIndicatorViewModel, OrderFormBinding> implements View.OnClickListener{

    /**
     * Binding views kept only so initView can attach this fragment as their click listener;
     * onClick tells clicks apart by view id, not by these fields.
     */
    private PublicForm macdForm,kdjForm,bollForm,maForm,rsiForm,sarForm
            ,biasForm,toolbarForm,cciForm,vrForm,wrForm,envForm;
    private Button resetButton;
    /**
     * Rebuilt on every openIndicatorDetail call; only the latest intent is kept.
     */
    private Intent detailIntent;
    /**
     * Read from the activity intent's "orientation" extra. A missing extra gives 0, and only the
     * value 1 selects noteText and adds the shouldFill flag.
     */
    private int orientation;
    private SettingData settingData;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_setting_indicator;
    }

    @Override
    protected void initView() {
        super.initView();
        settingData = SettingData.getInstance(getActivity().getApplicationContext());
        orientation = getActivity().getIntent().getIntExtra("orientation", 0);
        // A value of 1 shows noteText and hides hintText; any other value, including the default
        // 0, does the opposite.
        if(orientation==1){
            binding.noteText.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.GONE);
        }else{
            binding.noteText.setVisibility(View.GONE);
            binding.hintText.setVisibility(View.VISIBLE);
        }
        // The field names do not follow the binding's order; for example maForm is firstForm and
        // envForm is secondForm.
        sarForm = binding.eighthForm;
        macdForm = binding.thirdForm;
        cciForm = binding.sixthForm;
        wrForm = binding.ninthForm;
        bollForm = binding.seventhForm;
        kdjForm = binding.fifthForm;
        vrForm = binding.twelfthForm;
        biasForm = binding.eleventhForm;
        rsiForm = binding.tenthForm;
        maForm = binding.firstForm;
        toolbarForm = binding.fourthForm;
        envForm = binding.secondForm;
        resetButton = binding.submitButton;

        resetButton.setOnClickListener(this);
        sarForm.setOnClickListener(this);
        macdForm.setOnClickListener(this);
        cciForm.setOnClickListener(this);
        wrForm.setOnClickListener(this);
        bollForm.setOnClickListener(this);
        kdjForm.setOnClickListener(this);
        vrForm.setOnClickListener(this);
        biasForm.setOnClickListener(this);
        rsiForm.setOnClickListener(this);
        maForm.setOnClickListener(this);
        toolbarForm.setOnClickListener(this);
        envForm.setOnClickListener(this);
        binding.noteText.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);

        initTitleBar();
    }

    private void initTitleBar() {
        // The back arrow finishes the hosting activity.
        binding.titleBar.findViewById(AppResources.IdRes.tb_iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected SettingIndicatorViewModel createViewModel(OrderFormBinding binding) {
        SettingIndicatorViewModel viewModel = new SettingIndicatorViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingIds.viewModel, viewModel);
        return viewModel;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id=v.getId();
        // These type codes tell the detail fragment which indicator to edit, so they must stay in
        // step with it. Code 5 is not used here.
        if(id==AppResources.IdRes.fm_sar){
            openIndicatorDetail(11);
        }else if(id==AppResources.IdRes.fm_macd){
            openIndicatorDetail(0);
        }else if(id==AppResources.IdRes.fm_boll){
            openIndicatorDetail(1);
        }else if(id==AppResources.IdRes.fm_kdj){
            openIndicatorDetail(2);
        }else if(id==AppResources.IdRes.fm_rsi){
            openIndicatorDetail(3);
        }else if(id==AppResources.IdRes.fm_ma){
            openIndicatorDetail(4);
        }else if(id==AppResources.IdRes.fm_env){
            openIndicatorDetail(6);
        }else if(id==AppResources.IdRes.fm_wr){
            openIndicatorDetail(7);
        }else if(id==AppResources.IdRes.fm_vr){
            openIndicatorDetail(8);
        }else if(id==AppResources.IdRes.fm_cci){
            openIndicatorDetail(9);
        }else if(id==AppResources.IdRes.fm_bias){
            openIndicatorDetail(10);
        }else if(id==AppResources.IdRes.fm_bbi){
            openIndicatorDetail(12);
        }else if(id==AppResources.IdRes.btn_reset_all){
            // MACD defaults are 12 (short), 26 (long) and 9 (signal); BOLL is 20, KDJ is 9/3/3 and
            // RSI is 7/14.
            settingData.setMacdShortPeriod(12);
            settingData.setMacdLongPeriod(26);
            settingData.setMacdSignalPeriod(9);
            settingData.setBollPeriodsCount(20);
            settingData.setKdjPeriodsCount(9);
            settingData.setKdjPeriodsCount2(3);
            settingData.setKdjPeriodsCount3(3);
            settingData.setRsiPeriodsCount1(7);
            settingData.setRsiPeriodsCount2(14);
            for(int i=1;i<9;i++){
                settingData.setSmaPeriodsCount(i,0);
                if(i==1||i==2||i==3){
                    settingData.setSmaChecked(i,true);
                }else{
                    settingData.setSmaChecked(i,false);
                }
            }
            // SAR is set to 4/2/20, ENV to 14/1, WR and CCI to 14, VR to 26, BIAS to 6/12/24 and
            // BBI to 3/6/12/24.
            settingData.setSarPeriodsCount(4);
            settingData.setSarStep(2);
            settingData.setSarMoveValue(20);
            settingData.setEnvPeriodsCount(14);
            settingData.setEnvPeriodsCount1(1);
            settingData.setWrPeriodsCount(14);
            settingData.setVrPeriodsCount(26);
            settingData.setCciPeriodsCount(14);
            settingData.setBiasPeriodsCount1(6);
            settingData.setBiasPeriodsCount2(12);
            settingData.setBiasPeriodsCount3(24);
            settingData.setBbiPeriodsCount1(3);
            settingData.setBbiPeriodsCount2(6);
            settingData.setBbiPeriodsCount3(12);
            settingData.setBbiPeriodsCount4(24);
            ToastUtil.showToast(getContext(),"重置成功");
            // onReady() also posts visible CloseEvent, so other screens listening for it are told the
            // settings changed.
            onReady();
        }else if (v.getId()==AppResources.IdRes.tv_target_explain_land||v.getId()==AppResources.IdRes.tv_target_explain_portrait) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://activity.quotesapp.example/s/2017/quotesapp/K/list/index.html");
            intent.putExtra("title", getResources().getString(AppResources.StringRes.target_explain_title));
            startActivity(intent);
        }

    }

    /**
     * The intent always carries the type code and the orientation; shouldFill is added as true
     * only when orientation is 1 and is absent otherwise. PublicUtils then opens the detail
     * fragment by class name with this intent.
     */
    public void openIndicatorDetail(int type){
        detailIntent=new Intent(getActivity(),EmptyActivity.class);
        detailIntent.putExtra("type",type);
        detailIntent.putExtra("orientation", orientation);
        if(orientation==1){
            detailIntent.putExtra("shouldFill",true);
        }
        PublicUtils.startFragmentIntent(getActivity(),SettingIndicatorDetailFragment.class.getName(),detailIntent);
    }

    @Override
    public void onReady() {
        super.onReady();
        // Posts visible CloseEvent to the bus after the base onReady runs.
        de.greenrobot.event.EventBus.getDefault().post(new CloseEvent());
    }
}
