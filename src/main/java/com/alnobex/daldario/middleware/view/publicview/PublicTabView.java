/*
 * Draws a row of text tabs directly on a canvas, without child views. Items come only from the
 * tab_contens attribute, split on semicolons, with the first item checked. onMeasure divides the
 * width among the items, and onDraw paints the background, then a rounded highlight and bold text
 * for the checked item. Lifting a touch picks an item by x position and notifies the listener when
 * the selection changes; setViewPager keeps the checked item in step with page selection.
 * Item.checked decides what is drawn, while selectedIndex decides when the listener fires.
 */
package com.alnobex.daldario.middleware.view.publicview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.middleware.AppResources;

import java.util.ArrayList;
import java.util.List;

public class PublicTabView extends View {

    private float itemWidth;
    private float viewWidth;
    private float viewHeight;
    private float textHeight;
    private RectF bgRect;
    private RectF indicatorRect;
    private Paint bgPaint;
    private Paint textPaint;
    private OnCheckItemListener checkListener;
    /**
     * Starts at 0, matching the first item being checked.
     */
    private int selectedIndex = 0;
    private int tabBgColor;
    private int chooseColor;
    private int mainTextColor;
    private int normalTextColor;
    private float selectedTextSize;
    private float normalTextSize;
    private float itemGap;
    private float cornerRadius;
    private float itemRadius;
    private Typeface boldTypeface;

    public void setOnCheckItemListener(OnCheckItemListener listener) {
        checkListener = listener;
    }

    public static class Item extends BaseModel {
        public String text;
        public boolean checked;
    }

    public interface OnCheckItemListener {
        void onItemChecked(int position);
    }

    /**
     * This stays null when the attribute is empty. onDraw then draws nothing, and a tap makes
     * getItemIndexAt return -1, which reaches the listener because it differs from 0.
     */
    private List<Item> items;

    private void setup(Context context) {
        initResources(context);
        initPaints();
    }

    public PublicTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);

        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.PublicTabView);
        String contens = array.getString(AppResources.styleable.PublicTabView_tab_contens);
        if (!TextUtils.isEmpty(contens)) {
            // For example, "A;B" gives two items with "A" checked. "A;B;" also gives two items,
            // because split drops trailing empty strings.
            String[] strings = contens.split(";");
            if (items == null) {
                items = new ArrayList<>();
            }
            for (int i = 0; i < strings.length; i++) {
                Item item = new Item();
                if (i == 0) {
                    item.checked = true;
                } else {
                    item.checked = false;
                }
                item.text = strings[i];
                items.add(item);
            }
        }
        array.recycle();
    }

    /**
     * This throws when the pager has no adapter. Page changes update the checked item and redraw,
     * but never call checkListener.
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int pos) {
                selectItem(pos);
                // The page is stored so that a later tap on the same tab does not fire the
                // listener.
                if (selectedIndex != pos) {
                    selectedIndex = pos;
                }
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Width is split evenly among the items (two when there are none); with width 300 and gap 2,
        // two items are each (300-4)/2 = 148.
        int count = (items == null || items.isEmpty()) ? 2 : items.size();
        // Each item's width (itemWidth, used for drawing) is the view width minus two gaps,
        // divided evenly among the items.
        itemWidth = (viewWidth-itemGap*2) / count;
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    private void initResources(Context context) {
        tabBgColor = getResources().getColor(AppResources.ColorRes.tab_bg_color);
        chooseColor = getResources().getColor(AppResources.ColorRes.tab_choose_color);
        mainTextColor = getResources().getColor(AppResources.ColorRes.sk_main_text);
        normalTextColor = getResources().getColor(AppResources.ColorRes.tab_normal_text);
        // Both sizes are 14dp, so a selected tab differs only in colour and bold typeface.
        selectedTextSize = ToastUtil.dpToPx(context, 14);
        normalTextSize = ToastUtil.dpToPx(context, 14);
        cornerRadius = ToastUtil.dpToPx(context, 3);
        itemRadius = ToastUtil.dpToPx(context, 4);
        itemGap = ToastUtil.dpToPx(context, 2);
    }

    private void initPaints() {
        bgRect = new RectF();
        indicatorRect = new RectF();
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boldTypeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
        textHeight = getTextHeight();
    }

    private float getTextHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /**
     * The hit test uses viewWidth divided by the item count, not the gap-adjusted itemWidth, and
     * it also sets every item's checked flag as a side effect. With width 300 and three items, x =
     * 150 gives index 1. x = 100 matches neither side of the strict comparisons, so it returns -1
     * and unchecks every item.
     */
    private int getItemIndexAt(float x) {
        if (items == null) {
            return -1;
        }
        int index = -1;
        float itemWidth = viewWidth / items.size();
        for (int i=0; i<items.size(); i++) {
            Item item = items.get(i);
            if (x < itemWidth*(i+1) && x > itemWidth*(i)) {
                item.checked = true;
                index = i;
            } else {
                item.checked = false;
            }
        }
        return index;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // A release outside the horizontal bounds changes nothing but is still consumed.
                if (event.getX() < 0 || event.getX() > viewWidth) {
                    return true;
                }
                int box = getItemIndexAt(event.getX());
                // The listener fires only when the index changes, and that index can be -1.
                if (box != selectedIndex) {
                    selectedIndex = box;
                    if (checkListener != null) {
                        checkListener.onItemChecked(box);
                    }
                }
                invalidate();
            default:
                break;
        }
        // Returning true for every event makes this view receive the later move and up events that
        // follow a down.
        return true;
    }

    private void selectItem(int pos) {
        if (items == null) {
            return;
        }
        for (int i=0; i<items.size(); i++) {
            Item item = items.get(i);
            if (i == pos) {
                item.checked = true;
            } else {
                item.checked = false;
            }
        }
        return;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null) {
            return;
        }
        bgPaint.setColor(tabBgColor);
        bgRect.left = 0;
        bgRect.top = 0;
        bgRect.right = viewWidth;
        bgRect.bottom = viewHeight;
        // The background uses a 4dp corner radius and the highlight a 3dp one.
        canvas.drawRoundRect(bgRect, itemRadius, itemRadius, bgPaint);

        bgPaint.setColor(chooseColor);
        for (int i=0; i<items.size(); i++) {
            Item box = items.get(i);
            textPaint.setColor(normalTextColor);
            textPaint.setTextSize(normalTextSize);
            float textY;
            if (box.checked) {
                // With width 300, gap 2 and two items (itemWidth 148), item 1's highlight spans
                // 150 to 298 and is inset 2 from the top and bottom.
                indicatorRect.left = itemWidth*i + itemGap;
                indicatorRect.top = bgRect.top + itemGap;
                indicatorRect.right = indicatorRect.left + itemWidth;
                indicatorRect.bottom = bgRect.bottom - itemGap;
                canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, bgPaint);
                textPaint.setColor(mainTextColor);
                textPaint.setTextSize(selectedTextSize);
                textPaint.setTypeface(boldTypeface);
                // The baseline is chosen so the text sits vertically centred between the
                // rectangle's top and bottom: the rectangle's top plus bottom, minus the font
                // metrics' top plus bottom, halved.
                textY = (indicatorRect.bottom + indicatorRect.top - textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top)/2;
            } else {
                // textPaint is shared across items, so the bold typeface from a checked item must
                // be cleared for the ones that follow.
                textPaint.setTypeface(null);
                textY = (bgRect.bottom + bgRect.top - textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top)/2;
            }
            float textLeftX = itemWidth * i + itemGap;
            // The text is centred horizontally in its slot, which starts at itemWidth times i plus
            // the gap.
            canvas.drawText(box.text, textLeftX + (itemWidth - textPaint.measureText(box.text))/2, textY, textPaint);
        }
    }
}
