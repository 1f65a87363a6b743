/*
 * Shows one product row in a positions list, with its name, code, buy-sell spread, and whether the
 * trades held on it are in profit overall. setQuoteModule runs from the constructor and again on
 * each new quote. It recomputes the spread, sums calcProfit over the held trades to pick the trend
 * background, and notifies bindings. setPositions only swaps the list, and the background follows
 * on the next setQuoteModule.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.quotes.BR;
import com.alnobex.daldario.quotes.R;

import java.util.List;

public class QuotePositionViewModel extends QuoteMenuModule {
    public String spread = "";
    public String productName;
    public String productCode;
    private List<TradeModule> positions;
    public boolean isVisible = true;
    public boolean isExpanded = false;
    public int trendBackground = R.drawable.bg_postion__tri_grey;
    public int positionVisibility = View.GONE;
    public boolean showPositions = true;

    public QuotePositionViewModel(Activity activity, QuoteModule quote, List<TradeModule> positions) {
        super(activity, quote);
        setActivity(activity);
        this.positions = positions;
        this.quoteModule = quote;
        this.productName = quoteModule.name;
        this.productCode = quoteModule.code;
        // The spread is |buy − sell| scaled by 10^(digits − 1); for example, buy 1.2345, sell
        // 1.2340 and digits 4 give 0.0005 × 1000 = 0.5 before formatting.
        this.spread = NumberUtils.format(Math.abs(quoteModule.buy - quoteModule.sell) * Math.pow(10, quoteModule.digits - 1), 1, false);
        setQuoteModule(quote);
    }

    @Override
    public void setQuoteModule(QuoteModule quote) {
        this.quoteModule = quote;
        this.spread = NumberUtils.format(Math.abs(quoteModule.buy - quoteModule.sell) * Math.pow(10, quoteModule.digits - 1), 1, false);

        // With a null or empty list the position part is hidden and trendBackground keeps its last
        // value.
        if (positions != null && positions.size() != 0) {
            positionVisibility = View.VISIBLE;

            double totalProfit = 0;
            for (TradeModule trade : positions) {
                totalProfit += calcProfit(trade);
            }
            // A positive total uses the red triangle, a negative one the green triangle, and
            // exactly zero the grey one.
            if (totalProfit > 0) {
                trendBackground = R.drawable.bg_postion__tri_red;
            } else if (totalProfit < 0) {
                trendBackground = R.drawable.bg_postion__tri_green;
            } else {
                trendBackground = R.drawable.bg_postion__tri_grey;
            }
        } else {
            positionVisibility = View.GONE;
        }
        notifyPropertyChanged(BR.positionVisibility);
        notifyPropertyChanged(BR.trendBackground);
        notifyPropertyChanged(BR.quoteModule);
        notifyPropertyChanged(BR.spread);
    }

    public void setPositions(List<TradeModule> positions) {
        this.positions = positions;
    }

    /**
     * Direction "0" gains as buy rises above the open price; any other direction gains as sell
     * falls below it. For example, direction "0", buy 10.5, open 10.0, volume 2 and contract size
     * 100 give 0.5 × 2 × 100 = 100.
     */
    public double calcProfit(TradeModule trade) {
        double profit;
        // 方向为 "0" 时以买价计算
        if (TextUtils.equals("0", trade.directionType)) {
            profit = NumberUtils.subtract(quoteModule.buy, NumberUtils.toDouble(trade.openPrice));
        } else {
            profit = NumberUtils.subtract(NumberUtils.toDouble(trade.openPrice), quoteModule.sell);
        }
        return profit * NumberUtils.toDouble(trade.volume) * NumberUtils.toDouble(trade.contractSize);
    }
}
