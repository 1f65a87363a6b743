/*
 * Draws a vertically scrolling wheel over the consecutive integers startNumber to endNumber,
 * wrapping around at both ends. layoutItems lays out a small ring of Item slots around the centre,
 * each holding an index into values and a y position. Finger drags and both Scrollers feed pixel
 * deltas into scrollBy, which moves every slot and recycles slots that leave one edge to the
 * other. Whichever slot reaches the centre becomes the current number and fires
 * OnValueChangedListener. After a drag or fling ends, onDraw settles the wheel so a row sits
 * exactly in the centre band; the geometry this needs is computed in the first onMeasure.
 */
package com.alnobex.daldario.middleware.view.datepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.alnobex.daldario.middleware.R;

import java.util.Calendar;

public class NumberPicker extends View {

    private static final int DEFAULT_TEXT_COLOR = Color.rgb(0, 150, 136);
    private static final int DEFAULT_FLAG_TEXT_COLOR = Color.rgb(0, 150, 136);
    private static final int DEFAULT_BACKGROUND_COLOR = Color.rgb(255, 255, 255);

    /**
     * A drawn row. value is an index into values and displayedValues, not the number itself.
     * yPosition is the row's vertical centre in pixels.
     */
    class Item {
        public Item(int value, int yPosition) {
            this.value = value;
            this.yPosition = yPosition;
        }

        public int value;

        public int yPosition;
    }

    private String flagText;
    private int flagTextColor;
    private float flagTextSize;
    private int startNumber;
    private int endNumber;
    private int currentNumber;
    private int textColor;
    private float textSize;
    private int backgroundColor;
    private int viewHeight;
    private int viewWidth;
    private int verticalSpacing;
    private TextPaint textPaint;
    private TextPaint flagPaint;
    private Paint linePaint;
    private Paint topGradientPaint;
    private Paint bottomGradientPaint;
    private RectF visibleRect;
    private Rect textBounds;
    private Rect flagBounds;
    private Item[] items;
    private int itemHeight;
    /**
     * Rows visible at once; items holds rowNumber + 4 slots, two more per side than are visible.
     */
    private int rowNumber;
    /**
     * scroller runs flings started by fling(), and flingScroller runs the settle animation started
     * by snapToNearest().
     */
    private Scroller scroller;
    private Scroller flingScroller;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    /**
     * The last y fed to scrollBy: a touch coordinate while dragging, a Scroller coordinate while
     * animating.
     */
    private int lastTouchY;
    /**
     * startY and endY lie three rows above and below the centre; scrollBy recycles slots one row
     * beyond them.
     */
    private int startY;
    private int endY;
    private int currentY;
    private int deltaY;
    private boolean dragging;
    private int touchSlop;
    private int currentIndex;
    private int[] values;
    /**
     * Starts as CANCEL so onDraw never settles before the first touch; after ACTION_UP it makes
     * each frame try to settle.
     */
    private int touchAction = MotionEvent.ACTION_CANCEL;

    private ClickSoundPlayer onScrollListener;
    private OnValueChangedListener onValueChangedListener;
    private OnScrollStateChangedListener onScrollStateChangedListener;
    // 0: idle, 1: touch scroll, 2: fling
    private int scrollState = 0;

    private String displayedValues[];
    private boolean curMonth;
    /**
     * Day of month at construction, compared with values to choose the today label.
     */
    private int today = -1;

    private boolean soundEffectsEnabled = true;

    private float displayDensity;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        displayDensity = getResources().getDisplayMetrics().density;
        readAttributes(context, attrs, defStyle);
        init();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker, defStyle, 0);
        textColor = a.getColor(R.styleable.NumberPicker_textColor, DEFAULT_TEXT_COLOR);
        // Defaults are scaled by density: 32dp text, 16dp spacing and 12dp flag text, with five
        // rows.
        textSize = a.getDimension(R.styleable.NumberPicker_textSizes, 32 * displayDensity);
        startNumber = a.getInteger(R.styleable.NumberPicker_startNumber, 0);
        endNumber = a.getInteger(R.styleable.NumberPicker_endNumber, 0);
        currentNumber = a.getInteger(R.styleable.NumberPicker_currentNumber, 0);
        verticalSpacing = (int) a.getDimension(R.styleable.NumberPicker_verticalSpacing, 16 * displayDensity);
        flagText = a.getString(R.styleable.NumberPicker_flagText);
        flagTextColor = a.getColor(R.styleable.NumberPicker_flagTextColor, DEFAULT_FLAG_TEXT_COLOR);
        flagTextSize = a.getDimension(R.styleable.NumberPicker_flagTextSize, 12 * displayDensity);
        backgroundColor = a.getColor(R.styleable.NumberPicker_backgroundColor, DEFAULT_BACKGROUND_COLOR);
        rowNumber = a.getInteger(R.styleable.NumberPicker_rowNumber, 5);
        a.recycle();
    }

    private void init() {
        curMonth = false;
        today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        initValues();
        initPaints();
        initRects();
        measureText();

        ViewConfiguration conf = ViewConfiguration.get(getContext());
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(conf);
        minFlingVelocity = conf.getScaledMinimumFlingVelocity();
        // Flings are capped at an eighth of the platform's maximum velocity.
        maxFlingVelocity = conf.getScaledMaximumFlingVelocity() / 8;

        scroller = new Scroller(getContext(), null);
        flingScroller = new Scroller(getContext(), new DecelerateInterpolator(2.5f));
    }

    /**
     * Normalises the range and rebuilds the values array and an empty items array. Each of the
     * three number setters runs it, so the slots must be laid out again before the next draw. For
     * example, start 1, end 31 and current 40 give current 31, values 1 to 31 and currentIndex 30,
     * while start 5 and end 2 collapse to the single value 5.
     */
    private void initValues() {
        if (startNumber < 0 || endNumber < 0) {
            throw new IllegalArgumentException("number can not be negative");
        }
        if (startNumber > endNumber) {
            endNumber = startNumber;
        }
        if (currentNumber < startNumber) {
            currentNumber = startNumber;
        }
        if (currentNumber > endNumber) {
            currentNumber = endNumber;
        }
        values = new int[endNumber - startNumber + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = startNumber + i;
        }

        currentIndex = currentNumber - startNumber;
        items = new Item[rowNumber + 4];
    }

    private void initPaints() {
        textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);

        flagPaint = new TextPaint();
        flagPaint.setTextSize(flagTextSize);
        flagPaint.setColor(flagTextColor);
        flagPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        flagPaint.setTextAlign(Paint.Align.LEFT);

        linePaint = new Paint();
        linePaint.setColor(textColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * displayDensity);

        topGradientPaint = new Paint();
        bottomGradientPaint = new Paint();
    }

    private void initRects() {
        textBounds = new Rect();
        flagBounds = new Rect();
    }

    /**
     * Measures the widest number as a run of zeros with endNumber's digit count, so 31 measures
     * "00". textBounds then drives row height, content width and the flag's x position. This runs
     * only from init, so later range setters keep these bounds.
     */
    private void measureText() {
        int maxNumberLength = String.valueOf(endNumber).length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < maxNumberLength; i++) {
            sb.append("0");
        }
        String maxNumberText = sb.toString();
        textPaint.getTextBounds(maxNumberText, 0, maxNumberText.length(), textBounds);
        if (flagText != null) {
            flagPaint.getTextBounds(flagText, 0, flagText.length(), flagBounds);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);

        canvas.drawLine(0, visibleRect.top, viewWidth, visibleRect.top, linePaint);
        canvas.drawLine(0, visibleRect.bottom, viewWidth, visibleRect.bottom, linePaint);

        if (flagText != null) {
            // Places the flag just right of a centred number: half of the view width plus the
            // number width plus 6 px, e.g. (300 + 40 + 6) / 2 = 173.
            int flagX = (viewWidth + textBounds.width() + 3 * 2) / 2;
            canvas.drawText(flagText, flagX, viewHeight / 2, flagPaint);
        }

        for (int i = 0; i < items.length; i++) {
            if (items[i].value >= 0 && items[i].value <= endNumber - startNumber) {
                String text;
                // Labels come from displayedValues by row index when set, else 今日 for today's day
                // in the current month, else the number followed by 日.
                if (displayedValues != null) {
                    text = displayedValues[items[i].value];
                } else if (curMonth && values[items[i].value] == today) {
                    text = "今日";
                } else {
                    text = String.valueOf(values[items[i].value]) + "日";
                }


                // Text is centred on x with its baseline half a text height below yPosition, so
                // yPosition is the row's visual centre.
                canvas.drawText(text, viewWidth / 2, items[i].yPosition + textBounds.height() / 2, textPaint);
            }
        }

        // The fades are drawn after the text, so rows outside the centre band appear dimmed.
        canvas.drawRect(0, 0, viewWidth, visibleRect.top, topGradientPaint);
        canvas.drawRect(0, visibleRect.bottom, viewWidth, viewHeight, bottomGradientPaint);

        // While the finger is up and no fling runs, every frame asks to settle; snapToNearest
        // returns at once while a settle is already running.
        if (MotionEvent.ACTION_UP == touchAction && scroller.isFinished()) {
            snapToNearest();
        }
    }

    /**
     * Aligning items[0] aligns every slot, since all slots move by the same deltas and wrap by
     * whole rows. With itemHeight 100, startY -50 and items[0] at 30: round(80 / 100) = 1 row,
     * target 50, so a 20 px settle runs over 300 ms. lastTouchY is zeroed because computeScroll
     * measures deltas from it and this scroll starts at 0.
     */
    private void snapToNearest() {
        if (!flingScroller.isFinished()) {
            return;
        }
        lastTouchY = 0;
        int offsetValue = Math.round((float) (items[0].yPosition - startY) / itemHeight);
        int to = startY + offsetValue * itemHeight;
        int dy = to - items[0].yPosition;
        if (dy != 0) {
            flingScroller.startScroll(0, 0, 0, dy, 300);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            // An unspecified width is the number width plus padding, the flag width and 6 px of
            // gap.
            viewWidth = textBounds.width() + getPaddingLeft() + getPaddingRight() + flagBounds.width() + 3 * 2;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            // An unspecified height is rowNumber text heights with spacing between them; 5 rows of
            // 40 px and 4 gaps of 20 px with no padding give 280.
            viewHeight = rowNumber * textBounds.height() + (rowNumber - 1) * verticalSpacing + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(viewWidth, viewHeight);

        // Runs only on the first measure. The centre band, fades, row geometry and initial layout
        // keep the size seen then, while later measures only update viewWidth and viewHeight.
        if (visibleRect == null) {
            visibleRect = new RectF();
            visibleRect.left = 0;
            visibleRect.right = viewWidth;
            // The band is one row tall (text height plus spacing) and centred vertically.
            visibleRect.top = (viewHeight - textBounds.height() - verticalSpacing) / 2;
            visibleRect.bottom = (viewHeight + textBounds.height() + verticalSpacing) / 2;

            // Masking the alpha byte turns an opaque background into alpha 0xdf at the outer edge,
            // 0xcf midway and 0 at the band, so the fade clears toward the centre.
            Shader topShader = new LinearGradient(0, 0, 0, visibleRect.top, new int[]{backgroundColor & 0xdfffffff, backgroundColor & 0xcfffffff, backgroundColor & 0xffffff}, null, Shader.TileMode.CLAMP);
            Shader bottomShader = new LinearGradient(0, visibleRect.bottom, 0, viewHeight, new int[]{backgroundColor & 0xffffff, backgroundColor & 0xcfffffff, backgroundColor & 0xdfffffff}, null, Shader.TileMode.CLAMP);

            topGradientPaint.setShader(topShader);
            bottomGradientPaint.setShader(bottomShader);

            itemHeight = verticalSpacing + textBounds.height();
            // Height 500 and itemHeight 100 give startY -50 and endY 550; layoutItems then puts
            // slot 3 at -50 + 300 = 250, the centre.
            startY = viewHeight / 2 - itemHeight * 3;
            endY = viewHeight / 2 + itemHeight * 3;

            layoutItems();
        }
    }

    /**
     * Slot i shows index currentIndex - 3 + i, wrapped into range, so slot 3 holds the current
     * value. With 31 values, currentIndex 0 and nine slots, the indices run 28, 29, 30, 0, 1 … 5.
     */
    private void layoutItems() {
        for (int i = 0; i < items.length; i++) {
            Item item = new Item(currentIndex - 3 + i, startY + itemHeight * i);
            while (item.value > values.length - 1) {
                item.value = item.value - values.length;
            }
            while (item.value < 0) {
                item.value = item.value + values.length;
            }
            items[i] = item;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled()) {
            return false;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int action = MotionEventCompat.getActionMasked(event);
        touchAction = action;
        if (MotionEvent.ACTION_DOWN == action) {
            // Keeps parent views from taking over the gesture once it starts here.
            getParent().requestDisallowInterceptTouchEvent(true);
            lastTouchY = (int) event.getY();
            // A touch stops any running fling or settle and reports the idle state.
            if (!scroller.isFinished() || !flingScroller.isFinished()) {
                scroller.forceFinished(true);
                flingScroller.forceFinished(true);
                setScrollState(0);
            }
        } else if (MotionEvent.ACTION_MOVE == action) {
            currentY = (int) event.getY();
            deltaY =  currentY - lastTouchY;
            // Moves within touchSlop are ignored until a drag begins. Returning false leaves
            // lastTouchY at the down point, so small moves add up.
            if (!dragging && Math.abs(deltaY) < touchSlop) {
                return false;
            }
            dragging = true;
            // Each step larger than the slop is shortened by it; with slop 16, a 40 px move
            // scrolls 24 px.
            if (deltaY > touchSlop) {
                deltaY -= touchSlop;
            } else if (deltaY < -touchSlop) {
                deltaY += touchSlop;
            }
            lastTouchY = currentY;
            scrollBy(deltaY);
            setScrollState(1);
            invalidate();
        } else if (MotionEvent.ACTION_UP == action) {
            dragging = false;
            // Velocity is in pixels per second, capped at maxFlingVelocity; slow releases settle
            // directly instead of flinging.
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            int yVelocity = (int) velocityTracker.getYVelocity();
            if (Math.abs(yVelocity) > minFlingVelocity) {
                fling(yVelocity);
                setScrollState(2);
            } else {
                snapToNearest();
                invalidate();
            }
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return true;
    }


    @Override
    public void computeScroll() {
        // Drains scroller (flings) before flingScroller (settles), reporting idle once scroller is
        // done. Each frame feeds the change since lastTouchY to scrollBy.
        Scroller scroller = this.scroller;
        if (scroller.isFinished()) {
            setScrollState(0);
            scroller = flingScroller;
            if (scroller.isFinished()) {
                return;
            }
        }
        scroller.computeScrollOffset();
        currentY = scroller.getCurrY();
        deltaY = currentY - lastTouchY;
        scrollBy(deltaY);
        invalidate();
        lastTouchY = currentY;
    }

    /**
     * Shifts every slot by deltaY. A slot pushed a row past endY jumps up by rowNumber + 2 rows
     * and its index drops by the same count, wrapped; the mirror case applies past startY. The
     * slot within a quarter row of the centre, e.g. 25 px with itemHeight 100, becomes current.
     * The listener gets the old and new numbers rather than indices, and a click sound plays if a
     * player is set and sound effects are on.
     */
    private void scrollBy(int deltaY) {
        for (int i = 0; i < items.length; i++) {

            this.items[i].yPosition += deltaY;

            if (items[i].yPosition >= endY + itemHeight) {
                items[i].yPosition -= (rowNumber + 2) * itemHeight;
                items[i].value -= rowNumber + 2;
                while (items[i].value < 0) {
                    items[i].value += values.length;
                }
            } else if (items[i].yPosition <= startY - itemHeight) {
                items[i].yPosition += (rowNumber + 2) * itemHeight;
                items[i].value += rowNumber + 2;
                while (items[i].value > values.length - 1) {
                    items[i].value -= values.length;
                }
            }
            if (Math.abs(items[i].yPosition - viewHeight / 2) < itemHeight / 4) {
                currentIndex = items[i].value;
                int oldNumber = currentNumber;
                currentNumber = values[currentIndex];
                if (oldNumber != currentNumber) {
                    if (onValueChangedListener != null) {
                        onValueChangedListener.onValueChanged(this, oldNumber, currentNumber);
                    }
                    if (onScrollListener != null && soundEffectsEnabled) {
                        onScrollListener.playClickSound();
                    }
                }
            }
        }
    }

    /**
     * Scroller.fling keeps positions within 0 to 10 × textSize, so a 96 px text size allows 960 px
     * of travel. A downward fling starts at 0 and an upward one at the top of that range, with
     * lastTouchY set to the start so computeScroll's first delta is zero.
     */
    private void fling(int velocityY) {
        int maxY;
        if (velocityY > 0) {
            maxY = (int) (textSize * 10);
            lastTouchY = 0;
            scroller.fling(0, 0, 0, velocityY, 0, 0, 0, maxY);
        } else if (velocityY < 0) {
            maxY = (int) (textSize * 10);
            lastTouchY = maxY;
            scroller.fling(0, lastTouchY, 0, velocityY, 0, 0, 0, maxY);
        }
        invalidate();
    }

    /**
     * Takes effect on the next draw; it does not invalidate by itself.
     */
    public void setCurMonth(boolean curMonth) {
        this.curMonth = curMonth;
    }


    /**
     * Each of the three number setters re-clamps the current number and re-centres the wheel on
     * it, so set the range before the current number.
     */
    public NumberPicker setStartNumber(int startNumber) {
        this.startNumber = startNumber;
        initValues();
        layoutItems();
        invalidate();
        return this;
    }

    public NumberPicker setEndNumber(int endNumber) {
        this.endNumber = endNumber;
        initValues();
        layoutItems();
        invalidate();
        return this;
    }

    public NumberPicker setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
        initValues();
        layoutItems();
        invalidate();
        return this;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    /**
     * Recolours the text and line paints; the gradient paints keep their shaders.
     */
    public NumberPicker setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        linePaint.setColor(textColor);
        invalidate();
        return this;
    }

    /**
     * Before the first measure only the field is stored, and onMeasure builds the fades from it.
     */
    public NumberPicker setPickerBackgroundColor(int color) {
        this.backgroundColor = color;
        // Once measured, the fades are rebuilt in the new colour.
        if (visibleRect != null) {
            topGradientPaint.setShader(new LinearGradient(0, 0, 0, visibleRect.top, new int[]{color & 0xdfffffff, color & 0xcfffffff, color & 0xffffff}, null, Shader.TileMode.CLAMP));
            bottomGradientPaint.setShader(new LinearGradient(0, visibleRect.bottom, 0, viewHeight, new int[]{color & 0xffffff, color & 0xcfffffff, color & 0xdfffffff}, null, Shader.TileMode.CLAMP));
        }
        invalidate();
        return this;
    }

    public NumberPicker setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        this.onValueChangedListener = onValueChangedListener;
        return this;
    }

    /**
     * Repeated reports of the same state are dropped, so listeners hear each transition once.
     */
    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }

        scrollState = state;
        if (onScrollStateChangedListener != null) {
            onScrollStateChangedListener.onScrollStateChanged(this, state);
        }
    }

    public NumberPicker setOnScrollListener(ClickSoundPlayer l) {
        this.onScrollListener = l;
        return this;
    }

    @Override
    public void setSoundEffectsEnabled(boolean soundEffectsEnabled) {
        super.setSoundEffectsEnabled(soundEffectsEnabled);
        // Kept in a field so scrollBy can skip the click sound.
        this.soundEffectsEnabled = soundEffectsEnabled;
    }

    /**
     * onDraw indexes this by row position, so it needs an entry for every index from 0 to
     * endNumber - startNumber. It replaces the numeric and today labels entirely.
     */
    public NumberPicker setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
        return this;
    }

    public static interface OnValueChangedListener {
        public void onValueChanged(NumberPicker picker, int oldVal, int newVal);
    }

    public static interface OnScrollStateChangedListener {
        public void onScrollStateChanged(NumberPicker view, int scrollState);
    }
}
