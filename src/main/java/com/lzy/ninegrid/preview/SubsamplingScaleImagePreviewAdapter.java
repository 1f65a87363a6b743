package com.lzy.ninegrid.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.List;

import app.ids4.ImageInfo;
import imageloader.ImageLoaderHolder;

/** One zoomable page per image, loading the big image url; taps and long presses go to the listener. */
public class SubsamplingScaleImagePreviewAdapter extends PagerAdapter {

    public interface OnPageListener {
        void onClickListener(int position, ImageInfo imageInfo);

        void onLongClickListener(int position, ImageInfo imageInfo);
    }

    public final Context context;
    public final List<ImageInfo> imageInfos;
    public OnPageListener onPageListener;
    public View currentView;

    public SubsamplingScaleImagePreviewAdapter(Context context, List<ImageInfo> imageInfos) {
        this.context = context;
        this.imageInfos = imageInfos;
    }

    public void setOnPageListener(OnPageListener onPageListener) {
        this.onPageListener = onPageListener;
    }

    @Override
    public int getCount() {
        return imageInfos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final ImageInfo info = imageInfos.get(position);
        final SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(context);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPageListener != null) onPageListener.onClickListener(position, info);
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onPageListener != null) onPageListener.onLongClickListener(position, info);
                return true;
            }
        });
        ImageLoaderHolder.loader.loadBitmap(context, info.bigImageUrl, null, null, true,
                new CustomViewTarget<SubsamplingScaleImageView, Bitmap>(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImage(ImageSource.bitmap(resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                    }
                });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentView = (View) object;
    }

    public View getCurrentView() {
        return currentView;
    }

    public SubsamplingScaleImageView getCurrentImageView() {
        return (SubsamplingScaleImageView) currentView;
    }
}
