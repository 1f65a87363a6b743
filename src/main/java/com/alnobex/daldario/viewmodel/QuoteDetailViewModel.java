/*
 * Drives the single-quote detail screen. setQuoteModule or pushed quote updates fill quoteDetail,
 * which bindings read after each BR.quoteDetail notification, while a favourites store chosen by
 * exchange and login broker decides the starred state. The constructor wires pull-to-refresh to
 * refreshCommand2 and forwards tradeVisibility changes to the fragment's trade layout.
 * minutesOfDay picks the store, copies its keys and recomputes starred; it runs again whenever a
 * loaded type entry reports a different exchange. Button commands toggle the favourite, open the
 * chart or edit page, or route a trade tap to an ad page, ActivityLauncher or the order page.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.Observable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.activity.QuoteKChartActivity;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.QuoteDetailEditFragment;
import com.alnobex.daldario.fragments.QuoteDetailFragment;
import com.alnobex.daldario.middleware.common.preference.BaseCustomQuoteData;
import com.alnobex.daldario.middleware.common.preference.CustomOtherQuotesData;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.modules.NameValue;
import com.alnobex.daldario.middleware.modules.QuoteDetailInfo;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesAdModule;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.util.QuotePriceUtils;
import com.alnobex.daldario.quotes.BR;
import com.alnobex.daldario.quotes.R;
import com.alnobex.daldario.widget.CurQuoteLayout;

import com.kelin.mvvmlight.binding.titlebar.RefreshBarViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class QuoteDetailViewModel extends QuoteChartPresenter<QuoteDetailFragment> {

    /**
     * Star drawables built by initQuoteSubscription; they stay null until it has run.
     */
    public Drawable starIcon, starSelectedIcon;

    /**
     * Exchange of the shown quote, empty when the module has no trade type; onQuoteTypeLoaded
     * compares against it to decide whether the favourites store must be picked again.
     */
    public String exchange;
    /**
     * True when quoteCode is a key of customQuotes; set by lastCandleTime and flipped by
     * favoriteCommand.
     */
    public boolean starred;
    /**
     * View.VISIBLE when the quote has an ad or is tradeable, otherwise View.GONE; tradeCommand
     * refuses to act while it is GONE.
     */
    public int tradeVisibility = View.GONE;
    /**
     * 行情有广告配置时显示
     */
    public int tradeHintVisibility = View.GONE;
    /**
     * Favourites store picked by minutesOfDay: a per-broker CustomOtherQuotesData when an exchange
     * is known and a broker is logged in, otherwise CustomQuotesData.
     */
    public BaseCustomQuoteData customQuotes;
    /**
     * Copy of the store's keys taken under its read lock; later changes to the store appear here
     * only after minutesOfDay runs again.
     */
    public Set<String> subscribedCodes = new HashSet<>();
    public QuoteModule quoteModule;
    /**
     * Set on the first recordQuote call so the history entry, id and digits are recorded once;
     * resetInitialQuote sets it back to false.
     */
    public boolean quoteRecorded;

    public final com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
        @Override
        public void accept(Object o) {
            getActivity().finish();
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<View> editCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
        @Override
        public void accept(Object o) {
            PublicUtils.startFragmentActivity(getActivity(), QuoteDetailEditFragment.class.getName());
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand2 = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
        @Override
        public void accept(Object o) {
            // Bound to the swipe refresh bar: it puts the bar into its progress state, then
            // requests the quote detail again, passing true.
            showProgress();
            requestQuoteDetail(true);
            //状态为2时再加载图表数据
            if (statusView.getViewState() == 2) {
                reloadChart(false);
            }
        }
    });

    public QuotePagerViewModel quoteHistory;
    public RefreshBarViewModel swipeRefresh;

    public final com.kelin.mvvmlight.command.Consumer<View> favoriteCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
        @Override
        public void accept(Object o) {
            // Unstarring is refused while the store holds exactly one quote, so this button can
            // never empty the favourites list.
            if (starred && (customQuotes.getQuoteMap().size() == 1)) {
                ToastUtil.show(getActivity(), getActivity().getResources().getString(R.string.m_quote_detail_star_error));
                return;
            }
            // The flag flips before the store changes; the new value decides whether quoteDetail
            // is added or removed, and the store is saved in both cases.
            starred = !starred;
            QuoteDetailViewModel.this.notifyPropertyChanged(BR.starred);
            if (starred) {
                customQuotes.addQuote(quoteDetail);
            } else {
                customQuotes.removeQuote(quoteDetail);
            }
            customQuotes.saveToLocal();
            ToastUtil.show(getActivity(), starred ? "添加自选成功" : "删除自选成功");
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<View> kChartCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
        @Override
        public void accept(Object o) {
            Intent intent = new Intent(getActivity(), QuoteKChartActivity.class);
            intent.putExtra("shouldFill", true);
            // The whole detail is sent as a Parcelable when one exists; otherwise only the id is
            // sent. shouldFill is true in both cases.
            if (quoteDetail != null) {
                intent.putExtra("module", (Parcelable) quoteDetail);
            } else {
                intent.putExtra("id", quoteCode);
            }
            PublicUtils.startFragmentIntent(getActivity(), "", intent);
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<View> tradeCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
        @Override
        public void accept(Object o) {
            // GONE means neither an ad nor a tradeable flag was found, so only a toast is shown.
            if (tradeVisibility == View.GONE) {
                ToastUtil.show(getActivity(), "此商品不支持交易");
                return;
            }

            //交易点击
            analytics.EventReporter.onEvent("quote_trans_click", new HashMap<String, String>() {{
                // quoteDetail is the shown quote, whether the detail was opened with a quote or its id.
                put("pord_id", quoteDetail.name);
                put("uid", UserData.getInstance(context).getUser().uid);
            }});

            // Ad quotes take precedence: the ad stored under quoteDetail.id is opened at its
            // andUrl with its title. If no ad is stored for that id, nothing happens.
            if (QuotePriceUtils.hasAd(context, quoteDetail)) {
                QuotesAdModule ad = Preferences.getInstance(context).getQuotesAd().get(quoteDetail.id);
                if (ad != null) {
                    Intent intent = new Intent();
                    intent.putExtra("title", ad.title);

                    PublicUtils.commonJump(getActivity(), ad.andUrl, intent);
                }
            } else {
                // Without an access token the tap goes to ActivityLauncher instead of the order
                // page; with one, TradeOrderFragment opens in EmptyActivity carrying the detail as
                // quoteModule.
                if (TextUtils.isEmpty(UserData.getInstance(context).getUser().accessToken)) {
                    app.common.navigation.ActivityLauncher.start(getActivity(), "", "", -1);
                } else {
                    Intent intent = new Intent(getActivity(), EmptyActivity.class);
                    intent.putExtra("quoteModule", (Parcelable) quoteDetail);
                    PublicUtils.startFragmentIntent(getActivity(), "com.alnobex.daldario.fragments.TradeOrderFragment", intent);
                }
            }


        }
    });

    public QuoteDetailViewModel(Context context) {
        super(context);

        // The history starts empty and recordQuote adds the first quote shown; the refresh bar
        // fires refreshCommand2 when the user pulls.
        quoteHistory = new QuotePagerViewModel(null, null);
        swipeRefresh = new RefreshBarViewModel(refreshCommand2);

        // Mirrors each tradeVisibility notification into the fragment's trade layout; when no
        // fragment is attached the change is skipped and waits for a later notification.
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.tradeVisibility) {
                    if (getFragment() != null) {
                        getFragment().binding.tradeLayout.setShowTrade(tradeVisibility == View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Picks the favourites store, then refreshes subscribedCodes and starred from it; both
     * setQuoteModule and onQuoteTypeLoaded call it. An empty exchange always yields
     * CustomQuotesData, whatever the login state.
     */
    private void minutesOfDay(String exchange) {
        if (!TextUtils.isEmpty(exchange)) {
            TradeBrokerMsg broker = TradeUserData.getInstance(context).getLoginBroker();
            if (broker != null) {
                String brokerCode = broker.code;
                customQuotes = CustomOtherQuotesData.getInstance(context, brokerCode);
            } else {
                customQuotes = CustomQuotesData.getInstance(context);
            }
        } else {
            customQuotes = CustomQuotesData.getInstance(context);
        }
        // Keys are copied while the store's read lock is held, and the unlock sits in finally so
        // it runs even if the copy throws.
        customQuotes.getReadLock().lock();
        try {
            subscribedCodes.clear();
            subscribedCodes.addAll(customQuotes.getQuoteMap().keySet());
        } finally {
            customQuotes.getReadLock().unlock();
        }

        // starred is recomputed against the store that was just chosen.
        lastCandleTime();
    }

    /**
     * Sets starred to whether the current id is present in the current store.
     */
    public void lastCandleTime() {
        starred = customQuotes.getQuoteMap().containsKey(quoteCode);
        notifyPropertyChanged(BR.starred);
    }

    public void initQuoteSubscription(Context context) {
        // Turns the two star string resources into text bitmaps at size 50, white for the plain
        // icon and the main colour for the selected one.
        starIcon = BitmapUtil.toDrawable(FontUtils.createTextBitmap(context, context.getString(R.string.icons_k_star), 50, context.getResources().getColor(R.color.public_white)));
        starSelectedIcon = BitmapUtil.toDrawable(FontUtils.createTextBitmap(context, context.getString(R.string.icons_k_star_sel), 50, context.getResources().getColor(R.color.main_color)));
    }

    /**
     * recordQuote must run before minutesOfDay because it sets quoteCode, which the starred check
     * reads.
     */
    public void setQuoteModule(QuoteModule module) {
        this.quoteModule = module;
        recordQuote(module);
        this.exchange = module.tradeType != null ? module.tradeType.exchange : "";

        minutesOfDay(exchange);

        // A fresh module is used, so fields that cloneFromQuoteModule does not copy start at their
        // defaults instead of keeping values from a previous quote.
        quoteDetail = new QuoteDetailModule();

        // The trade button shows for an ad or a tradeable quote, but the hint shows only for an
        // ad; for example, a tradeable quote with no ad gives VISIBLE and GONE.
        tradeVisibility = QuotePriceUtils.hasAd(getActivity(), module) || QuotePriceUtils.isTradeable(module) ? View.VISIBLE : View.GONE;
        tradeHintVisibility = QuotePriceUtils.hasAd(getActivity(), module) ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.tradeVisibility);
        notifyPropertyChanged(BR.tradeHintVisibility);

        // The detail is filled after the visibility notifications, so bindings see the new detail
        // only at the BR.quoteDetail notify that follows.
        quoteDetail.cloneFromQuoteModule(module);
        notifyPropertyChanged(BR.quoteDetail);
    }

    @Override
    public void resetInitialQuote() {
        super.resetInitialQuote();
        // Clearing the flag lets the next setQuoteModule or pushed quote record itself again.
        quoteRecorded = false;
    }

    public void recordQuote(QuoteModule quote) {
        // Only the first quote after construction or reset is recorded; later calls change
        // nothing, so a pushed update never overwrites the id taken from the opening module.
        if (!quoteRecorded) {
            quoteRecorded = true;

            NameValue nameValue = new NameValue();
            nameValue.name = quote.name;
            nameValue.value = quote.code;
            quoteHistory.showItem(nameValue);

            quoteCode = quote.id;
            quoteDigit = quote.digits;
        }
    }

    @Override
    public void showProgress() {
        // Shows progress through the swipe refresh bar with state 0; hideProgress sets state 1.
        swipeRefresh.setState(0);
    }

    @Override
    public void hideProgress() {
        swipeRefresh.setState(1);
    }

    @Override
    public void onQuoteUpdate(QuoteDetailModule quote) {
        super.onQuoteUpdate(quote);
        if (quote != null) {
            this.quoteDetail = quote;
            // The first pushed quote also fills the history and sets the id and quoteDigit when
            // setQuoteModule has not already done so.
            recordQuote(quote);
            notifyPropertyChanged(BR.quoteDetail);
        }
    }

    @Override
    public void onQuoteTypeLoaded(QuoteDetailInfo.QuoteDetailTypeEntry typeInfo) {
        super.onQuoteTypeLoaded(typeInfo);
        if (typeInfo != null) {
            // The loaded entry overrides the detail's trade flags, and the visibility recomputed
            // below is based on them.
            quoteDetail.tradeType.tradeable = typeInfo.tradeable;
            quoteDetail.tradeType.exchange = typeInfo.exchange;

            // The store is picked again only when the exchange changes, for example from empty at
            // open to a real exchange once the type loads. exchange is updated after the
            // comparison, so the next call compares against this value.
            if (!TextUtils.equals(exchange, typeInfo.exchange)) {
                minutesOfDay(typeInfo.exchange);
            }
            exchange = typeInfo.exchange;
            tradeVisibility = QuotePriceUtils.hasAd(context, quoteDetail) || QuotePriceUtils.isTradeable(quoteDetail) ? View.VISIBLE : View.GONE;
            tradeHintVisibility = QuotePriceUtils.hasAd(context, quoteDetail) ? View.VISIBLE : View.GONE;
            notifyPropertyChanged(BR.tradeVisibility);
            notifyPropertyChanged(BR.tradeHintVisibility);
        }
    }

    /**
     * Static helper that passes the detail to CurQuoteLayout.setViewData.
     */
    public static void bindLayout(CurQuoteLayout curQuoteLayout, QuoteDetailModule data) {
        curQuoteLayout.setViewData(data);
    }
}
