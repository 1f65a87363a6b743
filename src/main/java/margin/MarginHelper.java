package margin;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.net2.AppContextHolder;
import app.res5.ColorResources;
import chart2.ColorUtils2;

/** A quote's price, change and change colour as the quote lists and grids show them. */
public final class MarginHelper {
    private MarginHelper() {
    }

    /** The change in percent (mp), "+" before a rise, "%" after. */
    public static String getMarginText(QuoteModule quote) {
        String percent = quote.mp.replace("+", "").replace("%", "") + "%";
        return quote.getMarginPercent() > 0 ? "+" + percent : percent;
    }

    /** Rise and fall colours as the red-up setting has them; no change in the neutral colour. */
    public static int getMarginColor(double percent) {
        int color;
        if (percent == 0) {
            color = ColorResources.sk_main_sub_text;
        } else if ((percent > 0) == SettingData.getInstance(AppContextHolder.getContext()).isSettingRedup()) {
            color = ColorResources.public_red_color;
        } else {
            color = ColorResources.public_green_color;
        }
        return ColorUtils2.getColor(AppContextHolder.getContext(), color);
    }

    /** The price the setting chooses: 2 buy, 3 sell, else the latest, to the quote's digits. */
    public static String getPriceInfo(QuoteModule quote) {
        return formatPrice(quote, getPrice(quote));
    }

    /** The price the setting chooses: 2 buy, 3 sell, else the latest. */
    public static double getPrice(QuoteModule quote) {
        int type = SettingData.getInstance(AppContextHolder.getContext()).getShowPriceType();
        return type == 2 ? quote.buy : type == 3 ? quote.sell : quote.getDoubleNowPrice();
    }

    /** A price to the quote's digits. */
    public static String formatPrice(QuoteModule quote, double price) {
        BigDecimal value = BigDecimal.valueOf(price);
        return quote.digits > 0 ? value.setScale(quote.digits, RoundingMode.HALF_UP).toPlainString() : value.toPlainString();
    }

    /** The change (marginString), to the quote's digits, "+" before a rise. */
    public static String formatMargin(QuoteModule quote) {
        double change = quote.getMarginDouble();
        String text = formatPrice(quote, change);
        return change > 0 ? "+" + text : text;
    }

    /** The main-contract mark (1 main, 2 second main, 0 none); the quotes carry no such mark. */
    public static int getStatusIcon(QuoteModule quote) {
        return 0;
    }
}
