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
}
