/*
 * Transcoder turning a Bitmap resource into a BitmapDrawable resource bound to the Resources given
 * at construction.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import p0.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

/**
 * An {@link  ResourceTranscoder} that can convert
 * {@link android.graphics.Bitmap}s into
 * {@link android.graphics.drawable.BitmapDrawable}s using the given resources.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // checkNotNull throws on null and otherwise returns the value, so the field is never null.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
                                              @NonNull Options options) {
        // LazyBitmapDrawableResource wraps the bitmap resource and builds the BitmapDrawable only
        // when get is called, so no drawable is made here.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
