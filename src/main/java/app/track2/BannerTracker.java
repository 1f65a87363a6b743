/*
 * Reports banner and popup analytics events through EventReporter, each with a string map filled
 * in an anonymous HashMap initializer. All three banner-click events carry the banner id, and two
 * of them also carry the current user's uid. Exposure events and the popup click add their id only
 * when it is non-empty, and otherwise send an empty map.
 */
package app.track2;

import android.app.Activity;
import android.text.TextUtils;

import app.util.AppContext;

import com.daldario.oilactive.model.ImgModule;

import analytics.EventReporter;

import java.util.HashMap;

import org.veltarel.account.UserData;

public class BannerTracker {

    public static void trackTopBannerClick(Activity activity, final ImgModule imgModule) {
        // User data is looked up through the activity's application context.
        EventReporter.onEvent("top_banner_click", new HashMap<String, String>() {
            {
                put("banner_id", imgModule.id);
                // imgModule must be non-null and getUser must return a user, or building the map
                // throws before the event is sent.
                put("uid", UserData.getInstance(activity.getApplicationContext()).getUser().uid);
            }
        });
    }

    public static void trackTradeBannerShow(final String bannerId) {

        EventReporter.onEvent("kd_oil_trade_main_banner", new HashMap<String, String>() {
            {
                // For a null or empty bannerId the event is still sent, with no parameters.
                if (!TextUtils.isEmpty(bannerId)) {
                    put("banner_id", bannerId);
                }
            }
        });
    }

    public static void trackBannerClick(final String bannerType, final ImgModule imgModule) {

        EventReporter.onEvent("yy_oil_banner_click", new HashMap<String, String>() {
            {
                put("banner_type", bannerType);
                put("banner_id", imgModule.id);
                // Reads the uid through AppContext, so no activity is needed here.
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid);
            }
        });
    }

    public static void trackPopupExposure(final String activityId) {
        EventReporter.onEvent("oil_homepage_popup_window_exp", new HashMap<String, String>() {
            {
                if (!TextUtils.isEmpty(activityId)) {
                    put("activity_id", activityId);
                }
            }
        });
    }

    public static void trackPopupClick(final String activityId) {
        EventReporter.onEvent("oil_homepage_popup_window_click", new HashMap<String, String>() {
            {
                if (!TextUtils.isEmpty(activityId)) {
                    put("activity_id", activityId);
                }
            }
        });
    }

    public static void trackKdBannerClick(final ImgModule imgModule) {
        EventReporter.onEvent("kd_oil_click_banner", new HashMap<String, String>() {
            {
                // Unlike the other banner clicks, this event carries no uid.
                put("banner_id", imgModule.id);
            }
        });
    }

}
