package quotelist;

import res.LayoutIds;
import xk.QuoteStyleManager;

/** The row layout of the quote lists for the global quote style: spread rows in spread mode, up/down rows otherwise. */
public final class ItemLayouts {
    private ItemLayouts() {
    }

    public static int getQuoteItemLayout() {
        return QuoteStyleManager.getInstance().getCurrentStyle() == QuoteStyleManager.STYLE_SPREAD
                ? LayoutIds.listitem_quote_content_text : LayoutIds.listitem_quote_content_up_down;
    }
}
