package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import i1.f_2;

import j1.h_2;

public class ImageLoader2 {

    /**
     * Uses Glide's default resource type with no extra options.
     */
    public static void load(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).into(imageView);
    }

    /**
     * The same resource id goes to both option calls, so one drawable serves both roles.
     */
    public static void loadResized(Context context, Object obj, ImageView imageView, @DrawableRes int placeholderId) {
        // f_2 here is i1.f_2, the options type; the j1.f_2 used for targets below is a different
        // class.
        f_2 options = new f_2()
            .j(placeholderId)
            .c0(placeholderId);
        Glide.with(context).load(obj).a(options).into(imageView);
    }

    /**
     * Null options leave Glide's defaults in place; the request is always decoded as a Drawable.
     */
    public static void loadWithOptions(Context context, Object obj, ImageView imageView, f_2 options) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable().load(obj);
        if (options != null) {
            requestBuilder.a(options).into(imageView);
        } else {
            requestBuilder.into(imageView);
        }
    }

    /**
     * The target is j1.f_2, not the options class of the same simple name.
     */
    public static void loadInto(Context context, Object obj, j1.f_2 target, f_2 options) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(obj);
        if (options != null) {
            requestBuilder.a(options).C0(target);
        } else {
            requestBuilder.C0(target);
        }
    }

    /**
     * Only this method ignores a null context or view; the others pass them straight to Glide.
     */
    public static void loadBitmap(Context context, Object obj, ImageView imageView, f_2 options) {
        if (context == null || imageView == null) {
            return;
        }
        // asBitmap makes the request decode to a Bitmap rather than a Drawable.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(obj);
        if (options != null) {
            requestBuilder.a(options).into(imageView);
        } else {
            requestBuilder.into(imageView);
        }
    }

    public static void loadBitmapIntoTarget(Context context, Object obj, h_2 target, f_2 options) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(obj);
        if (options != null) {
            requestBuilder.a(options).C0(target);
        } else {
            requestBuilder.C0(target);
        }
    }

    public static void loadBitmapInto(Context context, Object obj, j1.f_2 target, f_2 options) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(obj);
        if (options != null) {
            requestBuilder.a(options).C0(target);
        } else {
            requestBuilder.C0(target);
        }
    }

    /**
     * Returns a fresh options object on every call, so callers can change it without affecting
     * other requests.
     */
    public static f_2 createOptions() {
        return new f_2();
    }
}
