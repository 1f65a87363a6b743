/*
 * Shows the trading-account entry page: a banner carousel, a tappable agreement line, and bank,
 * server and page sections. Their visibility is kept in view-model fields that are changed here
 * and pushed with notifyChange or notifyPropertyChanged. On resume, the brokers saved in
 * TradeUserData decide whether loadBanks receives true (none saved) and whether the bank section
 * is shown. On pause, the saved brokers are handed to showBrokers. openLogin starts
 * TradeLoginFragment inside EmptyActivity with the broker and bind flag as extras.
 */
package com.alnobex.daldario.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.app.BR;
import com.alnobex.daldario.app.R;
import com.alnobex.daldario.databinding2.QuoteDetailBinding6;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.modules.ImgModule;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.convenientbanner.BannerHolder;
import com.component.banner.holder.CBViewHolderCreator;
import listener.ItemClickListener;
import com.alnobex.daldario.viewmodel.TradeIndexViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易账户开户绑定
 **/

public class TradeIndexFragment extends BaseVMFragment<TradeIndexViewModel, QuoteDetailBinding6> {
    private AlertDialog dialog;
    /**
     * Tapping the span shows the bank section and calls loadBanks(true). The span draws in the
     * main text color with no underline.
     */
    private ClickableSpan linkSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            hideLoginPrompt();
            viewModel.loadBanks(true);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.sk_main_text));
            ds.setUnderlineText(false);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_index;
    }

    @Override
    protected TradeIndexViewModel createViewModel(QuoteDetailBinding6 binding) {
        TradeIndexViewModel viewModel = new TradeIndexViewModel(getActivity());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        setupAgreementText();

        viewModel.reloadBrokers();
        viewModel.loadIndexImage();
    }

    public void setBanners(final ArrayList<ImgModule> banners) {
        // A null or empty list hides the banner and stops its turning, which leaves logoImage as
        // it was.
        if (banners != null && banners.size() > 0) {
            binding.logoImage.setVisibility(View.GONE);
            // A single banner neither loops nor auto-turns. Two or more loop and turn every 5000
            // ms.
            if (banners.size() <= 1) {
                binding.banner.setAutoTurning(false);
                binding.banner.setCanLoop(false);
                binding.banner.stopTurning();
            } else {
                binding.banner.setAutoTurning(true);
                binding.banner.setCanLoop(true);
                binding.banner.startTurning(5000);
            }
            binding.banner.setPages(new CBViewHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }
            }, banners)
                    .setOnItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemClick(final int position) {
                            // Bounds check against the captured list, so a stale index from the
                            // banner view is ignored.
                            if (position < banners.size()) {
                                ImgModule image = banners.get(position);
                                jumpToBanner(image, false);
                            }

                        }
                    });
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.banner.stopTurning();
            binding.banner.setVisibility(View.GONE);
        }
    }

    private void jumpToBanner(ImgModule image, boolean isFromUM) {
        if (image != null) {
            Intent it1 = new Intent();
            // Blank banner text falls back to the title "详情", which is passed to the common jump
            // as an extra.
            String title = (TextUtils.isEmpty(image.text)) ? "详情" : image.text;
            it1.putExtra("title", title);
            PublicUtils.commonJump(getActivity(), image.action_detail, it1);
        }
    }

    /**
     * fragment不可见时调用onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        List<TradeBrokerMsg> items = TradeUserData.getInstance(getContext()).getTradeBrokers();
        if (items != null) {
            viewModel.showBrokers(items);
        }
    }

    /**
     * fragment可见时调用onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        List<TradeBrokerMsg> items = TradeUserData.getInstance(getContext()).getTradeBrokers();

        // With no saved brokers, the bank section is shown and loadBanks(true) runs. With saved
        // brokers, loadBanks(false) runs and visibility is left untouched.
        if (items == null) {
            hideLoginPrompt();
        }
        viewModel.loadBanks(items == null);
    }

    private void setupAgreementText() {
        String content = binding.changeText.getText().toString();
        SpannableString spannedString = new SpannableString(content);
        // The span runs from the character after the first full-width comma to the end. If there
        // is no comma, indexOf gives -1, so the span starts at 0 and covers the whole text.
        spannedString.setSpan(linkSpan, content.indexOf("，") + 1, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.changeText.setText(spannedString);
        // A transparent highlight keeps a tap on the link from flashing a background color.
        binding.changeText.setHighlightColor(getResources().getColor(R.color.trans));
        binding.changeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showLoginPrompt() {
        // Shows only the server section, hiding both bank and page. notifyChange refreshes every
        // bound property at once.
        viewModel.bankVisibility = View.GONE;
        viewModel.serverVisibility = View.VISIBLE;
        viewModel.pageState = View.GONE;
        viewModel.notifyChange();
    }

    public void hideLoginPrompt() {
        viewModel.bankVisibility = View.VISIBLE;
        viewModel.serverVisibility = View.GONE;
        viewModel.notifyChange();
    }

    /**
     * 恢复页面各区域的显示状态
     **/
    public void refreshVisibility() {
        // Makes the page visible and hides the bank and server sections. A notification is sent
        // only for the fields that actually changed.
        if (viewModel.pageState == View.GONE) {
            viewModel.pageState = View.VISIBLE;
            viewModel.notifyPropertyChanged(BR.pageState);
        }
        if (viewModel.bankVisibility == View.VISIBLE) {
            viewModel.bankVisibility = View.GONE;
            viewModel.notifyPropertyChanged(BR.bankVisibility);
        }

        if (viewModel.serverVisibility == View.VISIBLE) {
            viewModel.serverVisibility = View.GONE;
            viewModel.notifyPropertyChanged(BR.serverVisibility);
        }
    }


    public void dismissDialog() {
        // Dismisses only when the dialog exists and is showing, so repeated calls do nothing.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void openLogin(TradeBrokerMsg tradeBrokerMsg, boolean isBind) {
        Intent intent = new Intent(getActivity(), EmptyActivity.class);
        // The "tradeBrokers" and "bind" keys must match what TradeLoginFragment.initFromIntent
        // reads. The target fragment is named by its fully qualified class string.
        intent.putExtra("tradeBrokers", (android.os.Parcelable) tradeBrokerMsg);
        intent.putExtra("bind", isBind);
        PublicUtils.startFragmentIntent(getActivity(), "com.alnobex.daldario.fragments.TradeLoginFragment", intent);
    }
}
