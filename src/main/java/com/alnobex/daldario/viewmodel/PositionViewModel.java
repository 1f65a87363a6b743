/*
 * Holds the text and colors for a profit summary panel and notifies data binding after each
 * change. updateProfit formats and parses a profit value. refreshProfitColor derives the color
 * from the placeholder flag, the sign of the profit and the reverseColors setting. The show*
 * methods switch the panel into a placeholder state with a title and subtitle, and the price
 * setters fall back to "--.--" for empty text.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;

import skin.support.content.res.SkinCompatResources;

public class PositionViewModel extends com.kelin.mvvmlight.base.BaseViewModel {

    public String title;
    public String subtitle;

    /**
     * Defaults shown until the first update; "--.--" is also what the price setters use for empty
     * input.
     */
    public String profitText = "--.--";
    public double profit = 0;
    public int profitColor = SkinCompatResources.getInstance().getColor(R.color.main_color_gray);

    public String lastPrice = "--.--";
    public String openPrice = "--.--";
    public String totalProfit = "--.--";

    public boolean placeholder = false;
    /**
     * When true, gains are red and losses green; refreshFromSettings reloads it from SettingData.
     */
    public boolean reverseColors = true;

    public int firstSize = 17;
    public int secondSize = 12;
    public int firstPadding = 14;
    public int secondPadding = 12;

    public void setPlaceholder(boolean b) {
        placeholder = b;
        notifyPropertyChanged(BR.placeholder);
    }

    public void setTitle(String text) {
        title = text;
        notifyPropertyChanged(BR.title);
    }

    public void setSubtitle(String text) {
        subtitle = text;
        notifyPropertyChanged(BR.subtitle);
    }

    /**
     * Leaves placeholder mode first so the refreshed color follows the value. Positive values gain
     * a plus sign: "12.5" shows "$+12.5", "-3" shows "$-3" and "0" shows "$0". The text keeps the
     * raw string, while profit holds the number from NumberUtils.parseDouble.
     */
    public void updateProfit(String value) {
        profitText = "$" + value;
        setPlaceholder(false);

        profit = NumberUtils.parseDouble(value);
        if (profit > 0) {
            profitText = "$+" + value;
        }

        notifyPropertyChanged(BR.profitText);
        notifyPropertyChanged(BR.profit);

        refreshProfitColor();
    }

    /**
     * Placeholder mode always wins with yellow. Otherwise a profit of 5 is red when reverseColors
     * is true and green when it is false; -5 swaps those, and exactly 0 is gray. A NaN profit
     * matches no branch and keeps the previous color.
     */
    public void refreshProfitColor() {
        if (placeholder) {
            profitColor = SkinCompatResources.getInstance().getColor(R.color.main_color_yellow);
        } else {
            if (profit > 0) {
                if (reverseColors)
                    profitColor = SkinCompatResources.getInstance().getColor(R.color.main_color_red);
                else
                    profitColor = SkinCompatResources.getInstance().getColor(R.color.main_color_green);
            } else if (profit < 0) {
                if (reverseColors)
                    profitColor = SkinCompatResources.getInstance().getColor(R.color.main_color_green);
                else
                    profitColor = SkinCompatResources.getInstance().getColor(R.color.main_color_red);
            } else if (profit == 0) {
                profitColor = SkinCompatResources.getInstance().getColor(R.color.main_color_gray);
            }
        }
        notifyPropertyChanged(BR.profitColor);
    }

    public void refreshFromSettings(Context context) {
        reverseColors = SettingData.getInstance(context.getApplicationContext()).isSettingRedup();
        notifyPropertyChanged(BR.reverseColors);

        refreshProfitColor();
    }

    /**
     * Leaves profit and profitText as they were; only the placeholder flag, texts and color
     * change. The profit notification lets bound views re-read the value alongside the new state.
     */
    public void showNoPosition() {
        setPlaceholder(true);
        setTitle("无持仓");
        setSubtitle("持仓后才可显示收益");
        notifyPropertyChanged(BR.profit);
        refreshProfitColor();
    }

    public void showNotOpened() {
        setPlaceholder(true);
        setTitle("未开户");
        setSubtitle("请开通ACME交易");
        notifyPropertyChanged(BR.profit);
        refreshProfitColor();
    }

    public void showNotLoggedIn() {
        setPlaceholder(true);
        setTitle("未登录ACME");
        setSubtitle("登录后才可显示收益");
        notifyPropertyChanged(BR.profit);
        refreshProfitColor();
    }

    /**
     * Null or empty text shows "--.--"; anything else gets a dollar prefix, e.g. "101.2" becomes
     * "$101.2". The two setters below follow the same rule.
     */
    public void setLastPrice(String text) {
        if (TextUtils.isEmpty(text)) {
            lastPrice = "--.--";
        } else {
            lastPrice = "$" + text;
        }
        notifyPropertyChanged(BR.lastPrice);
    }

    public void setOpenPrice(String text) {
        if (TextUtils.isEmpty(text)) {
            openPrice = "--.--";
        } else {
            openPrice = "$" + text;
        }
        notifyPropertyChanged(BR.openPrice);
    }

    public void setTotalProfit(String text) {
        if (TextUtils.isEmpty(text)) {
            totalProfit = "--.--";
        } else {
            totalProfit = "$" + text;
        }
        notifyPropertyChanged(BR.totalProfit);
    }

    /**
     * Both properties are notified so views bound to either one refresh.
     */
    public void setSizes(int size1, int size2) {
        firstSize = size1;
        secondSize = size2;
        notifyPropertyChanged(BR.firstSize);
        notifyPropertyChanged(BR.secondSize);
    }

    public void setPaddings(int padding1, int padding2) {
        firstPadding = padding1;
        secondPadding = padding2;
        notifyPropertyChanged(BR.firstPadding);
        notifyPropertyChanged(BR.secondPadding);
    }
}
