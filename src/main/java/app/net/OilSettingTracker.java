/*
 * Reports a settings tab click to EventReporter with the tab name under the key name.
 */
package app.net;

import java.util.HashMap;

import analytics.EventReporter;

public class OilSettingTracker {
    public static void trackSettingTabClick(String name) {

        EventReporter.report("kd_oil_setting_tab_click", new HashMap<String, String>() {
            {
                put("name", name);
            }
        }
        );
    }

}
