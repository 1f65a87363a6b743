/*
 * Lets the user pick a new leverage from two options and submit it. createViewModel publishes the
 * view model to the binding and listens for changes. When either line drawable property changes,
 * both option labels take their backgrounds from the view model. When either selected flag
 * changes, the confirm control is re-evaluated. initView seeds the view model with the current
 * leverage from the launching intent and makes titleText submit selectedLeverage when tapped.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import androidx.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.ForceCloseBinding;
import com.alnobex.daldario.viewmodel.ChangeLeverageViewModel;

public class ChangeLeverageFragment extends BaseVMFragment<ChangeLeverageViewModel, ForceCloseBinding> {

    

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_change_leverage;
	}

	@Override
	protected ChangeLeverageViewModel createViewModel(final ForceCloseBinding binding) {
		ChangeLeverageViewModel viewModel = new ChangeLeverageViewModel(getActivity().getApplicationContext());
		binding.setVariable(BR.viewModel, viewModel);
		// Attach the property change listener to the ViewModel.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Both backgrounds are refreshed when either drawable property changes, so a
                // change to one cannot leave the other label stale.
                if(i == BR.leverage100LineDrawable||i==BR.leverage200LineDrawable){
                    // Reads the fragment's viewModel field rather than the local variable of the
                    // same name.
                    binding.levelOneText.setBackgroundResource(ChangeLeverageFragment.this.viewModel.leverage100LineDrawable);
                    binding.levelTwoText.setBackgroundResource(ChangeLeverageFragment.this.viewModel.leverage200LineDrawable);
                }

            }
        });
		viewModel.leverage100Selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {


				updateConfirmButton();

			}
		});
		viewModel.leverage200Selected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {
				updateConfirmButton();
			}
		});
		return viewModel;
	}


	@Override
	protected void loadData() {
		

	}
    
	
    @Override
    protected void initView() {
        super.initView();
        if(getActivity()!=null){
            Intent intent = getActivity().getIntent();
            // A missing extra yields -1, which is passed to updateLeverageTabs and stored as
            // currentLeverage unchanged.
            int value = intent.getIntExtra("everageRatioValue",-1);
            viewModel.updateLeverageTabs(value);
            viewModel.currentLeverage = value;
        }
		binding.titleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.changeLeverage(viewModel.selectedLeverage);
			}
		});
		// Sets the initial confirm state, because the selection callbacks only fire on later
		// changes.
		updateConfirmButton();

    }

 

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

	/**
	 * The confirm control is clickable only when leverage100Selected and leverage200Selected are
	 * both true. Any other combination makes it gray and unclickable. defaultTextColor holds a
	 * colour resource id, which is applied as the background resource.
	 */
	public void updateConfirmButton(){
        if(viewModel.leverage200Selected.get()&&viewModel.leverage100Selected.get()){
        	viewModel.defaultTextColor = R.color.main_color_yellow;
            binding.titleText.setClickable(true);
        }else{
        	viewModel.defaultTextColor = R.color.main_color_gray;
            binding.titleText.setClickable(false);
        }
        binding.titleText.setBackgroundResource(viewModel.defaultTextColor);
		
	}
}
