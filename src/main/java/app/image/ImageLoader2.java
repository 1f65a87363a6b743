/*
 * Static wrappers over Glide that load any model object into an ImageView or a custom Target. Each
 * call builds a fresh request from Glide.with(context), applies RequestOptions when given, and
 * hands the request to into(). The methods share no state.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader2 {

    public static void load(Context context, Object obj, ImageView imageView) {
        // No options are applied, so Glide's defaults decide placeholder and error handling.
        Glide.with(context).load(obj).into(imageView);
    }

    public static void load(Context context, Object obj, ImageView imageView, @DrawableRes int placeholderId) {
        // The same drawable resource is shown while loading and when the load fails.
        RequestOptions options = new RequestOptions()
            .error(placeholderId)
            .placeholder(placeholderId);
        Glide.with(context).load(obj).apply(options).into(imageView);
    }

    public static void load(Context context, Object obj, ImageView imageView, RequestOptions options) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable().load(obj);
        // Null options are allowed and skip apply(), both here and in each loader below.
        if (options != null) {
            requestBuilder.apply(options).into(imageView);
        } else {
            requestBuilder.into(imageView);
        }
    }

    /**
     * Loads into any target, such as one that hands the drawable on.
     */
    public static void loadInto(Context context, Object obj, Target target, RequestOptions options) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(obj);
        if (options != null) {
            requestBuilder.apply(options).into(target);
        } else {
            requestBuilder.into(target);
        }
    }

    public static void loadBitmap(Context context, Object obj, ImageView imageView, RequestOptions options) {
        // A null context or view returns without starting a load; the other methods have no such
        // guard.
        if (context == null || imageView == null) {
            return;
        }
        // asBitmap makes Glide deliver a Bitmap rather than a Drawable to the view.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(obj);
        if (options != null) {
            requestBuilder.apply(options).into(imageView);
        } else {
            requestBuilder.into(imageView);
        }
    }

    public static void loadBitmapIntoTarget(Context context, Object obj, Target target, RequestOptions options) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(obj);
        if (options != null) {
            requestBuilder.apply(options).into(target);
        } else {
            requestBuilder.into(target);
        }
    }

    public static void loadBitmapInto(Context context, Object obj, Target target, RequestOptions options) {
        // This builds the same request as loadBitmapIntoTarget, so the two are interchangeable.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(obj);
        if (options != null) {
            requestBuilder.apply(options).into(target);
        } else {
            requestBuilder.into(target);
        }
    }

    public static RequestOptions defaultOptions() {
        // Returns empty options, a base onto which settings can be chained before passing them to
        // a loader.
        return new RequestOptions();
    }
}
