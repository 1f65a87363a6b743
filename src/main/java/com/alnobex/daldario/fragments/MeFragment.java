package com.alnobex.daldario.fragments;

import androidx.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.sdk.util.BitmapUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.event.LogoutEvent;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.middleware.util.ThrottledClickListener;
import com.alnobex.daldario.middleware.view.autoload.PullableScrollView;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.QuoteDetailBinding5;
import com.alnobex.daldario.viewmodel.TradeAccountViewModel;
import de.greenrobot.event.EventBus;

@Deprecated
public class MeFragment extends BaseVMFragment<TradeAccountViewModel, QuoteDetailBinding5> implements PullableScrollView.OnScrollChangedListener, PullableScrollView.OnScrollBoundaryListener{

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected TradeAccountViewModel createViewModel(QuoteDetailBinding5 binding) {
        TradeAccountViewModel viewModel = new TradeAccountViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return  viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // The check keeps a second initView from registering twice; onDestroyView is where the
        // registration is removed.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(propertyId == BR.progress) {
                    updateProgress();
                }else if(propertyId == BR.firstItemText) {
                    ((TextView)binding.firstItem.findViewById(R.id.fm_tv_right)).setText(viewModel.firstItemText);
                }else if(propertyId == BR.secondItemText) {
                    ((TextView) binding.secondItem.findViewById(R.id.fm_tv_right)).setText(viewModel.secondItemText);

                }else if(propertyId == BR.thirdItemText) {
                    // An empty third value leaves the previous text in place, unlike the first two
                    // items, which are always overwritten.
                    if(!TextUtils.isEmpty(viewModel.thirdItemText))
                        ((TextView)binding.thirdItem.findViewById(R.id.fm_tv_right)).setText(viewModel.thirdItemText);
                }else if(propertyId == BR.status) {
                }
            }
        });
        // A reload asks for the quota and the user info again, but not loadData, which refreshData
        // also calls.
        binding.loadingView.setOnReloadListener(new ThrottledClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                viewModel.loadQuota();
                viewModel.loadUserInfo();
            }
        });
        Bitmap bitmap = FontUtils.createTextBitmap(binding.accountIcon.getContext(), getResources().getString(AppResources.StringRes.icons_all_real_account), 14, 43, 14, getResources().getColor(AppResources.ColorRes.main_color_yellow));
        Drawable drawable = BitmapUtil.toDrawable(bitmap);
        binding.accountIcon.setImageDrawable(drawable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data loads on every view creation, with the loading state set before the requests start.
        refreshData();
    }

    private void refreshData() {
        viewModel.setLoading(true);
        viewModel.loadData();
        viewModel.loadUserInfo();
    }

    public void updateProgress() {
        // With a zero limit nothing is drawn, which also keeps the buyLimit division below from
        // running on a zero base.
        if(viewModel.limitAmount == 0) return;
        // Integer division: a limitAmount under 100 gives buyLimit 0, and the percentage below
        // then becomes Infinity or NaN.
        int buyLimit = viewModel.limitAmount / 100;
        binding.progressView.setColors(viewModel.progressColors);
        // Worked example: limitAmount 10000 gives buyLimit 100; usedAmount 250 gives (250 / 5.0) /
        // 100 * 100 = 50 percent.
        binding.progressView.setProgressValue((viewModel.usedAmount / 5.0) / buyLimit * 100);
        binding.progressView.postInvalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshing stops while paused, and onResume does not restart it here.
        viewModel.stopRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * EventBus finds this handler by its onEvent name, so renaming it stops logout updates.
     */
    public void onEvent(LogoutEvent event) {
        if(viewModel != null) {
            viewModel.loadUserInfo();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollChanged(int l, int t) {

    }

    @Override
    public void onScrollTop() {

    }

    @Override
    public void onScrollBottom() {

    }

    @Override
    public void onScrollIdle() {

    }
}
