// Stand-in for Glide 3's minified BitmapTransformation: the served Glide 4 one.
package com.bumptech.glide.d.d.a;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public abstract class d_2 extends BitmapTransformation {

    public d_2() {
    }

    public d_2(Context context) {
    }
}
