/*
 * Builds a search bar from an inflated layout: an icon-font glyph on the left, an edit field, and
 * a clear glyph on the right, all sized and colored from XML attributes with dp defaults. The
 * constructor must read the attributes, then style the views, then attach the listeners, because
 * each step uses fields the step before it fills. Typing goes through one TextWatcher, which
 * toggles the clear glyph and forwards the text and its empty state to the search listener. The
 * keyboard search action or the search key hands the raw text to onSearch, and focus changes
 * report the trimmed text. Both listeners are optional and are null-checked at every use.
 */
package com.veltarel.searchactionview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.ids.ColorRes2;
import app.resources15.DimenRes;
import app.ids.IdRes2;
import res.LayoutRes;
import app.res4.StringRes;
import res.StyleableRes;

import xt.ColorUtil;

import org.veltarel.resource.IconFontTextView;

/**
 * 搜索栏
 *
 */

public class SearchActionView extends LinearLayout {

    /**
     * leftIcon, clearIcon and editText stay null until initViews runs; bindListeners and every
     * setter below use them without checks.
     */
    public IconFontTextView leftIcon;
    public IconFontTextView clearIcon;
    public EditText editText;

    /*leftIcon*/
    public String leftIconFont;
    /**
     * Size and margin fields hold pixel values, already converted from dp or dimension resources
     * by initAttributes.
     */
    public int leftIconSize;
    /**
     * Color fields hold color resource ids, not ARGB values; initViews passes them with the
     * context to ColorUtil.getColor.
     */
    public int leftIconColor;
    public int leftIconMarginLeft;

    public int searchTextMarginLeft;
    /*rightIcon*/
    public String rightIconFont;
    public int rightIconSize;
    public int rightIconColor;

    /*hintText*/
    public String hintText;
    public int hintTextColor;
    public int searchTextColor;
    public int searchTextSize;

    /**
     * These right-side values style clearIcon, the glyph that empties the field.
     */
    public int rightIconMarginRight, rightIconMarginLeft;

    /**
     * Nullable; each call site checks it first, so a bar with no listener still edits text and
     * still shows the clear glyph.
     */
    public SearchActionListener searchListener;//查询监听

    /**
     * Nullable; the focus callback checks it before use.
     */
    public OnSearchFocusChangeListener focusListener;

    public interface SearchActionListener {

        void onTextChanged(CharSequence charSequence);

        void onSearch(String text);

        /**
         * {@link TextWatcher}的afterTextChanged回调中判断，editText的文本是否为空
         *
         * @param isEmpty
         */
        void onEmptyStateChanged(boolean isEmpty);
    }

    public interface OnSearchFocusChangeListener {
        /**
         * text is the trimmed content from getText, so a field holding only spaces reports an
         * empty string.
         */
        void onSearchFocusChanged(View v, boolean hasFocus, String text);
    }

    public SearchActionView(Context context) {
        this(context, null);
    }

    public SearchActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order is fixed: initViews reads the attribute fields, and bindListeners needs the views
     * that initViews looks up. requestFocus makes the field take focus as soon as it is built.
     */
    public SearchActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
        initViews();
        bindListeners();
        editText.requestFocus();
    }

    /**
     * Strips leading and trailing whitespace and returns an empty string when the field has no
     * Editable; onSearch, by contrast, gets the untrimmed text.
     */
    public String getText() {
        Editable e = editText.getText();
        if (null == e) {
            return "";
        }
        return e.toString().trim();
    }

    /**
     * The float result is cast, so fractions are dropped: at density 1.5, 4 dp gives 6.0 and so 6
     * px, while 3 dp gives 4.5 and so 4 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Each pixel default is computed from dp before the lookup, and the text size default comes
     * from a dimension resource. ta must be recycled after the last read, so any new attribute
     * read belongs above the recycle call.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.SearchActionView);
        leftIconMarginLeft = ta.getDimensionPixelSize(StyleableRes.SearchActionView_leftIconMarginLeft, dpToPx(4));
        searchTextMarginLeft = ta.getDimensionPixelSize(StyleableRes.SearchActionView_searchTextMarginLeft, dpToPx(2));
        leftIconSize = ta.getDimensionPixelSize(StyleableRes.SearchActionView_leftIconSize, dpToPx(24));
        leftIconColor = ta.getResourceId(StyleableRes.SearchActionView_leftIconColor, ColorRes2.search_left_icon);
        // hasValue separates an attribute set in XML from an unset one, so only an absent font
        // attribute falls back to the string resource.
        if (ta.hasValue(StyleableRes.SearchActionView_leftIconFont)) {
            leftIconFont = ta.getString(StyleableRes.SearchActionView_leftIconFont);
        } else {
            leftIconFont = context.getString(StringRes.ic_search_overall);
        }

        rightIconMarginLeft = ta.getDimensionPixelSize(StyleableRes.SearchActionView_rightIconMarginLeft, dpToPx(4));
        rightIconMarginRight = ta.getDimensionPixelSize(StyleableRes.SearchActionView_rightIconMarginRight, dpToPx(4));
        rightIconSize = ta.getDimensionPixelSize(StyleableRes.SearchActionView_rightIconSize, dpToPx(24));
        rightIconColor = ta.getResourceId(StyleableRes.SearchActionView_rightIconColor, ColorRes2.search_right_icon);
        if (ta.hasValue(StyleableRes.SearchActionView_rightIconFont)) {
            rightIconFont = ta.getString(StyleableRes.SearchActionView_rightIconFont);
        } else {
            rightIconFont = context.getString(StringRes.ic_del_overall);
        }

        if (ta.hasValue(StyleableRes.SearchActionView_hintText)) {
            hintText = ta.getString(StyleableRes.SearchActionView_hintText);
        } else {
            // Literal default, used when no hint attribute is given.
            hintText = "搜索";
        }

        hintTextColor = ta.getResourceId(StyleableRes.SearchActionView_hintTextColorId, ColorRes2.search_hint_color);
        searchTextColor = ta.getResourceId(StyleableRes.SearchActionView_searchTextColorId, ColorRes2.search_edit_color);
        // The default goes through getDimensionPixelOffset, which truncates. A value from XML goes
        // through getDimensionPixelSize, which rounds and keeps any nonzero size at least one
        // pixel.
        searchTextSize = ta.getDimensionPixelSize(StyleableRes.SearchActionView_searchTextSize, context.getResources().getDimensionPixelOffset(DimenRes.search_edit_text_size));


        ta.recycle();
    }


    /**
     * 绑定监听
     */
    public final void bindListeners() {
        // The click only empties the field; hiding the glyph and calling the listener follow from
        // the TextWatcher reacting to that change.
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearText();
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for plain IME actions, so the actionId check has to come first. A
                // non-search action with a null event is not treated as a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // The raw Editable text is passed, spaces included, unlike getText. The true
                    // below consumes the action even with no listener set, so the keyboard's
                    // default handling does not run.
                    if (searchListener != null) {
                        String key = editText.getEditableText().toString();
                        searchListener.onSearch(key);
                    }
                    return true;
                }
                return false;
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onSearchFocusChanged(v, hasFocus, getText());
                }
                // Here visibility follows the trimmed text, so a field of only spaces hides the
                // clear glyph on a focus change, while the watcher, which uses the raw length,
                // would show it.
                setClearIconVisible(!TextUtils.isEmpty(getText()) && getText().length() > 0);
            }
        });

        // textWatcher is set by a field initializer, which runs before the constructor body, so it
        // is already non-null here.
        editText.addTextChangedListener(textWatcher);

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field turns the cursor back on after a caller hid it with
                // setCursorVisible(false).
                setCursorVisible(true);
            }
        });
    }

    public final void clearText() {
        // The empty string fires the watcher. The watcher hides the clear glyph, then reports
        // onTextChanged with empty text and then onEmptyStateChanged(true).
        editText.setText("");
    }

    public void setCursorVisible(boolean visible) {
        editText.setCursorVisible(visible);
    }

    private void setClearIconVisible(boolean visible) {
        // INVISIBLE keeps the glyph's space in the row, so the edit field does not change width as
        // the glyph comes and goes.
        clearIcon.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * A single fixed instance: afterTextChanged removes and re-adds this same object, so it must
     * not be swapped for another watcher.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) return;
            // The glyph follows the raw length, so any character, whitespace included, shows it.
            // The cursor is turned back on after every edit.
            setClearIconVisible(s.length() > 0);
            editText.setCursorVisible(true);
            if (null == searchListener) {
                return;
            }
            // The watcher detaches itself while the listener runs, so a listener that edits the
            // text does not re-enter afterTextChanged. It is attached again afterwards.
            editText.removeTextChangedListener(this);
            searchListener.onTextChanged(s);
            // Reported after every edit, not only when the state flips: typing "a" and then "b"
            // reports false twice.
            searchListener.onEmptyStateChanged(s.length() <= 0);
            editText.addTextChangedListener(this);
        }
    };

    public final void initViews() {
        // Inflating with this as the root puts the children directly in this LinearLayout, which
        // is why their layout params can be cast to LinearLayout.LayoutParams below.
        LayoutInflater.from(getContext()).inflate(LayoutRes.search_view_layout, this);
        leftIcon = findViewById(IdRes2.search_icon);
        leftIcon.setTextColor(ColorUtil.getColor(getContext(), leftIconColor));
        leftIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftIconSize);
        leftIcon.setText(leftIconFont);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftIcon.getLayoutParams();
        layoutParams.leftMargin = leftIconMarginLeft;
        // The glyph's box matches its text size in pixels, so the default 24 dp icon sits in a 24
        // dp square.
        layoutParams.width = leftIconSize;
        layoutParams.height = leftIconSize;

        clearIcon = findViewById(IdRes2.clear_icon);
        // Starts hidden; the watcher and the focus callback later decide when it shows.
        clearIcon.setVisibility(INVISIBLE);
        clearIcon.setTextColor(ColorUtil.getColor(getContext(), rightIconColor));
        clearIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightIconSize);
        clearIcon.setText(rightIconFont);
        clearIcon.setAlpha(0.6f);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) clearIcon.getLayoutParams();
        layoutParams1.leftMargin = rightIconMarginLeft;
        layoutParams1.rightMargin = rightIconMarginRight;
        layoutParams1.width = rightIconSize;
        layoutParams1.height = rightIconSize;

        // The cast requires the layout's edit_search view to be an AppCompatEditText.
        editText = (AppCompatEditText) findViewById(IdRes2.edit_search);
        LinearLayout.LayoutParams editlayoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
        editlayoutParams.leftMargin = searchTextMarginLeft;
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextSize);
        editText.setTextColor(ColorUtil.getColor(getContext(), searchTextColor));
        editText.setHint(hintText);
        editText.setHintTextColor(ColorUtil.getColor(getContext(), hintTextColor));
        // A plain text class with the search IME action, so the keyboard shows a search key that
        // reaches the editor action listener.
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        setEditTextInputSpace(editText);
    }


    //获取输入框控件
    public EditText getEditText() {
        return editText;
    }

    //禁止输入空格和换行
    public void setEditTextInputSpace(EditText et) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter sees each inserted chunk whole. A single typed space or newline is
                // dropped by returning an empty string, while null keeps the input, so pasted text
                // such as "a b" keeps its space.
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array, so any filter set on this field earlier,
        // such as a length limit from XML, is dropped.
        et.setFilters(new InputFilter[]{filter});
    }

    //单行显示
    public void setSingleLine(boolean isSingle) {
        editText.setSingleLine(isSingle);
        if (isSingle) {
            // setLines(1) also fixes the height to one line; passing false leaves the line count
            // as it was.
            editText.setLines(1);
        }
    }

    //设置搜索框文字省略
    public void setEllipsize(TextUtils.TruncateAt where) {
        editText.setEllipsize(where);
    }

    //设置提示文字
    public void setHint(String tip) {
        editText.setHint(tip);
    }

    //设置文字
    public void setText(String hint) {
        // Sets the field's content, not its hint, and fires the watcher just as typing would.
        editText.setText(hint);
    }

    public String getHint() {
        return editText.getHint().toString();
    }

    //设置搜索监听回调
    public void setSearchListener(SearchActionListener searchListener) {
        this.searchListener = searchListener;
    }

    //设置搜索框焦点改变
    public void setOnSearchFocusChangeListener(OnSearchFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    //设置搜素框光标位置
    public void setSelection(int index) {
        // index must lie within the current text length, or EditText throws
        // IndexOutOfBoundsException.
        editText.setSelection(index);
    }

    //设置左边图标显示隐藏
    public void setLeftIconVisibility(boolean isVisibility) {
        // GONE, unlike the clear glyph's INVISIBLE, frees the icon's space so the edit field can
        // widen.
        leftIcon.setVisibility(isVisibility ? VISIBLE : GONE);
    }
}
