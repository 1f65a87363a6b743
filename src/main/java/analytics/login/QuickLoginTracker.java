/*
 * Sends analytics events for the quick-login panel through EventReporter: a click that carries the
 * caller's type, an exposure event with no properties, and a feedback event whose login_type comes
 * from the login result.
 */
package analytics.login;

import java.util.HashMap;

import analytics.EventReporter;

import org.veltarel.account.LoginModule;

public class QuickLoginTracker {
    /**
     * 一键登录点击
     */
    public static void trackLoginClick(final String type) {
        final HashMap<String, String> props = new HashMap<>();
        props.put("type", type);
        EventReporter.report("kd_oil_quick_login_click", props);
    }

    /**
     * 登录面板曝光
     */
    public static void trackLoginExposure() {
        EventReporter.report("kd_oil_quick_login_exp", null);
    }

    /**
     * 一键登录反馈
     */
    public static void trackLoginFeedback(LoginModule loginModule) {
        final HashMap<String, String> props = new HashMap<>();
        // A registerFlag of 1 is reported as "1", and any other value, such as 0 or 2, as "2".
        props.put("login_type", loginModule.registerFlag == 1 ? "1" : "2");
        EventReporter.report("kd_oil_quick_login_feedback", props);
    }
}
