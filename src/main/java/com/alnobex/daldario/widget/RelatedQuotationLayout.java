/*
 * Shows up to two related quotes side by side, each as a name plus price and change, keeps them
 * refreshed while the host screen is resumed, and opens the detail screen for a tapped quote.
 * setAttachedQuoteInfo stores the ids and subscribes a QuotesDataBuilder. Its
 * RelatedQuotationCallback either starts a batch HTTP fetch or posts each pushed quote to a
 * main-looper Handler. Both paths end in updateQuote, which routes by id to the left or right
 * slot. The subscribed flag pairs each subscribe with one unsubscribe: pause, detach, hiding and a
 * new list unsubscribe, while resume and a new non-empty list subscribe.
 */
package com.alnobex.daldario.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alnobex.daldario.activity.QuoteDetailActivity;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.tcp.quotes.QuotesDataBuilder;

import headers.RequestHeaders;

import app.net2.AppContextHolder;
import fr.MoneyFormatter;
import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import volley.NetError;

import params.RequestParams;

import chartres.ChartLayouts;
import resources.ChartViewIds;
import app.ids.ColorRes2;

import quotecallback.QuoteDataCallback;


import app.urls.ServerUrls;

import xt.ColorUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.ellalix.widget.AutoMaxTextView;
import org.json.JSONArray;

public class RelatedQuotationLayout extends FrameLayout implements View.OnClickListener, Handler.Callback, LifecycleEventObserver {

    /**
     * Message code for a quote posted from the data callback to handler; handleMessage acts on no
     * other code.
     */
    private static final int WHAT_REFRESH_TIME = 1;

    private Handler handler;
    /**
     * Set on detach and cleared on attach; updateQuote drops every quote while it is true.
     */
    private boolean detached = false;
    /**
     * Multiplied by 1000 in subscribeQuotes, so the default asks the data builder for a 5000 ms
     * refresh.
     */
    private int refreshIntervalSeconds = 5;
    /**
     * Guards subscribeQuotes and unsubscribeQuotes so each runs once per cycle, whichever of
     * pause, detach, hide or a new list triggers it.
     */
    private boolean subscribed = false;
    /**
     * Stays null until that slot receives its first quote; onClick ignores a slot whose id is
     * still empty.
     */
    private String leftQuoteId;
    private String rightQuoteId;
    private TextView leftPriceView;
    private AutoMaxTextView leftNameView;
    private AutoMaxTextView rightPriceView;
    private AutoMaxTextView rightNameView;
    private int risingColor;
    private int fallingColor;
    private int neutralColor;
    /**
     * Ordered ids from setAttachedQuoteInfo: index 0 feeds the left slot and index 1 the right;
     * the same list is passed to both subscribe and unsubscribe.
     */
    private ArrayList<String> quoteIds;
    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    private StringBuilder priceTextBuilder;
    private QuotesDataBuilder<QuoteModule> quotesDataBuilder;
    private RelatedQuotationListener relatedListener;

    public RelatedQuotationLayout(@NonNull Context context) {
        this(context, null);
    }

    public RelatedQuotationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedQuotationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colors load first because loadColors also creates priceTextBuilder; initViews then
        // inflates the layout and caches its views.
        loadColors();
        initViews();
    }

    public void setOnRelatedQuotationListener(RelatedQuotationListener listener) {
        this.relatedListener = listener;
    }

    /**
     * ui显示
     *
     * @param quoteModule module
     */
    private void updateQuote(QuoteModule quoteModule) {
        // Quotes arriving after detach are dropped, and the views are left alone when no Activity
        // is found or it is finishing.
        if (detached) return;
        Activity activity = findActivity(getContext());
        if (activity != null && !activity.isFinishing()) {
            // Any accepted quote reveals a hidden widget through the overridden setVisibility, so
            // the listener hears VISIBLE, but this does not resubscribe.
            if (getVisibility() == View.GONE) this.setVisibility(View.VISIBLE);
            // With two ids the quote goes to the slot whose id matches and is dropped otherwise;
            // with one id it always goes left without an id check. For ids [A, B], a quote for B
            // updates the right slot.
            if (quoteIds != null && quoteIds.size() == 2) {
                if (TextUtils.equals(quoteModule.getId(), quoteIds.get(0))) updateLeftQuote(quoteModule);
                else if (TextUtils.equals(quoteModule.getId(), quoteIds.get(1))) updateRightQuote(quoteModule);
            } else if (quoteIds != null && quoteIds.size() == 1) {
                updateLeftQuote(quoteModule);
            }
        }
    }

    /**
     * Bridges QuotesDataBuilder to the layout, holding both the activity and the layout through
     * weak references so this callback alone does not keep them reachable; each method returns
     * early once either is gone or the activity is finishing.
     */
    public static class RelatedQuotationCallback implements QuoteDataCallback<QuoteModule> {

        WeakReference<QuoteDetailActivity> activityRef;
        WeakReference<RelatedQuotationLayout> layoutRef;

        public RelatedQuotationCallback(QuoteDetailActivity activity, RelatedQuotationLayout layout) {
            activityRef = new WeakReference<>(activity);
            layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onRequestQuotes(ArrayList<String> quoteIds) {
            QuoteDetailActivity activity = activityRef.get();
            RelatedQuotationLayout layout = layoutRef.get();
            if (activity == null || activity.isFinishing()) return;
            if (layout == null) return;
            // A request from the builder is served by a one-off batch HTTP fetch for the given
            // ids.
            layout.fetchBatchQuotes(quoteIds);
        }

        @Override
        public void onQuoteReceived(ArrayList<String> quoteIds, QuoteModule quoteModule) {
            QuoteDetailActivity activity = activityRef.get();
            RelatedQuotationLayout layout = layoutRef.get();
            // Quotes whose id is not in the layout's current list are dropped; the rest are posted
            // to the main-looper handler, so updateQuote and all view changes run on the main
            // thread.
            if (activity == null || activity.isFinishing() || quoteModule == null || layout == null
                    || layout.quoteIds == null || !layout.quoteIds.contains(quoteModule.getId())) return;
            Message msg = Message.obtain(layout.handler, WHAT_REFRESH_TIME, quoteModule);
            msg.sendToTarget();
        }

    }

    public interface RelatedQuotationListener {
        void onVisibilityChanged(int visibility);
    }

    /**
     * Chooses by the sign of the margin: positive gives risingColor, negative fallingColor, zero
     * neutralColor.
     */
    private int quoteColor(QuoteModule quoteModule) {
        double margin = quoteModule.getMarginDouble();
        if (margin > 0) {
            return risingColor;
        } else if (margin < 0) {
            return fallingColor;
        }
        return neutralColor;
    }

    /**
     * Builds the change text from the raw mp string: "1.23" gives "+1.23%", a value parsing to
     * zero gives "0.00%", and "-0.5" stays "-0.5%".
     */
    private String formatChangePercent(QuoteModule quoteModule) {
        double change = MoneyFormatter.parseDouble(quoteModule.mp);
        if (change > 0) {
            return "+" + quoteModule.mp + "%";
        } else if (change == 0) {
            return "0.00%";
        }
        return quoteModule.mp + "%";
    }

    private String formatPriceText(QuoteModule quoteModule) {
        // Clearing the shared builder first keeps text from an earlier quote out of the result;
        // price 72.15 with mp "1.2" yields "72.15 +1.2%".
        priceTextBuilder.delete(0, priceTextBuilder.length());
        priceTextBuilder.append(quoteModule.getNowPrice())
                .append(" ")
                .append(formatChangePercent(quoteModule));
        return priceTextBuilder.toString();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(ChartLayouts.layout_related_quotation, this);
        leftNameView = this.findViewById(ChartViewIds.tv_quotation_name1);
        leftPriceView = this.findViewById(ChartViewIds.tv_latest_price1);
        rightNameView = this.findViewById(ChartViewIds.tv_quotation_name2);
        rightPriceView = this.findViewById(ChartViewIds.tv_latest_price2);
        leftContainer = this.findViewById(ChartViewIds.ll_left);
        rightContainer = this.findViewById(ChartViewIds.ll_right);
        leftContainer.setOnClickListener(this);
        rightContainer.setOnClickListener(this);
        int maxName = ToastUtil.dpToPx(this.getContext(), 66f);
        leftNameView.setMax(maxName);
        rightNameView.setMax(maxName);
        int margin = ToastUtil.dpToPx(this.getContext(), 8f);
        int padding = ToastUtil.dpToPx(this.getContext(), 16f);
        // Width left for the right price: half the screen after an 8 dp gap, minus 16 dp padding
        // twice and the 66 dp name cap. At 1080 px and 3 px per dp: (1080 - 24) / 2 - 48 - 48 -
        // 198 = 234 px.
        int maxPrice = (ScreenUtil.getScreenWidth(this.getContext()) - margin) / 2 - padding - padding - maxName;
        rightPriceView.setMax(maxPrice);
    }

    private void loadColors() {
        // With the red-for-rise setting, gains show red and losses green; otherwise the two colors
        // swap.
        if (SettingData.getInstance(this.getContext()).isRedRise()) {
            risingColor = ColorUtil.getColor(getContext(), ColorRes2.public_red_color);
            fallingColor = ColorUtil.getColor(getContext(), ColorRes2.public_green_color);
        } else {
            risingColor = ColorUtil.getColor(getContext(), ColorRes2.public_green_color);
            fallingColor = ColorUtil.getColor(getContext(), ColorRes2.public_red_color);
        }
        priceTextBuilder = new StringBuilder();
        neutralColor = ColorUtil.getColor(getContext(), ColorRes2.sk_main_sub_text);
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found; returns null if the
     * chain ends without one.
     */
    private Activity findActivity(@NonNull Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper c = (ContextWrapper) context;
            return findActivity(c.getBaseContext());
        }
        return null;
    }

    private void ensureHandler() {
        // Created lazily with this view as callback, so posted quotes reach handleMessage on the
        // main thread; subscribeQuotes calls this before handing out the callback.
        if (handler == null) handler = new Handler(Looper.getMainLooper(), this);
    }

    private void fetchBatchQuotes(ArrayList<String> rawQuoteIds) {
        if (this.getContext() == null) return;

        RequestParams params = new RequestParams("GetBatchQuotes");
        // The ids travel as one JSON array string, so ids A and B become the value ["A","B"].
        JSONArray array = new JSONArray(rawQuoteIds);
        params.put("ids", array.toString());
        // Only onResponse acts; errors and onModelReady do nothing, so a failed fetch leaves the
        // current values shown.
        AppContextHolder.getInstance(AppContextHolder.getContext()).sendGet(1, ServerUrls.baseServerUrl, RequestHeaders.getInstance(AppContextHolder.getContext()).getHeadersFromRequest(params), params, QuotesModelInfo.class, new AppContextHolder.RequestListener<QuotesModelInfo>() {
            @Override
            public void onErrorResponse(NetError anError) {

            }

            @Override
            public void onResponse(QuotesModelInfo res) {
                if (res.data == null || res.data.size() == 0) {
                    return;
                }
                for (QuoteModule quoteModule : res.data) {
                    // A null entry ends the loop, so entries after it are not shown.
                    if (quoteModule == null) return;
                    updateQuote(quoteModule);
                }
            }

            @Override
            public void onModelReady(QuotesModelInfo quotesModelInfo) {

            }
        });
    }

    private void subscribeQuotes() {

        // 防止重复subscribe
        if (subscribed) return;
        // The cast requires the host Activity to be a QuoteDetailActivity. A null or finishing
        // activity leaves subscribed false, so a later resume can try again.
        QuoteDetailActivity activity = (QuoteDetailActivity) findActivity(this.getContext());
        if (activity == null || activity.isFinishing()) return;
        subscribed = true;
        ensureHandler();
        quotesDataBuilder = QuotesDataBuilder.getDataGenerator(AppContextHolder.getContext(), QuoteModule.class);
        quotesDataBuilder.setRefreshTime(refreshIntervalSeconds * 1000);
        // Each subscription gets a fresh callback bound to the current activity and this view.
        quotesDataBuilder.setCallBack(new RelatedQuotationCallback(activity, this));
        quotesDataBuilder.subcribeQuoteDatas(quoteIds);
    }

    private void unsubscribeQuotes() {
        if (!subscribed) return;
        subscribed = false;
        if (quotesDataBuilder != null) {
            quotesDataBuilder.unSubcribeQuotes(quoteIds);
        }
        // Removes quotes already posted but not yet handled, so none reach the views after a
        // pause, hide or list change.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // The activity lifecycle drives subscription; an observer added to an already resumed
        // lifecycle receives the events up to its current state, so ON_RESUME arrives and
        // subscribes if ids are set.
        QuoteDetailActivity activity = (QuoteDetailActivity) findActivity(this.getContext());
        if (activity != null) {
            activity.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each slot opens a new QuoteDetailActivity with its quote id under the extra "id"; a slot
        // tapped before its first quote has no id and does nothing.
        Activity activity = findActivity(this.getContext());
        if (activity == null) return;
        int id = v.getId();
        if (id == ChartViewIds.ll_left) {
            if (!TextUtils.isEmpty(leftQuoteId)) {
                Intent intent = new Intent(activity, QuoteDetailActivity.class);
                intent.putExtra("id", leftQuoteId);
                activity.startActivity(intent);
            }
        } else if (id == ChartViewIds.ll_right) {
            if (!TextUtils.isEmpty(rightQuoteId)) {
                Intent intent = new Intent(activity, QuoteDetailActivity.class);
                intent.putExtra("id", rightQuoteId);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Marked detached before unsubscribing so a late fetch result is ignored, then the
        // observer is removed so no later resume resubscribes a detached view.
        detached = true;
        unsubscribeQuotes();
        QuoteDetailActivity activity = (QuoteDetailActivity) findActivity(this.getContext());
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Pause always ends the subscription; resume restarts it only when there are ids to
        // subscribe.
        if (event == Lifecycle.Event.ON_PAUSE) {
            unsubscribeQuotes();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (quoteIds != null && quoteIds.size() > 0) subscribeQuotes();
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == WHAT_REFRESH_TIME) {
            updateQuote((QuoteModule) msg.obj);
        }
        return true;
    }

    private void updateLeftQuote(QuoteModule quoteModule) {
        // Records the id for clicks and rewrites the name only when it differs from the quote's
        // name, showing "WTI原油" in place of "国际原油"; then colors and fills the price and reveals
        // the slot.
        leftQuoteId = quoteModule.getId();
        int color = quoteColor(quoteModule);

        if (TextUtils.isEmpty(leftNameView.getText()) || !TextUtils.equals(leftNameView.getText(), quoteModule.getName())) {
            if (TextUtils.equals(quoteModule.getName(), "国际原油")) {
                leftNameView.setText("WTI原油");
            } else {
                leftNameView.setText(quoteModule.getName());
            }
        }

        leftPriceView.setTextColor(color);
        leftPriceView.setText(formatPriceText(quoteModule));
        if (leftContainer.getVisibility() == View.GONE) {
            leftContainer.setVisibility(View.VISIBLE);
        }
    }

    private void updateRightQuote(QuoteModule quoteModule) {
        // Same steps as updateLeftQuote, applied to the right slot.
        rightQuoteId = quoteModule.getId();
        int color = quoteColor(quoteModule);

        if (TextUtils.isEmpty(rightNameView.getText()) || !TextUtils.equals(rightNameView.getText(), quoteModule.getName())) {
            if (TextUtils.equals(quoteModule.getName(), "国际原油")) {
                rightNameView.setText("WTI原油");
            } else {
                rightNameView.setText(quoteModule.getName());
            }
        }

        rightPriceView.setTextColor(color);
        rightPriceView.setText(formatPriceText(quoteModule));
        if (rightContainer.getVisibility() == View.GONE) {
            rightContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 给widget装配关联品种
     */
    public void setAttachedQuoteInfo(ArrayList<String> quoteItems) {
        // An empty or null list hides the widget, and hiding also unsubscribes, then quoteIds takes
        // the empty list.
        if (quoteItems == null || quoteItems.size() == 0) {
            setVisibility(View.GONE);
            quoteIds = quoteItems;
            return;
        }
        // Both slots start hidden for a new list, and each reappears only when its first quote
        // arrives, so a slot with no data stays hidden.
        leftContainer.setVisibility(View.GONE);
        rightContainer.setVisibility(View.GONE);
        // Unsubscribes using the list used when the subscription was made, before the new
        // quoteIds is assigned.
        unsubscribeQuotes();
        quoteIds = quoteItems;
        // Does nothing if the activity is missing or finishing.
        subscribeQuotes();
    }

    @Override
    public void setVisibility(int visibility) {
        // Every change, including the VISIBLE set by updateQuote and the GONE set for an empty
        // list, is reported to the listener.
        super.setVisibility(visibility);
        if (relatedListener != null) {
            relatedListener.onVisibilityChanged(visibility);
        }
        // Hiding stops updates; showing again does not restart them, which waits for the next
        // ON_RESUME or setAttachedQuoteInfo.
        if (visibility == View.GONE) unsubscribeQuotes();
    }
}
