/*
 * Holds plain bindable values for a title bar entry: title and subtitle resource ids, an icon, a
 * click command and a background resource.
 */
package com.alnobex.daldario.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

public class TitleBarItem extends com.kelin.mvvmlight.base.BaseViewModel {
    public int titleRes;
    public int subtitleRes;
    public Drawable icon;
    public com.kelin.mvvmlight.command.Consumer<View> clickCommand;
    public int backgroundRes;
}
