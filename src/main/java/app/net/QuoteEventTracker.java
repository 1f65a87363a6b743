/*
 * Sends analytics events for actions on the quote screens through EventReporter. Each method
 * passes a fixed event name and a parameter map, built inline as an anonymous HashMap subclass
 * that captures the method's arguments. Some methods leave out a parameter when its text is empty.
 * Others attach the current user's uid, read from UserData.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import com.alnobex.daldario.middleware.modules.QuoteDetailModule;

import java.util.HashMap;

import org.veltarel.account.UserData;

import app.util.AppContext;
import analytics.EventReporter;

public class QuoteEventTracker {

    public static void trackQuoteDetail(final String prod, final String prodId,
            final String prodType, final String expTime) {
        // All four values are put as given, even null or empty ones, unlike the name-based events
        // below.
        EventReporter.onEvent("QuoteDetail", new HashMap<String, String>() {
            {
                put("prod", prod);
                put("prod_id", prodId);
                put("prod_type", prodType);
                put("exp_time", expTime);
            }
        });
    }

    public static void trackIndexClick(final String name) {
        EventReporter.onEvent("kd_oil_click_prod_index", new HashMap<String, String>() {
            {
                // An empty or null name sends the event with no parameters rather than an empty
                // "name".
                if (!TextUtils.isEmpty(name)) {
                    put("name", name);
                }
            }
        });
    }

    public static void trackPeriodClick(final String name) {
        EventReporter.onEvent("kd_oil_click_prod_peroid", new HashMap<String, String>() {
            {
                if (!TextUtils.isEmpty(name)) {
                    put("name", name);
                }
            }
        });
    }

    public static void trackSelectClick(final String prodName, final String prodId,
            final String isSelect) {
        EventReporter.onEvent("kd_oil_quote_select_click", new HashMap<String, String>() {
            {
                put("prod_name", prodName);
                put("prod_id", prodId);
                put("is_select", isSelect);
            }
        });
    }

    public static void trackMoreDataClick(final QuoteDetailModule module) {
        // A null module sends nothing at all.
        if (module == null) {
            return;
        }

        EventReporter.onEvent("quote_detail_more_data_click", new HashMap<String, String>() {
            {
                put("prod_id", module.id);
                put("prod", module.name);
            }
        });
    }

    public static void trackDiversionClick() {
        EventReporter.onEvent("click_interface_jump_diversion_page", new HashMap<String, String>() {
            {
                // Reads the uid through the application-wide context from AppContext, so no caller
                // context is needed.
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            }
        });
    }

    public static void trackAreaClick() {
        EventReporter.onEvent("yy_k_area_click", new HashMap<String, String>() {
            {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            }
        });
    }

    public static void trackNotShownClick(final Context context) {
        EventReporter.onEvent("yy_not_shown_click", new HashMap<String, String>() {
            {
                // Unlike the two methods above, this one looks up the user through the context the
                // caller passes in.
                put("uid", UserData.getInstance(context).getUser().uid);
            }
        });
    }

    public static void trackFeedbackClick(final String productName) {
        EventReporter.onEvent("yy_quote_details_page_feedback_click", new HashMap<String, String>() {
            {
                if (!TextUtils.isEmpty(productName)) {
                    put("product_name", productName);
                }
            }
        });
    }

}
