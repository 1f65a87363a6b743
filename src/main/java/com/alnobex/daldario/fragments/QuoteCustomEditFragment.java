/*
 * Shows the custom-quote editing screen with a login tip panel above it. createViewModel builds
 * the view model and binds it into the layout. loadData asks the view model once for quote types.
 * setupViews uses the stored access token and the last time the tip was closed to decide whether
 * the panel shows, then wires its login and close buttons. onResume repeats both steps, and
 * onPause saves the selection through the view model when it is not empty.
 */
package com.alnobex.daldario.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util.DateUtils;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.databinding.FormLayoutBinding;
import com.alnobex.daldario.viewmodel.CustomQuoteEditViewModel;

public class QuoteCustomEditFragment extends BaseVMFragment<CustomQuoteEditViewModel, FormLayoutBinding> {

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_quote_custom_edit;
    }

    @Override
    protected CustomQuoteEditViewModel createViewModel(FormLayoutBinding binding) {
        CustomQuoteEditViewModel model = new CustomQuoteEditViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingIds.viewModel, model);
        return model;
    }

    @Override
    protected void initView() {
        super.initView();
        setupViews();

    }

    /**
     * Guards the one-time request in loadData(), because loadData() is also called from onResume on every return
     * to the screen.
     */
    private boolean initialized = false;

    @Override
    protected void loadData() {
        if(!initialized){
            viewModel.requestQuoteTypes(false);
            initialized = true;
        }
    }

    public void setupViews(){
        String token = UserData.getInstance(getActivity()).getUser().accessToken;
        long currentTime = System.currentTimeMillis();
        long clickDate = SettingData.getInstance(getActivity()).getClickTipsTime();
        String currDate = DateUtils.format(currentTime,"yyyy-MM-dd");
        // the login tip stays hidden on the day it was closed
        boolean isNeedShow = TextUtils.equals(DateUtils.format(clickDate,"yyyy-MM-dd"),currDate);
        // Example: with no token the panel is hidden only when the stored close time formats to
        // today's date. With any token it is always hidden.
        if(TextUtils.isEmpty(token)){
            if(isNeedShow){
                binding.formView.setVisibility(View.GONE);
            }else{
                binding.formView.setVisibility(View.VISIBLE);
            }
        }else{
            binding.formView.setVisibility(View.GONE);
        }
        TextView tv_close = (TextView) binding.formView.findViewById(AppResources.IdRes.tv_close);
        FontUtils.applyStyledText(tv_close, getContext(), getString(AppResources.StringRes.icons_k_close));
        TextView tv_log = (TextView) binding.formView.findViewById(AppResources.IdRes.tv_log);
        FontUtils.applyStyledText(tv_log, getContext(), getString(AppResources.StringRes.icons_k_sound));
        // setupViews runs from initView and again on each onResume, so these listeners are set
        // anew every time. The panel container itself gets no click action.
        binding.formView.setOnClickListener(null);
        binding.formView.findViewById(AppResources.IdRes.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // overridePendingTransition comes right after starting the activity, so the login
                // screen opens with the down-in and down-out animations.
                app.common.navigation.ActivityLauncher.start(getActivity(), "", "", -1);
                getActivity().overridePendingTransition(AppResources.AnimRes.activity_anim_down_in, AppResources.AnimRes.activity_anim_down_out);
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.formView.setVisibility(View.GONE);
                // Recording the current time makes every later setupViews call on the same date
                // keep the panel hidden, including the call in onResume.
                long currApplyTime = System.currentTimeMillis();
                SettingData.getInstance(getActivity()).setClickTipsTime(currApplyTime);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // With no selected modules, nothing is saved when the screen is left.
        if(viewModel.selectedModules.size() != 0) {
            viewModel.saveCustomQuotes();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling setupViews again lets the panel react to a login finished on the screen opened
        // by btn_login. The initialized flag keeps loadData's request from repeating.
        loadData();
        setupViews();
    }
}
