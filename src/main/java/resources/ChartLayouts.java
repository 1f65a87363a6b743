package resources;

import com.alnobex.daldario.R;

/** Layout ids of the quote detail module by name; each is R's own number, so it always agrees with R. */
public final class ChartLayouts {
    public static final int form_cutom_edit_right_toggle = R.layout.form_cutom_edit_right_toggle;
    public static final int fragment_quote_detail = R.layout.fragment_quote_detail;
    public static final int fragment_quote_detail_edit = R.layout.fragment_quote_detail_edit;
    public static final int fragment_quote_detail_full = R.layout.fragment_quote_detail_full;
    public static final int fragment_setting_indicator = R.layout.fragment_setting_indicator;
    public static final int fragment_setting_indicator_detail = R.layout.fragment_setting_indicator_detail;
    public static final int item_cus_lable = R.layout.item_cus_lable;
    public static final int layout_item_indicator = R.layout.layout_item_indicator;
    public static final int layout_quote_loading = R.layout.layout_quote_loading;
    public static final int listitem_quote_other_bottom = R.layout.listitem_quote_other_bottom;
    public static final int titlebar_middle_quotes_detail = R.layout.titlebar_middle_quotes_detail;
}
