/*
 * A ViewGroup that places children left to right and starts a new line when the next child, with
 * its margins, would exceed the width inside the padding. onMeasure walks the children once to
 * find the widest line and the sum of the line heights, and uses them for any dimension not given
 * EXACTLY. onLayout repeats the same line breaking against getWidth and fills the shared per-line
 * lists. It then places the lines from top to bottom, with a left edge chosen by the tag_gravity
 * attribute. The layout-params overrides supply the MarginLayoutParams that both passes cast to.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.alnobex.daldario.middleware.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的流式布局
 * <p>
 * 相邻子View之间的间距由子View的Margin控制
 */

public class FlowLayout extends ViewGroup {
    /**
     * -1 aligns left, 0 centres and 1 aligns right; any other value leaves left where the previous
     * line ended.
     */
    private int gravity;//流式布局的对齐方式
    /**
     * Rebuilt on each onLayout; index i in each of the three lists describes the same line.
     */
    protected List<List<View>> lineViews = new ArrayList<List<View>>();
    protected List<Integer> lineHeights = new ArrayList<Integer>();
    protected List<Integer> lineWidths = new ArrayList<Integer>();
    /**
     * Scratch list: onLayout replaces it at each line break and, while placing, points it at the
     * stored lines.
     */
    private List<View> currentLine = new ArrayList<View>();

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //属性值由TypedArray的实例a保存
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.TagFlowLayout);
        gravity = a.getInt(AppResources.styleable.TagFlowLayout_tag_gravity, -1);//流式布局的对齐方式
        a.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取ViewGroup的当前布局模式（wrap_content，fill_parent，，）和当前建议的View大小
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        //测量各个子控件的宽高，综合求出Layout的宽高
        int lineWidth = 0;          // 当前行的宽度
        int lineHeight = 0;         // 当前行的高度
        int totalLineWidth = 0;    // 记录最宽的行的宽度
        int totalLineHeight = 0;  // 流式布局的总高度（总宽度就不计算了，使用最大的那行的宽度）
        int cCount = getChildCount();
        // Example: with an inner width of 200 and margin boxes of 80, 80 and 60, the first two
        // make a line of 160; the third would make 220, so it starts a new line of 60.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // A GONE last child still closes the final line, otherwise the last row's width and
            // height would be lost.
            if (child.getVisibility() == View.GONE) {
                // 如果，该子View是Gone，测量不计算
                if (i == cCount - 1) {
                    totalLineWidth = Math.max(lineWidth, totalLineWidth);
                    totalLineHeight += lineHeight;
                }
                continue;
            }
            // measureChild leaves margins out, so they are added to the child sizes below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;//子View的宽度和两个marign值
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;//子View的高度和两个marign值
            int lineWidthNew = lineWidth + childWidth;// 当前行新宽度
            // 需要换行
            if (lineWidthNew > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 当前行放不下该子View，记录最宽的行
                totalLineWidth = Math.max(totalLineWidth, lineWidth);
                // 累加当前行的高度
                totalLineHeight += lineHeight;

                // 新的一行从当前子View开始
                lineWidth = childWidth;
                // A child wider than the whole line still gets a line of its own; if it is the
                // first child, the empty line closed before it adds a height of 0.
                lineHeight = childHeight;
            } else {
                // 不需要换行，获取最大的子View的高度
                lineWidth = lineWidthNew;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 最后一个子控件
            if (i == cCount - 1) {
                // 如果有最后一个本行lineWidth可能就是最宽的，也需要与最宽的totalLineWidth比较，取最大值
                totalLineWidth = Math.max(lineWidth, totalLineWidth);
                // 最后一行了，需要增加totalHeight
                totalLineHeight += lineHeight;
            }
        }
        // 判断模式
        if (modeWidth != MeasureSpec.EXACTLY) {
            // 非精确模式时，宽度取最宽的行加上内边距
            sizeWidth = totalLineWidth + getPaddingLeft() + getPaddingRight();
        }
        if (modeHeight != MeasureSpec.EXACTLY) {
            // 非精确模式时，高度取所有行的总高度加上内边距
            sizeHeight = totalLineHeight + getPaddingTop() + getPaddingBottom();
        }
        // In EXACTLY mode the spec size is used as given, even when the lines need more room.
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 存储所有的View,按行记录
        lineViews.clear();
        //同时记录每一行的最大高度
        lineHeights.clear();
        lineWidths.clear();//保存每一行的宽度总值
        // After the previous pass, currentLine still refers to the last stored line; clearing it
        // lets it serve as the first line of this pass.
        currentLine.clear();
        int width = getWidth();
        int cCount = getChildCount();
        int lineWidth = 0;          // 当前行的宽度
        int lineHeight = 0;         // 当前行的高度
        //存储每一行childView
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // 如果，该子View是Gone，不参与布局
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();//子View的测量宽度
            int childHeight = child.getMeasuredHeight();//子View的测量高度

            // 如果已经需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                // 记录LineViews
                lineHeights.add(lineHeight);
                // The finished list is stored by reference, so currentLine is replaced with a new
                // list below rather than cleared.
                lineViews.add(currentLine);
                lineWidths.add(lineWidth);
                // 重置换行的参数
                lineWidth = 0;
                // As in onMeasure, a first child that does not fit stores an empty line of width 0
                // and height 0 before it.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            // 对比得到最大高度
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);
        }
        // 记录最后一行
        lineHeights.add(lineHeight);
        // The last line is stored even when no child is visible, which leaves one empty line.
        lineWidths.add(lineWidth);
        lineViews.add(currentLine);
        //遍历子View，布局lineViews
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            // Example with width 300, padding 10 on each side and a line of 200: centre gives
            // (300-200)/2+10 = 60, right gives 300-200-10 = 90.
            switch (gravity) {
                case -1:
                    left = getPaddingLeft();
                    break;
                case 0:// 居中对齐
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1:// 右对齐
                    left = width - lineWidth - getPaddingRight();
                    break;
                default:
                    break;
            }
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    // 如果，该子View是Gone，不参与布局
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child sits inside its margins, and left then advances by its full margin
                // box.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Lines stack by their tallest margin box, with no extra spacing between lines.
            top += lineHeight;
        }
    }

    //布局参数MarginLayoutParams
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Needed because onMeasure and onLayout cast every child's params to MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

}
