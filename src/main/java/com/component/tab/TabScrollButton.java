/*
 * A horizontally scrolling tab strip that builds one child view per TabButtonItem and draws a
 * rounded indicator bar under the selected tab. Titles come from a semicolon-separated attribute
 * or from the setters. buildTabs runs lazily on the first onDraw after onSizeChanged has recorded
 * viewWidth, and it sizes the tabs according to mode. Selection arrives through onClick,
 * selectPosition or the ViewPager relay, which update position, positionOffset and lastPosition;
 * onDraw interpolates between two tabs from these to slide the indicator. Without a ViewPager,
 * scrollAnimator drives the offset and fires OnTabCheckedListener when it ends; with one, the page
 * scroll callbacks drive the offset and clicks notify at once.
 */
package com.component.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

import com.android.sdk.util.Logger;

import com.component.tab.TabButtonItem;

import res.Styleables;
import app.resources16.ColorRes2;
import app.res3.DrawableIds;

import chart2.ColorUtils2;

import skinview.SkinSupportable;

public class TabScrollButton extends HorizontalScrollView implements View.OnClickListener, SkinSupportable
{

    /**
     * Also used by dpToPx, so it must be assigned before anything converts dimensions.
     */
    public final Context context;
    /**
     * Tab items in display order; parseContentString always assigns it during construction, so it
     * is non-null from then on.
     */
    public ArrayList<TabButtonItem> contentList;
    /**
     * One view per item, in the same index order as contentList; null until the first buildTabs.
     */
    public ArrayList<View> tabViews;

    /**
     * Width reported by onSizeChanged; while it is 0, buildTabs, scrollToTab and onDraw do
     * nothing.
     */
    public int viewWidth;
    /**
     * Index of the selected tab, or during a ViewPager swipe the page the indicator starts from;
     * updateTabColors also rewrites it when it finds the matching tab.
     */
    public int position;
    /**
     * Progress from 0 to 1 of the indicator from one tab toward another, fed by the ViewPager
     * offset or by scrollAnimator.
     */
    public float positionOffset;
    /**
     * Shared by buildTabs for measuring titles and by onDraw for painting the indicator.
     */
    public Paint paint;
    /**
     * Reused on every draw, so onDraw allocates no rectangle.
     */
    public RectF indicatorRect;

    /**
     * Runs for 300 ms from 0 to 1 and is used only when no ViewPager is attached.
     */
    public ValueAnimator scrollAnimator;
    /**
     * Width of each tab in the equal-share layouts; 0 means tabs take their text width, and only
     * then does selectTab scroll the chosen tab into view.
     */
    public float buttonWidth;
    /**
     * Set while onDraw runs so that a nested onDraw returns at once instead of building or drawing
     * twice.
     */
    public boolean isDrawing;

    /**
     * These colors are resource ids, not color values; they are resolved through
     * ColorUtils2.getColor each time they are applied, which lets applySkin recolor them.
     */
    public int textPressColor;
    public int textNormalColor;
    public int backgroundColor;
    public int strokeColor;
    public int normalFillColor;
    public int pressFillColor;
    public int strokeWidth;
    /**
     * A plain number in dp, applied as COMPLEX_UNIT_DIP on the tab text views and converted by
     * dpToPx for the measuring paint.
     */
    public float textSize;
    /**
     * Set by the first onDraw that passes its checks, so buildTabs runs from onDraw only once;
     * later rebuilds must go through refreshTabs.
     */
    public boolean contentBuilt;
    //指示线从标签中心向左右各延伸的宽度
    public int lineInset;
    /**
     * When true, buildTabs and selectTab center the current tab instead of only scrolling it into
     * view.
     */
    public boolean shouldCenter;
    /**
     * A no-op default, so the animator end and onClick can call it without a null check.
     */
    public OnTabCheckedListener onCheckedChangeListener = new OnTabCheckedListener()
    {
        @Override
        public void onTabChecked(int index, TabButtonItem item)
        {
        }
    };
    // tab内部的排列方式，-1：总宽度不超过控件宽度时平分宽度，否则按文字宽度排列；0：平分控件宽度；其他值：按文字宽度排列，各个tab长度可不一致
    public int mode = -1;
    /**
     * Tab the indicator animates from when no ViewPager is attached; onDraw spans the lower and
     * higher of this and position, and the animator end sets it to position.
     */
    public int lastPosition;

    /**
     * Registered on the ViewPager by setViewPager; it mirrors page scrolling into position and
     * positionOffset.
     */
    public final TabPageChangeRelay pageListener = new TabPageChangeRelay();
    public ViewPager viewPager;
    /**
     * Optional outside listener that receives every page event after the strip has handled it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;


    //整个Tabs 底部下方添加的padding值
    public int iconPaddingBottom;
    //true 显示底部横线
    public boolean showBottomLine  = true;

    public TabScrollButton(Context context)
    {
        this(context, null);
    }

    public TabScrollButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // context is assigned first because readAttributes and dpToPx read it, and readAttributes
        // must run before initPaint, which sizes the paint from textSize.
        this.context = context;
        // 隐藏滚动条
        setHorizontalScrollBarEnabled(false);
        // 读取属性
        readAttributes(attrs);
        // 初始化尺寸
        initDimens();
        // 初始化画笔
        initPaint();
        // 初始化动画控制器
        initScrollAnimator();
    }

    /**
     * 滚动至指定横坐标
     *
     * @param x        横坐标
     * @param animated 是否需要动画
     */
    public final void scrollToX(final int x, boolean animated)
    {
        if (animated)
        {
            // "scrollX" animates through setScrollX, from the current offset to x.
            ObjectAnimator scrollXAnimator = ObjectAnimator.ofInt(this, "scrollX", x);
            scrollXAnimator.setDuration(300);
            scrollXAnimator.start();
        } else
        {
            scrollTo(x, 0);
        }
    }

    public final void animateScrollTo(int x)
    {
        scrollToX(x, true);
    }

    /**
     * 将指定下标的标签居中
     *
     * @param index 标签下标
     */
    public final void centerOnTab(int index)
    {
        // An index past the built tabs is ignored, which also covers calls made before the first
        // build.
        if (index >= tabViews.size())
            return;
        int left = tabViews.get(index).getRight();
        int viewWidth = tabViews.get(index).getWidth();
        // Right edge minus half of (strip width + tab width) puts the tab center mid-screen; for
        // example, right 500, tab 100 and strip 360 give 500 - 230 = 270, and the center 450 then
        // sits at 270 + 180.
        animateScrollTo(left - (this.viewWidth + viewWidth) / 2);
    }

    public void selectPosition(int index, boolean animated)
    {
        // Because lastPosition equals index, onDraw's lower and higher tab are the same and the
        // indicator jumps straight there; the animator then only delays onTabChecked by its 300
        // ms.
        position = index;
        positionOffset = 1;
        lastPosition = index;
        if (viewPager == null)
        {
            //滑动动画结束后触发回调
            scrollAnimator.start();
        }
        selectTab(index, animated);
    }

    public final float dpToPx(float dipValue)
    {
        // Scales by densityDpi / 160; at 480 dpi, 2.5 dp becomes 7.5 px, which callers that cast
        // to int truncate to 7.
        final float scale = context.getResources().getDisplayMetrics().densityDpi;
        return dipValue * (scale / 160);
    }

    public final void initDimens()
    {
        // Thickness of the indicator bar drawn in onDraw.
        strokeWidth = (int) dpToPx(2.5f);

        lineInset = (int) dpToPx(6);

        indicatorRect = new RectF();
    }

    public final void initPaint()
    {
        paint = new Paint();
        paint.setAntiAlias(true);
        // The size is fixed here, so buildTabs measures titles at the textSize read in
        // readAttributes; a later setTextSize does not reach this paint.
        paint.setTextSize(dpToPx(textSize));
        paint.setStyle(Style.FILL);
    }

    public final void initScrollAnimator()
    {
        scrollAnimator = ValueAnimator.ofFloat(0, 1);
        scrollAnimator.setDuration(300);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                positionOffset = (Float) animation.getAnimatedValue();
                // 向左切换时反转偏移量
                if (position < lastPosition)
                {
                    // onDraw always interpolates from the lower index toward the higher, so a move
                    // to the left runs the offset from 1 down to 0 and the bar starts at the old
                    // tab.
                    positionOffset = 1 - positionOffset;
                }

                invalidate();
            }
        });
        scrollAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationRepeat(Animator animation)
            {
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // After this, position and lastPosition match, so later draws keep the bar on a
                // single tab; only then is the listener told.
                lastPosition = position;
                onCheckedChangeListener.onTabChecked(position, contentList.get(position));
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
            }
        });
    }

    public final void parseContentString(TypedArray a)
    {
        String content = a.getString(Styleables.TabScrollButton_tbs_buttonContent);
        // Assigned before the empty check, so contentList is non-null even when the attribute is
        // missing.
        contentList = new ArrayList<>();
        if (content == null || TextUtils.isEmpty(content))
        {
            return;
        }

        // Titles are separated by ';'; for example, "A;B;C" gives three items with positions 0, 1
        // and 2.
        String[] headName = content.split(";");
        setContentStr(headName);
    }

    public final void readAttributes(AttributeSet attrs)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.TabScrollButton);
        // getResourceId means these attributes must reference color resources; the defaults are
        // resource ids as well.
        textPressColor = a.getResourceId(Styleables.TabScrollButton_tbs_textPressColor, ColorRes2.yellow_color);
        textNormalColor = a.getResourceId(Styleables.TabScrollButton_tbs_textNormalColor, ColorRes2.sk_main_sub_text);
        strokeColor = a.getResourceId(Styleables.TabScrollButton_tbs_allstrokeColor, ColorRes2.yellow_color);
        normalFillColor = a.getResourceId(Styleables.TabScrollButton_tbs_normalFillColor, ColorRes2.public_trans);
        pressFillColor = a.getResourceId(Styleables.TabScrollButton_tbs_pressFillColor, ColorRes2.public_trans);
        backgroundColor = a.getResourceId(Styleables.TabScrollButton_tbs_background, ColorRes2.public_trans);
        // Read as a float rather than a dimension, and treated as dp.
        textSize = a.getFloat(Styleables.TabScrollButton_tbs_textSize, 14);
        mode = a.getInt(Styleables.TabScrollButton_tbs_mode, -1);

        // getDimension returns pixels; this lifts the indicator bar above the bottom edge, by 4 dp
        // unless the attribute sets it.
        iconPaddingBottom = (int) a.getDimension(Styleables.TabScrollButton_tbs_icon_padding_bottom, dpToPx(4) );

        showBottomLine = a.getBoolean(Styleables.TabScrollButton_tbs_show_bottom_line, true);

        parseContentString(a);
        a.recycle();
        setBackgroundColor(ColorUtils2.getColor(context, backgroundColor));
    }

    public void refreshTabs()
    {
        // onDraw builds only once, so any content change made after the first draw needs this call
        // to show up.
        buildTabs();
    }

    /**
     * 根据已有的标签内容等参数，添加标签视图
     */
    public final void buildTabs()
    {
        // Returns silently until the view has been measured and has titles; the views already
        // built stay in place.
        if (viewWidth == 0 || contentList == null || contentList.size() == 0)
        {
            return;
        }
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // The old strip is removed before the new one is added below, so the scroll view keeps a
        // single child.
        removeAllViews();

        if (tabViews == null)
        {
            tabViews = new ArrayList<>();
        } else
        {
            tabViews.clear();
        }

        final int size = contentList.size();

        float totalWidth = 0;

        for (int i = 0; i < size; i++)
        {
            TabButtonItem item = contentList.get(i);
            // Each tab is estimated as its text width plus 25 dp, which is the same padding
            // addTextOnlyTab uses.
            totalWidth = totalWidth + paint.measureText(item.title) + dpToPx(25);
        }

        // flag true means the tabs share viewWidth through buttonWidth; false means each tab is
        // sized to its own text.
        boolean flag = true;

        if (mode == -1)
        {
            //totalWidth为一个变量并非常量  所以应该控制所有的tab长度之和 不能大于这个区域的宽度
            if (totalWidth > viewWidth)
            {
                buttonWidth = 0;
                flag = false;
            } else
            {
                if (size > 0)
                {
                    // Integer division: 1000 px over 3 tabs gives 333 each.
                    buttonWidth = (viewWidth / size);
                }
            }
        } else if (mode == 0)
        {
            if (size > 0)
            {
                // Mode 0 always starts from the equal share, even when titles overflow; the loop
                // below then lets wider tabs keep their own width.
                buttonWidth = viewWidth / size;
            }

        } else
        {
            flag = false;
            buttonWidth = 0;
        }

        // Tabs wider than the equal share keep their own width and the rest split what is left.
        // Example: width 360, 3 tabs, share 120, one tab needing 150 gives (360 - 150) / 2 = 105
        // for the others. If every tab is wider, count reaches 0 and buttonWidth becomes 0, so
        // widths follow the text.
        if (flag == true)
        {
            int count = contentList.size();
            float ww = viewWidth;
            for (int i = 0; i < size; i++)
            {
                TabButtonItem item = contentList.get(i);
                float tempW = paint.measureText(item.title) + dpToPx(25);
                if (tempW > buttonWidth)
                {
                    count--;
                    ww = ww - tempW;
                }
            }
            buttonWidth = count > 0 ? ww / count : 0;
        }

        // itemType 1 adds text with a hidden dot, 2 adds text with a left icon, and any other
        // value adds a plain text view; each adder appends to tabViews, so tabViews.get(i) matches
        // contentList.get(i).
        for (int i = 0; i < size; i++)
        {
            if (flag == false)
            {
                if (contentList.get(i).itemType == 1)
                {
                    addTextDotTab(i, linearLayout, false);
                } else if (contentList.get(i).itemType == 2)
                {
                    addTextIconTab(i, linearLayout, false);
                } else
                {
                    addTextOnlyTab(i, linearLayout, false);
                }
            } else
            {
                if (contentList.get(i).itemType == 1)
                {
                    addTextDotTab(i, linearLayout, true);
                } else if (contentList.get(i).itemType == 2)
                {
                    addTextIconTab(i, linearLayout, true);
                } else
                {
                    addTextOnlyTab(i, linearLayout, true);
                }
            }

        }

        // The strip is added only after every tab is in it, and tabs have no width until the next
        // layout pass.
        addView(linearLayout);

        if (this.shouldCenter)
        // 居中显示当前标签
        {
            scrollToTab(position);
        }
    }

    /**
     * 滚动到指定的标签位置，使其尽量居中显示
     *
     * @param index 标签下标
     */
    public final void scrollToTab(final int index)
    {
        // Freshly added tabs have width 0 until laid out, so this retries after the next layout
        // pass.
        if (viewWidth == 0 || index >= tabViews.size())
        {
            return;
        }
        int left = tabViews.get(index).getRight();
        int viewWidth = tabViews.get(index).getWidth();
        if (viewWidth == 0)
        {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                public void onGlobalLayout()
                {
                    // The listener removes itself first so that it fires once per deferral.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    scrollToTab(index);
                }
            });
        } else
        {
            // The same centering math as centerOnTab, applied without animation.
            scrollToX(left - (this.viewWidth + viewWidth) / 2, false);
        }
    }

    @Override
    public void applySkin()
    {
        // Resource ids are resolved again so that a skin change recolors the background and the
        // tab text; the indicator color is resolved on each draw anyway.
        setBackgroundColor(ColorUtils2.getColor(context, backgroundColor));
        updateTabColors(position);
    }


    public void addTextIconTab(int position, LinearLayout ll, boolean flag)
    {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setTag(contentList.get(position).title);
        textView.setText(contentList.get(position).title);
        // The parameter shadows the field, so this.position is the selected index.
        if (position == this.position)
        {
            textView.setSelected(true);
            textView.setTextColor(ColorUtils2.getColor(context, textPressColor));
        } else
        {
            textView.setSelected(false);
            textView.setTextColor(ColorUtils2.getColor(context, textNormalColor));
        }
        Drawable drawableLeft = getResources().getDrawable(contentList.get(position).resId);
        drawableLeft.setBounds(0, 0, (int) dpToPx(15f), (int) dpToPx(15f));
        textView.setCompoundDrawables(drawableLeft, null, null, null);
        textView.setCompoundDrawablePadding((int) dpToPx(-5));
        textView.setPadding((int) dpToPx(2), 0, (int) dpToPx(2), 0);
        // The measured width includes one extra leading character ahead of the title.
        int textWdith = measureTextWidth("图" + textView.getTag(), textView);

        int tabView_width;
        int textView_width;

        if (flag == true)
        {
            // This works out to the larger of text + 24 dp and buttonWidth; the text view inside
            // is text + 16 dp and centered.
            if (dpToPx(24) + textWdith > buttonWidth)
            {
                //当设置长度时 必须大于 已定的长度 否则不生效
                tabView_width = (int) (textWdith + dpToPx(24));
            } else
            {
                tabView_width = (int) (buttonWidth);
            }
            textView_width = (int) (textWdith + dpToPx(16));
        } else
        {
            tabView_width = (int) (textWdith + dpToPx(24));
            textView_width = (int) (textWdith + dpToPx(16));
        }

        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(tabView_width, LinearLayout.LayoutParams.MATCH_PARENT));

        textView.setGravity(Gravity.CENTER);
        // 添加文字的windthTextParam
        RelativeLayout.LayoutParams windthTextParam = new RelativeLayout.LayoutParams(textView_width, LayoutParams.MATCH_PARENT);
        windthTextParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(windthTextParam);
        relativeLayout.addView(textView);

        // 添加标记的widthAmountParams
        RelativeLayout.LayoutParams widthAmountParams = new RelativeLayout.LayoutParams((int) dpToPx(20), (int) dpToPx(20));
        widthAmountParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        widthAmountParams.setMargins(0, (int) dpToPx(3), 0, 0);

        TextView amountIconView = new TextView(context);
        amountIconView.setLayoutParams(widthAmountParams);
        amountIconView.setBackground(context.getResources().getDrawable(contentList.get(position).resId));
        amountIconView.setTextColor(context.getResources().getColor(ColorRes2.public_white));
        amountIconView.setGravity(Gravity.CENTER);
        // onClick reads this Integer tag to learn which tab was tapped.
        relativeLayout.setTag(position);
        ll.addView(relativeLayout);
        relativeLayout.setOnClickListener(this);
        tabViews.add(relativeLayout);

    }

    public void addTextDotTab(int position, LinearLayout ll, boolean flag)
    {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setText(contentList.get(position).title);
        if (position == this.position)
        {
            textView.setSelected(true);
            textView.setTextColor(ColorUtils2.getColor(context, textPressColor));
        } else
        {
            textView.setSelected(false);
            textView.setTextColor(ColorUtils2.getColor(context, textNormalColor));
        }

        int textWdith = measureTextWidth(textView.getText().toString(), textView);

        int tabView_width;
        int textView_width;
        if (flag == true)
        {
            // For example, text 100 px and 24 dp = 48 px at 2x density give 148, which wins over a
            // buttonWidth of 120.
            tabView_width = (int) (Math.max(textWdith + dpToPx(24), buttonWidth));
            textView_width = (int) (textWdith + dpToPx(16));
        } else
        {
            tabView_width = (int) (textWdith + dpToPx(24));
            textView_width = (int) (textWdith + dpToPx(16));
        }

        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(tabView_width, LinearLayout.LayoutParams.MATCH_PARENT));

        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 0, 0, 0);
        // 添加文字的windthTextParam
        RelativeLayout.LayoutParams windthTextParam = new RelativeLayout.LayoutParams(textView_width, LayoutParams.MATCH_PARENT);
        windthTextParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(windthTextParam);
        relativeLayout.addView(textView);

        // 添加标记的widthAmountParams
        RelativeLayout.LayoutParams widthAmountParams = new RelativeLayout.LayoutParams((int) dpToPx(6), (int) dpToPx(6));
        widthAmountParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        widthAmountParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // (tab - text) / 2 is the gap beside the text; subtracting 7 dp places the dot just past
        // the text's end. With tab 200, text 100 and 2x density, the right margin is 50 - 14 = 36.
        widthAmountParams.setMargins(0, (int) dpToPx(9), (tabView_width - textWdith) / 2 - (int) dpToPx(7), 0);

        TextView amountIconView = new TextView(context);
        amountIconView.setLayoutParams(widthAmountParams);
        amountIconView.setBackground(ColorUtils2.getDrawable(context, DrawableIds.circle_point));
        amountIconView.setTextColor(context.getResources().getColor(ColorRes2.public_white));
        amountIconView.setGravity(Gravity.CENTER);
        // Starts hidden; it is the RelativeLayout's second child and can be reached through
        // getTabView.
        amountIconView.setVisibility(View.INVISIBLE);

        relativeLayout.addView(amountIconView);
        relativeLayout.setTag(position);
        ll.addView(relativeLayout);
        relativeLayout.setOnClickListener(this);
        tabViews.add(relativeLayout);

    }


    public void addTextOnlyTab(int position, LinearLayout ll, boolean flag)
    {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setText(contentList.get(position).title);
        if (position == this.position)
        {
            textView.setSelected(true);
            textView.setTextColor(ColorUtils2.getColor(context, textPressColor));
        } else
        {
            textView.setSelected(false);
            textView.setTextColor(ColorUtils2.getColor(context, textNormalColor));
        }

        int textWdith = measureTextWidth(textView.getText().toString(), textView);
        float tempFloat;

        if (flag == true)
        {
            // The 25 dp matches the estimate in buildTabs, so the mode decision and the final
            // widths agree.
            tempFloat = Math.max(textWdith + dpToPx(25), buttonWidth);
        } else
        {
            tempFloat = textWdith + dpToPx(25);
        }

        textView.setLayoutParams(new LinearLayout.LayoutParams((int) tempFloat, LinearLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding((int) dpToPx(4), 0, (int) dpToPx(4), 0);
        // The Integer tag is read back by onClick.
        textView.setTag(position);
        ll.addView(textView);
        textView.setOnClickListener(this);
        tabViews.add(textView);
    }

    public final int measureTextWidth(String str, TextView text)
    {
        Rect bounds = new Rect();
        TextPaint paint = text.getPaint();
        // getTextBounds gives the tight ink bounds, which can be a little narrower than the
        // measureText width used in buildTabs.
        paint.getTextBounds(str, 0, str.length(), bounds);
        return bounds.width();
    }

    public final void selectTab(final int index, final boolean animated)
    {
        if (tabViews == null)
            return;
        if (tabViews.size() == 0 || index >= tabViews.size())
            return;
        // This also sets position to index when the tab exists.
        updateTabColors(index);
        // Scrolling only happens when buttonWidth is 0, that is, for tabs sized by their text.
        if (buttonWidth == 0)
        {
            if (shouldCenter)
            {
                // 居中显示当前标签
                centerOnTab(index);
            } else
            {
                int childRight = tabViews.get(index).getRight();
                // An unlaid-out tab reschedules itself and this call returns without scrolling.
                if (childRight == 0)
                {
                    // Retries every 50 ms on the current thread's looper until the tab has a right
                    // edge.
                    new Handler().postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            selectTab(index, animated);
                        }
                    }, 50);
                    return;
                }
                // For example, right 500, scrollX 100 and width 360 give 40 past the edge, so it
                // scrolls to 140 and the edge lands at 500.
                int offsetRight = childRight - getScrollX() - viewWidth;
                // 滑出屏幕右边部分时滑至完全可见
                if (offsetRight > 0)
                {
                    scrollToX(childRight - viewWidth, animated);
                }
                int childLeft = tabViews.get(index).getLeft();
                // For example, left 80 and scrollX 100 give 20 hidden, so it scrolls to 80.
                int offsetLeft = getScrollX() - childLeft;
                // 滑出屏幕左边部分时滑至完全可见
                if (offsetLeft > 0)
                {
                    scrollToX(getScrollX() - offsetLeft, animated);
                }
            }
        }
        // 更新动画状态
        if (viewPager == null)
        {
            // With a ViewPager, the page listener invalidates instead.
            invalidate();
        }
    }

    @Override
    public void onClick(View v)
    {
        // setIsClick(false) ignores taps entirely, with no selection and no callback.
        if (!clickEnabled)
            return;
        // The tags set by the add methods are Integer positions, so the cast unboxes them.
        int pos = (int) v.getTag();
        // lastPosition still holds the old tab, so the animator slides the bar from the old tab to
        // the new one.
        position = pos;
        selectTab(pos, true);
        // With a ViewPager the listener fires at once; the click itself does not change the page.
        if (viewPager == null)
        {
            //滑动动画结束后触发回调
            scrollAnimator.start();
        } else
        {
            onCheckedChangeListener.onTabChecked(pos, contentList.get(pos));
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // 针对view的滑动，重新onDraw时，触发冲绘制
        super.onDraw(canvas);
        // contentList is assigned in readAttributes, which both constructors call.
        if (isInEditMode() || contentList.size() == 0 || viewWidth == 0)
            return;
        // Guards against a nested call while tabs are being added below.
        if (isDrawing)
        {
            return;
        }
        isDrawing = true;
        // Tabs are built here because this is the first point where viewWidth is known and content
        // is present.
        if (!contentBuilt)
        {
            contentBuilt = true;
            buildTabs();
        }
        // 不显示底部横线时不绘制指示线
        if (!showBottomLine)
        {
            isDrawing = false;
            return;
        }

        int height = getHeight();
        // Resolved on every draw, so skin or color changes show without a rebuild.
        paint.setColor(ColorUtils2.getColor(context, strokeColor));


        // draw stroke line
        float indicatorLeft;
        float indicatorRight;
        // position here is the page left of the swipe, and positionOffset is the fraction toward
        // position + 1.
        if (viewPager != null)
        {
            if (position >= tabViews.size())
            {
                isDrawing = false;
                return;
            }
            View animatingTab = tabViews.get(position);
            final int width = animatingTab.getWidth();
            if (width == 0)
            {
                isDrawing = false;
                return;
            }

            // width / 2 is integer division in this branch, unlike the float division in the
            // branch below.
            indicatorLeft = animatingTab.getLeft() + width / 2 - lineInset;
            indicatorRight = animatingTab.getRight() - width / 2 + lineInset;


            // 计算偏移后的坐标，positionOffset缺省的最大值为1，最小值为0.如果小于0.5则更新Right值，否则更新Left值
            if (positionOffset > 0 && position < contentList.size() - 1)
            {
                View nextTab = tabViews.get(position + 1);
                int nextTabWidth = nextTab.getWidth();
                float nextTabLeft = nextTab.getLeft() + nextTabWidth / 2 - lineInset;
                float nextTabRight = nextTab.getRight() - nextTabWidth / 2 + lineInset;
                if (positionOffset < 0.5)
                {
                    // Worked example: bar 100..140 and next 300..340; at offset 0.25 the right
                    // edge becomes 140 + 200 * 0.5 = 240, and at 0.75 the left edge becomes 100 +
                    // 200 * 0.5 = 200 with the right at 340.
                    indicatorRight += (nextTabRight - indicatorRight) * positionOffset * 2;
                } else
                {
                    indicatorLeft += (nextTabLeft - indicatorLeft) * (positionOffset - 0.5f) * 2;
                    indicatorRight = nextTabRight;
                }
            }
        } else
        {
            Logger.debug("tabtrace++++", lastPosition + " <-- lastPosition");

            // The bar spans from the lower to the higher of the old and new tab, and
            // positionOffset sets how far it has moved.
            int minOfBoth = Math.min(position, lastPosition);
            int maxOfBoth = Math.max(position, lastPosition);

            if (minOfBoth >= tabViews.size())
            {
                isDrawing = false;
                return;
            }

            // Clamps a negative selection to the first tab.
            int realPos = minOfBoth;
            if (realPos < 0)
            {
                realPos = 0;
            }

            final View animatingTab = tabViews.get(realPos);
            final int width = animatingTab.getWidth();
            if (width == 0)
            {
                isDrawing = false;
                return;
            }
            indicatorLeft = animatingTab.getLeft() + width / 2.0f - lineInset;
            indicatorRight = animatingTab.getRight() - width / 2.0f + lineInset;
            Logger.debug("tabtrace++++", indicatorLeft + " <-- lastPosition lineLeft");
            Logger.debug("tabtrace++++", indicatorRight + " <-- lastPosition lineRight");

            // 计算偏移后的坐标，positionOffset缺省的最大值为1，最小值为0.如果小于0.5则更新Right值，否则更新Left值
            if (positionOffset > 0)
            {
                Logger.debug("tabtrace++++", position + " <-- position");
                if (maxOfBoth >= tabViews.size())
                {
                    isDrawing = false;
                    return;
                }

                // When position equals lastPosition, this is the same tab and the bar stays put.
                View nextTab = tabViews.get(maxOfBoth);
                int nextTabWidth = nextTab.getWidth();
                float nextTabLeft = nextTab.getLeft() + nextTabWidth / 2.0f - lineInset;
                float nextTabRight = nextTab.getRight() - nextTabWidth / 2.0f + lineInset;

                Logger.debug("tabtrace++++", nextTabLeft + " <-- position lineLeft");
                Logger.debug("tabtrace++++", nextTabRight + " <-- position lineRight");

                if (positionOffset < 0.5)
                {
                    indicatorRight += (nextTabRight - indicatorRight) * positionOffset * 2;
                } else
                {
                    indicatorLeft += (nextTabLeft - indicatorLeft) * (positionOffset - 0.5f) * 2;
                    indicatorRight = nextTabRight;
                }
            }

        }

        indicatorRect.left = indicatorLeft;
        // For example, height 120, strokeWidth 7 and padding 12 give a bar from 101 to 108.
        indicatorRect.top = height - strokeWidth - iconPaddingBottom;
        indicatorRect.right = indicatorRight;
        indicatorRect.bottom = height- iconPaddingBottom;
        // The radius strokeWidth / 2 uses integer division (3 for 7) and rounds the bar's ends.
        canvas.drawRoundRect(indicatorRect, strokeWidth / 2, strokeWidth / 2, paint);
        isDrawing = false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // Only viewWidth is updated; tabs are not rebuilt on later size changes unless refreshTabs
        // is called.
        super.onSizeChanged(w, h, oldw, oldh);
        // 记录布局尺寸
        viewWidth = w;
    }

    /**
     * 重新设置各个标签的样式（主要是更新下字体颜色）
     *
     * @param index 待设置的按钮下标
     */
    public final void updateTabColors(int index)
    {
        // getTabTextView returns null past the built tabs, so tabs that are not yet built are
        // skipped.
        for (int i = 0; i < contentList.size(); i++)
        {
            TextView textView = getTabTextView(i);
            if (null != textView)
            {
                if (index == i)
                {
                    textView.setSelected(true);
                    textView.setTextColor(ColorUtils2.getColor(context, textPressColor));
                    // Keeps position in step with the highlighted tab; an out-of-range index
                    // leaves position unchanged.
                    position = i;
                } else
                {
                    textView.setSelected(false);
                    textView.setTextColor(ColorUtils2.getColor(context, textNormalColor));
                }
            }

        }
    }

    public final TextView getTabTextView(int pos)
    {
        if (tabViews == null)
        {
            return null;
        }
        if (tabViews.size() > pos)
        {
            View v = tabViews.get(pos);
            // Dot and icon tabs hold their title as the first child of a RelativeLayout.
            if (v instanceof RelativeLayout)
            {
                RelativeLayout rl = (RelativeLayout) v;
                return (TextView) rl.getChildAt(0);
            }
            else
            {
                // A plain TextView's selected state is cleared on every lookup; updateTabColors
                // sets it again right after for the chosen tab.
                v.setSelected(false);
                return (TextView) v;
            }
        } else
        {
            return null;
        }
    }

    public View getTabView(int pos)
    {
        if (tabViews != null)
        {
            // ArrayList.get throws for an index outside the built tabs.
            return tabViews.get(pos);
        } else
        {
            return null;
        }
    }

    public float getButtonWidth()
    {
        return buttonWidth;
    }

    public ArrayList<TabButtonItem> getContentArray()
    {
        return contentList;
    }

    public int getNormalFillColor()
    {
        return normalFillColor;
    }

    public int getPosition()
    {
        return position;
    }

    public int getPressFillColor()
    {
        return pressFillColor;
    }

    public int getStrokeColor()
    {
        return strokeColor;
    }

    public int getStrokeWidth()
    {
        return strokeWidth;
    }

    public int getTextNormalColor()
    {
        return textNormalColor;
    }

    public int getTextPressColor()
    {
        return textPressColor;
    }

    public float getTextSize()
    {
        return textSize;
    }

    public void setButtonWidth(float buttonWidth)
    {
        this.buttonWidth = buttonWidth;
    }

    public void setContentArray(ArrayList<TabButtonItem> cl)
    {
        // Keeps the caller's list itself and does not rebuild; call refreshTabs to show the
        // change.
        this.contentList = cl;
    }

    public void setContentList(List<String> list)
    {
        if (contentList == null)
        {
            contentList = new ArrayList<>();
        }
        // Clears the list in place, so a list handed over through setContentArray is emptied too.
        contentList.clear();
        for (int i = 0; i < list.size(); i++)
        {
            TabButtonItem item = new TabButtonItem();
            item.title = list.get(i);
            item.position = i;
            contentList.add(item);
        }
    }

    /**
     * Checked first in onClick.
     */
    public boolean clickEnabled = true;

    public void setIsClick(boolean is)
    {
        clickEnabled = is;
    }

    public void setNormalFillColor(int normalFillColor)
    {
        this.normalFillColor = normalFillColor;
    }

    public void setOnCheckedChangeListener(OnTabCheckedListener listener)
    {
        this.onCheckedChangeListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
    {
        pageChangeListener = listener;
    }

    public void setPosition(int pos)
    {
        // The same as selectPosition with animation; the listener fires after scrollAnimator when
        // no ViewPager is attached.
        selectPosition(pos, true);
    }

    public void setPressFillColor(int pressFillColor)
    {
        this.pressFillColor = pressFillColor;
    }

    public void setContentStr(String[] val)
    {
        if (contentList == null)
        {
            contentList = new ArrayList<>();
        }
        // Also called from parseContentString; positions are assigned 0..n-1 in array order.
        contentList.clear();
        for (int i = 0; i < val.length; i++)
        {
            TabButtonItem item = new TabButtonItem();
            item.title = val[i];
            item.position = i;
            contentList.add(item);
        }
    }

    public void setShouldCenter(boolean shouldCenter)
    {
        this.shouldCenter = shouldCenter;
    }

    public void setStrokeColor(int strokeColor)
    {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth)
    {
        this.strokeWidth = strokeWidth;
    }

    public void setTextNormalColor(int textNormalColor)
    {
        this.textNormalColor = textNormalColor;
    }

    public void setTextPressColor(int textPressColor)
    {
        this.textPressColor = textPressColor;
    }

    public void setTextSize(float textSize)
    {
        // Only tabs built after this call use the new size; the measuring paint keeps the size it
        // had at construction.
        this.textSize = textSize;
    }

    public void setViewPager(ViewPager viewPager)
    {
        // Once this is non-null, onDraw uses the page-offset branch and clicks notify at once
        // instead of through scrollAnimator.
        this.viewPager = viewPager;
        // The field is set before this check, and an adapter must already be present.
        if (viewPager.getAdapter() == null)
        {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // 设置ViewPager的滑动监听器
        viewPager.addOnPageChangeListener(pageListener);
    }

    // ViewPager页面变化监听器
    public class TabPageChangeRelay implements ViewPager.OnPageChangeListener
    {
        // 翻页执行获取偏移量
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixs)
        {
            // The outer field is named explicitly because the parameter shadows it.
            TabScrollButton.this.position = position;
            positionOffset = offset;
            // 进行必要的偏移
            invalidate();

            if (pageChangeListener != null)
            {
                pageChangeListener.onPageScrolled(position, positionOffset, offsetPixs);
            }
        }

        @Override
        public void onPageSelected(int arg0)
        {
            if (pageChangeListener != null)
            {
                pageChangeListener.onPageSelected(arg0);
            }
        }

        /**
         * 页面滚动状态改变时回调
         * <p>
         * 0：滚动结束时调用
         */
        @Override
        public void onPageScrollStateChanged(int arg0)
        {
            // State 0 is the idle state; the settled page is then recolored and scrolled into
            // view.
            if (arg0 == 0)
            {
                selectTab(position, true);
            }

            if (pageChangeListener != null)
            {
                pageChangeListener.onPageScrollStateChanged(arg0);
            }
        }
    }

    /**
     * Receives the index and its item once per selection: after the animation without a ViewPager,
     * or at once on a click with one.
     */
    public interface OnTabCheckedListener
    {
        // 选中时调用
        public void onTabChecked(int index, TabButtonItem item);
    }
}
