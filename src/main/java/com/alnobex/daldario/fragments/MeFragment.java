/*
 * Shows a trade account screen bound to a TradeAccountViewModel. When the view is created it
 * starts polling and requests the bank card. Property change notifications from the view model
 * become text on three rows and a margin progress bar. Polling stops on pause and starts again on
 * resume. The fragment receives LogoutEvent from EventBus from initView until onDestroyView, when
 * it unregisters. The PullableScrollView scroll callbacks are implemented with empty bodies.
 */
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
        // The view model is built from the application context, not the activity. It is attached
        // to the binding under BR.viewModel before being returned, so layout expressions can read
        // it.
        TradeAccountViewModel viewModel = new TradeAccountViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return  viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // The isRegistered check stops a repeated initView from registering the same subscriber
        // twice, which greenrobot EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Each notification carries a BR field id, and the callback matches it to pick one view.
        // One listener therefore serves the progress bar and all three rows.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(propertyId == BR.n) {
                    updateProgress();
                }else if(propertyId == BR.m) {
                    ((TextView)binding.firstItem.findViewById(R.id.fm_tv_right)).setText(viewModel.maskedBankCardNo);
                }else if(propertyId == BR.F) {
                    ((TextView) binding.secondItem.findViewById(R.id.fm_tv_right)).setText(viewModel.leverageText);

                }else if(propertyId == BR.bI) {
                    // An empty or null currency unit leaves the third row's earlier text in place
                    // instead of clearing it.
                    if(!TextUtils.isEmpty(viewModel.currencyUnit))
                        ((TextView)binding.thirdItem.findViewById(R.id.fm_tv_right)).setText(viewModel.currencyUnit);
                }else if(propertyId == BR.aC) {
                }
            }
        });
        // A reload asks for the account info and the bank card again, but not startAutoRefresh,
        // which refreshData also calls.
        binding.loadingView.setOnReloadListener(new ThrottledClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                viewModel.requestAccountInfo();
                viewModel.requestBankCard();
            }
        });
        // The account icon is a string resource drawn as text into a bitmap in the main yellow
        // color. The bitmap is then wrapped as a Drawable for the ImageView.
        Bitmap bitmap = FontUtils.createTextBitmap(binding.accountIcon.getContext(), getResources().getString(AppResources.StringRes.icons_all_real_account), 14, 43, 14, getResources().getColor(AppResources.ColorRes.main_color_yellow));
        Drawable drawable = BitmapUtil.toDrawable(bitmap);
        binding.accountIcon.setImageDrawable(drawable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs here, so it runs again each time the view is recreated.
        refreshData();
    }

    private void refreshData() {
        viewModel.setLoading(true);
        viewModel.startAutoRefresh();
        viewModel.requestBankCard();
    }

    public void updateProgress() {
        // With a zero leverage nothing is drawn, which also keeps the buyLimit division below from
        // running on a zero base.
        if(viewModel.leverage == 0) return;
        // Floating-point division: a leverage under 100 gives a buyLimit below 1 but above 0.
        double buyLimit = viewModel.leverage / 100.0;
        // The colors are set before the value, so the redraw requested afterwards uses both.
        binding.progressView.setColors(viewModel.progressColors);
        // Worked example: leverage 200 gives buyLimit 2; marginLevel 5 gives (5 / 5.0) / 2 * 100
        // = 50 percent.
        binding.progressView.setProgressValue((viewModel.marginLevel / 5.0) / buyLimit * 100);
        // postInvalidate queues the redraw on the UI thread, so the call works from whichever
        // thread delivers the property change.
        binding.progressView.postInvalidate();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshing stops while paused, and onResume restarts it.
        viewModel.stopAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // startAutoRefresh schedules nothing while the poll started in onViewCreated still runs.
        viewModel.startAutoRefresh();
    }

    /**
     * Only forwards to the base class; visibility changes start or stop nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * After a logout the bank card is requested again. The null check skips the request when no
     * view model has been set.
     */
    public void onEvent(LogoutEvent event) {
        if(viewModel != null) {
            viewModel.requestBankCard();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so events stop arriving once the view and its
        // binding are gone.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * All four PullableScrollView callbacks are empty, so scrolling triggers no action in this
     * fragment.
     */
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
