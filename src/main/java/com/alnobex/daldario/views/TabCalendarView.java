/*
 * Draws one day cell for TabCalendarButton, with the weekday label near the bottom, a filled
 * circle above it, and the day number inside the circle. On the first of a month that is not
 * selected, it also draws a slash and the month number in the circle. The strip fills the public
 * fields before adding the cell, and state (0 normal, 1 selected, 2 pressed) picks the circle
 * colour. setSelected and onTouchEvent change state and redraw, and onMeasure supplies the size
 * that onDraw needs.
 */
package com.alnobex.daldario.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.news.R;
import skin.support.content.res.SkinCompatResources;

public class TabCalendarView extends View {

    /**
     * Sizes in pixels, set by the strip before the cell is added.
     */
    public float dayTextSize;
    public float weekTextSize;
    public float monthTextSize;

    public String weekText = "";
    public int day;
    public int month;
    public int year;
    public String dateText = "";

    private boolean selected;
    /**
     * 0 normal, 1 selected, 2 pressed. onTouchEvent sets 2 and setSelected resets it to 0 or 1.
     */
    public int state;
    private boolean measured;

    /**
     * Defaults read from resources at construction; the strip overwrites all three.
     */
    public int selectedCircleColor = getResources().getColor(R.color.main_color_red);
    public int normalCircleColor = getResources().getColor(R.color.sk_sub_text);
    public int pressedCircleColor = getResources().getColor(R.color.main_color_red);

    /**
     * Half of the text's full line height, measured on the first draw that needs it and cached, so
     * later text size changes do not update it.
     */
    private int dayTextHeight;
    private int weekTextHeight;
    private int monthTextHeight;

    /**
     * Computed together with weekTextHeight and never recomputed, so a later height change keeps
     * the first radius.
     */
    private float circleRadius;

    public boolean today;

    private Context context;
	
	private int viewWidth;
	private int viewHeight;


    /**
     * Not clickable, so the base onTouchEvent does not consume the press and the gesture goes to
     * the scrolling strip.
     */
    public TabCalendarView(Context context) {
        super(context);
        setClickable(false);
        this.context = context;
    }

    public TabCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Does not call the View implementation and keeps its own flag, which isSelected returns. It
     * redraws on a change or while pressed, so a pressed cell returns to 0 or 1 even when the
     * selection is unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        if(this.selected != selected || state == 2){
            this.selected = selected;
            if(selected){
                state = 1;
            } else {
                state = 0;
            }
            redraw();
        }
    }

    @SuppressLint("DrawAllocation") 
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until onMeasure has stored a width.
        if(viewWidth == 0) {
        	return;
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //画星期描述
        paint.setTextSize(weekTextSize);
        float verticlePadding = ToastUtil.dpToPx(context, 6);

        if(weekTextHeight == 0) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Example: viewHeight 150 px, padding 18 px and weekTextHeight 20 give a radius of
            // (150 - 45 - 20) / 2 = 42.5.
            weekTextHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2)/2);
            circleRadius = (viewHeight - verticlePadding * 2.5f - weekTextHeight) / 2f;
        }
        if (today){
            paint.setColor(context.getResources().getColor(R.color.main_color_red));
        }else {
            paint.setColor(SkinCompatResources.getInstance().getColor(R.color.sk_sub_text));
        }

        paint.setTextAlign(Paint.Align.CENTER);
        int w = viewWidth/2;
        // The weekday baseline sits one padding above the bottom edge.
        int h = (int) (viewHeight - verticlePadding);

        canvas.drawText(weekText, w, h, paint);


        //画圆圈
        h = (int) (verticlePadding + circleRadius);
        // A selected today cell stays red whatever selectedCircleColor is.
        switch (state){
            case 1:
                if (today){
                    paint.setColor(context.getResources().getColor(R.color.main_color_red));
                }else {
                    paint.setColor(selectedCircleColor);
                }
                break;
            case 2:
                paint.setColor(pressedCircleColor);
                break;
            default:
                paint.setColor(normalCircleColor);
        }
        
        canvas.drawCircle(w, h, circleRadius, paint);


        //画月份
        if (today){
            paint.setColor(context.getResources().getColor(R.color.main_color_red));
        }else {
            paint.setColor(SkinCompatResources.getInstance().getColor(R.color.sk_main_text));
        }

        paint.setTextSize(monthTextSize);
        if(monthTextHeight == 0) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            monthTextHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2)/2);
        }
        // On the first of a month, unless selected, a slash runs from the circle's lower left up
        // to top centre, with the month number right-aligned beside its lower end.
        if (day == 1 && state != 1){
            //画圆圈里月份下的斜线
            h =(int) (verticlePadding*1.5f);
            w = (int) (viewWidth/2-circleRadius*0.25f);
            int startX =(int) (viewWidth/2-circleRadius*0.65f);
            int startY =(int) (verticlePadding*1.5f+circleRadius*0.55f);
            canvas.drawLine(startX, startY, w, h, paint);

            //画出当前日期月份
            paint.setTextAlign(Paint.Align.RIGHT);
            int startXnew=(int) (startX+circleRadius*0.12f);
            // Raises the month number three quarters of its half-height above the slash's start.
            int startYnew=startY-monthTextHeight*3/4;
            canvas.drawText(month+"", startXnew, startYnew, paint);

        }


        //画日期
        paint.setTextSize(dayTextSize);
        if(dayTextHeight == 0) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            dayTextHeight = (int) ((Math.ceil(fm.descent - fm.top) + 2)/2);
        }

        w = viewWidth/2;
        paint.setTextAlign(Paint.Align.CENTER);
        // Dropping the baseline by half of the cached half-height roughly centres the number in
        // the circle.
        h = (int) (verticlePadding + circleRadius +dayTextHeight/2);


        // A selected today cell draws its number in white so it shows on the red circle.
        if (today){
            if (state == 1){
                paint.setColor(Color.WHITE);
            }else {
                paint.setColor(context.getResources().getColor(R.color.main_color_red));
            }
        }else {
            paint.setColor(SkinCompatResources.getInstance().getColor(R.color.sk_main_text));
        }
        canvas.drawText(day+"", w, h, paint);


    }

    private void redraw() {
        invalidate();
    }

    /**
     * ACTION_DOWN marks the cell pressed. It stays pressed until the strip calls setSelected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction()==MotionEvent.ACTION_DOWN){
            state = 2;
            invalidate();
        }
        invalidate();
        return super.onTouchEvent(event);
    }


    /**
     * The stored size feeds onDraw, and the first measure forces a redraw so the cell appears once
     * it has a size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();

        if(!measured){
            redraw();
            measured = true;
        }
    }
}
