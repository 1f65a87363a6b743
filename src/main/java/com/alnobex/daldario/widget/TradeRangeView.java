/*
 * Builds a numeric stepper: a minus button, an EditText and a plus button inflated from a layout,
 * with the step size, minimum and decimal places set by the caller. Typed input passes first
 * through DecimalInputFilter and an optional MaxLengthFilter, then the TextWatcher checks the
 * whole text with matchesDigits and rolls back to the previous text on a mismatch. A tap steps the
 * value once; a long press starts RepeatHandler, which steps every 50 ms until onTouch sees the
 * finger lift or the gesture cancel. Callers can listen for accepted text changes and for touches
 * on all three child views.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.middleware.AppResources;
import app.util.NumberFormatter;

import java.lang.ref.WeakReference;

public class TradeRangeView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener
{
    
    /**
     * Receives only text changes that passed matchesDigits; rolled-back edits are not reported.
     */
    public static interface TextChangeCallback
    {
        
        void onTextChanged(CharSequence s, int start, int before, int count);
    }
    
    /**
     * Called for every touch on the input and on both buttons, before those views handle the touch
     * themselves.
     */
    public static interface TouchCallback
    {
        
        void onTouch2(View v, MotionEvent event);
    }
    
    // reduce
    private TextView reduceView;
    
    private TextView addView;
    
    // input
    private EditText inputView;
    
    private RepeatHandler repeatHandler;
    
    // 输入内容的位数，小数点后
    private int digits = 0;
    
    // 最小单位
    private double minUnit = 1;
    
    // 最小值
    public int minValue;

    /**
     * When set, stepping up from an empty field starts at this text instead of minValue.
     */
    public String minText;
    
    private String hint;
    
    private DecimalInputFilter inputFilter;
    
    private TextChangeCallback textChangeCallback;
    
    private TouchCallback touchCallback;
    
    public TradeRangeView(Context context)
    {
        super(context);
        init(context);
    }
    
    private boolean changeByTcp = true;
    
    public TradeRangeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Attributes are read before init because initInput applies hint and minValue; the
        // one-argument constructor leaves minValue at 0 and sets no hint.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.StyleableRes.m_quote_TradeRangeView);
        minValue = ta.getInt(AppResources.StyleableRes.m_quote_TradeRangeView_trv_min, 0);
        hint = ta.getString(AppResources.StyleableRes.m_quote_TradeRangeView_trv_hint);
        ta.recycle();
        init(context);
    }
    
    private void init(Context context)
    {
        initViews(context);
        initInput(context);
        bindListeners(context);
    }
    
    private void initViews(Context context)
    {
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.m_trade_range_view, null);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "welnolin_deal.ttf");
        reduceView = (TextView)view.findViewById(AppResources.IdRes.m_trade_tv_reduce);
        reduceView.setTypeface(typeface);
        reduceView.setText(getResources().getString(AppResources.StringRes.icon_deal_reduce));
        addView = (TextView)view.findViewById(AppResources.IdRes.m_trade_tv_add);
        addView.setTypeface(typeface);
        addView.setText(getResources().getString(AppResources.StringRes.icon_deal_add));
        inputView = (EditText)view.findViewById(AppResources.IdRes.m_trade_et_input);
        addView(view);
    }
    
    private void initInput(Context context)
    {
        repeatHandler = new RepeatHandler(this);
        if (!TextUtils.isEmpty(hint))
        {
            inputView.setHint(hint);
            inputView.setHintTextColor(getResources().getColor(AppResources.ModuleColorRes.sk_sub_text));
        }
        inputFilter = new DecimalInputFilter();
        // The text is seeded before bindListeners runs, so neither the filter nor the watcher sees
        // this value.
        setInputText(String.valueOf(minValue));
    }
    
    private void bindListeners(Context context)
    {
        addView.setOnClickListener(this);
        addView.setOnLongClickListener(this);
        addView.setOnTouchListener(this);
        reduceView.setOnClickListener(this);
        reduceView.setOnLongClickListener(this);
        reduceView.setOnTouchListener(this);
        inputView.addTextChangedListener(new TextWatcher()
        {

            String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before each change, used as the rollback value.
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Whole-text check that runs after the filter; the rollback calls setInputText,
                // which re-enters this watcher with lastText.
                if(!matchesDigits(s.toString(), digits)){
                        setInputText(lastText);
                        // Puts the cursor back at the edit point after the rollback.
                        inputView.setSelection(start);
                        return;
                }
                if (textChangeCallback != null)
                {
                    textChangeCallback.onTextChanged(s, start, before, count);
                }
            }
            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        // Replaces any filters from the layout; setMaxLength later installs this same filter
        // together with a length cap.
        inputView.setFilters(new InputFilter[] {
            inputFilter
        });
        inputView.setOnTouchListener(new OnTouchListener()
        {
            
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (touchCallback != null)
                {
                    touchCallback.onTouch2(v, event);
                }
                // Returns false so the EditText still handles the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });
    }
    
    @Override
    public void onClick(View v)
    {
        if (v.getId() == AppResources.IdRes.m_trade_tv_reduce)
        {
            decreaseValue();
        }
        if (v.getId() == AppResources.IdRes.m_trade_tv_add)
        {
            increaseValue();
        }
    }
    
    @Override
    public boolean onLongClick(View v)
    {
        // what 1 makes RepeatHandler repeat decreaseValue and what 0 repeat increaseValue;
        // returning true consumes the long press, so no click step follows it.
        if (v.getId() == AppResources.IdRes.m_trade_tv_reduce)
        {
            repeatHandler.sendEmptyMessage(1);
        }
        if (v.getId() == AppResources.IdRes.m_trade_tv_add)
        {
            repeatHandler.sendEmptyMessage(0);
        }
        return true;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (touchCallback != null)
        {
            touchCallback.onTouch2(v, event);
        }
        // Lifting or cancelling removes the pending repeat message for that button, which ends the
        // 50 ms loop.
        if (event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP)
        {
            if (v.getId() == AppResources.IdRes.m_trade_tv_add && repeatHandler != null)
            {
                repeatHandler.removeMessages(0);
            }
            if (v.getId() == AppResources.IdRes.m_trade_tv_reduce && repeatHandler != null)
            {
                repeatHandler.removeMessages(1);
            }
        }
        // Delegates to the view's own onTouchEvent so click and long-press detection still run,
        // and returns its result.
        return v.onTouchEvent(event);
    }
    
    public void setMinStrValue(String value) {
        this.minText = value;
    }

    private void moveCursorToEnd()
    {
        if (inputView != null && !TextUtils.isEmpty(getInputText()))
        {
            inputView.setSelection(getInputText().length());
        }
    }
    
    // 加一个最小单位
    private void increaseValue()
    {
        // An empty field is seeded rather than stepped: minText if set, otherwise minValue.
        if (TextUtils.isEmpty(inputView.getText().toString()))
        {
            if (!TextUtils.isEmpty(minText)) {
                setInputText(minText);
            } else {
                setInputText(String.valueOf(minValue));
            }
        }
        else
        {
            // Adds minUnit in decimal arithmetic (NumberFormatter) to avoid binary rounding drift, then formats to digits
            // places. Example: "1.20" + 0.05 with 2 digits gives "1.25".
            setInputText(NumberUtils.format(NumberFormatter.add(NumberFormatter.parseDouble(getInputText()), minUnit), digits,
                    false));
        }
        moveCursorToEnd();
    }
    
    // 减一个最小单位
    private void decreaseValue()
    {
        if (TextUtils.isEmpty(getInputText()))
        {
            // An empty field stays empty; decreasing never seeds it.
            return;
        }
        else
        {
            // No step once the value is at or below minValue; a step from just above it stops at
            // minValue.
            if (NumberFormatter.parseDouble(getInputText()) - minValue <= 0)
            {
                return;
            }
            // Example: minValue 1, minUnit 0.5 and text 1.2 pass the check since 1.2 - 1 > 0, step
            // to 0.7, and Math.max raises that to 1.
            setInputText(NumberUtils.format(Math.max(NumberFormatter.subtract(NumberFormatter.parseDouble(getInputText()), minUnit), minValue),
                    digits, false));
        }
        moveCursorToEnd();
    }
    
    /**
     * The empty alternatives between || let an empty string match, and String.matches requires the
     * whole input to match one alternative. With digits 2, "", "0", "0.5", "12.", ".25" and
     * "12.34" pass while "01", "00" and "12.345" fail; with digits 0, only "", "0" or an integer
     * without a leading zero passes.
     */
    public boolean matchesDigits(String input, int digits) {
        String regex;
        if (digits > 0) {
            regex = "^(0?)||(0\\.(\\d{0," + digits + "}))||([1-9]\\d*\\.?\\d{0,"
                    + digits + "})||(\\.(\\d{0," + digits + "}))$";
        } else {
            regex = "^(0?)||([1-9]\\d*)$";
        }
        return input.matches(regex);
    }
    
    /**
     * Holds the view weakly so queued messages do not keep it reachable; it is created in
     * initInput and uses that thread's Looper.
     */
    class RepeatHandler extends Handler
    {
        WeakReference<TradeRangeView> viewRef;
        
        public RepeatHandler(TradeRangeView view)
        {
            viewRef = new WeakReference<TradeRangeView>(view);
        }
        
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            TradeRangeView rangeView = viewRef.get();
            // A null repeatHandler on the view stops the loop.
            if (rangeView.repeatHandler == null)
            {
                return;
            }
            switch (msg.what)
            {
                case 0:
                    rangeView.increaseValue();
                    break;
                case 1:
                    rangeView.decreaseValue();
                    break;
                default:
                    break;
            }
            
            // Each message reposts itself after 50 ms whatever the step did, so only
            // removeMessages in onTouch ends the loop.
            rangeView.repeatHandler.sendEmptyMessageDelayed(msg.what, 50);
        }
    }
    
    /**
     * Returning null accepts the inserted text as is, returning "" drops it, and any other
     * sequence replaces it.
     */
    class DecimalInputFilter implements InputFilter
    {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                int dend)
        {
            //删除等特殊字符，直接返回
            if ("".equals(source.toString()))
            {
                // Empty source comes from deletions, which always pass.
                return null;
            }
            // With no decimals a typed point is dropped; typed into an empty field with decimals
            // allowed, it becomes 0.
            if (digits <= 0 && TextUtils.equals(source, "."))
            {
                return "";
            }
            if (TextUtils.isEmpty(dest) && digits > 0 && TextUtils.equals(source, "."))
            {
                return "0.";
            }
            String dText = dest.toString();
            // Limit -1 keeps a trailing empty part, so "12." splits into two parts and counts as
            // already having a point.
            String[] splits = dText.split("\\.", -1);
            if (splits.length > 1)
            {
                // Only inserts after the point are limited; text typed before it passes here and
                // is left to matchesDigits. Example: digits 2, dest "1.5", pasting "67" after the
                // point leaves room 2 - 1 = 1, so only "6" is kept.
                if (dstart > dText.indexOf("."))
                // 已经输入小数点的情况下, 只能输入小数点后面的内容digits
                {
                    String decimalString = splits[1];
                    int length = digits - decimalString.length();
                    if (length <= 0)
                    {
                        return "";
                    }
                    else if (source.length() > length)
                    {
                        try {
                            // Keeps the first length characters of the inserted range.
                            return source.subSequence(start, start + length);
                        } catch (Exception e) {
                            return "";
                        }
                    }
                    else
                    {
                        return source;
                    }
                }
                else
                {
                    return source;
                }
            }
            return source;
        }
    }
    
    /**
     * Caps the total length: keep is the room left once the replaced range dest[dstart, dend) is
     * removed. Example: max 8, dest length 6, nothing replaced and 5 pasted characters give keep
     * 2, so only the first 2 are inserted.
     */
    static class MaxLengthFilter implements InputFilter
    {
        
        private final int maxLength;
        
        public MaxLengthFilter(int max)
        {
            maxLength = max;
        }
        
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            int keep = maxLength - (dest.length() - (dend - dstart));
            if (keep <= 0)
            {
                return "";
            }
            else if (keep >= end - start)
            {
                return null; // keep original
            }
            else
            {
                keep += start;
                // A cut that would end on a high surrogate drops that character too, so a
                // surrogate pair is never split; if nothing remains, nothing is inserted.
                if (Character.isHighSurrogate(source.charAt(keep - 1)))
                {
                    --keep;
                    if (keep == start)
                    {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }
    }
    
    public void setOnTextChange(TextChangeCallback callback)
    {
        this.textChangeCallback = callback;
    }
    
    /**
     * Registers the TouchCallback used by both the button touch handler and the input's touch
     * listener.
     */
    public void setOnFocusChage(TouchCallback callback)
    {
        this.touchCallback = callback;
    }
    
    /**
     * Returns the trimmed text, and "0" only when the input view does not exist.
     */
    public String getInputText()
    {
        if (inputView != null)
        {
            return inputView.getText().toString().trim();
        }
        else
        {
            return "0";
        }
    }
    
    public void setInputHint(String hint)
    {
        this.hint = hint;
        inputView.setHint(this.hint);
    }

    /**
     * Affects the filter, matchesDigits and step formatting from the next edit on; text already in
     * the field is not reformatted.
     */
    public void setDigits(int d)
    {
        this.digits = d;
    }
    
    public void setMinUnit(double minUnit)
    {
        this.minUnit = minUnit;
    }
    
    /**
     * Floor for decreaseValue, and the seed for an empty increase when minText is unset.
     */
    public void setMinValue(int minValue)
    {
        this.minValue = minValue;
    }
    
    public void setInputText(String value)
    {
        if (inputView != null)
        {
            inputView.setText(value);
        }
    }

    /**
     * Like setInputText, but places the cursor at the end afterwards.
     */
    public void setInputTextWithCursor(String value){
        if(inputView!= null){
            inputView.setText(value);
            moveCursorToEnd();
        }
    }

    public void setChangeByTcp(boolean changeByTcp) {
        this.changeByTcp = changeByTcp;
    }

    public void setMaxLength(int length) {
        // Replaces the filter list, keeping the decimal filter first and adding the length cap
        // after it.
        inputView.setFilters(new InputFilter[]{inputFilter,new MaxLengthFilter(length)});
    }
}
