package com.kelin.mvvmlight.binding.input;

import android.content.Context;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

import com.android.sdk.util.Logger;
import com.kelin.mvvmlight.base.BaseViewModel;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.middleware.BR;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;

/**
 * 通过DataBinding方式对PublicForm及其相关控件进行绑定的类。
 * <br> <br>
 * 适用于DataBinding的方法类，用于对PublicForm进行操作。
 */
public final class PublicFormBindings {

    private static final Map<View, TextWatcher> TEXT_WATCHERS = new WeakHashMap<>();

    /**
     * Request or clear the focus of the {@link PublicForm} input.<br>
     * 设置PublicForm输入框的焦点。
     *
     * @param view Target layout view for displaying.
     * @param requestFocus Need to request focus.
     */
    public static void setFocusRequested(PublicForm view, boolean requestFocus) {
        Logger.debug("viewdatabinding======requestFocusCommand======" + view.getId());
        // Requesting focus moves the cursor to the end of the text, then asks the soft keyboard to
        // show implicitly.
        if(requestFocus) {
            view.binding.inputText.setFocusableInTouchMode(true);
            // The selection index equals the text length, so the cursor is placed after the last
            // character. Empty text gives index 0.
            view.binding.inputText.setSelection(view.binding.inputText.getText().length());
            view.binding.inputText.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.binding.inputText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view.binding.inputText, InputMethodManager.SHOW_IMPLICIT);
        }else{
            // 先禁用再启用以清除焦点
            view.binding.inputText.setEnabled(false);
            // Only an enable/disable toggle happens here. The keyboard is not hidden explicitly.
            view.binding.inputText.setEnabled(true);
        }
    }
    /**
     * The primary method of binding {@link PublicForm} error display.<br>
     * PublicForm绑定设置错误提示
     *
     * @param view Target layout view for throw error text.
     * @param text The error reminder text.
     */
    public static void setErrorText(PublicForm view, String text) {
        // A null text passes straight to setError.
        view.binding.inputText.setError(text);
    }
    /**
     * Bind the text change events of the {@link PublicForm} input.<br>
     * PublicForm绑定输入框文字变化事件
     *
     * @param view Target layout view.
     * @param beforeTextChange Called before the text changes.
     * @param onTextChange Called when the text changes.
     * @param afterTextChange Called with the new text after it changed.
     */
    public static void bindTextChanges(PublicForm view, final Consumer<TextChangeEvent> beforeTextChange,
                                       final Consumer<TextChangeEvent> onTextChange,
                                       final Consumer<String> afterTextChange) {
        // The watcher added by an earlier call is removed first, so each callback fires once.
        TextWatcher previous = TEXT_WATCHERS.get(view.binding.inputText);
        if (previous != null) {
            view.binding.inputText.removeTextChangedListener(previous);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (beforeTextChange != null) {
                    // For beforeTextChanged the event fields mean: count chars at start will be
                    // replaced by after new chars.
                    beforeTextChange.accept(new TextChangeEvent(s, start, count, after));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChange != null) {
                    // In onTextChanged the order is (start, before, count). It is stored as
                    // count=before and after=count, so the field names keep the "before" meaning.
                    onTextChange.accept(new TextChangeEvent(s, start, before, count));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChange != null){
                    afterTextChange.accept(s.toString());
                }
            }
        };
        TEXT_WATCHERS.put(view.binding.inputText, watcher);
        view.binding.inputText.addTextChangedListener(watcher);
    }

    /**
     * Holds raw TextWatcher arguments. Text is the live CharSequence, not a copy, so it may change
     * after the event.
     */
    public static class TextChangeEvent {
        public CharSequence text;
        public int start;
        public int count;
        public int after;

        public TextChangeEvent(CharSequence text, int start, int count, int after){
            this.text = text;
            this.start = start;
            this.count = count;
            this.after = after;
        }
    }

    /**
     * inflate layout binding to middle of public form view.<br>
     * 在Form中间插入一个子Binding。
     *
     * @param view Target PublicForm view for displaying.
     * @param layoutId The middle binding layout id.
     * @param viewModel The model of binding.
     */
    public static void inflateBinding(PublicForm view, int layoutId, BaseObservable viewModel) {
        // The layout is inflated with attachToParent=true, so it is added to the form as a child.
        // Each call adds another child.
        DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layoutId, view, true).setVariable(BR.viewModel, viewModel);
    }

    /**
     * inflate layout binding to middle of public form view.<br>
     * 在Form中间插入一个子Binding。
     *
     * @param view Target PublicForm view for displaying.
     * @param layoutId The middle binding layout id.
     * @param viewModel The model of binding.
     */
    public static <T extends BaseViewModel> void inflateViewModel(PublicForm view, int layoutId, T viewModel) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), layoutId, view, true);
        // The binding is set on the view model before the variable is bound, so it is already in
        // place if the binding touches the model.
        viewModel.setBinding(binding);
        binding.setVariable(BR.viewModel, viewModel);
    }

    /**
     * visibility middle EditText.<br>
     * 设置中间的输入框的相关属性。
     *
     * @param view Target PublicForm view for displaying.
     * @param middleInputViewModel The model of binding.
     */
    public static void setMiddleInput(PublicForm view, InputViewModel middleInputViewModel) {
        Logger.debug("viewdatabinding======setMiddleEditText======" + view.getId());
        view.setMiddleInputViewModel(middleInputViewModel);
    }

    /**
     * Display right and left text of public form view.<br>
     * 通过属性设置左侧和右侧文字及文字的颜色。
     *
     * @param view Target PublicForm view for displaying.
     * @param rightText Right text to display.
     * @param leftText Left text to display.
     * @param rightTextColor Color of right text.
     * @param leftTextColor Color of left text.
     */
    public static void setTexts(PublicForm view, String rightText, String leftText, int rightTextColor, int leftTextColor) {
        // Empty or null values and a color of 0 are skipped, leaving the form's current text and
        // color. This means 0 can never set a transparent color.
        if (!TextUtils.isEmpty(rightText)) {
            view.setRightText(rightText);
        }

        if (!TextUtils.isEmpty(leftText)) {
            view.setLeftText(leftText);
        }

        if (rightTextColor != 0) {
            view.setRightTextColor(rightTextColor);
        }

        if (leftTextColor != 0) {
            view.setLeftTextColor(leftTextColor);
        }
    }

    /**
     * Set the display state of the right ico.<br>
     * 设置右侧Ico的显示与隐藏
     *
     * @param view    PublicForm The view to be set up.
     * @param visibility The visibility of the right ico.
     */
    public static void setRightIconVisibility(PublicForm view, int visibility) {
        // The icon is optional in the form layout. When it is missing, this does nothing.
        ImageView right = (ImageView) view.findViewById(R.id.fm_iv_right);
        if(right != null){
            right.setVisibility(visibility);
        }
    }
}
