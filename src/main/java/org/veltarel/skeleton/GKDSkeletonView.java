/*
 * Frame layout that reads skeleton shimmer settings from XML attributes into public fields and
 * then hides itself. The two shorter constructors delegate to the three-argument one, so all
 * parsing happens there.
 */
package org.veltarel.skeleton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import res.StyleableRes;

public class GKDSkeletonView extends FrameLayout {
    public int shimmerColor;
    public int shimmerColorRes;
    public int shimmerIndex = -1;
    public int angle;
    public int duration;
    public boolean isStatic;

    public GKDSkeletonView(@NonNull Context context) {
        this(context, null);
    }

    public GKDSkeletonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GKDSkeletonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.GKDSkeletonView);
        shimmerColorRes = typedArray.getResourceId(StyleableRes.GKDSkeletonView_skeleton_Color, 0);
        // A color is resolved only when a resource id was given; otherwise shimmerColor stays 0.
        if (shimmerColorRes != 0) {
            shimmerColor = ContextCompat.getColor(context, shimmerColorRes);
        }
        isStatic = typedArray.getBoolean(StyleableRes.GKDSkeletonView_skeleton_isStatic, false);
        // Angle defaults to 30 and duration to 1000 when the attributes are absent.
        angle = typedArray.getInteger(StyleableRes.GKDSkeletonView_skeleton_Angle, 30);
        duration = typedArray.getInteger(StyleableRes.GKDSkeletonView_skeleton_Duration, 1000);

        typedArray.recycle();
        // The view starts GONE, so callers must make it visible themselves.
        setVisibility(GONE);
    }
}
