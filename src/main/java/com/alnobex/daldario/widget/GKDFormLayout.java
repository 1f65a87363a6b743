/*
 * Builds a form row entirely in code from XML attributes. The row has a head part on the start
 * side and an optional end part on the end side, each chosen by an integer style attribute. The
 * attribute constructors read the styled array, and applyStyle chooses a head builder. When an end
 * style is set, each head builder calls getEndViewId before adding its head views, so the end
 * views exist and their returned id can anchor the head views with START_OF. Every child gets a
 * fixed resource id, and the public setters later find children by scanning for those ids. The
 * one-argument constructor adds no children, so on that instance the setters find nothing and
 * change nothing.
 */
package com.alnobex.daldario.widget;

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

import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.BitmapUtil;
import com.alnobex.daldario.h.FormResources;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.util.FontUtils;

/**
 * 表单布局
 */
public class GKDFormLayout extends RelativeLayout {

    /**
     * Held in dp until applyStyle runs, which replaces it with a pixel value. Only the
     * image-with-text head reads it.
     */
    private int headMarginLeft = 16;

    /**
     * Each of these fields is assigned only by the builder that creates that view; the other
     * builders use local variables.
     */
    private TextView headMainTextView;
    private ImageView endArrowView;
    private TextView endSubTextView;
    private TextView headTextView;

    public GKDFormLayout(Context context) {
        super(context);
    }

    @SuppressLint("CustomViewStyleable")
    public GKDFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled on the next line. Every attribute the builders need must
        // therefore be read inside applyStyle, and the views keep only the values copied out of
        // it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, FormResources.Styleable.GKDFormStyle);
        applyStyle(obtainStyledAttributes);
        obtainStyledAttributes.recycle();
    }

    @SuppressLint("CustomViewStyleable")
    public GKDFormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, FormResources.Styleable.GKDFormStyle);
        applyStyle(obtainStyledAttributes);
        obtainStyledAttributes.recycle();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void applyStyle(TypedArray array) {
        // -1 when the attribute is absent. With no head style nothing is added, even if an end
        // style is set, because end views are built only from inside the head builders.
        final int head = array.getInt(FormResources.Styleable.GKDFormStyle_form_head_style, -1);
        final int end = array.getInt(FormResources.Styleable.GKDFormStyle_form_end_style, -1);
        // The fallback is 16 dp converted to pixels; on a density-3 screen that is 48 px.
        headMarginLeft = array.getDimensionPixelSize(FormResources.Styleable.GKDFormStyle_head_margin_left, dpToPx(headMarginLeft));

        applyHeadStyle(head, end, array);
    }


    private void applyHeadStyle(int head, int end, TypedArray array) {
        // Values 0–4 select a builder; any other value, including -1, adds no children.
        switch (head) {
            case 0://主标题
                addMainTextOnly(end, array);
                break;
            case 1:// 头部带图片及文字
                addImageWithText(end, array);
                break;
            case 2:// 主副标题
                addMainAndSubText(end, array);
                break;
            case 3:// 主副标题（次级）
                addMainAndInferiorSubText(end, array);
                break;
            case 4:// 主标题及时间
                addImageMainAndTimeText(end, array);
                break;
            default:
                break;
        }
    }

    private void addMainTextOnly(int end, TypedArray array) {
        headMainTextView = new TextView(getContext());
        headMainTextView.setId(FormResources.IdRes.tv_gkd_form_head_main_text);
        headMainTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        headMainTextView.setTextColor(getColorRes(FormResources.ColorRes.sk_main_text));
        headMainTextView.setText(getHeadMainText(array));
        headMainTextView.setLines(1);
        headMainTextView.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams headParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headMainTextView.setPadding(dpToPx(16), dpToPx(15), dpToPx(16), dpToPx(16));//内边距
        // Start-aligned and vertically centered. With an end part, START_OF stops the text at the
        // end views, and long text is cut with an ellipsis.
        headParams.addRule(ALIGN_PARENT_START);
        headParams.addRule(CENTER_VERTICAL);
        if (end != -1) {
            // getEndViewId adds the end views to this layout here, before the head text is added,
            // and returns the id to anchor to.
            headParams.addRule(RelativeLayout.START_OF, getEndViewId(end, array));
        }
        addView(headMainTextView, headParams);
    }

    private int getColorRes(int res) {
        return getResources().getColor(res);
    }

    private void addImageWithText(int end, TypedArray array) {
        ImageView imgView = new ImageView(getContext());
        imgView.setId(FormResources.IdRes.iv_gkd_form_head_image);
        imgView.setImageDrawable(getHeadImage(array));

        // 24 dp square icon with headMarginLeft as its start margin. The text is placed after the
        // icon's 12 dp end margin: at density 1 with the default margin, the text starts at 16 +
        // 24 + 12 = 52 px.
        LayoutParams params = new LayoutParams(dpToPx(24), dpToPx(24));
        params.addRule(ALIGN_PARENT_START);
        params.addRule(CENTER_VERTICAL);
        params.setMargins(headMarginLeft, dpToPx(14), dpToPx(12), dpToPx(14));

        addView(imgView, params);

        headTextView = new TextView(getContext());
        // Reuses the main-text id so that setHeadMainText finds this view whichever head style was
        // built.
        headTextView.setId(FormResources.IdRes.tv_gkd_form_head_main_text);
        headTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.main_text_size));
        headTextView.setTextColor(getColorRes(FormResources.ColorRes.sk_main_text));
        headTextView.setLines(1);
        headTextView.setEllipsize(TextUtils.TruncateAt.END);
        headTextView.setText(getHeadMainText(array));

        LayoutParams textParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, dpToPx(16), dpToPx(16), dpToPx(16));
        textParams.addRule(RelativeLayout.END_OF, imgView.getId());
        if (end != -1) {
            textParams.addRule(START_OF, getEndViewId(end, array));
        }
        addView(headTextView, textParams);
    }


    private void addMainAndSubText(int end, TypedArray array) {
        // This is a local variable, so the headTextView field stays unset in this style.
        TextView headTextView = new TextView(getContext());
        headTextView.setId(FormResources.IdRes.tv_gkd_form_head_main_text);
        headTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.main_text_size));
        headTextView.setTextColor(getResources().getColor(FormResources.ColorRes.sk_main_text));
        headTextView.setLines(1);
        headTextView.setEllipsize(TextUtils.TruncateAt.END);
        headTextView.setText(getHeadMainText(array));

        LayoutParams textParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The main text sits on top with a 12 dp top margin. The sub text sits BELOW it with a 12
        // dp bottom margin, and both lines are 16 dp in from each side.
        textParams.setMargins(dpToPx(16), dpToPx(12), dpToPx(16), 0);

        TextView subTextView = new TextView(getContext());
        subTextView.setId(FormResources.IdRes.tv_gkd_form_head_sub_text);
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.public_sub_text));
        subTextView.setTextColor(getResources().getColor(FormResources.ColorRes.sk_main_sub_text));
        subTextView.setLines(1);
        subTextView.setEllipsize(TextUtils.TruncateAt.END);
        subTextView.setText(getHeadSubText(array));

        LayoutParams subParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subParams.addRule(RelativeLayout.BELOW, headTextView.getId());
        subParams.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(12));

        // Both lines share the same end anchor, so neither runs under the end part.
        if (end != -1) {
            int addViewId = getEndViewId(end, array);
            textParams.addRule(RelativeLayout.START_OF, addViewId);
            subParams.addRule(RelativeLayout.START_OF, addViewId);
        }

        addView(headTextView, textParams);
        addView(subTextView, subParams);
    }

    private void addMainAndInferiorSubText(int end, TypedArray array) {
        // Same arrangement as addMainAndSubText, but with 20 dp outer margins, a 4 dp gap between
        // the lines, and a different size resource for the sub text.
        TextView headTextView = new TextView(getContext());
        headTextView.setId(FormResources.IdRes.tv_gkd_form_head_main_text);
        headTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.main_text_size));
        headTextView.setTextColor(getResources().getColor(FormResources.ColorRes.sk_main_text));
        headTextView.setLines(1);
        headTextView.setEllipsize(TextUtils.TruncateAt.END);
        headTextView.setText(getHeadMainText(array));

        LayoutParams mtvParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mtvParams.setMargins(dpToPx(16), dpToPx(20), dpToPx(16), dpToPx(4));

        TextView subTextView = new TextView(getContext());
        subTextView.setId(FormResources.IdRes.tv_gkd_form_head_sub_text);
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.public_main_inferior_text));
        subTextView.setTextColor(getResources().getColor(FormResources.ColorRes.sk_main_sub_text));
        subTextView.setLines(1);
        subTextView.setEllipsize(TextUtils.TruncateAt.END);
        subTextView.setText(getHeadSubText(array));

        LayoutParams subParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subParams.addRule(RelativeLayout.BELOW, headTextView.getId());
        subParams.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(20));

        if (end != -1) {
            int addViewId = getEndViewId(end, array);
            mtvParams.addRule(RelativeLayout.START_OF, addViewId);
            subParams.addRule(RelativeLayout.START_OF, addViewId);
        }


        addView(headTextView, mtvParams);
        addView(subTextView, subParams);

    }

    private void addImageMainAndTimeText(int end, TypedArray array) {
        ImageView imgView = new ImageView(getContext());
        imgView.setId(FormResources.IdRes.iv_gkd_form_head_image);
        imgView.setImageDrawable(getHeadImage(array));
        // 44 dp square icon, vertically centered. The main text, time and sub text are all placed
        // relative to it.
        LayoutParams imgParams = new LayoutParams(dpToPx(44), dpToPx(44));
        imgParams.setMargins(dpToPx(16), 0, dpToPx(20), dpToPx(16));
        imgParams.addRule(CENTER_VERTICAL);
        imgParams.addRule(ALIGN_PARENT_START);
        addView(imgView, imgParams);


        TextView headTv = new TextView(getContext());
        headTv.setId(FormResources.IdRes.tv_gkd_form_head_main_text);
        headTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.main_text_size));
        headTv.setTextColor(getResources().getColor(FormResources.ColorRes.sk_main_text));
        headTv.setLines(1);
        headTv.setEllipsize(TextUtils.TruncateAt.END);
        headTv.setText(getHeadMainText(array));

        LayoutParams mtvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mtvParams.setMargins(0, dpToPx(20), dpToPx(20), dpToPx(4));
        mtvParams.addRule(RelativeLayout.END_OF, imgView.getId());

        TextView timeTextView = new TextView(getContext());
        timeTextView.setId(FormResources.IdRes.tv_gkd_form_head_time_text);
        timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.public_sub_text));
        timeTextView.setTextColor(getResources().getColor(FormResources.ColorRes.sk_main_sub_text));
        timeTextView.setText(getHeadSubTimeText(array));

        LayoutParams timeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        timeParams.setMargins(0, dpToPx(20), dpToPx(16), 0);

        // The time view is anchored by id before it is added. RelativeLayout resolves sibling
        // rules at layout time, so the rule applies once the time view is added below.
        mtvParams.addRule(RelativeLayout.START_OF, timeTextView.getId());
        addView(headTv, mtvParams);

        TextView subTextView = new TextView(getContext());
        subTextView.setId(FormResources.IdRes.tv_gkd_form_head_sub_text);
        subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.public_sub_text));
        subTextView.setTextColor(getResources().getColor(FormResources.ColorRes.sk_main_sub_text));
        subTextView.setLines(1);
        subTextView.setEllipsize(TextUtils.TruncateAt.END);
        subTextView.setText(getHeadSubText(array));

        LayoutParams subParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subParams.setMargins(0, 0, dpToPx(20), dpToPx(20));
        subParams.addRule(RelativeLayout.END_OF, imgView.getId());
        subParams.addRule(RelativeLayout.BELOW, headTv.getId());

        // With an end part, both the time and the sub text stop before the end views. Without one,
        // the time aligns to the parent's end. In both cases the main text ends where the time
        // starts.
        if (end != -1) {
            int addViewId = getEndViewId(end, array);
            subParams.addRule(RelativeLayout.START_OF, addViewId);
            timeParams.addRule(RelativeLayout.START_OF, addViewId);
        } else {
            timeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }

        addView(timeTextView, timeParams);
        addView(subTextView, subParams);
    }

    private int getEndViewId(int end, TypedArray array) {
        // Style 3 and any unknown value build the same sub-text-and-arrow end as style 0.
        switch (end) {
            case 0://次级信息
                return addEndSubTextAndArrow(array);
            case 1://开关
                return addEndSwitch(array);
            case 2://主信息
                return addEndMainText(array);
            case 3:
                return addEndSubTextAndArrow(array);
            default:
                return addEndSubTextAndArrow(array);
        }
    }

    private int addEndSwitch(TypedArray array) {
        Switch endSwitch = new Switch(getContext());
        endSwitch.setId(FormResources.IdRes.sw_gkd_form_end);
        endSwitch.setShowText(false);
        LayoutParams swParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        swParams.addRule(ALIGN_PARENT_END);
        swParams.addRule(CENTER_VERTICAL);
        swParams.setMargins(0, 0, dpToPx(16), 0);
        addView(endSwitch, swParams);
        // Returns the switch's id, so the head views stop just before the switch, 16 dp from the
        // end.
        return endSwitch.getId();
    }

    private int addEndMainText(TypedArray array) {
        TextView mainTv = new TextView(getContext());
        mainTv.setId(FormResources.IdRes.tv_gkd_form_end_main_text);
        mainTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.main_text_size));
        mainTv.setTextColor(getResources().getColor(FormResources.ColorRes.sk_main_text));
        mainTv.setText(getEndMainText(array));

        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mainParams.setMargins(0, 0, dpToPx(16), 0);
        mainParams.addRule(ALIGN_PARENT_END);
        mainParams.addRule(CENTER_VERTICAL);
        addView(mainTv, mainParams);

        // The end main text is end-aligned and vertically centered; its id is returned as the head
        // views' anchor.
        return mainTv.getId();
    }

    /**
     * 添加尾部箭头和次级文字
     */
    private int addEndSubTextAndArrow(TypedArray array) {
        // From start to end the pieces read sub text, red dot, arrow. Each is anchored to the next
        // one by id, and the arrow is end-aligned.
        endSubTextView = new TextView(getContext());
        endSubTextView.setId(FormResources.IdRes.tv_gkd_form_end_sub_text);
        endSubTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(FormResources.DimenRes.public_main_inferior_text));
        endSubTextView.setTextColor(getColorRes(FormResources.ColorRes.sk_main_sub_text));
        endSubTextView.setText(getEndSubText(array));

        LayoutParams subParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Sets rightMargin directly, not an end margin.
        subParams.rightMargin = dpToPx(8);

        endArrowView = new ImageView(getContext());
        endArrowView.setId(FormResources.IdRes.tv_gkd_form_end_arrow);
        // The arrow is rendered by FontUtils from a string resource into a bitmap, at size 50 and
        // in the arrow color. It is then scaled into the 15 dp square below.
        Bitmap bitmap = FontUtils.createTextBitmap(endArrowView.getContext(), getResources().getString(AppResources.StringRes.icons_all_more), 50, getResources().getColor(AppResources.ColorRes.public_card_arrow_color));
        endArrowView.setImageDrawable(BitmapUtil.toDrawable(bitmap));
        LayoutParams imgParams = new LayoutParams(
                (int) ToastUtil.dpToPx(getContext(), 15), (int) ToastUtil.dpToPx(getContext(), 15));
        imgParams.addRule(ALIGN_PARENT_END);
        imgParams.addRule(CENTER_VERTICAL);
        imgParams.setMargins(0, 0, dpToPx(8), 0);

        View redPointView = new View(getContext());
        redPointView.setId(FormResources.IdRes.v_gkd_form_red_point);
        redPointView.setBackgroundResource(FormResources.DrawableRes.gkd_form_red_point);
        LayoutParams redPointParams = new LayoutParams(dpToPx(6), dpToPx(6));
        // Anchored to the arrow's id even though the arrow is added after this view.
        redPointParams.addRule(START_OF, endArrowView.getId());
        redPointParams.addRule(CENTER_VERTICAL);
        redPointParams.setMargins(dpToPx(8), 0, 0, 0);
        addView(redPointView, redPointParams);
        final boolean showRedPoint = array.getBoolean(FormResources.Styleable.GKDFormStyle_end_show_red_dot, false);
        if (showRedPoint) {
            redPointView.setVisibility(View.VISIBLE);
        } else {
            // GONE takes no space; setEndRedDotStatus can change the visibility later.
            redPointView.setVisibility(View.GONE);
        }

        subParams.addRule(CENTER_VERTICAL);
        subParams.addRule(START_OF, redPointView.getId());

        addView(endSubTextView, subParams);
        addView(endArrowView, imgParams);
        // Returns the sub text's id, so the head views stop before the sub text while the dot and
        // arrow lie further toward the end.
        return endSubTextView.getId();
    }

    private Drawable getHeadImage(TypedArray array) {
        return array.getDrawable(FormResources.Styleable
                .GKDFormStyle_head_image);
    }

    private String getHeadMainText(TypedArray array) {
        String value = array.getString(FormResources.Styleable
                .GKDFormStyle_head_main_text);
        // An absent attribute gives empty text rather than null. The other text getters below
        // follow the same rule.
        return value != null ? value : "";
    }

    private String getHeadSubText(TypedArray array) {
        String value = array.getString(FormResources.Styleable
                .GKDFormStyle_head_sub_text);
        return value != null ? value : "";
    }

    private String getHeadSubTimeText(TypedArray array) {
        String value = array.getString(FormResources.Styleable
                .GKDFormStyle_head_sub_time_text);
        return value != null ? value : "";
    }

    private String getEndMainText(TypedArray array) {
        String value = array.getString(FormResources.Styleable
                .GKDFormStyle_end_main_text);
        return value != null ? value : "";
    }

    private String getEndSubText(TypedArray array) {
        String value = array.getString(FormResources.Styleable
                .GKDFormStyle_end_sub_text);
        return value != null ? value : "";
    }

    /**
     * These setters affect a view only if the chosen styles created one with that id; otherwise
     * they do nothing.
     */
    public void setHeadImg(Drawable drawable) {
        setImageById(FormResources.IdRes.iv_gkd_form_head_image, drawable);
    }

    public void setHeadMainText(String text) {
        setTextById(FormResources.IdRes.tv_gkd_form_head_main_text, text);
    }

    public void setHeadSubText(String text) {
        setTextById(FormResources.IdRes.tv_gkd_form_head_sub_text, text);
    }

    public void setEndMainText(String text) {
        setTextById(FormResources.IdRes.tv_gkd_form_end_main_text, text);
    }

    public void setEndSubText(String text) {
        setTextById(FormResources.IdRes.tv_gkd_form_end_sub_text, text);
    }

    public void setEndSubTextColor(int color) {
        setTextColorById(FormResources.IdRes.tv_gkd_form_end_sub_text, color);
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE.
     */
    public void setEndRedDotStatus(int visibility) {
        View redPointView = findChildById(FormResources.IdRes.v_gkd_form_red_point);
        if (redPointView != null) {
            redPointView.setVisibility(visibility);
        }
    }

    private void setImageById(int id, Drawable drawable) {
        ImageView img = findChildById(id);
        if (null != img) {
            img.setImageDrawable(drawable);
        }
    }

    private void setTextById(int id, String text) {
        TextView tv = findTextView(id);
        if (null != tv) {
            tv.setText(text);
        }
    }

    private void setTextColorById(int id, int color) {
        TextView tv = findTextView(id);
        if (null != tv) {
            tv.setTextColor(color);
        }
    }

    private TextView findTextView(int id) {
        return (TextView) findChildById(id);
    }

    /**
     * Linear scan over direct children in the order they were added. The first child with a
     * matching id is returned, or null if none matches.
     */
    private <T extends View> T findChildById(int id) {
        T child;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            child = (T) getChildAt(i);
            if (id == child.getId()) {
                return child;
            }
        }
        return null;
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
