// Stand-in for FlutterBoost's FlutterBoostRouteOptions (not served): its Builder takes the page's url (pageName), its
// arguments and a request code and builds them.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {
    final String pageName;
    final Map<String, Object> arguments;
    final int requestCode;

    private FlutterBoostRouteOptions(Builder builder) {
        pageName = builder.pageName;
        arguments = builder.arguments;
        requestCode = builder.requestCode;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments;
        private int requestCode;

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
