package resources;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class HotNewsLayoutRes {
    public static final int fragment_hot_news_card = R.layout.fragment_hot_news_card;
    public static final int item_hot_news = R.layout.item_hot_news;
    public static final int layout_hot_news_popup = R.layout.layout_hot_news_popup;
    public static final int popup_item_hot_news = R.layout.popup_item_hot_news;
}
