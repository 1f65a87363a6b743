package app.resource9;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class QuoteLayoutIds {
    public static final int item_layout_industry_quote = R.layout.item_layout_industry_quote;
    public static final int layout_item_quote_content_header = R.layout.layout_item_quote_content_header;
    public static final int layout_item_quote_content_up_down_header = R.layout.layout_item_quote_content_up_down_header;
    public static final int listitem_quote_industry_spread = R.layout.listitem_quote_industry_spread;
}
