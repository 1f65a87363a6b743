/*
 * NestedScrollView that passes its constructor attributes and background resource changes to a
 * helper, and forwards the interface method a() to that helper.
 */
package skin.support.androidx;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import zv.a_2;
import zv.g_2;

public class SkinNestScrollerViewLayout extends NestedScrollView  implements g_2 {
    public final a_2 skinHelper;

    public SkinNestScrollerViewLayout(Context context) {
        this(context, null);
    }

    public SkinNestScrollerViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with null attributes and style 0; the helper is created
     * only after super returns.
     */
    public SkinNestScrollerViewLayout(Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new a_2(this);
        skinHelper.c(attrs, defStyleAttr);
    }

    @Override
    public void a() {
        if (skinHelper != null) {
            skinHelper.b();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // skinHelper is still null while the superclass constructor runs, so a call made during
        // construction skips the helper.
        if (skinHelper != null) {
            skinHelper.d(resId);
        }
    }
}
