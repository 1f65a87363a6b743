// Stand-in for skin-support's (minified) SkinCompatResources: resolves against the default skin, the app's own resources.
package skin.support.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 b() {
        return INSTANCE;
    }

    /** Sets the resources up for a context (skin-support's init): the stand-in keeps it in SkinCompatManager. */
    public static void a(Context context) {
        SkinCompatManager.init(context);
    }

    /** Whether the default skin (the day look) is in use: the only skin this stand-in has. */
    public boolean a() {
        return true;
    }

    /** Color of a resource in the current skin. */
    public int a(int colorRes) {
        return ContextCompat.getColor(SkinCompatManager.getInstance().getContext(), colorRes);
    }

    /** Drawable of a resource in the current skin. */
    public Drawable b(int drawableRes) {
        return ContextCompat.getDrawable(SkinCompatManager.getInstance().getContext(), drawableRes);
    }
}
