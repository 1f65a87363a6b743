/*
 * A compound input row: an edit box with an icon-font label on its right, styled from XML
 * attributes and optionally limited by a regular expression. The constructor inflates the layout,
 * then readAttributes finds the two child views and styles them, and only then does bindListeners
 * attach focus, text and click handlers, which need those views. Each text change updates the
 * icon's visibility and the fake-bold state before reaching the caller's watcher. The view is
 * itself an InputFilter, added to the edit's filter chain when a pattern is set.
 */
package com.alnobex.daldario.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

import org.ellalix.widget.CommonIconFontTextView;

import widget.WidgetIds;
import com.alnobex.daldario.R;

import xt.ColorUtil;

/**
 * 带icon带输入框，icon可点击，输入支持正则和 @see InputFilter.LengthFilter
 */
public class CommonRightIconEditView extends LinearLayout implements InputFilter {

    public AppCompatEditText inputEdit;
    public CommonIconFontTextView rightIconFont;
    /**
     * Null until setInputRegex gets a non-empty pattern; while it is null, filter lets all input
     * through.
     */
    public Pattern inputPattern;//输入正则, 不为空有效
    public boolean rightIconVisibleAttr;
    public boolean autoHintRightIcon; //自动隐藏显示图标

    public boolean autoHintOnFocus;// 获取焦点自动显示
    public boolean autoBoldWhenFilled; //自动加粗
    /**
     * Records whether fake bold is on, so the paint only changes when the text switches between
     * empty and non-empty.
     */
    public boolean boldApplied = false; //是否已加粗

    public boolean disableDefaultClick = false; // 禁用点击后默认清除输入框内容

    /**
     * The caller's watcher; only its afterTextChanged is called, after the view's own handling.
     */
    public SimpleTextWatcher textWatcher;

    /**
     * When set, this replaces the default clear-on-click behaviour.
     */
    public View.OnClickListener rightIconClickListener;//右侧icon点击

    public CommonRightIconEditView(Context context) {
        this(context, null);
    }

    public CommonRightIconEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRightIconEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because readAttributes finds the child views with
        // findViewById.
        View.inflate(context, R.layout.common_layout_edit_icon, this);
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.CommonRightIconEditView);

        readAttributes(attrArray);

        // recycle releases the TypedArray, so it must not be read after this point.
        attrArray.recycle();

        // Listeners are bound last because they use inputEdit and rightIconFont, which
        // readAttributes assigns.
        bindListeners();
    }

    public final void bindListeners() {
        inputEdit.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // With either flag on, the icon shows for non-empty text and hides for empty text.
                // With both flags off, its visibility is left as set elsewhere.
                if (rightIconVisibleAttr || autoHintRightIcon) {
                    if (isInputEmpty()) {
                        setRightIconVisible(false);
                    } else {
                        setRightIconVisible(true);
                    }
                }

                if (autoBoldWhenFilled) {
                    if (isInputEmpty()) {
                        if (boldApplied) {
                            boldApplied = false;
                            inputEdit.getPaint().setFakeBoldText(false);
                        }
                    } else {
                        if (!boldApplied) {
                            boldApplied = true;
                            inputEdit.getPaint().setFakeBoldText(true);
                        }
                    }
                }

                // A null watcher is skipped, so forwarding is optional.
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
        rightIconFont.setOnClickListener(v -> onRightIconClick(v));
    }

    /**
     * Lets callers override only afterTextChanged; the other two callbacks do nothing.
     */
    public static class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            throw null;
        }
    }

    public String getInputHint() {
        return inputEdit.getHint().toString();
    }

    public int getInputType() {
        return inputEdit.getInputType();
    }

    public CommonIconFontTextView getRightIconFont() {
        return rightIconFont;
    }

    public void setTextWatcher(SimpleTextWatcher textWatcher) {
        // A null argument is ignored, so once a watcher is set it cannot be cleared through this
        // method.
        if (textWatcher == null) {
            return;
        }
        this.textWatcher = textWatcher;
    }

    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Rounds to the nearest pixel: 17 dp at density 2.75 gives 46.75 + 0.5 = 47.25, which the
        // cast truncates to 47 px.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        if ((rightIconVisibleAttr || autoHintRightIcon) && autoHintOnFocus) {
            // When this applies, the icon shows only while the box is focused and holds text;
            // losing focus hides it even if text remains.
            setRightIconVisible(!isInputEmpty() && hasFocus);
        }
    }

    public void setRightIconMarginLeft(int leftMargin) {
        // Changes the existing layout params object in place; if the icon has no params, nothing
        // happens.
        LayoutParams rightIconLp = (LayoutParams) rightIconFont.getLayoutParams();
        if (rightIconLp != null) {
            rightIconLp.leftMargin = leftMargin;
        }
    }

    public void setRightIconMarginRight(int rightMargin) {
        LayoutParams rightIconLp = (LayoutParams) rightIconFont.getLayoutParams();
        if (rightIconLp != null) {
            rightIconLp.rightMargin = rightMargin;
        }
    }

    public void setRightIconText(String text) {
        rightIconFont.setText(text);
    }

    private void setRightIconTextColor(int color) {
        rightIconFont.setTextColor(color);
    }

    private void setRightIconTextSize(float size) {
        rightIconFont.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private void setRightIconTypeFace(String typeface) {
        Typeface typeface1 = Typeface.createFromAsset(getContext().getAssets(), typeface);
        rightIconFont.setTypeface(typeface1);
    }

    /**
     * 设置 错误提示
     */
    public void setError(String errorStr) {
        inputEdit.setError(errorStr);
    }

    /**
     * 设置是否显示rightIcon
     */
    public void setRightIconVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the icon's space, so the edit box does not change width
        // as the icon toggles.
        rightIconFont.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * 默认右侧为可点击，默认清除edit内容，点击后可自行处理
     */
    private void onRightIconClick(View v) {
        // The custom listener receives the icon view. Without a listener the input is cleared,
        // unless default clearing is disabled.
        if (rightIconClickListener != null) {
            rightIconClickListener.onClick(rightIconFont);
        } else {
            clearInput();
        }

    }

    /**
     * 设置edit 的正则
     */
    public void setInputRegex(String regex) {
        if (TextUtils.isEmpty(regex)) {
            return;
        }
        // Each call appends this view to the filter chain again; every such entry is the same
        // object and checks the most recently compiled pattern.
        inputPattern = Pattern.compile(regex);
        //增加正则的时候添加filter
        addInputFilter(this);
    }

    /**
     * 按正则过滤输入
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (inputPattern == null) {
            return source;
        }
        // Builds the text as it would be after the edit: the part before dstart, then the source,
        // then the part from dend on. The second substring's bounds reduce to dend and the full
        // length.
        String destStr = dest.toString();
        String leftStr = destStr.substring(0, dstart);
        String rightStr = destStr.substring(dend - dstart + dstart, dest.toString().length() - leftStr.length() + dstart);
        String sourceStr = leftStr + source + rightStr;
        // dstart >= dend means nothing in dest is replaced; text is only inserted. With pattern
        // \d{0,3}, typing "a" after "12" gives "12a", which fails, so "" is returned and the
        // insertion is dropped. Typing "3" gives "123", which matches, so the source is kept.
        if (dstart > dend - 1) {
            if (inputPattern.matcher(sourceStr).matches()) {
                return source;
            }
        } else {
            // For a replacement or deletion, a result that does not match keeps the replaced range
            // as it was. An empty result is always allowed, so the box can be cleared under any
            // pattern.
            if (!inputPattern.matcher(sourceStr).matches() && !"".equals(sourceStr)) {
                return destStr.substring(dstart, dend);//达不到要求，返回原内容
            }
            return source;
        }
        return "";
    }

    public String getInputText() {
        Editable editable = this.inputEdit.getText();
        // The text is trimmed, so text of only spaces counts as empty for isInputEmpty and for the
        // icon and bold logic.
        return editable == null ? "" : editable.toString().trim();
    }

    /**
     * 增加输入Filter
     */
    public void addInputFilter(InputFilter filter) {
        if (filter == null) {
            return;
        }
        InputFilter[] filters = inputEdit.getFilters();
        if (filters != null && filters.length > 0) {
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = filter;
            inputEdit.setFilters(newFilters);
        } else {
            InputFilter[] newFilters = new InputFilter[1];
            newFilters[0] = filter;
            inputEdit.setFilters(newFilters);
        }
    }

    public void setDisableDefaultClickEvent(boolean disableDefaultClick) {
        this.disableDefaultClick = disableDefaultClick;
    }


    /**
     * 清除内容， 帮助函数
     */
    public final void clearInput() {
        // Honours setDisableDefaultClickEvent: when it is on, an icon click with no custom
        // listener does nothing.
        if (disableDefaultClick) {
            return;
        }
        setInputText("");
    }

    /**
     * 输入框为空
     */
    public boolean isInputEmpty() {
        return TextUtils.isEmpty(getInputText());
    }

    /**
     * 设置输入框文本颜色
     */
    public void setInputColor(int color) {
        // -1 is treated as "no colour" and ignored.
        if (color == -1) {
            return;
        }
        inputEdit.setTextColor(color);
    }

    /**
     * 设置输入框hint
     */
    public void setInputHint(String hint) {
        inputEdit.setHint(hint);
    }

    /**
     * 设置输入框hint颜色
     */
    public void setInputHintColor(int color) {
        if (color == -1) {
            return;
        }
        inputEdit.setHintTextColor(color);
    }

    /**
     * 设置输入框输入类型
     *
     * @param inputType see   {@link InputType#TYPE_TEXT_FLAG_NO_SUGGESTIONS} etc
     */
    public void setInputType(int inputType) {
        inputEdit.setInputType(inputType);
    }

    /**
     * 设置输入框最大行数
     */
    public void setMaxLines(int maxLines) {
        inputEdit.setMaxLines(maxLines);
    }

    /**
     * 设置输入框文本
     */
    public void setInputText(String unit) {
        inputEdit.setText(unit);
    }

    /**
     * 设置edit输入的文字大小
     *
     * @param textSize 单位 px
     */
    public void setInputTextSize(int textSize) {
        inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }


    /**
     * 设置右侧icon点击事件
     */
    public void setRightIconClickListener(View.OnClickListener rightIconClickListener) {
        this.rightIconClickListener = rightIconClickListener;
    }

    /**
     * 直接滚动keyboard到输入框
     *
     * @param select 是否选中编辑文本到尾
     */
    public void focusInput(boolean select) {
        this.inputEdit.requestFocus();
        if (select) {
            // The caret goes to the length of the trimmed text.
            this.inputEdit.setSelection(getInputText().length());
        }
    }

    /**
     * 设置键盘中提交键的文字，需要imeOptoins 中的actionDone 配合生效
     * 或者不配合也行
     */
    public void setImeActionLabel(String actionLable) {
        // Empty labels are ignored, which leaves the keyboard's default label.
        if (!TextUtils.isEmpty(actionLable)) {
            inputEdit.setImeActionLabel(actionLable, EditorInfo.IME_ACTION_DONE);
        }
    }

    /**
     * 设置keylistener，指定允许输入的字段
     */
    public void setKeyListener(DigitsKeyListener keyListener) {
        if (keyListener == null) {
            return;
        }
        inputEdit.setKeyListener(keyListener);
    }

    /**
     * 添加 EditorAction
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        if (inputEdit != null) {
            inputEdit.setOnEditorActionListener(listener);
        }
    }

    /**
     * 读取attributes到组件中
     */
    public final void readAttributes(TypedArray attrArray) {
        // Both auto flags default to true when the attribute is absent.
        autoHintRightIcon = attrArray.getBoolean(R.styleable.CommonRightIconEditView_autoHintRightIconWhenEmpty, true);
        autoHintOnFocus = attrArray.getBoolean(R.styleable.CommonRightIconEditView_autoHintWhenNoneFocus, true);
        autoBoldWhenFilled = attrArray.getBoolean(R.styleable.CommonRightIconEditView_autoHintWhenNoneFocus, true);
        // Child views are found here, so this must run after inflation and before anything uses
        // inputEdit or rightIconFont.
        inputEdit = findViewById(WidgetIds.edit_input);
        rightIconFont = findViewById(WidgetIds.right_icon_font);
        rightIconVisibleAttr = attrArray.getBoolean(R.styleable.CommonRightIconEditView_rightIconVisible, false);
        setRightIconVisible(rightIconVisibleAttr);

        if (attrArray.hasValue(R.styleable.CommonRightIconEditView_rightIconFontName)) {
            String rightIconFontName = attrArray.getString(R.styleable.CommonRightIconEditView_rightIconFontName);
            setRightIconTypeFace(rightIconFontName);
        }

        if (attrArray.hasValue(R.styleable.CommonRightIconEditView_rightIconText)) {
            String rightIconText = attrArray.getString(R.styleable.CommonRightIconEditView_rightIconText);
            setRightIconText(rightIconText);
        }

        if (attrArray.hasValue(R.styleable.CommonRightIconEditView_inputHint)) {
            String inputHint = attrArray.getString(R.styleable.CommonRightIconEditView_inputHint);
            setInputHint(inputHint);
        }

        // The attribute holds a colour resource id, resolved through ColorUtil; -1 means it was
        // not set.
        int color = attrArray.getResourceId(R.styleable.CommonRightIconEditView_inputColor, -1);
        if (color != -1) {
            inputEdit.setTextColor(ColorUtil.getColor(getContext(), color));
        }

        // The hint colour falls back to the text colour resource, so setting only inputColor
        // colours the hint too.
        int hintColor = attrArray.getResourceId(R.styleable.CommonRightIconEditView_inputHintColor, color);
        if (hintColor != -1) {
            inputEdit.setHintTextColor(ColorUtil.getColor(getContext(), hintColor));
        }

        // Defaults when the attributes are absent: plain text input, one line, and 17 dp text
        // size.
        int inputType = attrArray.getInt(R.styleable.CommonRightIconEditView_android_inputType, InputType.TYPE_CLASS_TEXT);
        setInputType(inputType);


        int maxlines = attrArray.getInt(R.styleable.CommonRightIconEditView_android_maxLines, 1);
        setMaxLines(maxlines);
        int inputTextSize = attrArray.getDimensionPixelSize(R.styleable.CommonRightIconEditView_inputTextSize, dpToPx(17));
        setInputTextSize(inputTextSize);

        if (attrArray.getBoolean(R.styleable.CommonRightIconEditView_inputTextBlob, false)) {
            inputEdit.getPaint().setFakeBoldText(true);
        }


        inputEdit.setFocusableInTouchMode(true);

        int rightIconMarginLeft = attrArray.getDimensionPixelSize(R.styleable.CommonRightIconEditView_rightIconTextMarginLeft, 0);
        setRightIconMarginLeft(rightIconMarginLeft);

        int rightIconMarginRight = attrArray.getDimensionPixelSize(R.styleable.CommonRightIconEditView_rightIconTextMarginRight, 0);
        setRightIconMarginRight(rightIconMarginRight);

        // For these two attributes 0 means unset, which leaves the icon's own colour and size.
        int rightIconTextColor = attrArray.getResourceId(R.styleable.CommonRightIconEditView_rightIconTextColor, 0);
        int rightIconSize = attrArray.getDimensionPixelSize(R.styleable.CommonRightIconEditView_rightIconTextSize, 0);
        if (rightIconTextColor != 0) {
            setRightIconTextColor(ColorUtil.getColor(getContext(), rightIconTextColor));
        }
        if (rightIconSize != 0) {
            setRightIconTextSize(rightIconSize);
        }
    }
}
