/*
 * An EditText that limits typed text to a plain number with an optional minus sign and a capped
 * number of decimals. Two checks share signMode and decimalDigits. The DecimalInputFilter, set up
 * in the constructor, trims or drops each insertion before it lands. The TextWatcher then tests
 * the whole new text with matchesFormat, but only after configure has been called, and puts back
 * the previous text if the test fails. Callers receive only afterTextChanged, through
 * setUserWatcher, and never for an edit that was reverted.
 */
package com.veltarel.convenience.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description：Edittext编辑框封装
 */
public class EditInputView extends EditText {

    /**
     * 符号
     */
    public String signMode = "1";
    /**
     * 小数点位数
     */
    private int decimalDigits = 2;
    /**
     * Stays false until configure runs, so until then only the input filter limits the text and
     * the watcher skips the format check.
     */
    private boolean inputEnabled;

    public EditInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Runs from the constructor, so the watcher and the filter are in place before any typing.
        initListeners();
    }

    /**
     * 过滤逻辑
     *
     * @param text          输入的文
     * @param decimalDigits 小数点位数
     * @return 是否符合格式
     */
    public boolean matchesFormat(String text, int decimalDigits) {
        String result;
        String regex;

        // An empty or null signMode selects the patterns that allow one leading minus sign; any
        // other value, including the default "1", allows none. Every pattern also accepts partial
        // input such as "", "0", "12." or ".5", so a number can be typed one character at a time.
        if (TextUtils.isEmpty(signMode)) {
            // 带正负号&指定长度的小数
            if (decimalDigits > 0) {
                // String.matches needs the whole text to fit one alternative; with decimalDigits
                // 2, "-0.12" fits the second, "-12.3" the third, while "0.123" and "01" fit none
                // and are refused.
                regex = "^(-?0?)|(-?0\\.(\\d{0," + decimalDigits + "}))|(-?[1-9]\\d*\\.?\\d{0," + decimalDigits + "})|(\\.(\\d{0," + decimalDigits + "}))$";
            } else {
                // 带正负号的整数
                regex = "^(-?0?)|(-?[1-9]\\d*)$";
            }
        } else {
            // 不带正负号
            if (decimalDigits > 0) {
                // 不带正负号&指定长度的小数
                regex = "^(0?)|(0\\.(\\d{0," + decimalDigits + "}))|([1-9]\\d*\\.?\\d{0," + decimalDigits + "})|(\\.(\\d{0," + decimalDigits + "}))$";
            } else {
                // 不带正负号的整数
                regex = "^(0?)|([1-9]\\d*)$";
            }
        }
        result = text;
        return result.matches(regex);
    }

    private TextWatcher userWatcher;

    public final DecimalInputFilter decimalFilter = new DecimalInputFilter();

    /**
     * Adds the checking watcher and replaces all filters with the decimal filter; each call adds
     * one more watcher.
     */
    public final void initListeners() {
        addTextChangedListener(new TextWatcher() {
            // Set when an edit is reverted so that the matching afterTextChanged skips the user
            // watcher; cleared at the start of every change.
            private boolean ignoreChange = false;
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before each change, used to restore it when the change
                // fails the check.
                previousText = s.toString();
                ignoreChange = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs on the full new text, so a paste is kept or reverted as a whole.
                if (inputEnabled && !matchesFormat(s.toString(), decimalDigits)) {
                    ignoreChange = true;
                    // Detaching this watcher around setText keeps the restore from re-entering
                    // these callbacks and overwriting previousText.
                    removeTextChangedListener(this);
                    setText(previousText);
                    // The cursor goes back to the edit point, for a deletion (count 0) as for an
                    // insertion.
                    setSelection(start);
                    addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The user watcher therefore sees only changes that were kept.
                if (ignoreChange) {
                    return;
                }
                if (userWatcher != null) {
                    userWatcher.afterTextChanged(s);
                }
            }
        });

        // setFilters replaces filters set earlier, including a maxLength given in the layout.
        setFilters(new InputFilter[]{decimalFilter});
    }

    /**
     * Turns the format check on; the new values apply from the next edit and do not recheck text
     * already present.
     */
    public void configure(String signMode,int decimalDigits){
        this.inputEnabled = true;
        this.signMode = signMode;
        this.decimalDigits = decimalDigits;
    }

    /**
     * Only the afterTextChanged callback of this watcher is ever called; null stops the
     * forwarding.
     */
    public void setUserWatcher(TextWatcher userWatcher) {
        this.userWatcher = userWatcher;
    }

    public class DecimalInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source is a deletion; returning null keeps it as it is.
            if ("".equals(source.toString())) {
                return null;
            }
            // 禁止输入.
            if (decimalDigits <= 0) {
                if (TextUtils.equals(source, ".")) {
                    return "";
                }
            } else {
                // A "." typed into an empty field becomes "0.", which matchesFormat accepts.
                if (TextUtils.isEmpty(dest) && decimalDigits > 0 && TextUtils.equals(source, ".")) {
                    return "0.";
                }
            }

            // 限定小数位数
            String dValue = dest.toString();
            // The -1 limit keeps a trailing empty part, so "3." splits into "3" and "" and counts
            // zero decimals.
            String[] splitArray = dValue.split("\\.", -1);
            // Only insertions to the right of the first point are limited; text placed before it
            // passes unchanged.
            if (splitArray.length > 1 && dstart>dValue.indexOf(".")) {
                String dotValue = splitArray[1];
                // With decimalDigits 2, dest "3.1" gives diff 1, so pasting "456" after the point
                // keeps only "4" and yields "3.14"; dest "3.14" gives diff 0 and drops the input.
                int diff = decimalDigits - dotValue.length();
                if (diff <= 0) {
                    return "";
                }else {
                    if (source.length() > diff) {
                        try {
                            return source.subSequence(start, start + diff);
                        }catch (Exception e){
                             return "";
                        }
                    }
                }
            }
            return source;
        }
    }

}
