/*
 * Builds a form row inside a RelativeLayout entirely in code, from the GKDFormStyle XML attributes
 * read once in the constructor. One head builder is chosen by form_head_style. It first asks the
 * end builder to add its views and return an id, then pins its own text START_OF that id so long
 * head text ellipsizes before the end views. Every child gets a fixed resource id, and the public
 * setters find children by scanning the direct children for that id, so a setter for a part the
 * chosen styles never built does nothing. onThemeUpdate recolors three remembered text views from
 * skin color resources.
 */
package com.component.publicform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.BitmapUtil;

import ht.FontLoader;

import xt.ColorUtil;

public class GKDFormLayout extends RelativeLayout implements ISkinUpdate {


    /**
     * Values of form_head_style. Any other value, including the -1 used when the attribute is
     * absent, adds no children at all.
     */
    public static final int HEAD_SINGLE_TEXT = 0; // 单行文本.

    public static final int HEAD_IMAGE_SINGLE_TEXT = 1; // 图片和文本.

    public static final int HEAD_MULTI_TEXT = 2; // 两行文本.   文本下加灰色提示

    public static final int HEAD_MULTI_BIG_TEXT = 3; // 两行文本.

    public static final int HEAD_RICH = 4; // 复杂图文样式.

    /**
     * Values of form_end_style. They are read only from inside a head builder, and unknown values
     * fall back to the text-plus-arrow end.
     */
    public static final int END_SINGLE_RADIO_BTN = 0; // 与 END_TEXT_ARROW 相同

    public static final int END_SWITCH = 1; // swicht按钮

    public static final int END_TEXT = 2; // 文本.

    public static final int END_TEXT_ARROW = 3; // 文本 + 箭头


    /**
     * Remembered only for onThemeUpdate. Only the single-text head sets it, so it is null for
     * every other head style.
     */
    private TextView headSingleText;

    /**
     * Main text of the image-and-text head, kept so onThemeUpdate can recolor it.
     */
    private TextView headTextWithIcon;


    /**
     * Sub text of the text-arrow end, recolored by onThemeUpdate. It stays null when another end
     * style is used.
     */
    private TextView endTextSub;

    /**
     * Arrow image of the text-arrow end. Its color is baked into a bitmap at creation and is not
     * touched on theme updates.
     */
    private ImageView endTextIconArrow;

    /**
     * Holds a raw 16 until init replaces it with a pixel size from head_margin_left, which
     * defaults to dp2px(16). Only the image-and-text head reads it.
     */
    private int mHeadMarginLeft = 16;


    /**
     * Builds an empty row: no attributes are read and no children are added, so every setter finds
     * nothing and does nothing.
     */
    public GKDFormLayout(Context context) {
        super(context);
    }

    @SuppressLint("CustomViewStyleable")
    public GKDFormLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public GKDFormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GKDFormStyle);
        init(typedArray);
        typedArray.recycle();
    }

    private void init(TypedArray typedArray) {
        // -1 marks an absent attribute. A head of -1 builds nothing, and an end of -1 builds a
        // head with no end view.
        int mHeadStyle = typedArray.getInt(R.styleable.GKDFormStyle_form_head_style, -1);
        int mEndStyle = typedArray.getInt(R.styleable.GKDFormStyle_form_end_style, -1);
        mHeadMarginLeft = typedArray.getDimensionPixelSize(R.styleable.GKDFormStyle_head_margin_left, dp2px(mHeadMarginLeft));
        addFormChildView(mHeadStyle, mEndStyle, typedArray);
    }

    /**
     * Only the head is chosen here. Each head builder decides whether to add an end view, so an
     * end style given without a valid head style is ignored.
     */
    private void addFormChildView(int mHeadStyle, int mEndStyle, TypedArray typedArray) {
        switch (mHeadStyle) {
            case HEAD_SINGLE_TEXT:
                addHeadSingleTextView(mEndStyle, typedArray);
                break;
            case HEAD_IMAGE_SINGLE_TEXT:
                addHeadImageSingleTextView(mEndStyle, typedArray);
                break;
            case HEAD_MULTI_TEXT:
                addHeadMultiText(mEndStyle, typedArray);
                break;
            case HEAD_MULTI_BIG_TEXT:
                addHeadMultiBigText(mEndStyle, typedArray);
                break;
            case HEAD_RICH:
                addHeadRich(mEndStyle, typedArray);
                break;
            default:
                break;
        }
    }


    /**
     * 单行文本样式.
     */
    private void addHeadSingleTextView(int mEndStyle, TypedArray typedArray) {
        headSingleText = new TextView(getContext());
        headSingleText.setId(R.id.tv_gkd_form_head_main_text);
        // Size is set in dip units here, whereas the other heads read a pixel dimension resource.
        headSingleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        headSingleText.setTextColor(getSkinColor(R.color.sk_main_text));
        headSingleText.setText(getHeadMainTextByTypedArray(typedArray));
        headSingleText.setLines(1);
        headSingleText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headSingleText.setPadding(dp2px(16), dp2px(15), dp2px(16), dp2px(16));
        params.addRule(ALIGN_PARENT_START);
        params.addRule(CENTER_VERTICAL);
        // The end view is added to the layout before this text. START_OF its id keeps the single
        // line from running beneath it, and the end ellipsize cuts overlong text.
        if (mEndStyle != -1) {
            params.addRule(START_OF, addEndViewReturnId(mEndStyle, typedArray));
        }
        addView(headSingleText, params);
    }

    /**
     * 左边一个图片，右边带文字
     */
    private void addHeadImageSingleTextView(int mEndStyle, TypedArray typedArray) {
        // A 24dp icon at the start, vertically centered. Its left margin is the configurable
        // mHeadMarginLeft rather than the fixed 16dp the other heads use.
        ImageView imageView = new ImageView(getContext());
        imageView.setId(R.id.iv_gkd_form_head_image);
        imageView.setImageDrawable(getHeadImageDrawableByTypedArray(typedArray));
        LayoutParams params = new LayoutParams(dp2px(24), dp2px(24));
        params.addRule(ALIGN_PARENT_START);
        params.addRule(CENTER_VERTICAL);
        params.setMargins(mHeadMarginLeft, dp2px(14), dp2px(12), dp2px(14));
        addView(imageView, params);


        headTextWithIcon = new TextView(getContext());
        headTextWithIcon.setId(R.id.tv_gkd_form_head_main_text);
        headTextWithIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_text_size));
        headTextWithIcon.setTextColor(getSkinColor(R.color.sk_main_text));
        headTextWithIcon.setLines(1);
        headTextWithIcon.setEllipsize(TextUtils.TruncateAt.END);
        headTextWithIcon.setText(getHeadMainTextByTypedArray(typedArray));
        LayoutParams mainTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mainTextParam.setMargins(0, dp2px(16), dp2px(16), dp2px(16));


        // The text sits between the icon (END_OF) and, when present, the end view (START_OF).
        mainTextParam.addRule(END_OF, imageView.getId());

        if (mEndStyle != -1) {
            mainTextParam.addRule(START_OF, addEndViewReturnId(mEndStyle, typedArray));
        }
        addView(headTextWithIcon, mainTextParam);
    }

    /**
     * 头部是主文本（大），底部是副文本（小）
     */
    private void addHeadMultiBigText(int mEndStyle, TypedArray typedArray) {
        TextView mainTextId = new TextView(getContext());
        mainTextId.setId(R.id.tv_gkd_form_head_main_text);
        mainTextId.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_text_size));
        mainTextId.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_main_text));
        mainTextId.setLines(1);
        mainTextId.setEllipsize(TextUtils.TruncateAt.END);
        mainTextId.setText(getHeadMainTextByTypedArray(typedArray));
        LayoutParams mainTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // A 20dp top margin here and a 20dp bottom margin on the sub text frame the pair, with a
        // 4dp gap between the two lines.
        mainTextParam.setMargins(dp2px(16), dp2px(20), dp2px(16), dp2px(4));

        TextView subTextId = new TextView(getContext());
        subTextId.setId(R.id.tv_gkd_form_head_sub_text);
        subTextId.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_main_small_text));
        subTextId.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_main_sub_text));
        subTextId.setLines(1);
        subTextId.setEllipsize(TextUtils.TruncateAt.END);
        subTextId.setText(getHeadSubTextByTypedArray(typedArray));

        LayoutParams subTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subTextParam.addRule(BELOW, mainTextId.getId());
        subTextParam.setMargins(dp2px(16), 0, dp2px(16), dp2px(20));

        // Both lines get the same end view id, so neither runs beneath it. The end view is built
        // once and shared.
        if (mEndStyle != -1) {
            int endId = addEndViewReturnId(mEndStyle, typedArray);
            mainTextParam.addRule(START_OF, endId);
            subTextParam.addRule(START_OF, endId);
        }

        addView(mainTextId, mainTextParam);
        addView(subTextId, subTextParam);
    }

    /**
     * Like addHeadMultiBigText but tighter: 12dp above and below with no gap between the lines,
     * and the sub text uses the public_sub_text size instead of public_main_small_text.
     */
    private void addHeadMultiText(int mEndStyle, TypedArray typedArray) {
        TextView mainTextId = new TextView(getContext());
        mainTextId.setId(R.id.tv_gkd_form_head_main_text);
        mainTextId.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_text_size));
        mainTextId.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_main_text));
        mainTextId.setLines(1);
        mainTextId.setEllipsize(TextUtils.TruncateAt.END);
        mainTextId.setText(getHeadMainTextByTypedArray(typedArray));
        LayoutParams mainTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mainTextParam.setMargins(dp2px(16), dp2px(12), dp2px(16), 0);
        TextView subTextId = new TextView(getContext());
        subTextId.setId(R.id.tv_gkd_form_head_sub_text);
        subTextId.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_sub_text));
        subTextId.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_main_sub_text));

        subTextId.setLines(1);
        subTextId.setEllipsize(TextUtils.TruncateAt.END);

        subTextId.setText(getHeadSubTextByTypedArray(typedArray));
        LayoutParams subTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        subTextParam.addRule(BELOW, mainTextId.getId());
        subTextParam.setMargins(dp2px(16), 0, dp2px(16), dp2px(12));
        if (mEndStyle != -1) {
            int endId = addEndViewReturnId(mEndStyle, typedArray);
            mainTextParam.addRule(START_OF, endId);
            subTextParam.addRule(START_OF, endId);
        }

        addView(mainTextId, mainTextParam);
        addView(subTextId, subTextParam);
    }


    /**
     * Rich head: a 44dp image at the start, a main line with a time label after it, and a sub line
     * under the main line. Both lines start after the image.
     */
    private void addHeadRich(int mEndStyle, TypedArray typedArray) {

        ImageView styleOneHeadIVId = new ImageView(getContext());
        styleOneHeadIVId.setId(R.id.iv_gkd_form_head_image);
        styleOneHeadIVId.setImageDrawable(getHeadImageDrawableByTypedArray(typedArray));
        LayoutParams imageViewParam = new LayoutParams(dp2px(44), dp2px(44));
        imageViewParam.setMargins(dp2px(16), 0, dp2px(20), dp2px(16));
        imageViewParam.addRule(CENTER_VERTICAL);
        imageViewParam.addRule(ALIGN_PARENT_START);
        addView(styleOneHeadIVId, imageViewParam);

        TextView styleOneMainTextId = new TextView(getContext());
        styleOneMainTextId.setId(R.id.tv_gkd_form_head_main_text);
        styleOneMainTextId.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_text_size));
        styleOneMainTextId.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_main_text));
        styleOneMainTextId.setLines(1);
        styleOneMainTextId.setEllipsize(TextUtils.TruncateAt.END);
        styleOneMainTextId.setText(getHeadMainTextByTypedArray(typedArray));
        LayoutParams styleOneMainTsetLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        styleOneMainTsetLayoutParams.setMargins(0, dp2px(20), dp2px(20), dp2px(4));

        styleOneMainTsetLayoutParams.addRule(END_OF, styleOneHeadIVId.getId());

        TextView styleOneTimeTextId = new TextView(getContext());
        styleOneTimeTextId.setId(R.id.tv_gkd_form_head_time_text);
        styleOneTimeTextId.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_sub_text));
        styleOneTimeTextId.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_main_sub_text));
        styleOneTimeTextId.setText(getHeadTimeByTypedArray(typedArray));

        LayoutParams styleOneTimeTextLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        styleOneTimeTextLayoutParams.setMargins(0, dp2px(20), dp2px(16), 0);

        // The main line ends where the time label starts, so a long title ellipsizes before the
        // time. The rule names a label added later, which RelativeLayout resolves by id at layout
        // time.
        styleOneMainTsetLayoutParams.addRule(RelativeLayout.START_OF, styleOneTimeTextId.getId());


        addView(styleOneMainTextId, styleOneMainTsetLayoutParams);


        TextView styleOneSubTextId = new TextView(getContext());
        styleOneSubTextId.setId(R.id.tv_gkd_form_head_sub_text);
        styleOneSubTextId.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_sub_text));
        styleOneSubTextId.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_main_sub_text));
        styleOneSubTextId.setLines(1);
        styleOneSubTextId.setEllipsize(TextUtils.TruncateAt.END);
        styleOneSubTextId.setText(getHeadSubTextByTypedArray(typedArray));
        LayoutParams styleOneSubTextLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        styleOneSubTextLayoutParams.setMargins(0, 0, dp2px(20), dp2px(20));
        styleOneSubTextLayoutParams.addRule(END_OF, styleOneHeadIVId.getId());
        styleOneSubTextLayoutParams.addRule(BELOW, styleOneMainTextId.getId());


        // With an end view, the time label and the sub line both stop before it. Without one, the
        // time label pins to the parent end, and the sub line gets no end rule.
        if (mEndStyle != -1) {
            int endId = addEndViewReturnId(mEndStyle, typedArray);
            styleOneSubTextLayoutParams.addRule(START_OF, endId);
            styleOneTimeTextLayoutParams.addRule(START_OF, endId);
        } else {
            styleOneTimeTextLayoutParams.addRule(ALIGN_PARENT_END);
        }

        addView(styleOneTimeTextId, styleOneTimeTextLayoutParams);
        addView(styleOneSubTextId, styleOneSubTextLayoutParams);
    }


    /**
     * Adds the end views for the style and returns the id the head text must stay START_OF. For
     * example, END_TEXT_ARROW returns tv_gkd_form_end_sub_text, so head text stops before the sub
     * text rather than the arrow. Only codes 1 and 2 build something other than the text-arrow
     * end.
     */
    private int addEndViewReturnId(int end_style, TypedArray typedArray) {
        switch (end_style) {
            case END_SINGLE_RADIO_BTN:
                return addEndTextArrow(typedArray);
            case END_SWITCH:
                return addEndSingleSwitch(typedArray);
            case END_TEXT:
                return addEndSingleText(typedArray);
            case END_TEXT_ARROW:
                return addEndTextArrow(typedArray);
            default:
                return addEndTextArrow(typedArray);
        }
    }


    /**
     * Lays out from the parent end inward: the arrow at ALIGN_PARENT_END, the red dot START_OF the
     * arrow, then the sub text START_OF the dot.
     */
    private int addEndTextArrow(TypedArray typedArray) {
        endTextSub = new TextView(getContext());
        endTextSub.setId(R.id.tv_gkd_form_end_sub_text);
        endTextSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_main_small_text));
        endTextSub.setTextColor(getSkinColor(R.color.sk_main_sub_text));
        endTextSub.setText(getEndSubTextByTypedArray(typedArray));
        LayoutParams textParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParam.rightMargin = dp2px(8);


        endTextIconArrow = new ImageView(getContext());
        endTextIconArrow.setId(R.id.tv_gkd_form_end_arrow);
        // Renders the icon string resource through FontLoader into a tinted bitmap. The
        // ImageView's default FIT_CENTER scaling then fits it into the 15dp box set below.
        Bitmap bitmap = FontLoader.createIconBitmap(endTextIconArrow.getContext(),
                getResources().getString(R.string.icons_all_more), 50, ColorUtil.getColor(getContext(), R.color.public_card_arrow_color));
        endTextIconArrow.setImageDrawable(BitmapUtil.toDrawable(bitmap));


        LayoutParams imageParam = new LayoutParams(ToastUtil.dp2px(getContext(), 15), ToastUtil.dp2px(getContext(), 15));
        imageParam.addRule(ALIGN_PARENT_END);
        imageParam.addRule(CENTER_VERTICAL);
        imageParam.setMargins(0, 0, dp2px(8), 0);

        // The 8dp start margin sets the gap between the sub text and the dot.
        View redPoint = new View(getContext());
        redPoint.setId(R.id.v_gkd_form_red_point);
        redPoint.setBackgroundResource(R.drawable.gkd_form_red_point);
        LayoutParams redPointPamam = new LayoutParams(dp2px(6), dp2px(6));
        redPointPamam.addRule(START_OF, endTextIconArrow.getId());
        redPointPamam.addRule(CENTER_VERTICAL);
        redPointPamam.setMargins(dp2px(8), 0, 0, 0);
        addView(redPoint, redPointPamam);

        // The dot is always added, so setEndRedDotStatus can find it later, and is only hidden
        // here. When it is GONE, RelativeLayout follows the dot's own START_OF rule, so the sub
        // text then sits directly before the arrow.
        boolean showEndRedDot = typedArray.getBoolean(R.styleable.GKDFormStyle_end_show_red_dot, false);// 默认不显示
        if (showEndRedDot) {
            redPoint.setVisibility(VISIBLE);
        } else {
            redPoint.setVisibility(GONE);
        }

        textParam.addRule(CENTER_VERTICAL);
        textParam.addRule(START_OF, redPoint.getId());


        addView(endTextSub, textParam);

        addView(endTextIconArrow, imageParam);
        // Returns the sub text id, the innermost end view, so head text is bounded by the whole
        // text-dot-arrow group.
        return endTextSub.getId();
    }

    /**
     * A single main text 16dp from the parent end. It is the only end that creates
     * tv_gkd_form_end_main_text, so setEndMainText has an effect only with END_TEXT.
     */
    private int addEndSingleText(TypedArray typedArray) {

        TextView textId = new TextView(getContext());
        textId.setId(R.id.tv_gkd_form_end_main_text);
        textId.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.main_text_size));
        textId.setTextColor(ColorUtil.getColor(getContext(), R.color.sk_main_text));
        textId.setText(getEndMainTextByTypedArray(typedArray));
        LayoutParams textParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParam.setMargins(0, 0, dp2px(16), 0);
        textParam.addRule(ALIGN_PARENT_END);
        textParam.addRule(CENTER_VERTICAL);
        addView(textId, textParam);
        return textId.getId();
    }


    /**
     * Adds a text-less Switch drawn with custom thumb and track selectors. No method of this class
     * reads or changes its checked state.
     */
    private int addEndSingleSwitch(TypedArray typedArray) {
        Switch swId = new Switch(getContext());

        swId.setId(R.id.sw_gkd_form_end);
        swId.setShowText(false);
        swId.setThumbDrawable(getResources().getDrawable(R.drawable.gkd_thumb_selector_s));
        swId.setTrackDrawable(getResources().getDrawable(R.drawable.gkd_track_selector_s));
        LayoutParams textParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParam.addRule(ALIGN_PARENT_END);
        textParam.addRule(CENTER_VERTICAL);
        textParam.setMargins(0, 0, dp2px(16), 0);
        addView(swId, textParam);
        return swId.getId();
    }

    /**
     * Scans the direct children in order and returns the first one whose id matches, or null. The
     * unchecked cast means a wrong target type throws ClassCastException at the call site, for
     * example asking for an ImageView with a TextView id.
     */
    private <T extends View> T getFormChildView(@IdRes int viewId) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (viewId == v.getId()) {
                return (T) v;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void setHeadImage(@IdRes int viewId, Drawable drawable) {
        ImageView p = getFormChildView(viewId);
        if (p != null) {
            p.setImageDrawable(drawable);
        }
    }

    /**
     * Ids the chosen styles never created are ignored without error.
     */
    private void setText(@IdRes int viewId, String text) {
        TextView p = getTextViewById(viewId);
        if (p != null) {
            p.setText(text);
        }
    }

    private void setTextColor(@IdRes int viewId, @ColorInt int color) {
        TextView p = getTextViewById(viewId);
        if (p != null) {
            p.setTextColor(color);
        }
    }

    private int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, to round to the nearest pixel. For example, 15dp at density
        // 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dp * scale + 0.5f);
    }

    private int getSkinColor(@ColorRes int resId) {
        return ColorUtil.getColor(getContext(), resId);
    }

    /**
     * The text getters below all turn an absent attribute into an empty string, so the row shows
     * blank text rather than leftover content.
     */
    private String getHeadMainTextByTypedArray(TypedArray typedArray) {
        String text = typedArray.getString(R.styleable.GKDFormStyle_head_main_text);
        if (text == null) {
            text = "";
        }
        return text;
    }

    private String getHeadSubTextByTypedArray(TypedArray typedArray) {
        String text = typedArray.getString(R.styleable.GKDFormStyle_head_sub_text);
        if (text == null) {
            text = "";
        }
        return text;
    }

    private String getHeadTimeByTypedArray(TypedArray typedArray) {
        String text = typedArray.getString(R.styleable.GKDFormStyle_head_sub_time_text);
        if (text == null) {
            text = "";
        }
        return text;
    }


    private String getEndMainTextByTypedArray(TypedArray typedArray) {
        String text = typedArray.getString(R.styleable.GKDFormStyle_end_main_text);
        if (text == null) {
            text = "";
        }
        return text;
    }

    private String getEndSubTextByTypedArray(TypedArray typedArray) {
        String text = typedArray.getString(R.styleable.GKDFormStyle_end_sub_text);
        if (text == null) {
            text = "";
        }
        return text;
    }

    private Drawable getHeadImageDrawableByTypedArray(TypedArray typedArray) {
        // Gives null when head_image is absent, which leaves the ImageView empty.
        return typedArray.getDrawable(R.styleable.GKDFormStyle_head_image);
    }

    /**
     * Re-reads skin colors for the three remembered text views only. Other texts, the arrow bitmap
     * and the switch keep the colors set at creation, and the null checks skip parts that were
     * never built.
     */
    @Override
    public void onThemeUpdate() {
        if (headSingleText != null) {
            headSingleText.setTextColor(getSkinColor(R.color.sk_main_text));
        }

        if (headTextWithIcon != null) {
            headTextWithIcon.setTextColor(getSkinColor(R.color.sk_main_text));
        }


        if (endTextSub != null) {
            endTextSub.setTextColor(getSkinColor(R.color.sk_main_sub_text));
        }

    }

    private TextView getTextViewById(@IdRes int viewId) {
        return getFormChildView(viewId);
    }




    /**
     * Only the image-and-text head and the rich head create this ImageView.
     */
    public void setHeadImg(Drawable drawable) {
        setHeadImage(R.id.iv_gkd_form_head_image, drawable);
    }

    public void setHeadMainText(String text) {
        setText(R.id.tv_gkd_form_head_main_text, text);
    }

    /**
     * Only the two-line heads and the rich head create a sub text view.
     */
    public void setHeadSubText(String text) {
        setText(R.id.tv_gkd_form_head_sub_text, text);
    }

    public void setEndMainText(String text) {
        setText(R.id.tv_gkd_form_end_main_text, text);
    }

    /**
     * Needs the text-arrow end; with the other end styles this is a no-op.
     */
    public void setEndSubText(String text) {
        setText(R.id.tv_gkd_form_end_sub_text, text);
    }

    public void setEndSubTextColor(@ColorInt int color) {
        setTextColor(R.id.tv_gkd_form_end_sub_text, color);
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE, passed straight to
     * setVisibility. It is a no-op unless the text-arrow end was built.
     */
    public void setEndRedDotStatus(int status) {
        View redPoint = getFormChildView(R.id.v_gkd_form_red_point);
        if (redPoint != null) {
            redPoint.setVisibility(status);
        }
    }


}
