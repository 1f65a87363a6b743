/*
 * Declares one provider method that shows images from a URL string for an Activity, given a
 * position and a view.
 */
package com.syrotro.ninegridviewrouter;

import android.app.Activity;
import android.view.View;

import org.ellalix.arouter.BaseIProvider;

public interface INineGridProvider  extends BaseIProvider {
    void showNineGridImages(Activity activity, int position, int defualt, String urls, View view);
}
