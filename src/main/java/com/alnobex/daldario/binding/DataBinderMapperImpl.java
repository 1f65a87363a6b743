package com.alnobex.daldario.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.R;
import com.alnobex.daldario.binding2.ArrowQuoteItemBinding;
import com.alnobex.daldario.binding2.CalendarItemBinding;
import com.alnobex.daldario.binding2.CalendarStarQuoteBinding;
import com.alnobex.daldario.binding2.FlowTabBinding;
import com.alnobex.daldario.binding2.FrameRecycleBinding;
import com.alnobex.daldario.binding2.LinearQuoteItemBinding;
import com.alnobex.daldario.binding2.QuoteGridCellBinding;
import com.alnobex.daldario.binding2.QuoteItemBinding;
import com.alnobex.daldario.binding2.RecycleLoadingBinding;
import com.alnobex.daldario.binding2.PullableListBinding;
import com.alnobex.daldario.binding2.RecyclerLoadingBinding;
import com.alnobex.daldario.binding2.SimpleLabelBinding;
import com.alnobex.daldario.binding2.SlidePagerBinding;
import com.alnobex.daldario.binding2.ViewPagerTabBinding;
import com.alnobex.daldario.binding2.WebViewBinding;
import com.alnobex.daldario.databinding2.DetailPanelBinding;
import com.alnobex.daldario.databinding2.TradeFloatBinding;

/**
 * Mapper for the main app's own binding classes (this package and its siblings): the layout tags
 * their fragments inflate, and the binding each tag makes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_setting_float_position
                && "layout/fragment_setting_float_position_0".equals(tag)) {
            return new FormPairBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting_float_kind_select
                && "layout/fragment_setting_float_kind_select_0".equals(tag)) {
            return new ListBinding(component, view);
        }
        if (layoutId == R.layout.listitem_setting_float_kind_select_fragment_text
                && "layout/listitem_setting_float_kind_select_fragment_text_0".equals(tag)) {
            return new AltaRelItemBinding(component, view);
        }
        if (layoutId == R.layout.item_setting_float_bottom && "layout/item_setting_float_bottom_0".equals(tag)) {
            return new AltaRelTextBinding(component, view);
        }
        // the MT4 trade login, its server search and server rows, the trade password reset
        if (layoutId == R.layout.fragment_trade_login && "layout/fragment_trade_login_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_mt4_search && "layout/fragment_mt4_search_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.SearchListBinding(component, view);
        }
        if (layoutId == R.layout.listitem_mt4_server && "layout/listitem_mt4_server_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.BannerItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_forget_password && "layout/fragment_trade_forget_password_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.FormPageBinding(component, view);
        }
        // the old login, register and password pages (bindingsmain)
        if (layoutId == R.layout.fragment_login && "layout/fragment_login_0".equals(tag)) {
            return new com.alnobex.daldario.bindingsmain.ProductFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_register && "layout/fragment_register_0".equals(tag)) {
            return new com.alnobex.daldario.bindingsmain.SwitchFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_register_psw && "layout/fragment_register_psw_0".equals(tag)) {
            return new com.alnobex.daldario.bindingsmain.SingleFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_modify_pwd && "layout/fragment_modify_pwd_0".equals(tag)) {
            return new com.alnobex.daldario.bindingsmain.TitleFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting && "layout/fragment_setting_0".equals(tag)) {
            return new ProductFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting_price && "layout/fragment_setting_price_0".equals(tag)) {
            return new AltaRelDetailBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting_price_mode && "layout/fragment_setting_price_mode_0".equals(tag)) {
            return new AltaRelFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting_price_window && "layout/fragment_setting_price_window_0".equals(tag)) {
            return new AltaRelMultiFormBinding(component, view);
        }
        // the memodule's UI mode and price type pages, and the test page
        if (layoutId == R.layout.fragment_setting_ui_show_mode && "layout/fragment_setting_ui_show_mode_0".equals(tag)) {
            return new com.alnobex.daldario.memodule.databinding.FragmentSettingUiShowModeBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_switch_type_price && "layout/fragment_switch_type_price_0".equals(tag)) {
            return new com.alnobex.daldario.memodule.databinding.FragmentSwitchTypePriceBindingImpl(component, view);
        }
        // the newsmodule's fuel-oil news list and its row
        if (layoutId == R.layout.fragment_news_fuel_oil && "layout/fragment_news_fuel_oil_0".equals(tag)) {
            return new com.alnobex.daldario.newsmodule.databinding.FragmentNewsFuelOilBindingImpl(component, view);
        }
        if (layoutId == R.layout.listitem_news_fuel_oil_text && "layout/listitem_news_fuel_oil_text_0".equals(tag)) {
            return new com.alnobex.daldario.newsmodule.databinding.ListitemNewsFuelOilTextBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_test && "layout/fragment_test_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ScrollViewBinding(component, view);
        }
        if (layoutId == R.layout.fragment_quote_detail && "layout/fragment_quote_detail_0".equals(tag)) {
            return new com.alnobex.daldario.databinding.QuoteDetailBinding(component, view);
        }
        // the quote detail's middle title: the quote pager (name and value, previous and next)
        if (layoutId == R.layout.titlebar_middle_quotes_detail && "layout/titlebar_middle_quotes_detail_0".equals(tag)) {
            return new com.alnobex.daldario.databinding.QuoteItemBinding(component, new View[] {view});
        }
        // the quote detail's title refresh button: the older title bar library's RefreshBarViewModel
        if (layoutId == R.layout.titlebar_right_refresh && "layout/titlebar_right_refresh_0".equals(tag)) {
            return new com.kelin.mvvmlight.binding.titlebar.RefreshBarBinding(component, view);
        }
        // the quote detail's loading include: its layout name is layout_quote_loading, its id co
        if (layoutId == R.layout.co && "layout/layout_quote_loading_0".equals(tag)) {
            return new com.alnobex.daldario.databinding.ProductSummaryBinding(component, view);
        }
        // the K-line screen (QuoteDetailFullFragment), the label editor and its label include (the
        // include's layout c_, tagged item_cus_lable), the indicator settings and one indicator's settings
        if (layoutId == R.layout.fragment_quote_detail_full && "layout/fragment_quote_detail_full_0".equals(tag)) {
            return new com.alnobex.daldario.databinding.KLineQuoteBinding(component, view);
        }
        if (layoutId == R.layout.fragment_quote_detail_edit && "layout/fragment_quote_detail_edit_0".equals(tag)) {
            return new com.alnobex.daldario.databinding.QuoteExtraBinding(component, view);
        }
        if (layoutId == R.layout.c_ && "layout/item_cus_lable_0".equals(tag)) {
            return new com.alnobex.daldario.databinding.PlaceholderBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting_indicator && "layout/fragment_setting_indicator_0".equals(tag)) {
            return new com.alnobex.daldario.databinding.OrderFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting_indicator_detail && "layout/fragment_setting_indicator_detail_0".equals(tag)) {
            return new com.alnobex.daldario.databinding.TradePanelBinding(component, view);
        }
        if (layoutId == R.layout.fragment_about_us && "layout/fragment_about_us_0".equals(tag)) {
            return new QuoteDetailBinding(component, view);
        }
        if (layoutId == R.layout.fragment_setting_news_content && "layout/fragment_setting_news_content_0".equals(tag)) {
            return new SingleFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_news_home && "layout/fragment_news_home_0".equals(tag)) {
            return new SlidePagerBinding(component, view);
        }
        if (layoutId == R.layout.fragment_news && "layout/fragment_news_0".equals(tag)) {
            return new ViewPagerTabBinding(component, view);
        }
        if (layoutId == R.layout.fragment_calendar && "layout/fragment_calendar_0".equals(tag)) {
            return new FlowTabBinding(component, view);
        }
        if (layoutId == R.layout.fragment_stock && "layout/fragment_stock_0".equals(tag)) {
            return new PullableListBinding(component, view);
        }
        if (layoutId == R.layout.fragment_news_live && "layout/fragment_news_live_0".equals(tag)) {
            return new FrameRecycleBinding(component, view);
        }
        if (layoutId == R.layout.listitem_news_live_text && "layout/listitem_news_live_text_0".equals(tag)) {
            return new ArrowQuoteItemBinding(component, view);
        }
        if (layoutId == R.layout.listitem_news_content_text && "layout/listitem_news_content_text_0".equals(tag)) {
            return new LinearQuoteItemBinding(component, view);
        }
        if (layoutId == R.layout.listitem_calendar_content_event && "layout/listitem_calendar_content_event_0".equals(tag)) {
            return new CalendarItemBinding(component, view);
        }
        if (layoutId == R.layout.listitem_calendar_content_holiday && "layout/listitem_calendar_content_holiday_0".equals(tag)) {
            return new QuoteItemBinding(component, view);
        }
        if (layoutId == R.layout.listitem_calendar_content_publish && "layout/listitem_calendar_content_publish_0".equals(tag)) {
            return new SimpleLabelBinding(component, view);
        }
        if (layoutId == R.layout.listitem_calendar_content_index && "layout/listitem_calendar_content_index_0".equals(tag)) {
            return new CalendarStarQuoteBinding(component, view);
        }
        if (layoutId == R.layout.listitem_stock_text && "layout/listitem_stock_text_0".equals(tag)) {
            return new QuoteGridCellBinding(component, view);
        }
        if (layoutId == R.layout.fragment_news_content && "layout/fragment_news_content_0".equals(tag)) {
            return new RecycleLoadingBinding(component, view);
        }
        if (layoutId == R.layout.layout_calendar_content && "layout/layout_calendar_content_0".equals(tag)) {
            return new RecyclerLoadingBinding(component, view);
        }
        if (layoutId == R.layout.fragment_news_detail && "layout/fragment_news_detail_0".equals(tag)) {
            return new WebViewBinding(component, view);
        }
        if (layoutId == R.layout.float_window_big && "layout/float_window_big_0".equals(tag)) {
            return new TradeFloatBinding(component, view);
        }
        if (layoutId == R.layout.layout_trade_float && "layout/layout_trade_float_0".equals(tag)) {
            return new DetailPanelBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_order && "layout/fragment_trade_order_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteTabBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_market_price && "layout/fragment_trade_market_price_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TradeDetailBinding2(component, view);
        }
        if (layoutId == R.layout.fragment_trade_order_pending && "layout/fragment_trade_order_pending_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ChartTradeBinding(component, view);
        }
        if (layoutId == R.layout.rang_contrl_layout && "layout/rang_contrl_layout_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.SearchBinding(component, view);
        }
        if (layoutId == R.layout.layout_stop_profit_price && "layout/layout_stop_profit_price_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteRowBinding(component, view);
        }
        if (layoutId == R.layout.layout_trade_direction && "layout/layout_trade_direction_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteRowBinding2(component, view);
        }
        // the old trade's account pages: the account-opening form and the page that opens it
        if (layoutId == R.layout.fragment_trade_popagate && "layout/fragment_trade_popagate_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.WebViewBinding(component, view);
        }
        if (layoutId == R.layout.fragment_open_account && "layout/fragment_open_account_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.SettingsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_upload_identity && "layout/fragment_upload_identity_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TradeDetailBinding(component, view);
        }
        if (layoutId == R.layout.fragment_account && "layout/fragment_account_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TitleBarBinding(component, view);
        }
        if (layoutId == R.layout.fragment_me && "layout/fragment_me_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteDetailBinding5(component, view);
        }
        if (layoutId == R.layout.pop_setting && "layout/pop_setting_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.MenuBinding(component, view);
        }
        // the trade account's money pages: deposit and withdrawal records, withdrawal, leverage
        if (layoutId == R.layout.fragment_deposit_record && "layout/fragment_deposit_record_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.PullableListBinding2(component, view);
        }
        if (layoutId == R.layout.fragment_withdrawal_record && "layout/fragment_withdrawal_record_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ListPageBinding(component, view);
        }
        if (layoutId == R.layout.listitem_withdrawal_record_text && "layout/listitem_withdrawal_record_text_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteDetailBinding4(component, view);
        }
        if (layoutId == R.layout.listitem_deposit_record_text && "layout/listitem_deposit_record_text_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteSummaryBinding(component, view);
        }
        if (layoutId == R.layout.fragment_change_leverage && "layout/fragment_change_leverage_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ForceCloseBinding(component, view);
        }
        if (layoutId == R.layout.fragment_deposit_apply && "layout/fragment_deposit_apply_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TradeFormBinding(component, view);
        }
        if (layoutId == R.layout.item_deposit_bank && "layout/item_deposit_bank_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteTitleBinding(component, view);
        }
        if (layoutId == R.layout.item_bank_input_info && "layout/item_bank_input_info_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteEditBinding(component, view);
        }
        if (layoutId == R.layout.fragment_withdrawal_apply && "layout/fragment_withdrawal_apply_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ItemDetailBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_bank_info && "layout/fragment_trade_bank_info_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.FormFieldsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_quick_payment && "layout/fragment_quick_payment_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.OilFormBinding(component, view);
        }
        if (layoutId == R.layout.item_quick_payment_info && "layout/item_quick_payment_info_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteItemBinding(component, view);
        }
        if (layoutId == R.layout.item_bank_info && "layout/item_bank_info_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ItemTextBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_quote_property && "layout/fragment_trade_quote_property_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteListBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_index && "layout/fragment_trade_index_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteDetailBinding6(component, view);
        }
        if (layoutId == R.layout.item_trade_list && "layout/item_trade_list_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteIconBinding(component, view);
        }
        // the old MT4 trade home (reached by nothing): its frame, tab, lists, rows and their parts, and the pages they open
        if (layoutId == R.layout.fragment_middle_trade && "layout/fragment_middle_trade_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.FrameContainerBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade && "layout/fragment_trade_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TradeHomeBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_position && "layout/fragment_trade_position_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.PullableLoadingListBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_pending && "layout/fragment_trade_pending_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.PullableListBinding3(component, view);
        }
        if (layoutId == R.layout.fragment_trade_history && "layout/fragment_trade_history_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.PullListBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_close_position && "layout/fragment_trade_close_position_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteChartBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_set_profit_lose && "layout/fragment_trade_set_profit_lose_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TradePositionBinding(component, view);
        }
        if (layoutId == R.layout.fragment_trade_transfer_history && "layout/fragment_trade_transfer_history_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.PullableListBinding(component, view);
        }
        if (layoutId == R.layout.listitem_trade_transfer && "layout/listitem_trade_transfer_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteDetailBinding3(component, view);
        }
        if (layoutId == R.layout.listitem_trade_position_text && "layout/listitem_trade_position_text_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TradePositionItemBinding(component, view);
        }
        if (layoutId == R.layout.listitem_trade_pending_text && "layout/listitem_trade_pending_text_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TradePendingItemBinding(component, view);
        }
        if (layoutId == R.layout.listitem_trade_history_text && "layout/listitem_trade_history_text_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.TradeHistoryItemBinding(component, view);
        }
        if (layoutId == R.layout.d3 && "layout/layout_trade_position_item_title_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteRowBinding3(component, view);
        }
        if (layoutId == R.layout.d2 && "layout/layout_trade_position_item_price_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteItemBinding2(component, view);
        }
        if (layoutId == R.layout.d1 && "layout/layout_trade_position_item_detail_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.QuoteDetailBinding2(component, view);
        }
        if (layoutId == R.layout.d0 && "layout/layout_trade_position_item_ctrl_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ItemTitleSmallBinding(component, view);
        }
        if (layoutId == R.layout.cw && "layout/layout_trade_pending_item_ctrl_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ItemTitleBinding(component, view);
        }
        if (layoutId == R.layout.cz && "layout/layout_trade_pending_item_title_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ItemSimpleBinding(component, view);
        }
        if (layoutId == R.layout.cy && "layout/layout_trade_pending_item_price_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ItemQuoteFullBinding(component, view);
        }
        if (layoutId == R.layout.cx && "layout/layout_trade_pending_item_detail_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ItemOilBinding(component, view);
        }
        if (layoutId == R.layout.cu && "layout/layout_trade_history_item_price_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.ItemQuoteDetailBinding(component, view);
        }
        if (layoutId == R.layout.ct && "layout/layout_trade_history_item_detail_0".equals(tag)) {
            return new com.alnobex.daldario.databinding2.StopPriceBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_setting_float_position_0": return R.layout.fragment_setting_float_position;
            case "layout/fragment_setting_float_kind_select_0": return R.layout.fragment_setting_float_kind_select;
            case "layout/listitem_setting_float_kind_select_fragment_text_0": return R.layout.listitem_setting_float_kind_select_fragment_text;
            case "layout/item_setting_float_bottom_0": return R.layout.item_setting_float_bottom;
            case "layout/fragment_trade_login_0": return R.layout.fragment_trade_login;
            case "layout/fragment_mt4_search_0": return R.layout.fragment_mt4_search;
            case "layout/listitem_mt4_server_0": return R.layout.listitem_mt4_server;
            case "layout/fragment_trade_forget_password_0": return R.layout.fragment_trade_forget_password;
            case "layout/fragment_login_0": return R.layout.fragment_login;
            case "layout/fragment_register_0": return R.layout.fragment_register;
            case "layout/fragment_register_psw_0": return R.layout.fragment_register_psw;
            case "layout/fragment_modify_pwd_0": return R.layout.fragment_modify_pwd;
            case "layout/fragment_setting_0": return R.layout.fragment_setting;
            case "layout/fragment_setting_price_0": return R.layout.fragment_setting_price;
            case "layout/fragment_setting_price_mode_0": return R.layout.fragment_setting_price_mode;
            case "layout/fragment_setting_price_window_0": return R.layout.fragment_setting_price_window;
            case "layout/fragment_setting_ui_show_mode_0": return R.layout.fragment_setting_ui_show_mode;
            case "layout/fragment_switch_type_price_0": return R.layout.fragment_switch_type_price;
            case "layout/fragment_test_0": return R.layout.fragment_test;
            case "layout/fragment_news_fuel_oil_0": return R.layout.fragment_news_fuel_oil;
            case "layout/listitem_news_fuel_oil_text_0": return R.layout.listitem_news_fuel_oil_text;
            case "layout/fragment_quote_detail_0": return R.layout.fragment_quote_detail;
            case "layout/titlebar_right_refresh_0": return R.layout.titlebar_right_refresh;
            case "layout/layout_quote_loading_0": return R.layout.co;
            case "layout/titlebar_middle_quotes_detail_0": return R.layout.titlebar_middle_quotes_detail;
            case "layout/fragment_quote_detail_full_0": return R.layout.fragment_quote_detail_full;
            case "layout/fragment_quote_detail_edit_0": return R.layout.fragment_quote_detail_edit;
            case "layout/item_cus_lable_0": return R.layout.c_;
            case "layout/fragment_setting_indicator_0": return R.layout.fragment_setting_indicator;
            case "layout/fragment_setting_indicator_detail_0": return R.layout.fragment_setting_indicator_detail;
            case "layout/fragment_about_us_0": return R.layout.fragment_about_us;
            case "layout/fragment_setting_news_content_0": return R.layout.fragment_setting_news_content;
            case "layout/fragment_news_home_0": return R.layout.fragment_news_home;
            case "layout/fragment_news_0": return R.layout.fragment_news;
            case "layout/fragment_calendar_0": return R.layout.fragment_calendar;
            case "layout/fragment_stock_0": return R.layout.fragment_stock;
            case "layout/fragment_news_live_0": return R.layout.fragment_news_live;
            case "layout/listitem_news_live_text_0": return R.layout.listitem_news_live_text;
            case "layout/listitem_news_content_text_0": return R.layout.listitem_news_content_text;
            case "layout/listitem_calendar_content_event_0": return R.layout.listitem_calendar_content_event;
            case "layout/listitem_calendar_content_holiday_0": return R.layout.listitem_calendar_content_holiday;
            case "layout/listitem_calendar_content_publish_0": return R.layout.listitem_calendar_content_publish;
            case "layout/listitem_calendar_content_index_0": return R.layout.listitem_calendar_content_index;
            case "layout/listitem_stock_text_0": return R.layout.listitem_stock_text;
            case "layout/fragment_news_content_0": return R.layout.fragment_news_content;
            case "layout/layout_calendar_content_0": return R.layout.layout_calendar_content;
            case "layout/fragment_news_detail_0": return R.layout.fragment_news_detail;
            case "layout/float_window_big_0": return R.layout.float_window_big;
            case "layout/layout_trade_float_0": return R.layout.layout_trade_float;
            case "layout/fragment_trade_order_0": return R.layout.fragment_trade_order;
            case "layout/fragment_trade_market_price_0": return R.layout.fragment_trade_market_price;
            case "layout/fragment_trade_order_pending_0": return R.layout.fragment_trade_order_pending;
            case "layout/rang_contrl_layout_0": return R.layout.rang_contrl_layout;
            case "layout/layout_stop_profit_price_0": return R.layout.layout_stop_profit_price;
            case "layout/layout_trade_direction_0": return R.layout.layout_trade_direction;
            case "layout/fragment_trade_popagate_0": return R.layout.fragment_trade_popagate;
            case "layout/fragment_open_account_0": return R.layout.fragment_open_account;
            case "layout/fragment_upload_identity_0": return R.layout.fragment_upload_identity;
            case "layout/fragment_account_0": return R.layout.fragment_account;
            case "layout/fragment_me_0": return R.layout.fragment_me;
            case "layout/pop_setting_0": return R.layout.pop_setting;
            case "layout/fragment_deposit_record_0": return R.layout.fragment_deposit_record;
            case "layout/fragment_withdrawal_record_0": return R.layout.fragment_withdrawal_record;
            case "layout/listitem_withdrawal_record_text_0": return R.layout.listitem_withdrawal_record_text;
            case "layout/listitem_deposit_record_text_0": return R.layout.listitem_deposit_record_text;
            case "layout/fragment_change_leverage_0": return R.layout.fragment_change_leverage;
            case "layout/fragment_deposit_apply_0": return R.layout.fragment_deposit_apply;
            case "layout/item_deposit_bank_0": return R.layout.item_deposit_bank;
            case "layout/item_bank_input_info_0": return R.layout.item_bank_input_info;
            case "layout/fragment_withdrawal_apply_0": return R.layout.fragment_withdrawal_apply;
            case "layout/fragment_trade_bank_info_0": return R.layout.fragment_trade_bank_info;
            case "layout/fragment_quick_payment_0": return R.layout.fragment_quick_payment;
            case "layout/item_quick_payment_info_0": return R.layout.item_quick_payment_info;
            case "layout/item_bank_info_0": return R.layout.item_bank_info;
            case "layout/fragment_trade_quote_property_0": return R.layout.fragment_trade_quote_property;
            case "layout/fragment_trade_index_0": return R.layout.fragment_trade_index;
            case "layout/item_trade_list_0": return R.layout.item_trade_list;
            case "layout/fragment_middle_trade_0": return R.layout.fragment_middle_trade;
            case "layout/fragment_trade_0": return R.layout.fragment_trade;
            case "layout/fragment_trade_position_0": return R.layout.fragment_trade_position;
            case "layout/fragment_trade_pending_0": return R.layout.fragment_trade_pending;
            case "layout/fragment_trade_history_0": return R.layout.fragment_trade_history;
            case "layout/fragment_trade_close_position_0": return R.layout.fragment_trade_close_position;
            case "layout/fragment_trade_set_profit_lose_0": return R.layout.fragment_trade_set_profit_lose;
            case "layout/fragment_trade_transfer_history_0": return R.layout.fragment_trade_transfer_history;
            case "layout/listitem_trade_transfer_0": return R.layout.listitem_trade_transfer;
            case "layout/listitem_trade_position_text_0": return R.layout.listitem_trade_position_text;
            case "layout/listitem_trade_pending_text_0": return R.layout.listitem_trade_pending_text;
            case "layout/listitem_trade_history_text_0": return R.layout.listitem_trade_history_text;
            case "layout/layout_trade_position_item_title_0": return R.layout.d3;
            case "layout/layout_trade_position_item_price_0": return R.layout.d2;
            case "layout/layout_trade_position_item_detail_0": return R.layout.d1;
            case "layout/layout_trade_position_item_ctrl_0": return R.layout.d0;
            case "layout/layout_trade_pending_item_ctrl_0": return R.layout.cw;
            case "layout/layout_trade_pending_item_title_0": return R.layout.cz;
            case "layout/layout_trade_pending_item_price_0": return R.layout.cy;
            case "layout/layout_trade_pending_item_detail_0": return R.layout.cx;
            case "layout/layout_trade_history_item_price_0": return R.layout.cu;
            case "layout/layout_trade_history_item_detail_0": return R.layout.ct;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
