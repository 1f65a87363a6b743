package margin;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.net2.AppContextHolder;
import app.res5.ColorResources;
import chart2.ColorUtils2;

/** A quote row's change text and colour and the price it shows, as the quote lists put them. */
public final class MarginHelper {
    private MarginHelper() {
    }

    /** The change in percent, "+" before a rise. */
    public static String getMarginText(QuoteModule quote) {
        return quote.getMarginPercent() > 0 ? "+" + quote.marginString : quote.marginString;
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
        int type = SettingData.getInstance(AppContextHolder.getContext()).getShowPriceType();
        if (type != 2 && type != 3) {
            return quote.mp;
        }
        BigDecimal price = BigDecimal.valueOf(type == 2 ? quote.buy : quote.sell);
        return quote.digits > 0 ? price.setScale(quote.digits, RoundingMode.HALF_UP).toPlainString() : price.toPlainString();
    }

    /** The main-contract mark (1 main, 2 second main, 0 none); the quotes carry no such mark. */
    public static int getStatusIcon(QuoteModule quote) {
        return 0;
    }
}
