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

    /** The custom list's header row for the global quote style, as getQuoteItemLayout picks its rows. */
    public static int getCustomHeaderLayout() {
        return QuoteStyleManager.getInstance().getCurrentStyle() == QuoteStyleManager.STYLE_SPREAD
                ? LayoutIds.listitem_quote_custom_header : LayoutIds.listitem_quote_custom_up_down_header;
    }
}
