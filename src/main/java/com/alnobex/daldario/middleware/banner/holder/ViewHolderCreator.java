package com.alnobex.daldario.middleware.banner.holder;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Builds and fills a banner page view. It extends Serializable, so implementations must be
 * serializable too.
 */
public interface ViewHolderCreator<T extends View> extends Serializable {

    /**
     * 创建自定义的View
     *
     * @param context
     * @return
     */
    public T createView(Context context);

    /**
     * 更新UI
     *
     * @param context
     * @param data 数据
     * @param view View
     */
    public void updateUI(Context context, Object data, T view);

}
