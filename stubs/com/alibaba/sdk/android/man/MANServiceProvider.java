// Stand-in for Aliyun mobile analytics' MANServiceProvider (not served): reports nothing.
package com.alibaba.sdk.android.man;

public class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    public static MANService getService() {
        return SERVICE;
    }

    public static class MANService {
        private final MANAnalytics analytics = new MANAnalytics();

        public MANAnalytics getMANAnalytics() {
            return analytics;
        }
    }

    public static class MANAnalytics {
        public void updateUserAccount(String userNick, String userId) {
        }
    }
}
