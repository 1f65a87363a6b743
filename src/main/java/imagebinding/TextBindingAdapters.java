package imagebinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import imageloader.ImageLoaderHolder;

/** The mall bindings' image loading: a picture by its URL into a zoomable image view. */
public class TextBindingAdapters {

    /** A null or empty URL leaves the view as it is. */
    public static void loadImage(SubsamplingScaleImageView view, @Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ImageLoaderHolder.loader.loadBitmap(view.getContext(), url, null, null, true,
                new CustomViewTarget<SubsamplingScaleImageView, Bitmap>(view) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        view.setImage(ImageSource.bitmap(resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
