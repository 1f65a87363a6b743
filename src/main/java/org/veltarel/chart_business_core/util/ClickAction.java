/*
 * Mix-in for classes that are their own View.OnClickListener. It adds view lookup by resource id
 * and overloads that attach a click listener to many views or ids in one call, with variants
 * taking an explicit, nullable listener.
 */
package org.veltarel.chart_business_core.util;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * 点击接口
 */
public interface ClickAction extends View.OnClickListener {

    @Override
    void onClick(View v);

    /**
     * 通过 findViewById 方式获取到 View 对象
     */
    <T extends View> T findViewById(@IdRes int id);

    /**
     * {@link View.OnClickListener}
     */
    void setOnClickListener(@IdRes int... ids);

    /**
     * {@link View.OnClickListener}
     */
    void setOnClickListener(View... views);

    /**
     * {@link View.OnClickListener}
     */
    void setOnClickListener(@Nullable View.OnClickListener listener, View... views);

    /**
     * {@link View.OnClickListener}
     */
    void setOnClickListener(@Nullable View.OnClickListener listener, @IdRes int... ids);
}
