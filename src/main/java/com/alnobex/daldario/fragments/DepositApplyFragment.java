/*
 * Drives a deposit application form. loadData asks the view model for deposit information.
 * initView subscribes the fragment to the default EventBus and feeds every edit of the input field
 * into the view model. Receiving a ShowEvent closes the hosting activity, and the subscription is
 * dropped in onDestroy.
 */
package com.alnobex.daldario.fragments;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.listener.AmountTextWatcher;
import com.alnobex.daldario.middleware.event.ShowEvent;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.TradeFormBinding;
import com.alnobex.daldario.viewmodel.DepositApplyViewModel;

import de.greenrobot.event.EventBus;

public class DepositApplyFragment extends BaseVMFragment<DepositApplyViewModel, TradeFormBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_apply;
    }

    @Override
    protected DepositApplyViewModel createViewModel(TradeFormBinding binding) {
        DepositApplyViewModel viewModel = new DepositApplyViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void loadData() {
        viewModel.loadDepositInfo(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // The check avoids registering the same subscriber twice, which EventBus rejects.
        // onDestroy mirrors the check before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        addLayoutChangeListener();

        // The AmountTextWatcher behaviour runs first via super. The current text is then copied
        // into bankCardNumber, and updateSubmitState recomputes the submit state from it.
        binding.inputField.addTextChangedListener(new AmountTextWatcher(binding.inputField, null){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                viewModel.bankCardNumber = s.toString();
                viewModel.updateSubmitState();
            }
        });

    }

    /**
     * Needs an activity whose layout contains fl_parent; otherwise findViewById returns null and
     * adding the listener throws. addOnLayoutChangeListener exists from API 11, hence the
     * Honeycomb target.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void addLayoutChangeListener() {
        final View rootview = getActivity().findViewById(R.id.fl_parent);
        rootview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // Layout changes are not handled.
            }
        });
    }

    /**
     * EventBus calls this for each posted ShowEvent. The checks skip finishing when the fragment
     * is detached or the activity is already finishing.
     */
    public void onEvent(ShowEvent event) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
