/*
 * Int constants naming which side of a view has no corner radius, for the notRadiusSide argument
 * of setRadius; SIDE_NONE leaves every side rounded.
 */
package org.veltarel.resource.round.interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NotRadiusSide {

    /**
     * 无边
     */
    int SIDE_NONE = 0;

    /**
     * 顶部
     */
    int SIDE_TOP = 1;

    /**
     * 右边
     */
    int SIDE_RIGHT = 2;

    /**
     * 底部
     */
    int SIDE_BOTTOM = 3;

    /**
     * 左边
     */
    int SIDE_LEFT = 4;

}
