// Stand-in for FlutterBoost's FlutterBoostRouteOptions (not served), under the minified names the app's FlutterRouter
// calls: the builder b_2 takes the page's url (i), its arguments (f) and a request code (j) and builds them (g).
package t6;

import java.util.Map;

public class u_2 {
    final String pageName;
    final Map<String, Object> arguments;
    final int requestCode;

    private u_2(b_2 builder) {
        pageName = builder.pageName;
        arguments = builder.arguments;
        requestCode = builder.requestCode;
    }

    public static class b_2 {
        private String pageName;
        private Map<String, Object> arguments;
        private int requestCode;

        public b_2 i(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public b_2 f(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        public b_2 j(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public u_2 g() {
            return new u_2(this);
        }
    }
}
