package imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images (an URL, a file or a resource id) into ImageViews through Glide, tied to the life of
 * the owner: a Fragment, an Activity or other Context, or a View.
 */
public class ImageLoaderHolder {

    /** The shared instance callers reach for bitmap loads. */
    public static final ImageLoaderHolder loader = new ImageLoaderHolder();

    private static RequestManager with(Object owner) {
        if (owner instanceof Fragment) {
            return Glide.with((Fragment) owner);
        }
        if (owner instanceof Activity) {
            return Glide.with((Activity) owner);
        }
        if (owner instanceof View) {
            return Glide.with((View) owner);
        }
        return Glide.with((Context) owner);
    }

    public static void loadImage(Object owner, Object model, ImageView view) {
        loadImage(owner, model, view, null, null, true);
    }

    public static void display(Object owner, Object model, ImageView view) {
        loadImage(owner, model, view, null, null, true);
    }

    public static void loadImage(Object owner, Object model, ImageView view, int placeholderRes) {
        with(owner).load(model).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public static void loadImage(Object owner, Object model, ImageView view, Drawable placeholder, Drawable error) {
        loadImage(owner, model, view, placeholder, error, true);
    }

    /** With cache off the image is fetched anew each time. */
    public static void loadImage(Object owner, Object model, ImageView view, Drawable placeholder, Drawable error, boolean cache) {
        RequestBuilder<Drawable> request = with(owner).load(model).placeholder(placeholder).error(error);
        if (!cache) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        request.into(view);
    }

    public static void loadGif(Object owner, Object model, ImageView view) {
        with(owner).asGif().load(model).into(view);
    }

    /** Loads the model as a bitmap into the target; with cache off the image is fetched anew. */
    public void loadBitmap(Context context, Object model, Drawable placeholder, Drawable error, boolean cache, Target<Bitmap> target) {
        RequestBuilder<Bitmap> request = with(context).asBitmap().load(model).placeholder(placeholder).error(error);
        if (!cache) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        request.into(target);
    }
}
