package app.helper;

import cn.jpush.android.api.JPushInterface;

import app.share3.ShareSdkInitializer;
import app.util.AppContext;

import analytics.EventReporter;

import java.util.HashMap;

import org.veltarel.account.UserData;

/**
 * 统计上报
 */
public class AnalyticsReporter {

    /**
     * Reports the push registration id and the umid as two separate events.
     */
    public static void reportRegistrationAndUmid() {
        EventReporter.report("RegistrationID", new HashMap<String, String>() {{
            put("id", JPushInterface.getRegistrationID(AppContext.getContext()));
        }});
        EventReporter.report("umid_report", new HashMap<String, String>() {{
            put("umid", ShareSdkInitializer.getUmidString(AppContext.getContext()));
        }});
    }

    /**
     * The JSON list of installed app names is sent as a single "name" value.
     */
    public static void reportOtherAppList(final String json) {
        EventReporter.report("kd_oil_install_other_applist", new HashMap<String, String>() {{
            put("name", json);
        }});
    }

    public static void reportBottomTabClick(final String name) {
        EventReporter.report("kd_oil_main_bottom_tab_click", new HashMap<String, String>() {{
            put("name", name);
        }});
    }

    public static void reportMessageBoxClick(final String lastPage) {
        EventReporter.report("kd_oil_message_box_click", new HashMap<String, String>() {{
            put("last_page", lastPage);
        }});
    }

    /**
     * Needs a user info object; its uid may be empty when no one is logged in.
     */
    public static void reportContactCustomerClick() {
        EventReporter.report("yy_buy_contact_customer_click", new HashMap<String, String>() {{
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
        }});
    }

    /**
     * The time is sent as epoch milliseconds in string form.
     */
    public static void reportFirstOpen(final String utd) {
        EventReporter.report("yy_first_open_data", new HashMap<String, String>() {{
            put("date_time", System.currentTimeMillis() + "");
            put("utdid", utd);
        }});
    }

    public static void reportShoppingCentreClick() {
        EventReporter.report("yy_shopping_centre_click", new HashMap<String, String>() {{
            put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            put("click_time", System.currentTimeMillis() + "");
        }});
    }

    public static void reportTabNameSearchClick(final String tabName) {
        EventReporter.report("yy_tab_name_search_click", new HashMap<String, String>() {{
            put("tab_name", tabName);
        }});
    }
}
