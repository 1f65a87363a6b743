package com.alnobex.daldario.middleware.view.convenientbanner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alnobex.daldario.middleware.modules.ImgModule;
import com.component.banner.holder.Holder;

import imageloader.ImageLoaderHolder;

/**
 * Banner page that shows an ImgModule's image (the trade index's banners).
 */
public class BannerHolder implements Holder<ImgModule> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ImgModule data, boolean isLoopEnable) {
        ImageLoaderHolder.loadImage(context, data.img, imageView);
    }
}
