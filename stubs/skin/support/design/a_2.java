// Stand-in for skin-support-design's (minified) initializer: no design-widget skin inflater.
package skin.support.design;

import android.app.Application;

public class a_2 {
    public static void a(Application application) {
    }
}
