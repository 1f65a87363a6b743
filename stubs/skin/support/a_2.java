// Stand-in for skin-support's (minified) SkinCompatManager entry used in layout previews: sets the manager up.
package skin.support;

import android.content.Context;

public class a_2 {
    public static SkinCompatManager a(Context context) {
        return SkinCompatManager.init(context);
    }
}
