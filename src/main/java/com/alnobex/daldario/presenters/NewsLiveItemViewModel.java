/*
 * Turns one live news entry into bindable values. The circle drawable and text color come from the
 * skin resources according to the entry's color label. The time is reformatted as hours and
 * minutes, and the text has its newlines removed.
 */
package com.alnobex.daldario.presenters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.alnobex.daldario.modules.NewsLiveModule;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import app.ids.ColorRes2;
import app.res3.DrawableIds;

import skin.support.content.res.SkinCompatResources;

import app.util.DateUtils;
import utils.DecimalStrings;

public class NewsLiveItemViewModel extends BaseListener {
    @Bindable
    public Drawable background;
    @Bindable
    public int textColor;
    @Bindable
    public String time = "";
    @Bindable
    public String content = "";

    public NewsLiveItemViewModel(Activity activity, NewsLiveModule module) {
        setActivity(activity);
        // Only an exact match with the fixed label selects the main circle and the red text color;
        // any other value, including null, gets the gray circle and the main text color.
        boolean isRed = TextUtils.equals(module.color, "红色");
        background = isRed ? SkinCompatResources.getInstance().getDrawable(DrawableIds.circle_round_main) : SkinCompatResources.getInstance().getDrawable(DrawableIds.circle_round_gray);
        textColor = isRed ? SkinCompatResources.getInstance().getColor(ColorRes2.public_red_color) : SkinCompatResources.getInstance().getColor(ColorRes2.sk_main_text);

        // module.time goes through DecimalStrings.toLong and DateUtils.format with the pattern
        // HH:mm, giving a 24-hour time such as 14:15.
        this.time = DateUtils.format(DecimalStrings.toLong(module.time), "HH:mm");
        // replace needs module.context to be non-null, and it removes only line feeds, so carriage
        // returns stay.
        this.content = module.context.replace("\n", "");
    }
}
