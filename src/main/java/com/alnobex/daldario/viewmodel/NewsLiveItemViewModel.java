/*
 * Turns one NewsLiveModule into the values a live-feed row binds to: a background and text color
 * taken through the skin resources, a time of day, and the text on one line.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.util.DateUtils;
import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.modules.NewsLiveModule;
import com.alnobex.daldario.news.R;

import skin.support.content.res.SkinCompatResources;

public class NewsLiveItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {
    public String time = "";
    public String content = "";

    public Drawable background;
    public int textColor;

    public NewsLiveItemViewModel(Activity activity, NewsLiveModule module) {
        setActivity(activity);
        // Only an exact match of module.color with this string selects the main drawable and
        // main_color_red; any other value, null included, gets the gray style.
        boolean isMainColor = TextUtils.equals(module.color, "红色");
        background = isMainColor ? SkinCompatResources.getInstance().getDrawable(R.drawable.circle_round_main)
                : SkinCompatResources.getInstance().getDrawable(R.drawable.circle_round_gray);
        textColor = isMainColor ? SkinCompatResources.getInstance().getColor(R.color.main_color_red)
                : SkinCompatResources.getInstance().getColor(R.color.sk_main_text);

        time = DateUtils.format(NumberUtils.toLong(module.time), "HH:mm");
        content = module.context.replace("\n", "");
    }
}
