/*
 * Drives the main quote detail page. `bindQuote` takes a list item, sets the id, precision and
 * title bar, builds `detail` and starts loading the related-tag labels. `updateDetail` later
 * replaces `detail` with fresh data. Side requests (related tags, delay check, futures accounts,
 * the notice advert) report back through callbacks that check the fragment still exists, and
 * `release` cancels all of them before the base cleanup. Click commands route to remind, feedback,
 * edit and close actions, and `jumpToAdvertise` opens an advert by its action type.
 */
package com.alnobex.daldario.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.dalvalor.apifuture.model.FutureAccountData;
import com.alnobex.daldario.activity.QuoteKChartActivity;
import com.alnobex.daldario.fragments.QuoteDetailEditFragment;
import com.alnobex.daldario.fragments.QuoteDetailFragment;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.widget.CurQuoteLayout;
import com.alnobex.daldario.widget.RelatedQuotationLayout;
import com.fenrotix.apirefinery.model.AdvertiseByPositionCode;
import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.toolsremindrouter.RemindIProvider;

import eh.ApiResult;
import eh.SuccessResult;

import app.net2.AppContextHolder;
import fr.ImageSaver;

import command.BindingCommand;
import command.BindingConsumer;

import ht.FontLoader;

import i7.BR;
import i7.ChartStrings;
import app.ids.ColorRes2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.EventReporter;

import login.StartupTask;

import o7.QuoteIdUtil;
import o7.ReportUtil;

import org.veltarel.account.UserData;
import org.veltarel.flutterroute.IFlutterService;
import org.veltarel.net.CallRequest;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

import pd.ApiClient;

import q4.RiskAgreementApi;

import com.android.sdk.util.Logger;

import xt.ColorUtil;

/**
 * 行情详情viewmodel
 */
public class QuoteDetailViewModel extends QuoteDetailBaseViewModel<QuoteDetailFragment> {
    public QuoteModule quoteModule;
    public QuoteInfoLoader quoteInfoLoader;
    /**
     * Despite its name, the favourite command only closes the activity, through `onFavoriteClick`.
     */
    public final BindingCommand<View> favoriteClick2 = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View o) {
            onFavoriteClick(o);
        }
    });
    public final BindingCommand<View> alertClick = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View o) {
            openEditPage(o);
        }
    });
    public final BindingCommand<View> feedbackClick = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View o) {
            openFeedback(o);
        }
    });
    public final BindingCommand<View> remindClick = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View o) {
            toggleRemind(o);
        }
    });

    public Drawable starDrawable;
    public Drawable starSelectedDrawable;
    public int selectedColor;
    public int normalColor;
    public boolean quoteLoaded;
    public TitleBarSwitchViewModel titleBarSwitch = new TitleBarSwitchViewModel(null, null);
    public QuoteDetailViewModel(Context context) {
        super(context);
    }

    /**
     * Only a successful result with a non-empty list shows anything, and only its first element is
     * used as the advert; failures and empty lists are silently ignored.
     */
    private void showNotice(ApiResult apiResult) {
        if (apiResult instanceof SuccessResult) {
            BaseListResponse baseResp = (BaseListResponse) apiResult.getData();
            if (baseResp == null || baseResp.getData() == null || baseResp.getData().isEmpty()) {
                return;
            }
            if (getFragment() != null) {
                getFragment().showAdvertise((AdvertiseByPositionCode) baseResp.getData().get(0));
            }
        }
    }

    private void openFeedback(View v) {
        // Records the quote name with the feedback event, or an empty string when there is no
        // detail or no name.
        ReportUtil.recordFeedbackQuote(detail != null && !TextUtils.isEmpty(detail.name) ? detail.name : "");
        FeedbackAPI.openFeedbackActivity();
    }

    private void toggleRemind(View v) {
        // An empty access token means the user is not logged in, so the login flow opens instead
        // of the reminder.
        String token = UserData.getInstance(context).getUser().accessToken;
        if (TextUtils.isEmpty(token)) {
            StartupTask.toLogin(getActivity(), "", "", -1);
            return;
        }
        // Logs the event with `prod_id` and, when present, `prod` taken from this view model.
        EventReporter.onEvent("quote_detail_remind_click", new RemindClickParams(this));
        RemindIProvider provider = ARouter.getInstance().navigation(RemindIProvider.class);
        // The router may find no reminder provider, in which case the click does nothing further.
        if (provider != null) {
            provider.startQuoteRemindFragment(getActivity(), quoteId, false);
        }
    }

    public void openKChart() {
        Intent intent = new Intent(getActivity(), QuoteKChartActivity.class);
        intent.putExtra("shouldFill", true);
        // Passes the whole detail module when there is one; otherwise only the id is passed for
        // the chart page to resolve.
        if (detail != null) {
            intent.putExtra("module", detail);
        } else {
            intent.putExtra("id", quoteId);
        }
        PublicUtils.startActivity(getActivity(), "", intent);
    }

    public DelayQuoteHelper delayQuoteHelper;

    /**
     * Each call replaces the previous helper, and its result expands or collapses the title bar
     * switch. `release` reaches only the latest helper.
     */
    public void startDelayCheck(String code) {
        delayQuoteHelper = new DelayQuoteHelper(new DelayQuoteHelper.Callback() {
            @Override
            public void onDelayQuote(boolean status) {
                Logger.debug("TestLog", "=onDelayQuoteCallBack==" + status);
                if (titleBarSwitch != null) {
                    titleBarSwitch.setExpanded(status);
                }
            }
        });
        delayQuoteHelper.check(code);
    }

    /**
     * Builds the same two star drawables as the full-screen page, and also caches their two
     * colours for plain text tinting.
     */
    public void loadIcons(Context context) {
        starDrawable = ImageSaver.toDrawable(FontLoader.createIcon(context,
                context.getString(ChartStrings.icons_k_star),
                50,
                ColorUtil.getColor(context, ColorRes2.sk_main_text)));
        starSelectedDrawable = ImageSaver.toDrawable(FontLoader.createIcon(context,
                context.getString(ChartStrings.icons_k_star_sel),
                50,
                ColorUtil.getColor(context, ColorRes2.main_color)));
        selectedColor =ColorUtil.getColor(context, ColorRes2.main_color);
        normalColor = ColorUtil.getColor(context, ColorRes2.sk_main_text);
    }

    public void loadQuoteInfo() {
        // The callback reads `quoteId` when it fires, not when the load starts, and takes that
        // id's entry from the tag map; with no entry, `tabLabels` becomes null.
        quoteInfoLoader = new QuoteInfoLoader(new QuoteInfoLoader.Callback() {
            @Override
            public void onLoaded(HashMap<String, List<String>> allTags) {
                QuoteDetailViewModel.this.tabLabels = (ArrayList<String>) allTags.get(quoteId);
                updateProperty(BR.tabLabels, true);
            }
        });
        quoteInfoLoader.load(getActivity());
    }

    public void jumpToAdvertise(Activity activity, AdvertiseByPositionCode advertiseData) {
        // PAGE and HTML5 both go through the common jump with a blank intent (one uses the Android
        // action, the other the H5 URL); FLUTTER_PAGE goes through the router's Flutter service.
        // Any other type opens nothing, but every non-null advert is still reported.
        if (advertiseData != null) {
            if (TextUtils.equals(advertiseData.getActionType(), "PAGE")) {
                PublicUtils.commonJump(activity, advertiseData.getAndroidAction(), new Intent());
            } else if (TextUtils.equals(advertiseData.getActionType(), "FLUTTER_PAGE")) {
                IFlutterService flutterQuoteService = ARouter.getInstance().navigation(IFlutterService.class);
                if (flutterQuoteService != null) {
                    flutterQuoteService.openUrl(activity, advertiseData.getFlutterAction());
                }
            } else if (TextUtils.equals(advertiseData.getActionType(), "HTML5")) {
                PublicUtils.commonJump(activity, advertiseData.getH5url(), new Intent());
            }
            ReportUtil.reportAdvertise(advertiseData.getAdvPromotionId(), "1");
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Lets the next `updateTitleBar` call mark the quote as loaded again.
        quoteLoaded = false;
    }

    /**
     * Held so that `release` can cancel a request still in flight.
     */
    public CallRequest<BaseListResponse<FutureAccountData>> accountRequest;
    public CallRequest<BaseListResponse<AdvertiseByPositionCode>> noticeRequest;

    public void loadAccountData() {
        String accessToken = UserData.getInstance(AppContextHolder.getContext()).getUser().accessToken;
        accountRequest = RiskAgreementApi.getFutureAccounts(AppContextHolder.getContext(), accessToken, new OnResponseHandlerListener<BaseListResponse<FutureAccountData>>() {
            @Override
            public void onAsyncSuccess(BaseListResponse<FutureAccountData> baseRespListModel) {
            }

            @Override
            public void onSuccess(BaseListResponse<FutureAccountData> baseRespListModel) {
                if (getFragment() != null) {
                    // On success the futures account list goes to the fragment; on error the
                    // fragment gets null, so it can handle both outcomes the same way.
                    getFragment().setFutureAccounts(baseRespListModel.data);
                }
            }

            @Override
            public void onError(ResponseThrowable responseThrowable) {
                if (getFragment() != null) {
                    ((QuoteDetailFragment) getFragment()).setFutureAccounts(null);
                }
            }
        });
    }

    @Override
    public void release() {
        // Cancels every outstanding loader and request before the base class tears down.
        if (quoteInfoLoader != null) {
            quoteInfoLoader.cancel();
        }
        if (delayQuoteHelper != null) {
            delayQuoteHelper.release();
        }

        if(accountRequest != null){
            accountRequest.cancel();
        }
        if(noticeRequest != null){
            noticeRequest.cancel();
        }
        super.release();
    }

    @Override
    public void resetLoading2() {

    }

    @Override
    public void onRequestDone() {

    }

    /**
     * Order matters: `quoteId` must be set before `loadQuoteInfo`, whose callback looks up labels
     * by that id. `detail` is rebuilt from the item so the page has data before any network update
     * arrives.
     */
    public void bindQuote(QuoteModule item) {
        quoteModule = item;
        updateTitleBar(item);

        this.quoteId = QuoteIdUtil.format(item.id);
        decimalPlaces = item.digits;
        pendingQuoteId = item.tradeType != null ? item.tradeType.exchange : "";
        detail = new QuoteDetailModule();
        detail.cloneFromQuoteModule(item);
        notifyPropertyChanged(BR.detail);
        loadQuoteInfo();
    }

    /**
     * The flag only goes from false to true here; only `clear` resets it. The switch is refreshed
     * on every call.
     */
    public void updateTitleBar(QuoteModule item) {
        if (!quoteLoaded) {
            quoteLoaded = true;
        }
        titleBarSwitch.updateFromModule(item);
    }

    @Override
    public void updateDetail(QuoteDetailModule detail, boolean netStatus) {
        super.updateDetail(detail, netStatus);
        if (detail != null) {
            this.detail = detail;
            updateTitleBar(detail);
            // Pushed TCP updates pass `netStatus` true, so the switch status is refreshed only for
            // updates that pass false.
            if(!netStatus){
                titleBarSwitch.updateStatus(detail);
            }
            // Re-derives the id and precision from each new detail, so they follow whatever module
            // the server returns.
            this.quoteId= QuoteIdUtil.format(detail.id);
            decimalPlaces = detail.digits;
            notifyPropertyChanged(BR.detail);
        }
    }

    private void onFavoriteClick(View v) {
        getActivity().finish();
    }

    private void openEditPage(View v) {
        PublicUtils.startActivity(getActivity(), QuoteDetailEditFragment.class.getName());
    }

    public void subscribeNotice() {
        // Requests the advert for the `QUOTE_DETAIL_NOTICE` position and keeps the call so
        // `release` can cancel it.
        noticeRequest = ApiClient.INSTANCE.getAdvertise("QUOTE_DETAIL_NOTICE", result -> {
            showNotice(result);
        });
    }

    /**
     * Data-binding adapters: the layout attributes `setDetailData` and `setQuoteInfo` push the
     * bound values into the custom layouts.
     */
    @BindingAdapter("setDetailData")
    public static void setDetailData(CurQuoteLayout layout, QuoteDetailModule detail) {
        layout.setViewData(detail);
    }

    @BindingAdapter("setQuoteInfo")
    public static void setQuoteInfo(RelatedQuotationLayout layout, ArrayList<String> lables) {
        layout.setAttachedQuoteInfo(lables);
    }
}
