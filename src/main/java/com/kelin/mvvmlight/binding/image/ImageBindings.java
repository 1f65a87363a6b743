package com.kelin.mvvmlight.binding.image;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.util.FontUtils;

import skin.support.content.res.SkinCompatResources;

/**
 * 适用于DataBinding的方法类，用于对ImageView进行操作。支持网络拉取、本地资源、字体字符串等方式来填充ImageView等
 */
public final class ImageBindings {
    /**
     * 根据网络图片链接设置图片
     *
     * @param view        The ImageView that displays the image.
     * @param url         The image url.
     * @param placeholder The drawable passed to the image request; a default background is used when null.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        // An empty or null url returns before any request, so the view keeps whatever image it
        // already shows.
        if(TextUtils.isEmpty(url)) return;

        // A caller-given placeholder is passed as-is. Otherwise the request falls back to the
        // defalut_bg drawable.
        if (placeholder != null) {
            Glide.with(view.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(url)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.defalut_bg)
                    .into(view);
        }
    }

    /**
     * 根据字体字符串设置图片
     *
     * @param view the image view to display
     * @param text  the font text to draw
     * @param color the image show color, public_white when 0
     * @param size the image size, 50dp when 0
     */
    public static void loadImageSized(ImageView view, String text, int color, int size){
        if (TextUtils.isEmpty(text)) return;
        // A size of 0 means the 50dp default, converted to pixels for this view's context. Any
        // other value is used unchanged.
        int imageSize = size == 0?ToastUtil.dpToPx(view.getContext(),50.0F):size;
        // A color of 0 is read from the skin's public_white, so a fully transparent black can
        // never be asked for here.
        color = color == 0?SkinCompatResources.getInstance().getColor(R.color.public_white):color;
        // The font text is drawn into a bitmap of imageSize and wrapped as a drawable. This
        // replaces any earlier image.
        view.setImageDrawable(BitmapUtil.toDrawable(FontUtils.createTextBitmap(view.getContext(),text,imageSize,color)));
    }

    /**
     * 根据资源ID设置显示
     *
     * @param view the image view to display
     * @param id the id of source
     */
    public static void setImageResourceId(ImageView view, int id){
        view.setImageResource(id);
    }
}
