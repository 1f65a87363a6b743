/*
 * Supplies the full-screen quote detail page with its data and view bindings. bindQuote seeds
 * `detail` from a list item, and later `updateDetail` calls replace it. Each change fires
 * `BR.detail`, and the `setFullDetailData` adapter then hands the module to the header view. The
 * star drawables must be built by `loadStarIcons` before anything reads them. The tab adapter
 * turns the vertical button's check events into `TabButtonItem` commands.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.databinding.BindingAdapter;

import com.component.tab.TabButtonItem;
import com.alnobex.daldario.fragments.QuoteDetailFullFragment;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.widget.QuotesFullHeaderView;
import com.alnobex.daldario.widget.VerticalScrollButton;

import fr.ImageSaver;

import command.BindingCommand;
import command.BindingConsumer;

import ht.FontLoader;

import i7.BR;
import i7.ChartStrings;
import app.ids.ColorRes2;

import o7.QuoteIdUtil;

import xt.ColorUtil;

public class QuoteDetailFullViewModel extends QuoteDetailBaseViewModel<QuoteDetailFullFragment> {
    public Drawable starDrawable;
    public Drawable starSelectedDrawable;
    /**
     * Bound to the back control; it closes the whole hosting activity rather than popping a
     * fragment.
     */
    public final BindingCommand<View> backClick = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View o) {
            getActivity().finish();
        }
    });

    public QuoteDetailFullViewModel(Context context) {
        super(context);
    }

    /**
     * Renders the two star glyphs at size 50, one in the main text colour and one in the main
     * accent colour, and wraps each as a Drawable.
     */
    public void loadStarIcons(Context context){
        starDrawable = ImageSaver.toDrawable(FontLoader.createIcon(context,
                context.getString(ChartStrings.icons_k_star),
                50,
                ColorUtil.getColor(context, ColorRes2.sk_main_text)));
        starSelectedDrawable = ImageSaver.toDrawable(FontLoader.createIcon(context,
                context.getString(ChartStrings.icons_k_star_sel),
                50,
                ColorUtil.getColor(context, ColorRes2.main_color)));
    }

    /**
     * Builds a new detail module from the list item rather than reusing the previous one.
     */
    public void bindQuote(QuoteModule item){
        detail = new QuoteDetailModule();
        detail.cloneFromQuote(item);
        // Falls back to an empty string when the item has no trade type.
        pendingQuoteId = item.tradeType != null ? item.tradeType.exchange : "";
        // Observers are notified here, before `quoteId` and `decimalPlaces` are assigned, so a
        // binding that reads them during this notification sees the previous values.
        notifyPropertyChanged(BR.detail);
        this.quoteId = QuoteIdUtil.format(item.id);
        decimalPlaces = detail.digits;
    }

    @Override
    public void updateDetail(QuoteDetailModule detail, boolean netStatus){
        super.updateDetail(detail, netStatus);
        // The base class still receives a null detail, but a null never overwrites the bound
        // module or fires a change.
        if(detail != null){
            this.detail = detail;
            notifyPropertyChanged(BR.detail);
        }
    }

    /**
     * Intentionally empty overrides of base-class hooks; this page needs no action on them.
     */
    @Override
    public void resetLoading2() {

    }

    @Override
    public void onRequestDone() {

    }

    @BindingAdapter("onCheckedChangeCommand")
    public static void setCheckedCommand(VerticalScrollButton textView, final BindingCommand<TabButtonItem> itemBindingCommand){
        textView.setOnCheckedChangeListener(new VerticalScrollButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int checkedPosition, Button checkedTextView, String temp) {
                if (itemBindingCommand != null) {
                    TabButtonItem tabItem = new TabButtonItem();
                    tabItem.position = checkedPosition;
                    tabItem.title = temp;
                    itemBindingCommand.execute(tabItem);
                }
            }
        });
    }

    @BindingAdapter("setFullDetailData")
    public static void setFullDetailData(QuotesFullHeaderView layout, QuoteDetailModule detail){
        layout.setData(detail);
    }
}
