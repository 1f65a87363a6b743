/*
 * Shows a vertically scrolling column of equal-height buttons, one per entry of a
 * semicolon-separated string read from the XML attributes, with one button at a time marked
 * selected. The constructor reads colors, sizes and content from the styled attributes and calls
 * buildButtons, which throws away any previous children and makes every button again. onMeasure
 * calls buildButtons again whenever the offered width changes, so text can be shrunk to fit the
 * real width. Each button gets a StateListDrawable whose selected and default layers differ only
 * in fill color. Clicking a button moves the selection and then calls the listener. The style
 * setters only store values, so call refresh() to see them.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;

import java.util.ArrayList;

public class VerticalScrollButton extends ScrollView implements View.OnClickListener {
    private Context context;
    private float buttonHeight;
    private float roundRadius;
    private int normalFillColor;
    private int pressFillColor;
    private int strokeColor;
    private int strokeWidth;
    private int textNormalColor;
    private int textPressColor;

    private String[] contentStr;
    private ArrayList<Button> buttons;

    /**
     * Index of the selected button; it starts at 0, so the first button shows as selected after
     * each build until another is chosen.
     */
    private int position = 0;
    private float textSize;// 文字大小
    /**
     * Width last seen in onMeasure; it stays 0 until the first measure, and then buildButtons
     * falls back to 40 dp.
     */
    private float measuredWidth;

    /**
     * No-op default so onClick can call the listener before one is set; setOnCheckedChangeListener
     * replaces it.
     */
    public OnTabClickListener listener = new OnTabClickListener() {
        @Override
        public void onTabClick(int position, Button view) {

        }
    };

    public static interface OnTabClickListener{
        public void onTabClick(int position, Button view);
    }

    public void setOnCheckedChangeListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public String[] getContentStr() {
        return contentStr;
    }

    /**
     * Only stores the array; no buttons change until refresh() or a width change in onMeasure
     * rebuilds them.
     */
    public void setContentStr(String[] contentStr) {
        this.contentStr = contentStr;
    }

    /**
     * Needs buttons built from the current contentStr; an index with no button deselects every
     * button and leaves position unchanged.
     */
    public void setPosition(int position){
        selectItem(position);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextPressColor() {
        return textPressColor;
    }

    public void setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
    }

    public int getTextNormalColor() {
        return textNormalColor;
    }

    public void setTextNormalColor(int textNormalColor) {
        this.textNormalColor = textNormalColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getNormalFillColor() {
        return normalFillColor;
    }

    public void setNormalFillColor(int normalFillColor) {
        this.normalFillColor = normalFillColor;
    }

    public int getPressFillColor() {
        return pressFillColor;
    }

    public void setPressFillColor(int pressFillColor) {
        this.pressFillColor = pressFillColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getbuttonHeight() {
        return buttonHeight;
    }

    /**
     * Value is in pixels and is used only when buttons are next built.
     */
    public void setbuttonHeight(float itemHeight) {
        this.buttonHeight = itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rebuilding only on a width change keeps repeated measure passes cheap; e.g. a first pass
        // at 720 px compares 0 with 720 and rebuilds with text fitted to 720.
        if (measuredWidth != MeasureSpec.getSize(widthMeasureSpec)) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            refresh();
        }
    }

    public VerticalScrollButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.TabScrollButton);
        textPressColor = a.getColor(AppResources.styleable.TabScrollButton_tbs_textPressColor, 0xffffffff);
        textNormalColor = a.getColor(AppResources.styleable.TabScrollButton_tbs_textNormalColor, 0xff888888);
        strokeColor = a.getColor(AppResources.styleable.TabScrollButton_tbs_allstrokeColor, 0xff0000ff);
        normalFillColor = a.getColor(AppResources.styleable.TabScrollButton_tbs_normalFillColor, 0x00000000);
        pressFillColor = a.getColor(AppResources.styleable.TabScrollButton_tbs_pressFillColor, 0xff0000ff);
        // Read as a plain float, not a dimension; fitTextSize passes it through ToastUtil.dip2px
        // before use.
        textSize = a.getFloat(AppResources.styleable.TabScrollButton_tbs_textSize, 16);
        roundRadius = a.getDimension(AppResources.styleable.TabScrollButton_tbs_roundRadius, dpToPx(5f));
        // Stroke width and button height come from no attribute: they are fixed at 1 dp and 28 dp.
        strokeWidth = (int) dpToPx(1);
        buttonHeight = dpToPx(28);
        setVerticalScrollBarEnabled(false);
        String cStr = a.getString(AppResources.styleable.TabScrollButton_tbs_buttonContent);
        // "Day;Week;Month" gives three buttons, while a missing or empty attribute gives none.
        if (cStr == null || "".equals(cStr)) {
            contentStr = new String[]{};
        } else {
            contentStr = cStr.split(";");
        }
        // The TypedArray must be recycled after the last read.
        a.recycle();

        buildButtons();
    }

    /**
     * This path reads no attributes, so colors, sizes and stroke stay 0 and contentStr stays null;
     * no buttons exist until setContentStr and refresh() are called.
     */
    public VerticalScrollButton(Context context) {
        super(context);
        this.context = context;
    }

    private float dpToPx(float dp) {
        // Scales by densityDpi over the 160 dpi baseline; at 480 dpi the factor is 3, so 28 dp
        // becomes 84 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public void refresh() {
        buildButtons();
    }

    private void buildButtons() {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        if (contentStr == null){
            return;
        }

        // ScrollView accepts a single direct child, so the old layout must go before the new one
        // is added.
        removeAllViews();
        // Button i in this list is the one tagged i, which onClick and selectItem depend on.
        if (buttons == null) {
                buttons = new ArrayList<Button>();
        } else {
                buttons.clear();
        }

        int i = 0;
        for (String str : contentStr) {
            Button button = new Button(context);
                button.setBackgroundDrawable(createStateBackground(0));

            // The first button keeps the top-rounded background even if it is also the last button,
            // so it loses the bottom corners.
            if (i == 0) {
                button.setBackgroundDrawable(createStateBackground(0));
            }else if (i == contentStr.length - 1) {
                button.setBackgroundDrawable(createStateBackground(2));
            } else {
                button.setBackgroundDrawable(createStateBackground(1));
            }
            // Selected state picks the drawable's filled layer, and the text color is set to match
            // it by hand.
            button.setSelected(i == position);
            button.setTextColor(i == position ? textPressColor : textNormalColor);

            // 40 dp only applies before the first measure; after that the text is fitted to the
            // full measured width.
            float width = 40f;
            width = ToastUtil.dip2px(context, width);
            if (measuredWidth > 0){
                width = measuredWidth;
            }
            // fitTextSize returns pixels, hence the COMPLEX_UNIT_PX unit.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize(contentStr[i], (int) width));

            button.setSingleLine(true);
            button.setGravity(Gravity.CENTER);
            button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) buttonHeight));
            button.setPadding(0, 0, 0, 0);
            // The index kept as tag is read back in onClick to find the button's position.
            button.setTag(i);
            layout.addView(button);
            button.setOnClickListener(this);
            buttons.add(button);
            i++;
        }
        addView(layout);

        i = 0;
        for (String str : contentStr) {
            buttons.get(i).setText(str);
            i++;
        }
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void onClick(View v) {
        // Tag is the Integer index set in buildButtons.
        int ii = (Integer) v.getTag();
        selectItem(ii);
        // Selection is updated first, so getPosition() inside the callback already returns the
        // clicked index.
        listener.onTabClick(ii, buttons.get(ii));
    }

    /**
     * Walks every entry so exactly one button is selected and colored when ii is in range.
     */
    private void selectItem(int ii) {
        int i = 0;
        for (String str : contentStr) {
            if (ii == i) {
                buttons.get(i).setSelected(true);
                buttons.get(i).setTextColor(textPressColor);
                position = i;
            } else {
                buttons.get(i).setSelected(false);
                buttons.get(i).setTextColor(textNormalColor);
            }
            i++;
        }
    }

    private Drawable createStateBackground(int pos) {
        StateListDrawable drawable = new StateListDrawable();
        // A StateListDrawable uses the first state set that matches; the empty set matches
        // everything, so it must come after the selected entry.
        drawable.addState(new int[]{android.R.attr.state_selected}, createBackground(pos, 1));
        drawable.addState(new int[]{}, createBackground(pos, 0));
        return drawable;
    }

    /**
     * pos 0 rounds the top corners, 1 none, 2 the bottom corners; state 0 uses the normal fill and
     * 1 the press fill. Corner radii come in x,y pairs: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private Drawable createBackground(int pos, int state) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{
                gradientDrawable});

        switch (pos) {
            case 0:
                gradientDrawable.setCornerRadii(new float[]{roundRadius, roundRadius, roundRadius, roundRadius, 0, 0, 0, 0});
                break;
            case 1:
                gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                // A negative top inset moves the shape's top edge up by two stroke widths, so its
                // top border is drawn above the button's bounds.
                drawable.setLayerInset(0, 0, -strokeWidth * 2, 0, 0);
                break;
            case 2:
                gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, roundRadius, roundRadius, roundRadius, roundRadius});
                drawable.setLayerInset(0, 0, -strokeWidth * 2, 0, 0);
                break;
        }

        // Any other state value leaves the shape without a fill color.
        switch (state) {
            case 0:
                gradientDrawable.setColor(normalFillColor);
                break;
            case 1:
                gradientDrawable.setColor(pressFillColor);
                break;
        }
        return drawable;
    }

    /**
     * Starts from textSize through ToastUtil.dip2px and lowers it one pixel at a time until the
     * text fits windowWidth, not going below 1. The first check adds the width of "Q" to the text
     * as a margin; later checks measure the text alone. E.g. width 120 with text plus "Q" at 150
     * keeps shrinking until the measure is 120 or less. A width of 0 or less returns 0.
     */
    private float fitTextSize(String str, int windowWidth) {
        float textSize = 0;
        if (windowWidth > 0) {
            Paint paint = new Paint();
            textSize = this.textSize;
            textSize = ToastUtil.dip2px(context, textSize);
            paint.setTextSize(textSize);
            float textlen = paint.measureText(str);
            textlen += paint.measureText("Q");
            while (textlen > windowWidth) {
                if (textSize < 1) {
                    // Sets textlen to 1 as well, and the break ends the loop even when the text
                    // would still not fit.
                    textlen = textSize = 1f;
                    break;
                }
                textSize--;
                paint.setTextSize(textSize);
                textlen = paint.measureText(str);
            }
        }
        return textSize;
    }
}
