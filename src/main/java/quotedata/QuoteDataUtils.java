package quotedata;

import android.content.Context;

import com.alnobex.daldario.middleware.event.FlagEvent;

import de.greenrobot.event.EventBus;

/**
 * The custom quote list's holders outside the quote screens.
 */
public final class QuoteDataUtils {
    private QuoteDataUtils() {
    }

    /** The custom quote list changed: the quote float window reloads it into memory (FlagEvent). */
    public static void update(Context context) {
        EventBus.getDefault().post(new FlagEvent());
    }
}
