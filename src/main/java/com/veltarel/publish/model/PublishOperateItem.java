/*
 * Data for one publish operation entry: icon, type, enabled flag, and optional title and
 * description resources.
 */
package com.veltarel.publish.model;

import androidx.annotation.DrawableRes;

public class PublishOperateItem {
    @DrawableRes
    public int iconRes;
    public boolean enabled = true;
    @Type
    public int type;
    /**
     * -1 means no title or description resource is set.
     */
    public int titleRes = -1;
    public int descRes = -1;

    public PublishOperateItem(@DrawableRes int iconRes, @Type int type) {
        this.iconRes = iconRes;
        this.type = type;
    }


    public @interface Type {

    }
}
