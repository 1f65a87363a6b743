/*
 * Static helpers that each report one analytics event through EventReporter.report, giving an
 * event name and a map of string parameters. Most methods build the map as an anonymous HashMap
 * subclass whose initializer puts the captured final arguments. Several also add the current
 * user's uid from UserData, using the app context. Two events send null instead of a map and one
 * sends an empty map. There is no shared state: each call builds a new map and reports it straight
 * away.
 */
package app.tracking4;

import android.text.TextUtils;

import app.util.AppContext;

import analytics.EventReporter;

import java.util.HashMap;

import org.veltarel.account.UserData;

/**
 * 埋点工具类
 */
public class ClickTracker {

    /**
     * 监测社区点击
     *
     * @param clickName 点击项
     */
    public static void trackCommunityClick(final String clickName) {
        // The double-brace initializer runs inside the anonymous subclass, which is why the
        // parameter must be final; a null clickName is stored as a null value.
        EventReporter.report("kd_oil_myself_community_click", new HashMap<String, String>() {{
            put("click_name", clickName);
        }});
    }

    /**
     * 监测我的页用户信息编辑点击
     *
     * @param type 编辑类型
     */
    public static void trackInfoEditClick(final String type) {
        EventReporter.report("kd_oil_myself_info_edit_click", new HashMap<String, String>() {{
            put("type", type);
        }});
    }

    /**
     * 监测我的页相关 tab 标签点击
     *
     * @param name 标签名
     */
    public static void trackTabClick(final String name) {
        EventReporter.report("kd_oil_myself_tab_click", new HashMap<String, String>() {{
            put("name", name);
        }});
    }


    /**
     * 监测我页的联系客服点击
     */
    public static void trackContactClick() {
        // Sends null rather than an empty map, unlike trackEnterpriseQuotationButtonClick.
        EventReporter.report("kd_oil_myself_contact_click", null);
    }

    /**
     * 监测我页的报告点击
     */
    public static void trackReportClick() {
        EventReporter.report("kd_oil_myself_report_click", null);
    }

    /**
     * 点击买方常用功能模块
     * @param tabName 模块名
     */
    public static void trackBuyCommonlyUseFunctionsClick(final String tabName) {
        EventReporter.report("yy_buy_commonly_use_functions_click", new HashMap<String, String>() {{
            // The uid is looked up again on every call, and getUser() must return a user here
            // because its uid field is read directly.
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            put("tab_name", tabName);
        }});
    }

    /**
     * 点击买方我的订单模块
     * @param tabName 模块名
     */
    public static void trackBuyMyOrderTabClick(final String tabName) {
        EventReporter.report("yy_buy_my_order_tab_click", new HashMap<String, String>() {{
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            put("tab_name", tabName);
        }});
    }

    /**
     * 点击企业报价入口
     */
    public static void trackEnterpriseQuotationButtonClick() {
        // The empty braces make an anonymous subclass with no entries, so an empty map is
        // reported, not null.
        EventReporter.report("yy_enterprise_quotation_button_click", new HashMap<String, String>() {});
    }

    /**
     * 点击更多服务功能
     * @param iconName 名称
     */
    public static void trackMoreServiceIconClick(final String iconName) {
        EventReporter.report("yy_more_service_icon_click", new HashMap<String, String>() {{
            put("icon_name", iconName);
        }});
    }

    /**
     * 点击已开通服务模块
     * @param openNow "立即开通"按钮
     * @param renewal "续费"按钮
     */
    public static void trackOpenedServicePageClick(final String openNow, final String renewal) {
        // Only uid is always present; open_now and renewal are added only when non-empty. For
        // example, a non-empty openNow with an empty renewal reports uid and open_now alone.
        EventReporter.report("yy_opened_service_page_click", new HashMap<String, String>() {{
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            if (!TextUtils.isEmpty(openNow)) {
                put("open_now", openNow);
            }

            if (!TextUtils.isEmpty(renewal)) {
                put("renewal", renewal);
            }
        }});
    }

    /**
     * 点击弹窗企业入口
     * @param clickName 按钮名称
     */
    public static void trackPopUpEnterpriseEntryClick(final String clickName) {
        EventReporter.report("yy_pop_up_window_enterprise_entry_click", new HashMap<String, String>() {{
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            put("click_name", clickName);
        }});
    }

    /**
     * 点击卖方常用功能模块
     * @param tabName 模块名
     */
    public static void trackSellCommonlyUseFunctionsClick(final String tabName) {
        EventReporter.report("yy_sell_commonly_use_functions_click", new HashMap<String, String>() {{
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            put("tab_name", tabName);
        }});
    }

    /**
     * 点击卖方我的订单模块
     * @param tabName 模块名
     */
    public static void trackSellMyOrderTabClick(final String tabName) {
        EventReporter.report("yy_sell_my_order_tab_click", new HashMap<String, String>() {{
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            put("tab_name", tabName);
        }});
    }

    /**
     * 点击卖方我的店铺模块
     * @param tabName 模块名
     */
    public static void trackSellMyStoreTabClick(final String tabName) {
        EventReporter.report("yy_sell_my_store_tab_click", new HashMap<String, String>() {{
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            put("tab_name", tabName);
        }});
    }
}
