/*
 * Binds a quote detail into the header of a quote screen. The constructor looks up every view,
 * picks rising and falling colors from a color setting, hides three extra-data layouts and
 * installs a click handler on the whole header. Tapping reports a tracking event, toggles those
 * layouts together using the 52-week layout's visibility as the shared state, and flips the arrow
 * to match. bindQuote fills the price, change, range and statistic fields, coloring the open, high
 * and low against the value from getDoubleLastCloseOrSettlementPrice.
 */
package app.quote.view2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.NumberFormatter;
import app.net.QuoteEventTracker;
import app.resources21.ColorRes2;
import app.resources21.ResourceIds;
import app.resources21.StringIds;
import app.support.QuotePriceFormatter;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.modules.QuoteHeaderData;

import org.ellalix.widget.AutomaticScalingTextView;

import chart2.ColorUtils2;

public class QuoteHeaderHolder {
    public final Context context;
    public final int mainTextColor;
    public final int risingColor;
    public final int fallingColor;

    public final AutomaticScalingTextView nowPriceView;
    public final ConstraintLayout week52Layout;
    public final ConstraintLayout currentNowLayout;
    public final ConstraintLayout spreadAmpLayout;

    public final TextView marginView;
    public final TextView marginPercentView;
    public final TextView higherValueView;
    public final TextView lowestValueView;

    public final TextView todayOpenView;
    public final TextView yesterdayCloseView;
    public final TextView week52HigherView;
    public final TextView week52LowerView;
    public final TextView currentYearView;
    public final TextView currentMonthView;
    public final TextView spreadView;
    public final TextView swingView;
    public final TextView arrowView;
    public QuoteDetailModule quoteDetail;

    public QuoteHeaderHolder(Context context, View view) {
        this.context = context;
        mainTextColor = ColorUtils2.getColor(context, ColorRes2.sk_main_text);
        // When isSettingRedup is true, rising values use the red resource and falling values the
        // green one; otherwise the two swap.
        if (SettingData.getInstance(context).isSettingRedup()) {
            risingColor = ColorUtils2.getColor(context, ColorRes2.public_red_color);
            fallingColor = ColorUtils2.getColor(context, ColorRes2.public_green_color);
        } else {
            risingColor = ColorUtils2.getColor(context, ColorRes2.public_green_color);
            fallingColor = ColorUtils2.getColor(context, ColorRes2.public_red_color);
        }
        nowPriceView = view.findViewById(ResourceIds.quotes_now_price);
        week52Layout = view.findViewById(ResourceIds.cl_52_week);
        currentNowLayout = view.findViewById(ResourceIds.cl_current_now);
        spreadAmpLayout = view.findViewById(ResourceIds.cl_spread_amp);
        marginView = view.findViewById(ResourceIds.tv_margin);
        marginPercentView = view.findViewById(ResourceIds.tv_marginPercent);
        higherValueView = view.findViewById(ResourceIds.tv_higher_value);
        lowestValueView = view.findViewById(ResourceIds.tv_lowest_value);

        todayOpenView = view.findViewById(ResourceIds.tv_today_open_value);
        yesterdayCloseView = view.findViewById(ResourceIds.tv_yesterday_close_value);
        week52HigherView = view.findViewById(ResourceIds.tv_52_week_higher_value);
        week52LowerView = view.findViewById(ResourceIds.tv_52_week_lowest_value);
        currentYearView = view.findViewById(ResourceIds.tv_current_year_value);
        currentMonthView = view.findViewById(ResourceIds.tv_current_month_value);
        spreadView = view.findViewById(ResourceIds.tv_spread_value);
        swingView = view.findViewById(ResourceIds.tv_amp_value);
        arrowView = view.findViewById(ResourceIds.tv_arrow);

        // The extra layouts start hidden, so the first tap shows them. The arrow text is not set
        // here; it changes only on a tap.
        setLayoutsVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracked quote is whatever bindQuote last stored, and it stays null until a
                // quote has been bound.
                QuoteEventTracker.trackMoreDataClick(getQuoteDetail(QuoteHeaderHolder.this));
                // Only the 52-week layout is checked. The other two layouts always change with it
                // through setLayoutsVisibility, so all three stay in step.
                if (getWeek52Layout(QuoteHeaderHolder.this).getVisibility() == View.VISIBLE) {
                    applyVisibility(QuoteHeaderHolder.this, View.GONE);
                    QuoteHeaderHolder.this.updateArrow(false);

                } else {
                    applyVisibility(QuoteHeaderHolder.this, View.VISIBLE);
                    QuoteHeaderHolder.this.updateArrow(true);

                }
            }
        });

    }


    /**
     * Picks the text color of a value compared with the reference price;
     * zero values and unchecked values use the main text color.
     */
    public final int colorFor(boolean checkChange, String value, double reference) {
        // A value that parses to 0 keeps the main color even when checkChange is true. For
        // example, with reference 10, "9.5" gives the falling color, "10.5" the rising color and
        // "10" the main color.
        if (NumberFormatter.toDouble(value) == 0) {
            return mainTextColor;
        } else if (!checkChange) {
            return mainTextColor;
        } else if (NumberFormatter.toDouble(value) < reference) {
            return fallingColor;
        } else if (NumberFormatter.toDouble(value) > reference) {
            return risingColor;
        } else {
            return mainTextColor;

        }
    }

    /**
     * true sets the up-arrow string, used when the layouts are expanded; false sets the down-arrow
     * string.
     */
    public void updateArrow(boolean bool) {
        if (bool) {
            arrowView.setText(context.getResources().getString(StringIds.ic_kline_arrow_up));
        } else {
            arrowView.setText(context.getResources().getString(StringIds.ic_kline_arrow_down));
        }
    }

    public void bindQuote(QuoteDetailModule quote) {
        // A null quote leaves every view and the stored quote unchanged.
        if (quote == null) {
            return;
        }

        this.quoteDetail = quote;
        String displayPrice = QuotePriceFormatter.getDisplayPrice(quote);
        nowPriceView.setText(displayPrice);
        // A QuoteHeaderData copy of the quote supplies the open, close, range and statistic
        // strings.
        QuoteHeaderData quoteHeaderData = new QuoteHeaderData();
        quoteHeaderData.cloneQuoteBean(quote);
        String marginStr = QuotePriceFormatter.formatMargin(quote);
        marginView.setText(marginStr);
        String marginPercentStr = QuotePriceFormatter.getMarginPercentText(quote);
        marginPercentView.setText(marginPercentStr);
        // The price, change and change-percent views share one color taken from the change
        // percent, not from colorFor.
        int mtColor = QuotePriceFormatter.getChangeColor(quote.getMarginPercent());
        nowPriceView.setTextColor(mtColor);
        marginView.setTextColor(mtColor);
        marginPercentView.setTextColor(mtColor);
        todayOpenView.setText(orDash(quoteHeaderData.todayOpen));
        todayOpenView.setTextColor(colorFor(true, quoteHeaderData.todayOpen, quoteHeaderData.getDoubleLastCloseOrSettlementPrice()));
        // Only the open, high and low get a text color here; the close, the 52-week range and the
        // other statistics keep whatever color the layout gives them.
        yesterdayCloseView.setText(orDash(quoteHeaderData.yesterdayClose));
        week52HigherView.setText(orDash(quoteHeaderData.getWeek52Top()));
        week52LowerView.setText(orDash(quoteHeaderData.getWeek52Low()));
        currentYearView.setText(orDash(quoteHeaderData.ytd));
        currentMonthView.setText(orDash(quoteHeaderData.mtd));
        spreadView.setText(orDash(quoteHeaderData.spread));
        swingView.setText(orDash(quoteHeaderData.swing));
        higherValueView.setText(orDash(quoteHeaderData.top));
        // The color is computed from getTop while the text comes from the top field; the low value
        // works the same way with getLow and low.
        higherValueView.setTextColor(colorFor(true, quoteHeaderData.getTop(), quoteHeaderData.getDoubleLastCloseOrSettlementPrice()));
        lowestValueView.setText(orDash(quoteHeaderData.low));
        lowestValueView.setTextColor(colorFor(true, quoteHeaderData.getLow(), quoteHeaderData.getDoubleLastCloseOrSettlementPrice()));
    }

    public final void setLayoutsVisibility(int visibility) {
        week52Layout.setVisibility(visibility);
        currentNowLayout.setVisibility(visibility);
        spreadAmpLayout.setVisibility(visibility);
    }

    /**
     * Static accessors used by the click listener; each one reads the holder's current field.
     */
    public static QuoteDetailModule getQuoteDetail(QuoteHeaderHolder holder) {
        return holder.quoteDetail;
    }

    public static ConstraintLayout getWeek52Layout(QuoteHeaderHolder holder) {
        return holder.week52Layout;
    }

    public static void applyVisibility(QuoteHeaderHolder holder, int visibility) {
        holder.setLayoutsVisibility(visibility);
    }

    /**
     * Null or empty strings display as two dashes; any other text, including "0", is shown as it
     * is.
     */
    public final String orDash(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }
}
