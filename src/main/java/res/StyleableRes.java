package res;

import com.alnobex.daldario.R;

/** Resource ids by name; each is R's own number, so it always agrees with R. */
public final class StyleableRes {
    public static final int[] ChartMarkView = R.styleable.ChartMarkView;
    public static final int ChartMarkView_kind_type = R.styleable.ChartMarkView_kind_type;
    public static final int[] GChartDescribeView = R.styleable.GChartDescribeView;
    public static final int GChartDescribeView_chart_textSize = R.styleable.GChartDescribeView_chart_textSize;
    public static final int[] GKDSkeletonView = R.styleable.GKDSkeletonView;
    public static final int GKDSkeletonView_skeleton_Angle = R.styleable.GKDSkeletonView_skeleton_Angle;
    public static final int GKDSkeletonView_skeleton_Color = R.styleable.GKDSkeletonView_skeleton_Color;
    public static final int GKDSkeletonView_skeleton_Duration = R.styleable.GKDSkeletonView_skeleton_Duration;
    public static final int GKDSkeletonView_skeleton_isStatic = R.styleable.GKDSkeletonView_skeleton_isStatic;
    public static final int[] MultiPriceView = R.styleable.MultiPriceView;
    public static final int MultiPriceView_mpv_gravity = R.styleable.MultiPriceView_mpv_gravity;
    public static final int MultiPriceView_mpv_hasBack = R.styleable.MultiPriceView_mpv_hasBack;
    public static final int MultiPriceView_mpv_mainMaxSize = R.styleable.MultiPriceView_mpv_mainMaxSize;
    public static final int MultiPriceView_mpv_paddingLeft = R.styleable.MultiPriceView_mpv_paddingLeft;
    public static final int MultiPriceView_mpv_paddingRight = R.styleable.MultiPriceView_mpv_paddingRight;
    public static final int MultiPriceView_mpv_subMaxSize = R.styleable.MultiPriceView_mpv_subMaxSize;
    public static final int MultiPriceView_mpv_withArrow = R.styleable.MultiPriceView_mpv_withArrow;
    public static final int[] RCFrameLayout = R.styleable.RCFrameLayout;
    public static final int RCFrameLayout_rc_bottom_left = R.styleable.RCFrameLayout_rc_bottom_left;
    public static final int RCFrameLayout_rc_bottom_right = R.styleable.RCFrameLayout_rc_bottom_right;
    public static final int RCFrameLayout_rc_top_left = R.styleable.RCFrameLayout_rc_top_left;
    public static final int RCFrameLayout_rc_top_right = R.styleable.RCFrameLayout_rc_top_right;
    public static final int[] SearchActionView = R.styleable.SearchActionView;
    public static final int SearchActionView_hintText = R.styleable.SearchActionView_hintText;
    public static final int SearchActionView_hintTextColorId = R.styleable.SearchActionView_hintTextColorId;
    public static final int SearchActionView_leftIconColor = R.styleable.SearchActionView_leftIconColor;
    public static final int SearchActionView_leftIconFont = R.styleable.SearchActionView_leftIconFont;
    public static final int SearchActionView_leftIconMarginLeft = R.styleable.SearchActionView_leftIconMarginLeft;
    public static final int SearchActionView_leftIconSize = R.styleable.SearchActionView_leftIconSize;
    public static final int SearchActionView_rightIconColor = R.styleable.SearchActionView_rightIconColor;
    public static final int SearchActionView_rightIconFont = R.styleable.SearchActionView_rightIconFont;
    public static final int SearchActionView_rightIconMarginLeft = R.styleable.SearchActionView_rightIconMarginLeft;
    public static final int SearchActionView_rightIconMarginRight = R.styleable.SearchActionView_rightIconMarginRight;
    public static final int SearchActionView_rightIconSize = R.styleable.SearchActionView_rightIconSize;
    public static final int SearchActionView_searchTextColorId = R.styleable.SearchActionView_searchTextColorId;
    public static final int SearchActionView_searchTextMarginLeft = R.styleable.SearchActionView_searchTextMarginLeft;
    public static final int SearchActionView_searchTextSize = R.styleable.SearchActionView_searchTextSize;
    public static final int[] TimeMoreDetailView = R.styleable.TimeMoreDetailView;
    public static final int[] MarqueeTextView = R.styleable.MarqueeTextView;
    public static final int MarqueeTextView_scrollSpeed = R.styleable.MarqueeTextView_scrollSpeed;
    public static final int MarqueeTextView_startDelay = R.styleable.MarqueeTextView_startDelay;
    public static final int MarqueeTextView_pauseTime = R.styleable.MarqueeTextView_pauseTime;
    public static final int MarqueeTextView_loopScroll = R.styleable.MarqueeTextView_loopScroll;
}
