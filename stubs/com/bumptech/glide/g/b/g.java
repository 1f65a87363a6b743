// Stand-in for Glide 3's minified SimpleTarget: a served Glide 4 CustomTarget that hands the resource to a(...).
package com.bumptech.glide.g.b;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.g.a.c_2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class g<Z> extends CustomTarget<Z> {

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        a(resource, null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public abstract void a(Z resource, c_2<? super Z> glideAnimation);
}
