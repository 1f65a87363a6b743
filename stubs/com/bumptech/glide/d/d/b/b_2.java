// Stand-in for Glide 3's minified GlideDrawable: the loaded drawable, wrapped.
package com.bumptech.glide.d.d.b;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class b_2 extends DrawableWrapper {

    public b_2(Drawable drawable) {
        super(drawable);
    }
}
