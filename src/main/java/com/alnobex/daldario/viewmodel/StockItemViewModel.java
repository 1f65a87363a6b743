/*
 * Turns one StockModule into the display strings and change color of a stock list row. Everything
 * is computed once in the constructor, with no later change notifications, and taps go to the
 * shared no-op action.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.android.sdk.util.NumberUtils;
import com.kelin.mvvmlight.base.BaseItemViewModel;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.modules.StockModule;
import com.alnobex.daldario.stock.R;

import skin.support.content.res.SkinCompatResources;

public class StockItemViewModel extends BaseItemViewModel {
    public String resultText = "";
    public String changeText;
    public String lastText = "";
    public String forecastText = "";
    public String dateText = "";

    public int changeColor;
    StockModule stock;

    public final Consumer clickCommand = new Consumer<>(NoOpAction.getInstance());

    public StockItemViewModel(Activity activity, StockModule stockModule) {
        setActivity(activity);
        stock = stockModule;
        resultText = stock.result;
        lastText = "前值：" + stock.last;
        forecastText = "预计：" + stock.fore;
        dateText = stockModule.date;
        changeText = formatPosition(stock.floatX);
        changeColor = getChangeColor(stock.floatX);
    }

    /**
     * A value that parses to zero gives "持平", so "0.00" counts too. Other values keep the original
     * string and add the "万桶" unit, so "-120.5" becomes "-120.5万桶".
     */
    public String formatPosition(String str) {
        double value = NumberUtils.toDouble(str);
        if (value == 0.0) {
            return "持平";
        }
        return str + "万桶";
    }

    /**
     * Positive values take red, negative values green and zero the tab text color, all read from
     * the current skin.
     */
    public int getChangeColor(String str) {
        double value = NumberUtils.toDouble(str);
        if (value == 0.0) {
            return SkinCompatResources.getInstance().getColor(R.color.sk_tab_text);
        } else if (value > 0.0) {
            return SkinCompatResources.getInstance().getColor(R.color.main_color_red);
        } else {
            return SkinCompatResources.getInstance().getColor(R.color.main_color_green);
        }
    }
}
