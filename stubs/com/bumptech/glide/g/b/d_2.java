// Stand-in for Glide 3's minified GlideDrawableImageViewTarget: a served Glide 4 image view target whose callbacks go through Glide 3's names.
package com.bumptech.glide.g.b;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.d.d.b.b_2;
import com.bumptech.glide.g.a.c_2;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class d_2 extends ImageViewTarget<Drawable> {

    public d_2(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        c(placeholder);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        a(resource instanceof b_2 ? (b_2) resource : new b_2(resource), null);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        a((Exception) null, errorDrawable);
    }

    /** onLoadStarted */
    public void c(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }

    /** onResourceReady */
    public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
        super.onResourceReady(resource, null);
    }

    /** onLoadFailed */
    public void a(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }
}
