/*
 * Reports oil news, calendar, realtime-tab and ad interactions to EventReporter. Each method
 * builds a string map of its arguments under a fixed event name.
 */
package app.net;

import android.text.TextUtils;

import java.util.HashMap;

import analytics.EventReporter;

public class OilEventTracker {

    public static void trackInformationFunctionClick(String name) {
        // Double-brace initialisation creates an anonymous HashMap subclass per call; because
        // these methods are static it holds no outer instance, and a null argument is stored as a
        // null value.
        EventReporter.report("kd_oil_information_function_click", new HashMap<String, String>() {
            {
                put("name", name);
            }
        });
    }

    public static void trackNewsTabClick(String name) {
        EventReporter.report("kd_oil_news_tab_click", new HashMap<String, String>() {
            {
                put("name", name);
            }
        });
    }

    public static void trackArticleClick(String name,String articleId) {
        EventReporter.report("kd_oil_article_click", new HashMap<String, String>() {
            {
                put("name", name);
                put("article_id", articleId);
            }
        });
    }
    /**
     * Date and tab are sent exactly as passed, with no formatting or checks.
     */
    public static void trackCalendarTabClick(String date,String tab) {
        EventReporter.report("kd_oil_calendar_tab_click", new HashMap<String, String>() {
            {
                put("date", date);
                put("tab", tab);
            }
        });
    }


    public static void trackRealtimeTabExposure(String tabName) {
        EventReporter.report("kd_oil_realtime_tab_exp", new HashMap<String, String>() {
            {
                put("tab_name", tabName);
            }
        });
    }

    public static void trackRealtimeTabOptionalClick(int tab, String clickName) {
        EventReporter.report("kd_oil_realtime_tab_optional_click", new HashMap<String, String>() {
            {
                // Tab index 0 reports 综合, and any other index, negatives included, reports 石油.
                if (tab == 0) {
                    put("tab_name", "综合");
                } else {
                    put("tab_name", "石油");
                }
                put("click_name", clickName);
            }
        });
    }

    public static void trackAdSpaceClick(String adId,String adTitle) {
        EventReporter.report("yy_information_ad_space_click", new HashMap<String, String>() {
            {
                // Null or empty values are left out, so trackAdSpaceClick(null, "x") sends only
                // ad_title, and two empty arguments send an empty map.
                if(!TextUtils.isEmpty(adTitle)) {
                    put("ad_title", adTitle);
                }
                if(!TextUtils.isEmpty(adId)) {
                    put("ad_id", adId);
                }
            }
        });
    }

}
