/*
 * Backs the full-screen quote detail screen. bindQuote seeds a fresh detail copy from a list quote
 * and sets the inherited quoteCode and quoteDigit. Pushed quotes and loaded type entries then keep
 * that copy current. Static helpers hand the detail to the header view and turn scroll-button tab
 * clicks into TitleBarItem events. The progress hooks are empty, so this screen shows no loading
 * indicator.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.alnobex.daldario.fragments.QuoteDetailFullFragment;
import com.alnobex.daldario.middleware.modules.QuoteDetailInfo;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.quotes.BR;
import com.alnobex.daldario.widget.QuotesFullHeaderView;
import com.alnobex.daldario.widget.VerticalScrollButton;

public class QuoteDetailFullViewModel extends QuoteChartPresenter<QuoteDetailFullFragment> {

    public final com.kelin.mvvmlight.command.Consumer<View> closeCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View o) {
            getActivity().finish();
        }
    });

    public QuoteDetailFullViewModel(Context context) {
        super(context);
    }

    public void bindQuote(QuoteModule data) {
        // A new detail is built on each call, so nothing from an earlier quote is carried over;
        // quoteDigit is then read from the copy rather than from data.
        quoteDetail = new QuoteDetailModule();
        quoteDetail.cloneFromQuote(data);
        notifyPropertyChanged(BR.quoteDetail);

        quoteCode = data.id;
        quoteDigit = quoteDetail.digits;
    }

    public static void bindHeader(QuotesFullHeaderView view, QuoteDetailModule data) {
        view.setData(data);
    }

    public static void bindScrollButton(VerticalScrollButton view, final com.kelin.mvvmlight.command.Consumer<TitleBarItem> consumer) {
        view.setOnCheckedChangeListener(new VerticalScrollButton.OnTabClickListener() {
            @Override
            public void onTabClick(int position, Button button) {
                // A null consumer makes tab clicks do nothing; otherwise the clicked tab's
                // position travels to the consumer in styleRes.
                if (consumer != null) {
                    TitleBarItem item = new TitleBarItem();
                    item.styleRes = position;
                    consumer.accept(item);
                }
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onQuoteUpdate(QuoteDetailModule quote) {
        super.onQuoteUpdate(quote);
        // Null updates are ignored, so the detail already shown stays in place.
        if (quote != null) {
            this.quoteDetail = quote;
            notifyPropertyChanged(BR.quoteDetail);
        }
    }

    @Override
    public void onQuoteTypeLoaded(QuoteDetailInfo.QuoteDetailTypeEntry typeInfo) {
        super.onQuoteTypeLoaded(typeInfo);
        // Trade flags are copied into the existing detail without a property notification, so
        // bindings pick them up only on the next quoteDetail notify.
        if (typeInfo != null) {
            quoteDetail.tradeType.tradeable = typeInfo.tradeable;
            quoteDetail.tradeType.exchange = typeInfo.exchange;
        }
    }
}
