package app.resources22;

import com.alnobex.daldario.R;

/** The trade rows' and the publish unit popups' layouts by name; each is R's own number, so it always agrees with R. */
public final class ResLayout {
    public static final int item_trade_comsumer_home = R.layout.item_trade_comsumer_home;
    public static final int item_trade_consumer_mine = R.layout.item_trade_consumer_mine;
    public static final int item_trade_consumer_person = R.layout.item_trade_consumer_person;
    public static final int item_trade_producer_home = R.layout.item_trade_producer_home;
    public static final int item_trade_producer_home_mall = R.layout.item_trade_producer_home_mall;
    public static final int item_trade_producer_mine = R.layout.item_trade_producer_mine;
    public static final int item_trade_producer_person = R.layout.item_trade_producer_person;
    public static final int layout_popup_price_unit_select = R.layout.layout_popup_price_unit_select;
    public static final int layout_popup_weight_unit_select = R.layout.layout_popup_weight_unit_select;
}
