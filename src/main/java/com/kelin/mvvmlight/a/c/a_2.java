package com.kelin.mvvmlight.a.c;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.kelin.mvvmlight.binding.image.ImageBindings;

/**
 * The image adapters (ImageBindings) under the name the bindings call.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(ImageView view, String url, Drawable placeholder) {
        ImageBindings.loadImage(view, url, placeholder);
    }

    public static void a(ImageView view, String text, int color, int size) {
        ImageBindings.loadImageSized(view, text, color, size);
    }

    public static void a(ImageView view, int id) {
        ImageBindings.setImageResourceId(view, id);
    }
}
