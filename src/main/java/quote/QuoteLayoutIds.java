/*
 * Chooses quote list-item layouts from the display mode held by the DisplaySettings singleton,
 * reading the mode afresh on each call. Mode 2 selects the text content and custom header layouts,
 * and any other mode selects the up-down variants.
 */
package quote;

import layouts.R;
import settings.DisplaySettings;

public class QuoteLayoutIds {

    public static int getQuoteContentLayout() {
        return DisplaySettings.getInstance().getDisplayMode() == 2 ?
                R.layout.listitem_quote_content_text :
                R.layout.listitem_quote_content_up_down;
    }

    public static int getQuoteHeaderLayout() {
        return DisplaySettings.getInstance().getDisplayMode() == 2 ?
                R.layout.listitem_quote_custom_header :
                R.layout.listitem_quote_custom_up_down_header;
    }

}
