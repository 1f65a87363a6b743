package res;

import com.alnobex.daldario.R;

/** Styleable arrays and their indexes by name; each is R's own, so it always agrees with R. */
public final class Styleables {
    public static final int[] NetworkFailureLayout = R.styleable.NetworkFailureLayout;
    public static final int NetworkFailureLayout_adjustHeightB = R.styleable.NetworkFailureLayout_adjustHeightB;
    public static final int NetworkFailureLayout_adjustHeightT = R.styleable.NetworkFailureLayout_adjustHeightT;
    public static final int NetworkFailureLayout_ceterType = R.styleable.NetworkFailureLayout_ceterType;
    public static final int NetworkFailureLayout_emptySrc = R.styleable.NetworkFailureLayout_emptySrc;
    public static final int NetworkFailureLayout_emptyText = R.styleable.NetworkFailureLayout_emptyText;
    public static final int NetworkFailureLayout_errorSrc = R.styleable.NetworkFailureLayout_errorSrc;
    public static final int NetworkFailureLayout_errorText = R.styleable.NetworkFailureLayout_errorText;
    public static final int[] TagGroup = R.styleable.TagGroup;
    public static final int TagGroup_atg_horizontalSpacing = R.styleable.TagGroup_atg_horizontalSpacing;
    public static final int TagGroup_atg_verticalSpacing = R.styleable.TagGroup_atg_verticalSpacing;
    public static final int[] GkdRadioButton = R.styleable.GkdRadioButton;
    public static final int GkdRadioButton_checkedColor = R.styleable.GkdRadioButton_checkedColor;
    public static final int GkdRadioButton_unCheckedColor = R.styleable.GkdRadioButton_unCheckedColor;
    public static final int[] GradientLayout = R.styleable.GradientLayout;
    public static final int GradientLayout_conner_radius = R.styleable.GradientLayout_conner_radius;
    public static final int GradientLayout_conner_type = R.styleable.GradientLayout_conner_type;
    public static final int GradientLayout_fill_color = R.styleable.GradientLayout_fill_color;
    public static final int GradientLayout_gradient_end = R.styleable.GradientLayout_gradient_end;
    public static final int GradientLayout_gradient_orientation = R.styleable.GradientLayout_gradient_orientation;
    public static final int GradientLayout_gradient_start = R.styleable.GradientLayout_gradient_start;
    public static final int[] LandscapeRatioViewStyle = R.styleable.LandscapeRatioViewStyle;
    public static final int LandscapeRatioViewStyle_isGradient = R.styleable.LandscapeRatioViewStyle_isGradient;
    public static final int LandscapeRatioViewStyle_leftColor = R.styleable.LandscapeRatioViewStyle_leftColor;
    public static final int LandscapeRatioViewStyle_leftEndColor = R.styleable.LandscapeRatioViewStyle_leftEndColor;
    public static final int LandscapeRatioViewStyle_leftStartColor = R.styleable.LandscapeRatioViewStyle_leftStartColor;
    public static final int LandscapeRatioViewStyle_middleColor = R.styleable.LandscapeRatioViewStyle_middleColor;
    public static final int LandscapeRatioViewStyle_rightColor = R.styleable.LandscapeRatioViewStyle_rightColor;
    public static final int LandscapeRatioViewStyle_rightEndColor = R.styleable.LandscapeRatioViewStyle_rightEndColor;
    public static final int LandscapeRatioViewStyle_rightStartColor = R.styleable.LandscapeRatioViewStyle_rightStartColor;
    public static final int LandscapeRatioViewStyle_space = R.styleable.LandscapeRatioViewStyle_space;
    public static final int[] TriangleView = R.styleable.TriangleView;
    public static final int TriangleView_triangle_bg = R.styleable.TriangleView_triangle_bg;
    public static final int[] RotateTextView = R.styleable.RotateTextView;
    public static final int RotateTextView_reverse = R.styleable.RotateTextView_reverse;
    public static final int[] TabScrollButton = R.styleable.TabScrollButton;
    public static final int TabScrollButton_tbs_allstrokeColor = R.styleable.TabScrollButton_tbs_allstrokeColor;
    public static final int TabScrollButton_tbs_background = R.styleable.TabScrollButton_tbs_background;
    public static final int TabScrollButton_tbs_buttonContent = R.styleable.TabScrollButton_tbs_buttonContent;
    public static final int TabScrollButton_tbs_icon_padding_bottom = R.styleable.TabScrollButton_tbs_icon_padding_bottom;
    public static final int TabScrollButton_tbs_mode = R.styleable.TabScrollButton_tbs_mode;
    public static final int TabScrollButton_tbs_normalFillColor = R.styleable.TabScrollButton_tbs_normalFillColor;
    public static final int TabScrollButton_tbs_pressFillColor = R.styleable.TabScrollButton_tbs_pressFillColor;
    public static final int TabScrollButton_tbs_roundRadius = R.styleable.TabScrollButton_tbs_roundRadius;
    public static final int TabScrollButton_tbs_show_bottom_line = R.styleable.TabScrollButton_tbs_show_bottom_line;
    public static final int TabScrollButton_tbs_show_divider = R.styleable.TabScrollButton_tbs_show_divider;
    public static final int TabScrollButton_tbs_stroke_width = R.styleable.TabScrollButton_tbs_stroke_width;
    public static final int TabScrollButton_tbs_textNormalColor = R.styleable.TabScrollButton_tbs_textNormalColor;
    public static final int TabScrollButton_tbs_textPressColor = R.styleable.TabScrollButton_tbs_textPressColor;
    public static final int TabScrollButton_tbs_textSize = R.styleable.TabScrollButton_tbs_textSize;
}
