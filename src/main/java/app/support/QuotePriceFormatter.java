/*
 * Turns a QuoteModule's prices into display text and colours, driven by the price type stored in
 * SettingData. Type 2 selects the buy price, type 3 the sell price, and any other value the latest
 * price. getFormattedPrice chains getDisplayPrice, NumberFormatter.parseDouble and formatPrice,
 * mapping a missing module or a zero price to "--". formatMargin also writes its result back into
 * the module's marginString.
 */
package app.support;

import android.text.TextUtils;

import app.res5.ColorResources;
import chart2.ColorUtils2;
import app.util.AppContext;
import app.util.NumberFormatter;
import app.util.NumberFormatter;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;

/**
 * 行情报价格式化工具类
 *
 * 封装了 QuoteModule 中将价格转为可用文本的逻辑。
 */
public class QuotePriceFormatter {
    /**
     * 按设置的报价类型获取价格（2 买价，3 卖价，其余最新价）
     */
    public static double getPrice(QuoteModule quoteModule) {
        int priceType = SettingData.getInstance(AppContext.getContext()).getShowPriceType();
        // A zero price is returned unchanged here; only the text methods map zero to "--".
        if (priceType == 3) {
            return quoteModule.getDoubleSell();
        } else if (priceType == 2) {
            return quoteModule.getDoubleBuy();
        }
        return quoteModule.getDoubleNowPrice();
    }

    /**
     * 格式化卖价 / 买价 / 最新价（文本形式）
     */
    public static String getDisplayPrice(QuoteModule quoteModule) {
        if (quoteModule == null) {
            return "--";
        }

        int priceType = SettingData.getInstance(AppContext.getContext()).getShowPriceType();
        if (priceType == 2) {
            // The zero test uses the numeric value, but the returned text is the module's own
            // string. For example, a buy price of 0 gives "--", while a buy price of 3.5 gives
            // getBuy().
            return quoteModule.getDoubleBuy() == 0 ? "--" : quoteModule.getBuy();
        } else if (priceType == 3) {
            return quoteModule.getDoubleSell() == 0 ? "--" : quoteModule.getSell();
        }
        return quoteModule.getDoubleNowPrice() == 0 ? "--" : quoteModule.getNowPrice();
    }

    /**
     * 格式化价格显示（根据 digits 精度）
     */
    public static String formatPrice(QuoteModule quoteModule, double price) {
        if (quoteModule == null) {
            return "";
        }
        // A digits value of -1 or 0 falls back to NumberFormatter.parse on the price's string
        // form. Example: digits 2 with 3.14159 goes through format(3.14159, 2, false).
        if (quoteModule.digits != -1 && quoteModule.digits != 0) {
            return NumberFormatter.format(price, quoteModule.digits, false);
        } else {
            return NumberFormatter.parse("" + price);
        }
    }

    /**
     * 获取合约类型标记（1 主力合约 / 2 次主力合约 / 0 普通）
     */
    public static int getContractType(QuoteModule quoteModule) {
        // A dominant flag of 1 wins even when isSecondMain would also be true.
        if (quoteModule.isDominantContract == 1) {
            return 1;
        } else if (quoteModule.isSecondMain()) {
            return 2;
        }
        return 0;
    }

    /**
     * 获取格式化后的价格（自动处理 "--" 和 0）
     */
    public static String getFormattedPrice(QuoteModule quoteModule) {
        String price = getDisplayPrice(quoteModule);
        // The "--" check covers a null module, a zero price and an empty string before any parsing
        // happens.
        if (TextUtils.isEmpty(price) || TextUtils.equals(price, "--")) {
            return "--";
        }
        double value = NumberFormatter.parseDouble(price);
        // A string that parses to 0 is also shown as "--".
        if (value == 0) {
            return "--";
        }
        return formatPrice(quoteModule, value);
    }

    /**
     * 格式化涨跌额显示（带 + 前缀）
     */
    public static String formatMargin(QuoteModule quoteModule) {
        // The current marginString is parsed again and reformatted with the module's digits. The
        // sign prefix comes from getMarginDouble, not from the string.
        String margin = NumberFormatter.format(NumberFormatter.parseDouble(quoteModule.marginString), quoteModule.digits, false);
        if (quoteModule.getMarginDouble() > 0) {
            margin = "+" + margin;
        }
        // Because of this write-back, later readers of marginString see the formatted text,
        // including any "+" prefix.
        quoteModule.marginString = margin;
        return margin;
    }

    /**
     * 获取涨跌额对应的颜色值
     */
    public static int getChangeColor(String price) {
        double priceValue = NumberFormatter.parseDouble(price);
        // With the red-up setting, positive values are red and negative values green; otherwise
        // the colours are reversed. Zero uses the sub-text colour in both cases, so "0" gives
        // sk_main_sub_text.
        if (SettingData.getInstance(AppContext.getContext()).isSettingRedup()) {
            return priceValue > 0
                    ? ColorUtils2.getColor(AppContext.getContext(), ColorResources.public_red_color)
                    : priceValue == 0
                    ? ColorUtils2.getColor(AppContext.getContext(), ColorResources.sk_main_sub_text)
                    : ColorUtils2.getColor(AppContext.getContext(), ColorResources.public_green_color);
        } else {
            return priceValue > 0
                    ? ColorUtils2.getColor(AppContext.getContext(), ColorResources.public_green_color)
                    : priceValue == 0
                    ? ColorUtils2.getColor(AppContext.getContext(), ColorResources.sk_main_sub_text)
                    : ColorUtils2.getColor(AppContext.getContext(), ColorResources.public_red_color);
        }
    }

    /**
     * 获取涨跌幅显示文本（带 + 前缀和 % 后缀）
     */
    public static String getMarginPercentText(QuoteModule quoteModule) {
        int priceType = SettingData.getInstance(AppContext.getContext()).getShowPriceType();
        // Only the zero check depends on the price type; the percentage itself comes from
        // getMarginPercent whatever the type.
        if (priceType == 2) {
            if (quoteModule.getDoubleBuy() == 0) {
                return "0.00%";
            }
        } else if (priceType == 3) {
            if (quoteModule.getDoubleSell() == 0) {
                return "0.00%";
            }
        } else {
            if (quoteModule.getDoubleNowPrice() == 0) {
                return "0.00%";
            }
        }
        // Example: a percent double of 1.25 with getMarginPercent "1.25" gives "+1.25%". A value
        // of 0 or below gets no prefix and is shown exactly as getMarginPercent returns it.
        return quoteModule.getMarginPercentDouble() > 0
                ? "+" + quoteModule.getMarginPercent() + "%"
                : quoteModule.getMarginPercent() + "%";
    }
}
