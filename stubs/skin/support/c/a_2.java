// Stand-in for skin-support's (minified) SkinFileUtils: where downloaded skin packages are kept.
package skin.support.c;

import android.content.Context;

import java.io.File;

public class a_2 {
    public static String a(Context context) {
        File dir = new File(context.getCacheDir(), "skins");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
