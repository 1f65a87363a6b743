/*
 * EditText that shows a clear icon in its right compound slot while it has focus and text, and
 * empties itself when that icon is tapped. It registers itself as its own touch, focus and text
 * listener. The overridden setters only store outside listeners, which run after its own handling.
 * A TextEmptyListener is told whenever the text becomes empty while the view is focusable.
 */
package com.alnobex.daldario.middleware.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alnobex.daldario.middleware.R;

public class SearchEditText extends EditText implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {

    private Drawable clearIcon;
    private View.OnTouchListener touchListener;
    private View.OnFocusChangeListener focusListener;
    private TextEmptyListener textEmptyListener;

    public SearchEditText(Context context) {
        super(context);
        init(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        clearIcon = ContextCompat.getDrawable(context, R.drawable.search_ic_close);
        // setCompoundDrawables draws with the bounds already set, so they are fixed here at the
        // intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);

        // super is needed here because the overrides below only store the listener.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        if (clearIcon == null) {
            return;
        }

        // This flag is what onTouch checks to decide whether the icon area responds.
        clearIcon.setVisible(visible, false);
        Drawable[] compounds = getCompoundDrawables();
        // The left, top and bottom drawables are kept.
        setCompoundDrawables(compounds[0], compounds[1], visible ? clearIcon : null, compounds[3]);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        focusListener = l;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getX();

        // The hit area is the right strip as wide as the icon inside the padding: with width 300,
        // paddingRight 20 and an icon 40 wide, any x above 240 hits.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText("");
            }

            // Every event in that strip is consumed, so the outside listener never sees it, and
            // only the lift clears the text.
            return true;
        }

        // Elsewhere the outside listener decides; with none set, the event goes on to normal
        // handling.
        return touchListener != null && touchListener.onTouch(v, event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            // Regaining focus shows the icon again only if text is present.
            setClearIconVisible(getText().length() > 0);
        }else{
            setClearIconVisible(false);
        }

        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isFocusable()) {
            // setText("") from the icon also lands here, so clearing hides the icon and fires
            // onTextEmpty.
            setClearIconVisible(s.length() > 0);
            if (textEmptyListener !=null && s.length() <= 0 ) {
                textEmptyListener.onTextEmpty();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setOnTextEmptyListener(TextEmptyListener l) {
        this.textEmptyListener = l;
    }

    public interface TextEmptyListener {
        void onTextEmpty();
    }
}
