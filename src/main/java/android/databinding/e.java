/*
 * Maps a layout resource id plus its inflated root view, or array of root views, to the binding
 * class for that layout. It also turns a BR property id into the property's name. The single-view
 * lookup first reads the root's tag and insists it equals exactly "layout/<name>_0" for the chosen
 * layout. A missing tag and a wrong tag each raise their own exception, while an id with no case
 * returns null. The View[] lookup serves only the three layouts whose bindings take an array of
 * roots, and it checks no tags. Name lookups index one static string array, so each BR id is
 * simply a position in that array.
 */
package android.databinding;

import android.view.View;

import com.alnobex.daldario.middleware.databinding.AutoloadLoadMore1Binding;
import com.alnobex.daldario.middleware.databinding.FormMiddleInputBindingBinding;
import com.alnobex.daldario.middleware.databinding.FormRightToggleBindingBinding;
import com.alnobex.daldario.middleware.databinding.FragmentDynamicUrlBinding;
import com.alnobex.daldario.middleware.databinding.ListitemNoData1Binding;
import com.alnobex.daldario.middleware.databinding.TitlebarRightRefreshBinding;
import com.alnobex.daldario.news.databinding.FragmentCalendarBinding;
import com.alnobex.daldario.news.databinding.FragmentNewsBinding;
import com.alnobex.daldario.news.databinding.FragmentNewsCollectionBinding;
import com.alnobex.daldario.news.databinding.FragmentNewsContentBinding;
import com.alnobex.daldario.news.databinding.FragmentNewsDetailBinding;
import com.alnobex.daldario.news.databinding.FragmentNewsHomeBinding;
import com.alnobex.daldario.news.databinding.FragmentNewsLiveBinding;
import com.alnobex.daldario.news.databinding.FragmentStockBinding;
import com.alnobex.daldario.news.databinding.LayoutCalendarContentBinding;
import com.alnobex.daldario.news.databinding.ListitemCalendarContentEventBinding;
import com.alnobex.daldario.news.databinding.ListitemCalendarContentHolidayBinding;
import com.alnobex.daldario.news.databinding.ListitemCalendarContentIndexBinding;
import com.alnobex.daldario.news.databinding.ListitemCalendarContentPublishBinding;
import com.alnobex.daldario.news.databinding.ListitemNewsContentTextBinding;
import com.alnobex.daldario.news.databinding.ListitemNewsLiveTextBinding;
import com.alnobex.daldario.news.databinding.ListitemStockTextBinding;
import com.alnobex.daldario.quote.databinding.FormCutomEditRightToggleBinding;
import com.alnobex.daldario.quote.databinding.FragmentOtherQuoteCustomEditBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteContentBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteCustomBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteCustomEditBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteDetailBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteDetailEditBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteDetailFullBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteHomeBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteMainHomeBinding;
import com.alnobex.daldario.quote.databinding.FragmentQuoteOtherCustomBinding;
import com.alnobex.daldario.quote.databinding.FragmentSettingIndicatorBinding;
import com.alnobex.daldario.quote.databinding.FragmentSettingIndicatorDetailBinding;
import com.alnobex.daldario.quote.databinding.ItemCusLableBinding;
import com.alnobex.daldario.quote.databinding.LayoutPkLoadingBinding;
import com.alnobex.daldario.quote.databinding.LayoutQuoteLoadingBinding;
import com.alnobex.daldario.quote.databinding.ListitemLayoutPkLoadingBinding;
import com.alnobex.daldario.quote.databinding.ListitemOtherQuoteContentTextBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteContentHeaderBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteContentTextBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteCustomEditGridBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteCustomEditListBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteCustomGridBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteCustomHeaderBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteOtherBottomBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteOtherCustomEditListBinding;
import com.alnobex.daldario.quote.databinding.ListitemQuoteOtherHeaderBinding;
import com.alnobex.daldario.quote.databinding.TitlebarMiddleQuotesDetailBinding;
import com.alnobex.daldario.setting.databinding.FragmentAboutUsBinding;
import com.alnobex.daldario.setting.databinding.FragmentSettingBinding;
import com.alnobex.daldario.setting.databinding.FragmentSettingFloatKindSelectBinding;
import com.alnobex.daldario.setting.databinding.FragmentSettingFloatPositionBinding;
import com.alnobex.daldario.setting.databinding.FragmentSettingNewsContentBinding;
import com.alnobex.daldario.setting.databinding.FragmentSettingPriceBinding;
import com.alnobex.daldario.setting.databinding.FragmentSettingPriceModeBinding;
import com.alnobex.daldario.setting.databinding.FragmentSettingPriceWindowBinding;
import com.alnobex.daldario.setting.databinding.ItemSettingFloatBottomBinding;
import com.alnobex.daldario.setting.databinding.ListitemSettingFloatKindSelectFragmentTextBinding;
import com.alnobex.daldario.splash.databinding.FragmentLoadingBinding;
import com.alnobex.daldario.splash.databinding.FragmentSplashBinding;
import com.alnobex.daldario.splash.databinding.LoadingWelcome3Binding;
import com.alnobex.daldario.trade.databinding.FloatWindowBigBinding;
import com.alnobex.daldario.trade.databinding.FragmentAccountBinding;
import com.alnobex.daldario.trade.databinding.FragmentChangeLeverageBinding;
import com.alnobex.daldario.trade.databinding.FragmentDepositApplyBinding;
import com.alnobex.daldario.trade.databinding.FragmentDepositRecordBinding;
import com.alnobex.daldario.trade.databinding.FragmentMeBinding;
import com.alnobex.daldario.trade.databinding.FragmentMiddleTradeBinding;
import com.alnobex.daldario.trade.databinding.FragmentMt4SearchBinding;
import com.alnobex.daldario.trade.databinding.FragmentOpenAccountBinding;
import com.alnobex.daldario.trade.databinding.FragmentQuickPaymentBinding;
import com.alnobex.daldario.trade.databinding.FragmentTestBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeBankInfoBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeBaseOrderBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeClosePositionBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeForgetPasswordBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeHistoryBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeIndexBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeLoginBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeMarketPriceBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeOrderBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeOrderPendingBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradePendingBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradePopagateBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradePositionBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeQuotePropertyBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeSetProfitLoseBinding;
import com.alnobex.daldario.trade.databinding.FragmentTradeTransferHistoryBinding;
import com.alnobex.daldario.trade.databinding.FragmentUploadIdentityBinding;
import com.alnobex.daldario.trade.databinding.FragmentWithdrawalApplyBinding;
import com.alnobex.daldario.trade.databinding.FragmentWithdrawalRecordBinding;
import com.alnobex.daldario.trade.databinding.ItemBankInfoBinding;
import com.alnobex.daldario.trade.databinding.ItemBankInputInfoBinding;
import com.alnobex.daldario.trade.databinding.ItemDepositBankBinding;
import com.alnobex.daldario.trade.databinding.ItemQuickPaymentInfoBinding;
import com.alnobex.daldario.trade.databinding.ItemTradeListBinding;
import com.alnobex.daldario.trade.databinding.LayoutStopProfitPriceBinding;
import com.alnobex.daldario.trade.databinding.LayoutToastOrderBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradeDirectionBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradeFloatBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradeHistoryItemDetailBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradeHistoryItemPriceBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradeIndexErrorBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradePendingItemCtrlBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradePendingItemDetailBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradePendingItemPriceBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradePendingItemTitleBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradePositionItemCtrlBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradePositionItemDetailBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradePositionItemPriceBinding;
import com.alnobex.daldario.trade.databinding.LayoutTradePositionItemTitleBinding;
import com.alnobex.daldario.trade.databinding.ListitemDepositRecordTextBinding;
import com.alnobex.daldario.trade.databinding.ListitemMt4ServerBinding;
import com.alnobex.daldario.trade.databinding.ListitemTradeHistoryTextBinding;
import com.alnobex.daldario.trade.databinding.ListitemTradeOrderTextBinding;
import com.alnobex.daldario.trade.databinding.ListitemTradePendingTextBinding;
import com.alnobex.daldario.trade.databinding.ListitemTradePositionTextBinding;
import com.alnobex.daldario.trade.databinding.ListitemTradeQuotePropertyTextBinding;
import com.alnobex.daldario.trade.databinding.ListitemTradeTransferBinding;
import com.alnobex.daldario.trade.databinding.ListitemWithdrawalRecordTextBinding;
import com.alnobex.daldario.trade.databinding.PopSettingBinding;
import com.alnobex.daldario.trade.databinding.RangContrlLayoutBinding;
import com.alnobex.daldario.trade.databinding.TradeNoDataBinding;
import com.alnobex.daldario.user.databinding.FragmentLoginBinding;
import com.alnobex.daldario.user.databinding.FragmentMineBinding;
import com.alnobex.daldario.user.databinding.FragmentModifyPwdBinding;
import com.alnobex.daldario.user.databinding.FragmentRegisterBinding;
import com.alnobex.daldario.user.databinding.FragmentRegisterPswBinding;

/**
 * Package-private, so only code in the android.databinding package can name this class. It
 * overrides three lookups of DataBinderMapper and holds no instance state, so a single instance
 * can answer every call.
 */
class e extends DataBinderMapper {
    
    /**
     * Nothing is initialised, because every answer comes from the call's arguments or from the
     * static name table in a_2.
     */
    public e() {
    }
    
    /**
     * Picks the case by layoutId, then requires the root's tag to equal that layout's
     * "layout/<name>_0" string before building the binding. Ids with no case return null instead
     * of throwing. That lets a caller tell "not a layout known here" (null) apart from "known
     * layout, wrong root" (exception).
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be distinct constant int expressions, so the
        // com.alnobex.daldario.R.layout ids used here have to be compile-time constants. Each case
        // body sits in its own braces, which is what lets every block declare a local named tag.
        switch(layoutId) {
            case com.alnobex.daldario.R.layout.fragment_about_us: {
                // The tag is taken from the view passed in, not from a child, so the caller must
                // supply the layout's outermost view. It is read once, so the null test and the
                // equals test see the same value.
                Object tag = view.getTag();
                if (tag == null) {
                    // A null tag stops here, before any string comparison, so an untagged root is
                    // always reported as RuntimeException and never through the
                    // IllegalArgumentException below.
                    throw new RuntimeException("view must have a tag");
                }
                // The literal sits on the left of String.equals, so a tag that is not a String,
                // such as an Integer, never matches and drops to the throw. Only the _0 suffix is
                // accepted.
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new FragmentAboutUsBinding(bindingComponent, view);
                }
                // Concatenation prints a non-String tag through its toString(). For example, a
                // root tagged for fragment_account that arrives here produces a message ending
                // "Received: layout/fragment_account_0", which shows the wrong layout's root was
                // passed.
                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            // A root inflated from another layout is refused here rather than wrapped in
            // FragmentAccountBinding. For example, a root tagged "layout/fragment_calendar_0"
            // reaches the IllegalArgumentException.
            case com.alnobex.daldario.R.layout.fragment_account: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_account_0".equals(tag)) {
                    return new FragmentAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            // Matching is exact and case-sensitive. "Layout/fragment_calendar_0", or the right
            // text with a trailing space, is rejected just like a wholly different tag.
            case com.alnobex.daldario.R.layout.fragment_calendar: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_calendar_0".equals(tag)) {
                    return new FragmentCalendarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
            }
            // Only the _0 suffix passes. A root tagged "layout/fragment_change_leverage_1" falls
            // to the throw, with that string quoted after "Received: ".
            case com.alnobex.daldario.R.layout.fragment_change_leverage: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_change_leverage_0".equals(tag)) {
                    return new FragmentChangeLeverageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_leverage is invalid. Received: " + tag);
            }
            // Each successful call builds a new FragmentDepositApplyBinding and nothing here
            // caches it. Two calls on the same root therefore yield two separate binding objects.
            case com.alnobex.daldario.R.layout.fragment_deposit_apply: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_deposit_apply_0".equals(tag)) {
                    return new FragmentDepositApplyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_apply is invalid. Received: " + tag);
            }
            // bindingComponent goes to the constructor exactly as received. This method never
            // reads it or tests it for null, so any rule about it belongs to the binding class.
            case com.alnobex.daldario.R.layout.fragment_deposit_record: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_deposit_record_0".equals(tag)) {
                    return new FragmentDepositRecordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_record is invalid. Received: " + tag);
            }
            // An untagged root, such as a view built in code instead of inflated from
            // fragment_dynamic_url, fails at the null check with "view must have a tag".
            case com.alnobex.daldario.R.layout.fragment_dynamic_url: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_dynamic_url_0".equals(tag)) {
                    return new FragmentDynamicUrlBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_url is invalid. Received: " + tag);
            }
            // The id and the tag are checked against each other. fragment_loading's id with a root
            // tagged "layout/fragment_login_0" is refused here, even though fragment_login's own
            // case would accept that root.
            case com.alnobex.daldario.R.layout.fragment_loading: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_loading_0".equals(tag)) {
                    return new FragmentLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
            }
            // The layout id alone decides which binding class is built. The tag test only confirms
            // that the root really came from fragment_login before FragmentLoginBinding is
            // constructed over it.
            case com.alnobex.daldario.R.layout.fragment_login: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            // fragment_me and fragment_mine have separate cases and separate tags. A root tagged
            // "layout/fragment_mine_0" passed with fragment_me's id ends in
            // IllegalArgumentException.
            case com.alnobex.daldario.R.layout.fragment_me: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_me_0".equals(tag)) {
                    return new FragmentMeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            }
            // The order of the two tests decides which exception a caller sees: RuntimeException
            // when fragment_middle_trade's root has no tag, and IllegalArgumentException when it
            // has the wrong one.
            case com.alnobex.daldario.R.layout.fragment_middle_trade: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_middle_trade_0".equals(tag)) {
                    return new FragmentMiddleTradeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_middle_trade is invalid. Received: " + tag);
            }
            // A match returns straight out of the method. The following throw runs only when the
            // tag is non-null and differs from "layout/fragment_mine_0", so there is no
            // fall-through into the next case.
            case com.alnobex.daldario.R.layout.fragment_mine: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            // A tag such as "layout/fragment_modify_pwd" with no suffix fails too, because equals
            // needs the whole string including "_0".
            case com.alnobex.daldario.R.layout.fragment_modify_pwd: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_modify_pwd_0".equals(tag)) {
                    return new FragmentModifyPwdBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_modify_pwd is invalid. Received: " + tag);
            }
            // The layout name appears in both the case label and the literal tag. Renaming
            // fragment_mt4_search therefore means updating both here; otherwise every lookup for
            // it throws.
            case com.alnobex.daldario.R.layout.fragment_mt4_search: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_mt4_search_0".equals(tag)) {
                    return new FragmentMt4SearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mt4_search is invalid. Received: " + tag);
            }
            // The test is equals, not startsWith, so a root tagged
            // "layout/fragment_news_collection_0" does not pass as fragment_news despite the
            // shared prefix.
            case com.alnobex.daldario.R.layout.fragment_news: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_news_0".equals(tag)) {
                    return new FragmentNewsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            }
            // The result is typed as ViewDataBinding. A caller wanting
            // FragmentNewsCollectionBinding must cast, and casting to another layout's binding
            // class raises ClassCastException.
            case com.alnobex.daldario.R.layout.fragment_news_collection: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_news_collection_0".equals(tag)) {
                    return new FragmentNewsCollectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_collection is invalid. Received: " + tag);
            }
            // Both exceptions are unchecked. A mis-tagged fragment_news_content root therefore
            // propagates up to whoever asked for the binding unless some caller catches it.
            case com.alnobex.daldario.R.layout.fragment_news_content: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_news_content_0".equals(tag)) {
                    return new FragmentNewsContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_content is invalid. Received: " + tag);
            }
            // Case matters in the comparison: "layout/Fragment_News_Detail_0" is refused, even
            // though it spells the same layout name.
            case com.alnobex.daldario.R.layout.fragment_news_detail: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_news_detail_0".equals(tag)) {
                    return new FragmentNewsDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
            }
            // Sharing the _home ending does not help. A root tagged "layout/fragment_quote_home_0"
            // is rejected in this fragment_news_home case.
            case com.alnobex.daldario.R.layout.fragment_news_home: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_news_home_0".equals(tag)) {
                    return new FragmentNewsHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_home is invalid. Received: " + tag);
            }
            // A view whose tag was cleared to null after inflation fails here with "view must have
            // a tag", not with the invalid-tag message.
            case com.alnobex.daldario.R.layout.fragment_news_live: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_news_live_0".equals(tag)) {
                    return new FragmentNewsLiveBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_live is invalid. Received: " + tag);
            }
            // FragmentOpenAccountBinding receives the same view object that was tag-checked. No
            // copy or child lookup happens in this method.
            case com.alnobex.daldario.R.layout.fragment_open_account: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_open_account_0".equals(tag)) {
                    return new FragmentOpenAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_open_account is invalid. Received: " + tag);
            }
            // This case is separate from fragment_quote_custom_edit further down. The two tags
            // differ, so a root from one layout is refused by the other's case.
            case com.alnobex.daldario.R.layout.fragment_other_quote_custom_edit: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_other_quote_custom_edit_0".equals(tag)) {
                    return new FragmentOtherQuoteCustomEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_other_quote_custom_edit is invalid. Received: " + tag);
            }
            // Suffix variants such as "layout/fragment_quick_payment_2" are refused; only "_0"
            // reaches the constructor.
            case com.alnobex.daldario.R.layout.fragment_quick_payment: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quick_payment_0".equals(tag)) {
                    return new FragmentQuickPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_payment is invalid. Received: " + tag);
            }
            // A tag matching a different layout, e.g. "layout/fragment_quote_custom_0", produces
            // "The tag for fragment_quote_content is invalid. Received:
            // layout/fragment_quote_custom_0".
            case com.alnobex.daldario.R.layout.fragment_quote_content: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_content_0".equals(tag)) {
                    return new FragmentQuoteContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_content is invalid. Received: " + tag);
            }
            // A root from fragment_quote_custom_edit is refused here, because
            // "layout/fragment_quote_custom_edit_0" is not equal to this case's tag.
            case com.alnobex.daldario.R.layout.fragment_quote_custom: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_custom_0".equals(tag)) {
                    return new FragmentQuoteCustomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_custom is invalid. Received: " + tag);
            }
            // The counterpart of fragment_other_quote_custom_edit above. Each case checks only its
            // own literal, so the two layouts' roots never cross over.
            case com.alnobex.daldario.R.layout.fragment_quote_custom_edit: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_custom_edit_0".equals(tag)) {
                    return new FragmentQuoteCustomEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_custom_edit is invalid. Received: " + tag);
            }
            // fragment_quote_detail, fragment_quote_detail_edit and fragment_quote_detail_full
            // each demand their exact tag. "layout/fragment_quote_detail_full_0" fails this case.
            case com.alnobex.daldario.R.layout.fragment_quote_detail: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_detail_0".equals(tag)) {
                    return new FragmentQuoteDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_detail is invalid. Received: " + tag);
            }
            // A root with the plain fragment_quote_detail tag is refused here, because the "_edit"
            // part of the expected string is missing.
            case com.alnobex.daldario.R.layout.fragment_quote_detail_edit: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_detail_edit_0".equals(tag)) {
                    return new FragmentQuoteDetailEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_detail_edit is invalid. Received: " + tag);
            }
            // As with its siblings, a non-String tag object can never equal the literal. It is
            // reported through toString() in the exception text.
            case com.alnobex.daldario.R.layout.fragment_quote_detail_full: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_detail_full_0".equals(tag)) {
                    return new FragmentQuoteDetailFullBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_detail_full is invalid. Received: " + tag);
            }
            // The tag check runs on every call, so binding the same fragment_quote_home root twice
            // reads and compares its tag twice.
            case com.alnobex.daldario.R.layout.fragment_quote_home: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_home_0".equals(tag)) {
                    return new FragmentQuoteHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_home is invalid. Received: " + tag);
            }
            // fragment_quote_main_home and fragment_quote_home are distinct entries. Swapping
            // their ids and roots causes an IllegalArgumentException naming this layout.
            case com.alnobex.daldario.R.layout.fragment_quote_main_home: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_main_home_0".equals(tag)) {
                    return new FragmentQuoteMainHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_main_home is invalid. Received: " + tag);
            }
            // The expected string keeps the resource name verbatim,
            // "layout/fragment_quote_other_custom_0", so only roots tagged exactly that way are
            // accepted.
            case com.alnobex.daldario.R.layout.fragment_quote_other_custom: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_quote_other_custom_0".equals(tag)) {
                    return new FragmentQuoteOtherCustomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quote_other_custom is invalid. Received: " + tag);
            }
            // A root tagged "layout/fragment_register_psw_0" fails this case's equals test despite
            // the shared prefix, and gets an IllegalArgumentException naming fragment_register.
            case com.alnobex.daldario.R.layout.fragment_register: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_register_0".equals(tag)) {
                    return new FragmentRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            }
            // The longer name has its own case. Passing fragment_register's id with this layout's
            // root fails the other way round.
            case com.alnobex.daldario.R.layout.fragment_register_psw: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_register_psw_0".equals(tag)) {
                    return new FragmentRegisterPswBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_register_psw is invalid. Received: " + tag);
            }
            // fragment_setting is a prefix of many layouts below, but only the exact
            // "layout/fragment_setting_0" tag leads to FragmentSettingBinding.
            case com.alnobex.daldario.R.layout.fragment_setting: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            // If the root's tag is missing, FragmentSettingFloatKindSelectBinding is never built;
            // the RuntimeException leaves before construction.
            case com.alnobex.daldario.R.layout.fragment_setting_float_kind_select: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_float_kind_select_0".equals(tag)) {
                    return new FragmentSettingFloatKindSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_float_kind_select is invalid. Received: " + tag);
            }
            // fragment_setting_float_position and fragment_setting_float_kind_select are siblings.
            // A root from one passed with the other's id is rejected.
            case com.alnobex.daldario.R.layout.fragment_setting_float_position: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_float_position_0".equals(tag)) {
                    return new FragmentSettingFloatPositionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_float_position is invalid. Received: " + tag);
            }
            // fragment_setting_indicator's root must not be mixed up with
            // fragment_setting_indicator_detail's. Their tags differ only by "_detail", which
            // equals still catches.
            case com.alnobex.daldario.R.layout.fragment_setting_indicator: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_indicator_0".equals(tag)) {
                    return new FragmentSettingIndicatorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_indicator is invalid. Received: " + tag);
            }
            // The expected tag appends "_0" after "_detail".
            // "layout/fragment_setting_indicator_detail" on its own is not enough.
            case com.alnobex.daldario.R.layout.fragment_setting_indicator_detail: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_indicator_detail_0".equals(tag)) {
                    return new FragmentSettingIndicatorDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_indicator_detail is invalid. Received: " + tag);
            }
            // An empty-string tag is non-null, so it skips the null check and fails equals, ending
            // in IllegalArgumentException with nothing after "Received: ".
            case com.alnobex.daldario.R.layout.fragment_setting_news_content: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_news_content_0".equals(tag)) {
                    return new FragmentSettingNewsContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_news_content is invalid. Received: " + tag);
            }
            // Three price-settings layouts follow one another (price, price_mode, price_window).
            // Each accepts only roots carrying its own full tag.
            case com.alnobex.daldario.R.layout.fragment_setting_price: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_price_0".equals(tag)) {
                    return new FragmentSettingPriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_price is invalid. Received: " + tag);
            }
            // A root tagged "layout/fragment_setting_price_0" is refused here, because "_mode" is
            // part of the required string.
            case com.alnobex.daldario.R.layout.fragment_setting_price_mode: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_price_mode_0".equals(tag)) {
                    return new FragmentSettingPriceModeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_price_mode is invalid. Received: " + tag);
            }
            // Construction happens only after both checks pass, so
            // FragmentSettingPriceWindowBinding never sees a root that lacks its tag.
            case com.alnobex.daldario.R.layout.fragment_setting_price_window: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_setting_price_window_0".equals(tag)) {
                    return new FragmentSettingPriceWindowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_price_window is invalid. Received: " + tag);
            }
            // Like every case, this returns a new object. Callers that need one binding per
            // fragment_splash root must keep the result themselves.
            case com.alnobex.daldario.R.layout.fragment_splash: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new FragmentSplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            // A root tagged "layout/listitem_stock_text_0" is a different layout and is refused
            // here with IllegalArgumentException.
            case com.alnobex.daldario.R.layout.fragment_stock: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_stock_0".equals(tag)) {
                    return new FragmentStockBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stock is invalid. Received: " + tag);
            }
            // fragment_test is handled like every other layout: its root needs the tag
            // "layout/fragment_test_0" or the call throws.
            case com.alnobex.daldario.R.layout.fragment_test: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_test_0".equals(tag)) {
                    return new FragmentTestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
            }
            // fragment_trade is a prefix of many trade layouts below. Because of exact equality,
            // their roots never satisfy this case.
            case com.alnobex.daldario.R.layout.fragment_trade: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_0".equals(tag)) {
                    return new FragmentTradeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
            }
            // The IllegalArgumentException text names fragment_trade_bank_info and then the tag
            // actually found, which is enough to spot which root was passed by mistake.
            case com.alnobex.daldario.R.layout.fragment_trade_bank_info: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_bank_info_0".equals(tag)) {
                    return new FragmentTradeBankInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_bank_info is invalid. Received: " + tag);
            }
            // bindingComponent and view go to FragmentTradeBaseOrderBinding in that order,
            // matching the two-argument constructor form used by most cases.
            case com.alnobex.daldario.R.layout.fragment_trade_base_order: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_base_order_0".equals(tag)) {
                    return new FragmentTradeBaseOrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_base_order is invalid. Received: " + tag);
            }
            // A root with no tag at all is refused before any comparison, so even a correctly
            // inflated fragment_trade_close_position root fails if its tag was later cleared.
            case com.alnobex.daldario.R.layout.fragment_trade_close_position: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_close_position_0".equals(tag)) {
                    return new FragmentTradeClosePositionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_close_position is invalid. Received: " + tag);
            }
            // The match is case-sensitive, so "layout/fragment_trade_Forget_password_0" is
            // refused.
            case com.alnobex.daldario.R.layout.fragment_trade_forget_password: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_forget_password_0".equals(tag)) {
                    return new FragmentTradeForgetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_forget_password is invalid. Received: " + tag);
            }
            // fragment_trade_history and fragment_trade_transfer_history both end in "history",
            // yet each accepts only its own full tag string.
            case com.alnobex.daldario.R.layout.fragment_trade_history: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_history_0".equals(tag)) {
                    return new FragmentTradeHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_history is invalid. Received: " + tag);
            }
            // A root from layout_trade_index_error has tag "layout/layout_trade_index_error_0" and
            // is refused here, even though the two names share "trade_index".
            case com.alnobex.daldario.R.layout.fragment_trade_index: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_index_0".equals(tag)) {
                    return new FragmentTradeIndexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_index is invalid. Received: " + tag);
            }
            // fragment_trade_login and fragment_login are separate entries. A fragment_login root
            // passed with this id fails the tag test.
            case com.alnobex.daldario.R.layout.fragment_trade_login: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_login_0".equals(tag)) {
                    return new FragmentTradeLoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_login is invalid. Received: " + tag);
            }
            // On success the binding is returned at once. Only a non-null, non-matching tag
            // reaches the throw below.
            case com.alnobex.daldario.R.layout.fragment_trade_market_price: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_market_price_0".equals(tag)) {
                    return new FragmentTradeMarketPriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_market_price is invalid. Received: " + tag);
            }
            // fragment_trade_order must not be confused with fragment_trade_order_pending or
            // fragment_trade_base_order; only "layout/fragment_trade_order_0" passes.
            case com.alnobex.daldario.R.layout.fragment_trade_order: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_order_0".equals(tag)) {
                    return new FragmentTradeOrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_order is invalid. Received: " + tag);
            }
            // A plain fragment_trade_order root falls short of the "_pending" in this tag and ends
            // in IllegalArgumentException.
            case com.alnobex.daldario.R.layout.fragment_trade_order_pending: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_order_pending_0".equals(tag)) {
                    return new FragmentTradeOrderPendingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_order_pending is invalid. Received: " + tag);
            }
            // The literal is "layout/fragment_trade_pending_0". A root from
            // fragment_trade_order_pending does not match it.
            case com.alnobex.daldario.R.layout.fragment_trade_pending: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_pending_0".equals(tag)) {
                    return new FragmentTradePendingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_pending is invalid. Received: " + tag);
            }
            // The resource name is used exactly as it stands in both the case label and the
            // expected tag. Any change to it must be made in both places.
            case com.alnobex.daldario.R.layout.fragment_trade_popagate: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_popagate_0".equals(tag)) {
                    return new FragmentTradePopagateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_popagate is invalid. Received: " + tag);
            }
            // A root from listitem_trade_position_text or a layout_trade_position_item_* layout
            // carries a different tag and is refused here.
            case com.alnobex.daldario.R.layout.fragment_trade_position: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_position_0".equals(tag)) {
                    return new FragmentTradePositionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_position is invalid. Received: " + tag);
            }
            // This case's tag differs from listitem_trade_quote_property_text's. The two layouts'
            // roots cannot be swapped.
            case com.alnobex.daldario.R.layout.fragment_trade_quote_property: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_quote_property_0".equals(tag)) {
                    return new FragmentTradeQuotePropertyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_quote_property is invalid. Received: " + tag);
            }
            // A wrong tag throws before the constructor runs, so FragmentTradeSetProfitLoseBinding
            // is never handed a foreign root.
            case com.alnobex.daldario.R.layout.fragment_trade_set_profit_lose: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_set_profit_lose_0".equals(tag)) {
                    return new FragmentTradeSetProfitLoseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_set_profit_lose is invalid. Received: " + tag);
            }
            // "layout/fragment_trade_history_0" fails here because "transfer_" is missing from it.
            case com.alnobex.daldario.R.layout.fragment_trade_transfer_history: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_trade_transfer_history_0".equals(tag)) {
                    return new FragmentTradeTransferHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade_transfer_history is invalid. Received: " + tag);
            }
            // Roots for fragment_upload_identity must carry "layout/fragment_upload_identity_0"; a
            // root with any other suffix is refused.
            case com.alnobex.daldario.R.layout.fragment_upload_identity: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_upload_identity_0".equals(tag)) {
                    return new FragmentUploadIdentityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upload_identity is invalid. Received: " + tag);
            }
            // fragment_withdrawal_apply and fragment_deposit_apply are distinct layouts with
            // distinct tags, so neither accepts the other's root.
            case com.alnobex.daldario.R.layout.fragment_withdrawal_apply: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_withdrawal_apply_0".equals(tag)) {
                    return new FragmentWithdrawalApplyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_apply is invalid. Received: " + tag);
            }
            // A root from listitem_withdrawal_record_text is refused here because its tag carries
            // the listitem_ prefix and the _text ending.
            case com.alnobex.daldario.R.layout.fragment_withdrawal_record: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/fragment_withdrawal_record_0".equals(tag)) {
                    return new FragmentWithdrawalRecordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_record is invalid. Received: " + tag);
            }
            // item_bank_info and item_bank_input_info are separate cases. Here a root tagged
            // "layout/item_bank_input_info_0" fails.
            case com.alnobex.daldario.R.layout.item_bank_info: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_bank_info_0".equals(tag)) {
                    return new ItemBankInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bank_info is invalid. Received: " + tag);
            }
            // The "_input" part of the tag is required, so a root from item_bank_info is refused
            // in this case.
            case com.alnobex.daldario.R.layout.item_bank_input_info: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_bank_input_info_0".equals(tag)) {
                    return new ItemBankInputInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bank_input_info is invalid. Received: " + tag);
            }
            // Row layouts such as item_quick_payment_info go through the same tag test as
            // full-screen layouts; nothing here relaxes it.
            case com.alnobex.daldario.R.layout.item_quick_payment_info: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_quick_payment_info_0".equals(tag)) {
                    return new ItemQuickPaymentInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_payment_info is invalid. Received: " + tag);
            }
            // item_setting_float_bottom's root needs exactly "layout/item_setting_float_bottom_0".
            // A tag without the "_0" suffix throws.
            case com.alnobex.daldario.R.layout.item_setting_float_bottom: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_setting_float_bottom_0".equals(tag)) {
                    return new ItemSettingFloatBottomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_float_bottom is invalid. Received: " + tag);
            }
            // layout_quote_loading differs from layout_pk_loading further down. Their roots are
            // not interchangeable.
            case com.alnobex.daldario.R.layout.layout_quote_loading: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_quote_loading_0".equals(tag)) {
                    return new LayoutQuoteLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_quote_loading is invalid. Received: " + tag);
            }
            // A missing tag on this root produces the generic "view must have a tag" message,
            // which does not name layout_stop_profit_price.
            case com.alnobex.daldario.R.layout.layout_stop_profit_price: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_stop_profit_price_0".equals(tag)) {
                    return new LayoutStopProfitPriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stop_profit_price is invalid. Received: " + tag);
            }
            // The invalid-tag message, unlike the missing-tag one, names this layout, e.g. "The
            // tag for layout_toast_order is invalid. Received: …".
            case com.alnobex.daldario.R.layout.layout_toast_order: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_toast_order_0".equals(tag)) {
                    return new LayoutToastOrderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toast_order is invalid. Received: " + tag);
            }
            // A fresh LayoutTradeDirectionBinding is created per call, so repeated binding of one
            // root gives separate objects.
            case com.alnobex.daldario.R.layout.layout_trade_direction: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_direction_0".equals(tag)) {
                    return new LayoutTradeDirectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_direction is invalid. Received: " + tag);
            }
            // layout_trade_float and float_window_big are separate entries. Each checks only its
            // own tag literal.
            case com.alnobex.daldario.R.layout.layout_trade_float: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_float_0".equals(tag)) {
                    return new LayoutTradeFloatBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_float is invalid. Received: " + tag);
            }
            // Four history and pending item layouts share a pattern of names. Here only the tag
            // ending "history_item_detail_0" is accepted.
            case com.alnobex.daldario.R.layout.layout_trade_history_item_detail: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_history_item_detail_0".equals(tag)) {
                    return new LayoutTradeHistoryItemDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_history_item_detail is invalid. Received: " + tag);
            }
            // A root from layout_trade_pending_item_price has a different tag and is refused here,
            // despite the common "item_price" ending.
            case com.alnobex.daldario.R.layout.layout_trade_history_item_price: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_history_item_price_0".equals(tag)) {
                    return new LayoutTradeHistoryItemPriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_history_item_price is invalid. Received: " + tag);
            }
            // A root from fragment_trade_index is refused here, because its tag lacks "layout_"
            // and "_error".
            case com.alnobex.daldario.R.layout.layout_trade_index_error: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_index_error_0".equals(tag)) {
                    return new LayoutTradeIndexErrorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_index_error is invalid. Received: " + tag);
            }
            // layout_trade_pending_item_ctrl and layout_trade_position_item_ctrl differ only in
            // "pending" versus "position". Exact equality keeps them apart.
            case com.alnobex.daldario.R.layout.layout_trade_pending_item_ctrl: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_pending_item_ctrl_0".equals(tag)) {
                    return new LayoutTradePendingItemCtrlBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_pending_item_ctrl is invalid. Received: " + tag);
            }
            // The detail, price, title and ctrl variants each need their own tag, so a pending
            // title root given this id fails.
            case com.alnobex.daldario.R.layout.layout_trade_pending_item_detail: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_pending_item_detail_0".equals(tag)) {
                    return new LayoutTradePendingItemDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_pending_item_detail is invalid. Received: " + tag);
            }
            // A non-String tag on this root is printed via toString() in the exception text, since
            // the check compares with String.equals.
            case com.alnobex.daldario.R.layout.layout_trade_pending_item_price: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_pending_item_price_0".equals(tag)) {
                    return new LayoutTradePendingItemPriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_pending_item_price is invalid. Received: " + tag);
            }
            // A root tagged "layout/layout_trade_position_item_title_0" does not match and is
            // reported as invalid for layout_trade_pending_item_title.
            case com.alnobex.daldario.R.layout.layout_trade_pending_item_title: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_pending_item_title_0".equals(tag)) {
                    return new LayoutTradePendingItemTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_pending_item_title is invalid. Received: " + tag);
            }
            // Counterpart of the pending ctrl case. Only
            // "layout/layout_trade_position_item_ctrl_0" leads to
            // LayoutTradePositionItemCtrlBinding.
            case com.alnobex.daldario.R.layout.layout_trade_position_item_ctrl: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_position_item_ctrl_0".equals(tag)) {
                    return new LayoutTradePositionItemCtrlBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_position_item_ctrl is invalid. Received: " + tag);
            }
            // The binding is built from the tag-checked root only. No other view from the item is
            // passed in.
            case com.alnobex.daldario.R.layout.layout_trade_position_item_detail: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_position_item_detail_0".equals(tag)) {
                    return new LayoutTradePositionItemDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_position_item_detail is invalid. Received: " + tag);
            }
            // The suffix must be _0; a root tagged "layout/layout_trade_position_item_price_1" is
            // refused.
            case com.alnobex.daldario.R.layout.layout_trade_position_item_price: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_position_item_price_0".equals(tag)) {
                    return new LayoutTradePositionItemPriceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_position_item_price is invalid. Received: " + tag);
            }
            // A root with the matching pending-title tag is rejected here with
            // IllegalArgumentException naming layout_trade_position_item_title.
            case com.alnobex.daldario.R.layout.layout_trade_position_item_title: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_trade_position_item_title_0".equals(tag)) {
                    return new LayoutTradePositionItemTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_trade_position_item_title is invalid. Received: " + tag);
            }
            // Four calendar row layouts follow (event, holiday, index, publish). Each accepts only
            // the tag with its own ending.
            case com.alnobex.daldario.R.layout.listitem_calendar_content_event: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_calendar_content_event_0".equals(tag)) {
                    return new ListitemCalendarContentEventBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_calendar_content_event is invalid. Received: " + tag);
            }
            // A root tagged "layout/listitem_calendar_content_event_0" is refused here because
            // "holiday" is expected in its place.
            case com.alnobex.daldario.R.layout.listitem_calendar_content_holiday: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_calendar_content_holiday_0".equals(tag)) {
                    return new ListitemCalendarContentHolidayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_calendar_content_holiday is invalid. Received: " + tag);
            }
            // listitem_calendar_content_index has nothing in common with fragment_trade_index
            // beyond the word index. Its tag must include the calendar prefix.
            case com.alnobex.daldario.R.layout.listitem_calendar_content_index: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_calendar_content_index_0".equals(tag)) {
                    return new ListitemCalendarContentIndexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_calendar_content_index is invalid. Received: " + tag);
            }
            // An untagged publish row fails with RuntimeException rather than the invalid-tag
            // message.
            case com.alnobex.daldario.R.layout.listitem_calendar_content_publish: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_calendar_content_publish_0".equals(tag)) {
                    return new ListitemCalendarContentPublishBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_calendar_content_publish is invalid. Received: " + tag);
            }
            // listitem_deposit_record_text and fragment_deposit_record are distinct. This case
            // accepts only the listitem tag.
            case com.alnobex.daldario.R.layout.listitem_deposit_record_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_deposit_record_text_0".equals(tag)) {
                    return new ListitemDepositRecordTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_deposit_record_text is invalid. Received: " + tag);
            }
            // A root from fragment_news_content is refused, because
            // "layout/fragment_news_content_0" lacks the listitem_ prefix and the _text ending.
            case com.alnobex.daldario.R.layout.listitem_news_content_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_news_content_text_0".equals(tag)) {
                    return new ListitemNewsContentTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_news_content_text is invalid. Received: " + tag);
            }
            // This layout's root must carry "layout/listitem_news_live_text_0"; a
            // fragment_news_live root fails here.
            case com.alnobex.daldario.R.layout.listitem_news_live_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_news_live_text_0".equals(tag)) {
                    return new ListitemNewsLiveTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_news_live_text is invalid. Received: " + tag);
            }
            // The digit belongs to the layout name, so the tag is "layout/listitem_no_data1_0". A
            // root tagged "layout/listitem_no_data_0" is refused.
            case com.alnobex.daldario.R.layout.listitem_no_data1: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_no_data1_0".equals(tag)) {
                    return new ListitemNoData1Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_no_data1 is invalid. Received: " + tag);
            }
            // listitem_other_quote_content_text and listitem_quote_content_text are separate
            // layouts. The "other_" part of the tag is required here.
            case com.alnobex.daldario.R.layout.listitem_other_quote_content_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_other_quote_content_text_0".equals(tag)) {
                    return new ListitemOtherQuoteContentTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_other_quote_content_text is invalid. Received: " + tag);
            }
            // A root from listitem_quote_content_text fails this header case, since the tags
            // differ in their final word.
            case com.alnobex.daldario.R.layout.listitem_quote_content_header: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_content_header_0".equals(tag)) {
                    return new ListitemQuoteContentHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_content_header is invalid. Received: " + tag);
            }
            // A root tagged "layout/listitem_other_quote_content_text_0" does not match and is
            // reported as invalid for listitem_quote_content_text.
            case com.alnobex.daldario.R.layout.listitem_quote_content_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_content_text_0".equals(tag)) {
                    return new ListitemQuoteContentTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_content_text is invalid. Received: " + tag);
            }
            // The grid and list edit rows are separate cases. A root ending "custom_edit_list_0"
            // is refused here.
            case com.alnobex.daldario.R.layout.listitem_quote_custom_edit_grid: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_custom_edit_grid_0".equals(tag)) {
                    return new ListitemQuoteCustomEditGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_custom_edit_grid is invalid. Received: " + tag);
            }
            // listitem_quote_custom_edit_list and listitem_quote_other_custom_edit_list differ
            // only by "other_". Equality keeps them apart.
            case com.alnobex.daldario.R.layout.listitem_quote_custom_edit_list: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_custom_edit_list_0".equals(tag)) {
                    return new ListitemQuoteCustomEditListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_custom_edit_list is invalid. Received: " + tag);
            }
            // A root from listitem_quote_custom_edit_grid fails here, because "edit_" is absent
            // from this case's tag.
            case com.alnobex.daldario.R.layout.listitem_quote_custom_grid: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_custom_grid_0".equals(tag)) {
                    return new ListitemQuoteCustomGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_custom_grid is invalid. Received: " + tag);
            }
            // Roots for this header must carry "layout/listitem_quote_custom_header_0";
            // listitem_quote_other_header's root does not qualify.
            case com.alnobex.daldario.R.layout.listitem_quote_custom_header: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_custom_header_0".equals(tag)) {
                    return new ListitemQuoteCustomHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_custom_header is invalid. Received: " + tag);
            }
            // A fresh ListitemQuoteOtherBottomBinding is created each time; this method keeps no
            // per-row state.
            case com.alnobex.daldario.R.layout.listitem_quote_other_bottom: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_other_bottom_0".equals(tag)) {
                    return new ListitemQuoteOtherBottomBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_other_bottom is invalid. Received: " + tag);
            }
            // The "other_" variant of the edit list. A root tagged
            // "layout/listitem_quote_custom_edit_list_0" fails this case.
            case com.alnobex.daldario.R.layout.listitem_quote_other_custom_edit_list: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_other_custom_edit_list_0".equals(tag)) {
                    return new ListitemQuoteOtherCustomEditListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_other_custom_edit_list is invalid. Received: " + tag);
            }
            // A root tagged "layout/listitem_quote_custom_header_0" is refused here, since the
            // tags differ in "other" versus "custom".
            case com.alnobex.daldario.R.layout.listitem_quote_other_header: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_quote_other_header_0".equals(tag)) {
                    return new ListitemQuoteOtherHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_quote_other_header is invalid. Received: " + tag);
            }
            // The whole long tag "layout/listitem_setting_float_kind_select_fragment_text_0" must
            // match. A fragment_setting_float_kind_select root is refused.
            case com.alnobex.daldario.R.layout.listitem_setting_float_kind_select_fragment_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_setting_float_kind_select_fragment_text_0".equals(tag)) {
                    return new ListitemSettingFloatKindSelectFragmentTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_setting_float_kind_select_fragment_text is invalid. Received: " + tag);
            }
            // A root from fragment_stock does not carry this listitem tag and is rejected here.
            case com.alnobex.daldario.R.layout.listitem_stock_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_stock_text_0".equals(tag)) {
                    return new ListitemStockTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_stock_text is invalid. Received: " + tag);
            }
            // listitem_trade_history_text is distinct from layout_trade_history_item_detail and
            // _price. Only this exact tag is accepted.
            case com.alnobex.daldario.R.layout.listitem_trade_history_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_trade_history_text_0".equals(tag)) {
                    return new ListitemTradeHistoryTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_trade_history_text is invalid. Received: " + tag);
            }
            // A root from fragment_trade_order lacks the listitem_ prefix and the _text ending, so
            // it fails here.
            case com.alnobex.daldario.R.layout.listitem_trade_order_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_trade_order_text_0".equals(tag)) {
                    return new ListitemTradeOrderTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_trade_order_text is invalid. Received: " + tag);
            }
            // A missing tag on a listitem_trade_pending_text root produces RuntimeException before
            // the equals check.
            case com.alnobex.daldario.R.layout.listitem_trade_pending_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_trade_pending_text_0".equals(tag)) {
                    return new ListitemTradePendingTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_trade_pending_text is invalid. Received: " + tag);
            }
            // Only "layout/listitem_trade_position_text_0" is accepted. Position item layouts with
            // ctrl, detail, price or title endings are refused.
            case com.alnobex.daldario.R.layout.listitem_trade_position_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_trade_position_text_0".equals(tag)) {
                    return new ListitemTradePositionTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_trade_position_text is invalid. Received: " + tag);
            }
            // The tag comparison is exact, so a root from fragment_trade_quote_property fails this
            // case.
            case com.alnobex.daldario.R.layout.listitem_trade_quote_property_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_trade_quote_property_text_0".equals(tag)) {
                    return new ListitemTradeQuotePropertyTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_trade_quote_property_text is invalid. Received: " + tag);
            }
            // The expected tag is "layout/listitem_trade_transfer_0", with no "_history" or
            // "_text" part.
            case com.alnobex.daldario.R.layout.listitem_trade_transfer: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_trade_transfer_0".equals(tag)) {
                    return new ListitemTradeTransferBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_trade_transfer is invalid. Received: " + tag);
            }
            // A root from fragment_withdrawal_record does not match this listitem tag and throws
            // here.
            case com.alnobex.daldario.R.layout.listitem_withdrawal_record_text: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_withdrawal_record_text_0".equals(tag)) {
                    return new ListitemWithdrawalRecordTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_withdrawal_record_text is invalid. Received: " + tag);
            }
            // This case comes after the alphabetical run above, but case order has no effect on
            // matching: a switch jumps straight to the label equal to layoutId.
            case com.alnobex.daldario.R.layout.autoload_load_more1: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/autoload_load_more1_0".equals(tag)) {
                    return new AutoloadLoadMore1Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for autoload_load_more1 is invalid. Received: " + tag);
            }
            // A root from layout_trade_float has a different tag and is refused here with
            // IllegalArgumentException naming float_window_big.
            case com.alnobex.daldario.R.layout.float_window_big: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/float_window_big_0".equals(tag)) {
                    return new FloatWindowBigBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for float_window_big is invalid. Received: " + tag);
            }
            // The name is used as spelled in both the label and the tag. A root tagged with any
            // other spelling is refused.
            case com.alnobex.daldario.R.layout.form_cutom_edit_right_toggle: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/form_cutom_edit_right_toggle_0".equals(tag)) {
                    return new FormCutomEditRightToggleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for form_cutom_edit_right_toggle is invalid. Received: " + tag);
            }
            // Even though this layout's binding takes an array of roots, the single-view path
            // still requires the root's tag before going on.
            case com.alnobex.daldario.R.layout.form_middle_input_binding: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/form_middle_input_binding_0".equals(tag)) {
                    // The constructor takes a View array, so the single checked root is wrapped in
                    // a one-element array. The View[] overload below reaches the same constructor
                    // with roots supplied by the caller.
                    return new FormMiddleInputBindingBinding(bindingComponent, new View[] {view});
                }
                throw new IllegalArgumentException("The tag for form_middle_input_binding is invalid. Received: " + tag);
            }
            // Unlike form_middle_input_binding, this binding takes the View directly and has no
            // entry in the View[] overload, which returns null for this id.
            case com.alnobex.daldario.R.layout.form_right_toggle_binding: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/form_right_toggle_binding_0".equals(tag)) {
                    return new FormRightToggleBindingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for form_right_toggle_binding is invalid. Received: " + tag);
            }
            // The tag must be "layout/item_cus_lable_0", spelled exactly as the resource name. Any
            // other spelling is rejected.
            case com.alnobex.daldario.R.layout.item_cus_lable: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_cus_lable_0".equals(tag)) {
                    return new ItemCusLableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_cus_lable is invalid. Received: " + tag);
            }
            // item_deposit_bank and fragment_deposit_apply are separate cases. Only this item's
            // own tag passes here.
            case com.alnobex.daldario.R.layout.item_deposit_bank: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_deposit_bank_0".equals(tag)) {
                    return new ItemDepositBankBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_deposit_bank is invalid. Received: " + tag);
            }
            // A root from listitem_trade_order_text or another trade row is refused because its
            // tag differs.
            case com.alnobex.daldario.R.layout.item_trade_list: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/item_trade_list_0".equals(tag)) {
                    return new ItemTradeListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_trade_list is invalid. Received: " + tag);
            }
            // A root from fragment_calendar is rejected here; its tag lacks the "layout_" and
            // "_content" parts expected for layout_calendar_content.
            case com.alnobex.daldario.R.layout.layout_calendar_content: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_calendar_content_0".equals(tag)) {
                    return new LayoutCalendarContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_calendar_content is invalid. Received: " + tag);
            }
            // layout_pk_loading and listitem_layout_pk_loading differ by the "listitem_" prefix.
            // Exact equality keeps their roots apart.
            case com.alnobex.daldario.R.layout.layout_pk_loading: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/layout_pk_loading_0".equals(tag)) {
                    return new LayoutPkLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pk_loading is invalid. Received: " + tag);
            }
            // A root tagged "layout/layout_pk_loading_0" fails this case, since "listitem_" is
            // part of the required string.
            case com.alnobex.daldario.R.layout.listitem_layout_pk_loading: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_layout_pk_loading_0".equals(tag)) {
                    return new ListitemLayoutPkLoadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_layout_pk_loading is invalid. Received: " + tag);
            }
            // A root from fragment_mt4_search is not accepted here. Its tag differs from
            // "layout/listitem_mt4_server_0".
            case com.alnobex.daldario.R.layout.listitem_mt4_server: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/listitem_mt4_server_0".equals(tag)) {
                    return new ListitemMt4ServerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for listitem_mt4_server is invalid. Received: " + tag);
            }
            // The digit belongs to the layout name, so the required tag is
            // "layout/loading_welcome3_0".
            case com.alnobex.daldario.R.layout.loading_welcome3: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/loading_welcome3_0".equals(tag)) {
                    return new LoadingWelcome3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loading_welcome3 is invalid. Received: " + tag);
            }
            // As elsewhere, an untagged pop_setting root gets RuntimeException and a mis-tagged
            // one gets IllegalArgumentException.
            case com.alnobex.daldario.R.layout.pop_setting: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/pop_setting_0".equals(tag)) {
                    return new PopSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pop_setting is invalid. Received: " + tag);
            }
            // The tag literal spells the name exactly as the resource does. Only roots with that
            // exact tag are bound.
            case com.alnobex.daldario.R.layout.rang_contrl_layout: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/rang_contrl_layout_0".equals(tag)) {
                    return new RangContrlLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for rang_contrl_layout is invalid. Received: " + tag);
            }
            // One of three layouts also listed in the View[] overload. The single-view path here
            // still demands the tag check first.
            case com.alnobex.daldario.R.layout.titlebar_middle_quotes_detail: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/titlebar_middle_quotes_detail_0".equals(tag)) {
                    // The single root is wrapped as a one-element array to fit the array
                    // constructor. Callers with several roots use the View[] overload, which skips
                    // the tag check.
                    return new TitlebarMiddleQuotesDetailBinding(bindingComponent, new View[] {view});
                }
                throw new IllegalArgumentException("The tag for titlebar_middle_quotes_detail is invalid. Received: " + tag);
            }
            // Another layout whose binding takes a View array. It is reachable from both
            // overloads, but only this one checks the tag.
            case com.alnobex.daldario.R.layout.titlebar_right_refresh: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/titlebar_right_refresh_0".equals(tag)) {
                    // The one-element array fits TitlebarRightRefreshBinding's constructor, so
                    // this path and the View[] path build the same binding class.
                    return new TitlebarRightRefreshBinding(bindingComponent, new View[] {view});
                }
                throw new IllegalArgumentException("The tag for titlebar_right_refresh is invalid. Received: " + tag);
            }
            // The last case. An id beyond every label skips the whole switch and reaches the null
            // return below.
            case com.alnobex.daldario.R.layout.trade_no_data: {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                if ("layout/trade_no_data_0".equals(tag)) {
                    return new TradeNoDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for trade_no_data is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId matches no case. No exception is thrown, so callers must
        // treat null as "layout not handled here".
        return null;
    }
    
    /**
     * Serves only the three layouts whose bindings take an array of roots. It reads no tags and
     * passes the array straight to the constructor. Every other id returns null, including layouts
     * the single-view overload accepts, such as fragment_about_us.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Each case returns at once, so no break statements are needed and nothing falls into the
        // next case.
        switch(layoutId) {
            case com.alnobex.daldario.R.layout.form_middle_input_binding:
                // The array is passed on as received. Its length and contents are not checked
                // here.
                return new FormMiddleInputBindingBinding(bindingComponent, view);
            case com.alnobex.daldario.R.layout.titlebar_middle_quotes_detail:
                // The same binding class is built from a one-element array by the single-view
                // overload. Here the caller chooses the roots.
                return new TitlebarMiddleQuotesDetailBinding(bindingComponent, view);
            case com.alnobex.daldario.R.layout.titlebar_right_refresh:
                // Unlike the single-view path, a wrong or missing tag on these roots raises
                // nothing in this method.
                return new TitlebarRightRefreshBinding(bindingComponent, view);
        }
        // Returned for single-root layouts as well. For example, fragment_login's id with a View
        // array yields null, not a binding.
        return null;
    }
    
    /**
     * Maps a BR id to its property name by indexing a_2.a. For example, id 0 gives "_all", id 1
     * gives "ID" and id 2 gives "RMBAmount".
     */
    @Override
    public String convertBrIdToString(int id) {
        // Negative ids, and ids equal to or above the array length, return null, so
        // ArrayIndexOutOfBoundsException never escapes. With "yellow" as the last entry at index
        // length-1, the id equal to length returns null.
        if (id < 0 || id >= a_2.a.length) {
            return null;
        }
        // The array position is the id itself. Inserting or removing a name shifts every later id,
        // so ids held elsewhere would resolve to the wrong name.
        return a_2.a[id];
    }
    
    // Binding property names, indexed by BR id
    private static class a_2 {
        /**
         * Kept in a nested static class, so by Java's class-initialisation rules the array is
         * built only when a_2 is first used, on the first convertBrIdToString call. After "_all"
         * at index 0, names follow character-code order. That is why "ID" comes before
         * "ableClick", "chartVisiable" before "chart_back", and "typeFace" before "typeface".
         */
        static String[] a = new String[] {
            "_all"
            ,"ID"
            ,"RMBAmount"
            ,"USDAmount"
            ,"ableClick"
            ,"accessToken"
            ,"account"
            ,"accountError"
            ,"accountRequest"
            ,"addClick"
            ,"addLongClick"
            ,"alertShow"
            ,"allowInputPrice"
            ,"animState"
            ,"animationCommand"
            ,"arrowBuyDirection"
            ,"arrowBuyVisible"
            ,"arrowSellDirection"
            ,"arrowSellVisible"
            ,"assetValue"
            ,"availablePrepaid"
            ,"avatarFile"
            ,"avatarUrl"
            ,"background"
            ,"backgroundDrawable"
            ,"bankBranchError"
            ,"bankBranchRequest"
            ,"bankCardNo"
            ,"bankCodeError"
            ,"bankCodeRequest"
            ,"bankLogo"
            ,"bankNameError"
            ,"bankNameRequest"
            ,"baseMoney"
            ,"bindEditText"
            ,"blankVisiable"
            ,"bottomVisible"
            ,"buyClick"
            ,"buyColor"
            ,"buyName"
            ,"buyPrice"
            ,"canChooseServer"
            ,"canLogin"
            ,"canModify"
            ,"canOpen"
            ,"canRegist"
            ,"canSend"
            ,"canSendCode"
            ,"candleData"
            ,"changeColor"
            ,"chartVisiable"
            ,"chart_back"
            ,"circle"
            ,"clickIndex"
            ,"clickable"
            ,"closePriceStr"
            ,"close_visible"
            ,"color"
            ,"common"
            ,"confirmBtn"
            ,"content"
            ,"contentState"
            ,"contentVisible"
            ,"countryImg"
            ,"createTime"
            ,"curPrice"
            ,"curPriceShow"
            ,"currIndicatorType"
            ,"currLeftIndicatorType"
            ,"cursorSelection"
            ,"cusViewModel"
            ,"dangerRatio"
            ,"dangerVisibility"
            ,"date"
            ,"dateStr"
            ,"defaultValue"
            ,"desc"
            ,"descVisible"
            ,"desc_fee"
            ,"desc_rate"
            ,"detailModule"
            ,"direction"
            ,"directionIndex"
            ,"directionName"
            ,"dynamicViewModel"
            ,"editTouchEvent"
            ,"effect_left"
            ,"effect_left_color"
            ,"effect_left_drawable"
            ,"effect_left_visible"
            ,"effect_right"
            ,"effect_right_color"
            ,"effect_right_drawable"
            ,"effect_right_visible"
            ,"emailError"
            ,"emailRequest"
            ,"encrypt"
            ,"enterVisiable"
            ,"errContent"
            ,"errTitle"
            ,"errorText"
            ,"errorVisible"
            ,"everageRatio"
            ,"everageRatioValue"
            ,"failVisible"
            ,"fee"
            ,"flag"
            ,"floatEarning"
            ,"floatEarningHint"
            ,"floatEarningSize"
            ,"floatIncome"
            ,"floatProfitLoss"
            ,"floatProfitLossValue"
            ,"floatViewModel"
            ,"floatWindowKind"
            ,"floatWindowPosition"
            ,"floatX"
            ,"floatXColor"
            ,"font"
            ,"forcast"
            ,"fore"
            ,"gapVisible"
            ,"green"
            ,"hint"
            ,"hintText"
            ,"iconUrl"
            ,"iconVisible"
            ,"id"
            ,"idCardError"
            ,"idCardRequest"
            ,"idCodePicVisibility"
            ,"idHint"
            ,"image"
            ,"imageCode"
            ,"imageVisiable"
            ,"img"
            ,"imgUrl"
            ,"inComeColor"
            ,"inMoneyColor"
            ,"info"
            ,"inputDelVisibility"
            ,"inputText"
            ,"isChecked"
            ,"isContrled"
            ,"isDetailVisible"
            ,"isDownTextBold"
            ,"isModify"
            ,"isPrivate"
            ,"isRefreshFinished"
            ,"isRight"
            ,"isShow"
            ,"isShowBuyPrice"
            ,"isStar"
            ,"itemModule"
            ,"itemViewModel"
            ,"ivAdd"
            ,"ivBgPlaying"
            ,"ivBgVisiable"
            ,"ivReduce"
            ,"keyStr"
            ,"labelViewModel"
            ,"last"
            ,"layoutId"
            ,"layoutManger"
            ,"left"
            ,"leftClickable"
            ,"leftDrawable"
            ,"leftIcon"
            ,"leftText"
            ,"leftTextColorBottom"
            ,"leftTextColorCenter"
            ,"leftTextColorG"
            ,"leftTextColorR"
            ,"level"
            ,"leverageClickable"
            ,"leverage_100_color"
            ,"leverage_100_down_color"
            ,"leverage_100_drawable"
            ,"leverage_200_color"
            ,"leverage_200_down_color"
            ,"leverage_200_drawable"
            ,"linInMoneyClickable"
            ,"linOutMoneyClickable"
            ,"linPreMoneyClickable"
            ,"listViewVisible"
            ,"loadMoreState"
            ,"loadingState"
            ,"loadingViewModel"
            ,"loadingVisiable"
            ,"loadingVisible"
            ,"loginPlaying"
            ,"loginVisiable"
            ,"lots"
            ,"marketViewModel"
            ,"maxValue"
            ,"minValue"
            ,"module"
            ,"money"
            ,"moreTraderVisible"
            ,"mtpQuoteModule"
            ,"multiBuyPrice"
            ,"multiSellPrice"
            ,"name"
            ,"nameError"
            ,"nameRequest"
            ,"netValue"
            ,"netValueColor"
            ,"netValueHint"
            ,"nextClickable"
            ,"nextDrawable"
            ,"noDataVisiable"
            ,"noProfitVisible"
            ,"onFoucusChange"
            ,"onTextChange"
            ,"openPriceShow"
            ,"openPriceStr"
            ,"optionVisiable"
            ,"orderTop"
            ,"otherMainTextSize"
            ,"otherSubTextSize"
            ,"passwordError"
            ,"passwordRequest"
            ,"pendingViewModel"
            ,"pfBankClickable"
            ,"phoneCodeError"
            ,"phoneCodeRequest"
            ,"phoneError"
            ,"phoneRequest"
            ,"picCodeError"
            ,"picCodeRequest"
            ,"placeHoder"
            ,"pointVisiale"
            ,"positionViewModel"
            ,"preViewShow"
            ,"priceMap"
            ,"priceStr"
            ,"profit"
            ,"profitColor"
            ,"profitMainTextSize"
            ,"profitPoint"
            ,"profitRes"
            ,"profitResVisible"
            ,"profitShow"
            ,"profitSubTextSize"
            ,"profitVisible"
            ,"progressVisiable"
            ,"progressVisible"
            ,"publish"
            ,"pullState"
            ,"qid"
            ,"quoteModule"
            ,"quoteModule1"
            ,"quoteModule2"
            ,"quoteModule3"
            ,"quoteName"
            ,"rate"
            ,"red"
            ,"redCircleVisibility"
            ,"redRise"
            ,"reduceClick"
            ,"reduceLongClick"
            ,"refreshState"
            ,"request"
            ,"requestFocus"
            ,"result"
            ,"right"
            ,"rightClickable"
            ,"rightDrawable"
            ,"rightText"
            ,"rlLoginVisibility"
            ,"rlPhoneVisibility"
            ,"rmb"
            ,"selectDrawable"
            ,"sellClick"
            ,"sellColor"
            ,"sellName"
            ,"sellPrice"
            ,"sendCodeClickAble"
            ,"sendCodeText"
            ,"serverName"
            ,"setInputFilter"
            ,"showList"
            ,"spread"
            ,"spreadDiff"
            ,"state"
            ,"stateColor"
            ,"stopIndex"
            ,"stopPrice"
            ,"stopProfitVisible"
            ,"stopsLevel"
            ,"strDirection"
            ,"subTitle"
            ,"surfaceVisiable"
            ,"svAvatorImgres"
            ,"text"
            ,"textColor"
            ,"time"
            ,"timePoint"
            ,"timeStr"
            ,"title"
            ,"titleDown"
            ,"titleUp"
            ,"titleVisible"
            ,"tokenText"
            ,"touchEvent"
            ,"tr_button_bg"
            ,"tradeAccount"
            ,"tradeAdVisiable"
            ,"tradeName"
            ,"tradleVisiable"
            ,"tvName"
            ,"tvNameVisibility"
            ,"tvSend"
            ,"tvSendClickable"
            ,"tvSureVisibility"
            ,"tv_kind"
            ,"tv_kind_name"
            ,"tv_sure_color"
            ,"type"
            ,"typeFace"
            ,"typeface"
            ,"unBindIcon"
            ,"upDown"
            ,"usableAdvance"
            ,"usableAdvanceColor"
            ,"usableAdvanceHint"
            ,"usedAdvance"
            ,"usedAdvanceColor"
            ,"usedAdvanceHint"
            ,"usedAdvanceSize"
            ,"validIndex"
            ,"validIndexStr"
            ,"valideIndex"
            ,"version"
            ,"viewModel"
            ,"viewVisible"
            ,"visible"
            ,"welcomeViewModel"
            ,"welcomeVisiable"
            ,"yellow"
        };
    }
}
