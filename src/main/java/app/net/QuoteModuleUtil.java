/*
 * Small helpers for quote modules: checking the exchange, finding the sign of a numeric string,
 * and formatting a price to the module's digit count.
 */
package app.net;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeType;

import app.util.NumberFormatter;

public class QuoteModuleUtil {

    public static boolean isKvbModule(QuoteModule module) {
        if (module != null) {
            TradeType tradeType = module.tradeType;
            // The comparison ignores case, and a missing module or trade type yields false.
            if (tradeType != null && "kvb".equalsIgnoreCase(tradeType.exchange)) {
                return true;
            }
        }

        return false;
    }

    public static int signOf(String str) {
        // Any '-' anywhere gives -1, so "-0.00" is -1, not 0. str must be non-null.
        if (str.contains("-")) return -1;
        if (NumberFormatter.parseFloat(str) == 0) return 0;
        return 1;
    }

    public static String formatPrice(QuoteModule module, double price) {
        if (module == null) {
            return "";
        }

        int digits = module.digits;
        if (digits == -1 || digits == 0) {
            // Concatenation uses Double.toString, which can give exponent form for large values,
            // such as "1.5E7".
            return NumberFormatter.parse("" + price);

        } else {
            return NumberFormatter.format(price, digits, false);
        }
    }

}
