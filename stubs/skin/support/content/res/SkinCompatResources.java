// Stand-in for skin-support's SkinCompatResources: no skin package is ever loaded, so the app's own resources answer.
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    /** Sets the resources up for a context: the stand-in keeps it in SkinCompatManager. */
    public static void init(Context context) {
        SkinCompatManager.init(context);
    }

    public boolean isDefaultSkin() {
        return true;
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(SkinCompatManager.getInstance().getContext(), colorRes);
    }

    public Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(SkinCompatManager.getInstance().getContext(), drawableRes);
    }
}
