/*
 * Draws a badge: a filled round dot when showNumber is false, or a pill with a centered count when
 * it is true. initPaint builds the paints from attribute colors and, for numbers, picks pixel
 * width, height and text size by type. setNum chooses the width by digit count and hides the view
 * for counts of 0 or less. onMeasure reports those sizes in number mode or a square dot otherwise,
 * and onDraw draws the shape that matches the mode.
 */
package org.ellalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class RedPointView extends View {

    /**
     * Fixed at construction; it picks the size set in initPaint, with 1, 2 or any other value for
     * the largest.
     */
    public final int type;

    public boolean showNumber;
    /***
     * 红点背景
     * */
    public int redColor=-1;
    /***
     * 红点文字
     * */
    public int textColor=-1;
    public String text;

    public Paint bgPaint;
    public TextPaint textPaint;
    public int width;
    public int height;
    public int singleDigitWidth;
    public int twoDigitWidth;
    public int threeDigitWidth;

    public RedPointView(Context context) {
        this(context, null);
    }

    public RedPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RedPointView);
        type = typedArray.getInt(R.styleable.RedPointView_type,1);
        showNumber = typedArray.getBoolean(R.styleable.RedPointView_isNumber,false);
        // Colors are read as resource ids, with -1 meaning none. initPaint resolves them and falls
        // back to red and white.
        redColor = typedArray.getResourceId(R.styleable.RedPointView_redColor,-1);
        textColor = typedArray.getResourceId(R.styleable.RedPointView_textColor,-1);
        typedArray.recycle();
        initPaint();
    }


    public final int dpToPx(Context context, float f) {
        // Scales by densityDpi/160 and truncates: at 420 dpi, 16 dp gives 42 px.
        return context == null ? 0 : (int) ((context.getResources().getDisplayMetrics().densityDpi / 160f) * f);
    }

    public final void initPaint(){
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        if (redColor==-1){
            bgPaint.setColor(Color.RED);
        }else {
            bgPaint.setColor(getResources().getColor(redColor));
        }
        // Text paint and widths are created only while showNumber is true; setShowNumber calls
        // this again so turning it on later sets them up.
        if (showNumber){
            textPaint = new TextPaint();
            if (textColor==-1){
                textPaint.setColor(Color.WHITE);
            }else {
                textPaint.setColor(getResources().getColor(textColor));
            }
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (type==1){
                singleDigitWidth = dpToPx(getContext(),16f);
                twoDigitWidth = dpToPx(getContext(),21f);
                threeDigitWidth = dpToPx(getContext(),21f);
                // Starts at the one-digit width; setNum widens it.
                width = singleDigitWidth;
                height = dpToPx(getContext(),16f);
                textPaint.setTextSize(dpToPx(getContext(),10f));
            }else if (type==2){
                singleDigitWidth = dpToPx(getContext(),18f);
                twoDigitWidth = dpToPx(getContext(),24f);
                threeDigitWidth = dpToPx(getContext(),29f);
                width = singleDigitWidth;
                height = dpToPx(getContext(),18f);
                textPaint.setTextSize(dpToPx(getContext(),11f));
            }else {
                singleDigitWidth = dpToPx(getContext(),22f);
                twoDigitWidth = dpToPx(getContext(),27f);
                threeDigitWidth = dpToPx(getContext(),27f);
                width = singleDigitWidth;
                height = dpToPx(getContext(),22f);
                textPaint.setTextSize(dpToPx(getContext(),12f));
            }
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (showNumber){
            RectF rectF = new RectF(0,0,width,height);
            // A corner radius equal to the height rounds both short ends fully.
            canvas.drawRoundRect(rectF,height,height,bgPaint);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Centers text vertically: height 42 with font top -30 and bottom 8 gives 21 + 19 - 8
            // = 32.
            float baselineY = height*1.0f/2+(fontMetrics.bottom-fontMetrics.top)/2-fontMetrics.bottom;
            // text stays null until setNum is called, so only the background shows.
            if (!TextUtils.isEmpty(text)){
                canvas.drawText(text,width*1.0f/2,baselineY,textPaint);
            }
        }else {
            // Uses the width for center and radius, relying on onMeasure to make the view square.
            canvas.drawCircle(getWidth()*1.0f/2,getWidth()*1.0f/2,getWidth()*1.0f/2,bgPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (showNumber){
            // Ignores the parent's specs and uses the sizes from initPaint and setNum.
            setMeasuredDimension(width,height);
        }else {
            int heightModel = MeasureSpec.getMode(heightMeasureSpec);
            int widthModel = MeasureSpec.getMode(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // wrap_content (AT_MOST) falls back to 6 dp and an exact size is kept. The smaller
            // side then sets both, keeping the dot square.
            if (MeasureSpec.AT_MOST == heightModel){
                heightSize = dpToPx(getContext(),6);
            }
            if (MeasureSpec.AT_MOST == widthModel){
                widthSize = dpToPx(getContext(),6);
            }
            heightSize = Math.min(heightSize,widthSize);
            widthSize = heightSize;
            setMeasuredDimension(widthSize,heightSize);
        }
    }

    public void setNum(int num) {
        // Examples: 7 uses the one-digit width, 42 the two-digit width, and 150 shows 99+ at the
        // three-digit width.
        text = String.valueOf(num);
        if (num>0){
            if (num>9){
                if (num>99){
                    text = "99+";
                    // requestLayout runs only when the width changes, since onMeasure depends on
                    // it; otherwise a redraw is enough for the new text.
                    if (width!=threeDigitWidth){
                        width =threeDigitWidth;
                        requestLayout();
                    }else {
                        invalidate();
                    }
                }else {
                    if (width!=twoDigitWidth){
                        width = twoDigitWidth;
                        requestLayout();
                    }else {
                        invalidate();
                    }
                }
            }else {
                if (width!=singleDigitWidth){
                    width = singleDigitWidth;
                    requestLayout();
                }else {
                    invalidate();
                }
            }
            // Brings back a badge hidden by an earlier count of 0 or less.
            if (getVisibility()!=VISIBLE){
                setVisibility(View.VISIBLE);
            }
        }else {
            setVisibility(View.GONE);
        }
    }

    /**
     * initPaint resets the width to the one-digit size, so a longer count needs setNum again.
     * requestLayout is needed because measuring depends on the mode.
     */
    public void setShowNumber(boolean showNumber){
        this.showNumber=showNumber;
        initPaint();
        requestLayout();
        invalidate();
    }

}
