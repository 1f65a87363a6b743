/*
 * Resolves the gray, red and green colours for price display. When the red-up setting is on, red
 * and green take their own resources; when it is off, the two are swapped.
 */
package com.alnobex.daldario.modules;

import android.content.Context;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.preference.SettingData;

public class ColorModule {
    public int green;
    public int red;
    public int gray;

    public ColorModule(Context context) {
        gray = context.getResources().getColor(
                AppResources.ModuleColorRes.main_color_gray);
        // With isSettingRedup() false, the red field holds main_color_green and green holds
        // main_color_red, so code that paints rises with red shows them in green.
        if (SettingData.getInstance(context).isSettingRedup()) {
            red = context.getResources().getColor(
                    AppResources.ModuleColorRes.main_color_red);
            green = context.getResources().getColor(
                    AppResources.ModuleColorRes.main_color_green);
        } else {
            green = context.getResources().getColor(
                    AppResources.ModuleColorRes.main_color_red);
            red = context.getResources().getColor(
                    AppResources.ModuleColorRes.main_color_green);
        }
    }
}
