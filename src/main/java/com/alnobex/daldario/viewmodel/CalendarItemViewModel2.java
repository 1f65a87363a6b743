/*
 * Builds the display state for one calendar row from a CalendarContentModule. On top of what the
 * parent view model sets up, it copies the time and turns the level string into an int. It
 * prefixes the previous, forecast and actual values with their Chinese labels. It also converts up
 * to two influence entries into badge text, visibility, text color and background. Colors and
 * drawables are read from SkinCompatResources while the row is built, so they match the skin
 * active at that moment.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.calendar.R;
import com.alnobex.daldario.modules.CalendarContentModule;
import com.alnobex.daldario.modules.CalendarContentModule.CalendarInfluenceDescModule;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

public class CalendarItemViewModel2 extends CalendarItemViewModel {

    public String time = "";
    /**
     * desc, visibility2, textColor and background describe the first influence badge, and
     * setInfluences fills them from entry 0. With an empty list they keep these defaults, so the
     * badge stays GONE.
     */
    public String desc = "";
    public int visibility2 = View.GONE;     // 0 or 8(gone)

    public int textColor;
    public Drawable background;

    /**
     * The second* fields mirror the first badge for entry 1 of the influence list.
     */
    public String secondDesc = "";
    public int secondVisibility = View.GONE;

    public int secondTextColor;
    public Drawable secondBackground;

    public String lastValueText = "";
    public String forecastText = "";
    public String resultText = "";

    /**
     * Parsed from the module's level string by NumberUtils.parseInt in the constructor.
     */
    public int level;

    public CalendarItemViewModel2(Activity activity, CalendarContentModule data) {
        super(activity, data);

        time = data.time;
        level = NumberUtils.parseInt(data.level);

        // data.influenceDesc must be non-null, since setInfluences calls size() on it.
        setInfluences(data.influenceDesc);

        // Each label is the Chinese caption followed by the raw module value, e.g. a lastValue of
        // "2.1" gives "前值：2.1". A null value is appended as the text "null" by Java string
        // concatenation.
        lastValueText = "前值：" + data.lastValue;
        forecastText = "预计：" + data.forecast;
        resultText = "实际：" + data.result;
    }

    /**
     * Only indexes 0 and 1 are read, so a list of three or more entries still shows two badges and
     * ignores the rest. The effect code picks the style: -2 is white on solid green, -1 is green
     * on a green outline, 0 is gray on a gray outline, 1 is red on a red outline, and 2 is white
     * on solid red. Any other code makes the badge visible with its text but leaves its color and
     * background fields as they were.
     */
    public void setInfluences(ArrayList<CalendarInfluenceDescModule> effects) {
        int count = effects.size();

        for (int i = 0; i < count; ++i) {
            CalendarInfluenceDescModule effectObj = effects.get(i);
            if (i == 0) {
                visibility2 = View.VISIBLE;
                desc = effectObj.desc;
                switch (effectObj.effect) {
                    case -2:
                        textColor = SkinCompatResources.getInstance().getColor(R.color.public_white);
                        background = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_green_normal);
                        break;
                    case -1:
                        textColor = SkinCompatResources.getInstance().getColor(R.color.main_color_green);
                        background = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_green_stroke_normal);
                        break;
                    case 0:
                        textColor = SkinCompatResources.getInstance().getColor(R.color.main_color_gray);
                        background = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_gray_stroke_normal);
                        break;
                    case 1:
                        textColor = SkinCompatResources.getInstance().getColor(R.color.main_color_red);
                        background = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_red_stroke_normal);
                        break;
                    case 2:
                        textColor = SkinCompatResources.getInstance().getColor(R.color.public_white);
                        background = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_red_normal);
                        break;
                }
            } else if (i == 1) {
                secondVisibility = View.VISIBLE;
                secondDesc = effectObj.desc;
                switch (effectObj.effect) {
                    case -2:
                        secondTextColor = SkinCompatResources.getInstance().getColor(R.color.public_white);
                        secondBackground = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_green_normal);
                        break;
                    case -1:
                        secondTextColor = SkinCompatResources.getInstance().getColor(R.color.main_color_green);
                        secondBackground = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_green_stroke_normal);
                        break;
                    case 0:
                        secondTextColor = SkinCompatResources.getInstance().getColor(R.color.main_color_gray);
                        secondBackground = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_gray_stroke_normal);
                        break;
                    case 1:
                        secondTextColor = SkinCompatResources.getInstance().getColor(R.color.main_color_red);
                        secondBackground = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_red_stroke_normal);
                        break;
                    case 2:
                        secondTextColor = SkinCompatResources.getInstance().getColor(R.color.public_white);
                        secondBackground = SkinCompatResources.getInstance().getDrawable(R.drawable.corner_bg_red_normal);
                        break;
                }
            }
        }
    }
}
