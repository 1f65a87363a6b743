/*
 * Binding adapters that let layout XML configure a PublicForm: they inflate a data-bound layout
 * into the form's middle or right slot and pass it a view model, set focus and error text on the
 * input field, load an image, set icon visibility and label text, and forward edits in the input
 * field to bound commands. Two static weak-keyed maps remember what an earlier call added: the
 * middle binding for each form and the TextWatcher for each input view. A later call uses them to
 * remove the old one before adding its replacement. Several adapters reach into
 * publicForm.formMiddleInputBinding.fmInput, so that binding must already exist on the form when
 * data binding calls them.
 */
package com.component.publicform;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import command.BindingCommand;

import imageloader.ImageLoaderHolder;

import com.android.sdk.util.Logger;

/**
 * Every member is static; the class holds only adapter methods, the two lookup maps and the
 * wrapper type.
 */
public final class ViewBindingAdapter {

    /**
     * Maps each form to the middle binding it last inflated. Weak keys let an entry go once its
     * form is collected. The value is weak too, because a strong value whose root view sits inside
     * the form would keep the key reachable and the entry alive.
     */
    private static final Map<PublicForm, WeakReference<ViewDataBinding>> MIDDLE_BINDINGS = new WeakHashMap<>();

    /**
     * Holds the last watcher that editTextCommand added to each input EditText, keyed weakly so
     * each entry is dropped along with its view.
     */
    private static final Map<View, TextWatcher> TEXT_WATCHERS = new WeakHashMap<>();

    /**
     * Either attribute may be absent. The layout is inflated straight into publicForm
     * (attachToRoot true), replacing one inflated by an earlier call, and receives the model as
     * its viewModel variable.
     */
    @BindingAdapter(value = {"fm_middleLayout", "middleLayoutViewModel"}, requireAll = false)
    public static void intToggleButton(PublicForm publicForm, int middleLayout, BaseObservable middleLayoutViewModel) {
        // A missing fm_middleLayout arrives as 0, the no-resource id, so nothing is inflated and
        // any earlier middle layout stays in place.
        if (middleLayout == 0) return;
        LayoutInflater inflater = LayoutInflater.from(publicForm.getContext());
        // Removing the previous root first keeps repeated bindings from stacking middle layouts
        // inside the form; a reference that has already been cleared counts as no previous layout.
        WeakReference<ViewDataBinding> previousRef = MIDDLE_BINDINGS.get(publicForm);
        ViewDataBinding previous = previousRef != null ? previousRef.get() : null;
        if (previous != null) publicForm.removeView(previous.getRoot());
        ViewDataBinding binding = DataBindingUtil
                .inflate(inflater, middleLayout, publicForm, true);
        MIDDLE_BINDINGS.put(publicForm, new WeakReference<>(binding));
        // When middleLayoutViewModel is absent, null is set as the variable.
        binding.setVariable(BR.viewModel, middleLayoutViewModel);
    }

    /**
     * Both attributes are required here, so this adapter runs only when a layout and a
     * BaseListener model are both given.
     */
    @BindingAdapter(value = {"fm_rightLayout", "rightLayoutViewModel"})
    public static <T extends BaseListener> void passViewModel(PublicForm publicForm, int rightLayout, T rightLayoutViewModel) {
        LayoutInflater inflater = LayoutInflater.from(publicForm.getContext());
        ViewDataBinding binding = DataBindingUtil
                .inflate(inflater, rightLayout, publicForm, true);
        // The model receives the new binding before the binding receives the model as its
        // viewModel variable.
        rightLayoutViewModel.setDataBinding(binding);
        binding.setVariable(BR.viewModel, rightLayoutViewModel);
    }

    @BindingAdapter(value = "requestFocus")
    public static void requestFocusCommand(PublicForm publicForm, boolean requestFocus) {
        Logger.e("viewdatabinding======requestFocusCommand======" + publicForm.getId());
        // true moves the caret to the end of the text, focuses the field and asks for the soft
        // keyboard; for the text "abc" the selection becomes 3.
        if (requestFocus) {
            publicForm.formMiddleInputBinding.fmInput.setFocusableInTouchMode(true);
            publicForm.formMiddleInputBinding.fmInput.setSelection(publicForm.formMiddleInputBinding.fmInput.getText().length());
            publicForm.formMiddleInputBinding.fmInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) publicForm.formMiddleInputBinding.fmInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(publicForm.formMiddleInputBinding.fmInput, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // false switches the field off and straight back on, so it ends up enabled; no focus
            // or keyboard call is made on this path.
            publicForm.formMiddleInputBinding.fmInput.setEnabled(false);
            publicForm.formMiddleInputBinding.fmInput.setEnabled(true);
        }
    }

    @BindingAdapter(value = {"url"}, requireAll = false)
    public static void setImg(PublicForm publicForm, String url) {
        // The right-hand image is looked up by id on every call and passed with the URL to the
        // shared image loader.
        ImageView imageView = publicForm.findViewById(R.id.fm_right_view);
        ImageLoaderHolder.loadImage(publicForm.getContext(), url, imageView, null, null, false);
    }

    @BindingAdapter(value = {"middleInputViewModel"}, requireAll = false)
    public static void setMiddleEditText(PublicForm publicForm, MiddleInputViewModel middleInputViewModel) {
        Logger.e("viewdatabinding======setMiddleEditText======" + publicForm.getId());
        publicForm.setMiddleInputViewModel(middleInputViewModel);
    }


    @BindingAdapter(value = {"rightSrcVisible"}, requireAll = false)
    public static void setRightSrcVisible(PublicForm publicForm, int rightSrcVisible) {
        // The view may not exist in the inflated layout, so a null lookup is skipped. The int goes
        // straight to setVisibility; an absent attribute arrives as 0, which is View.VISIBLE.
        ImageView imageView = publicForm.findViewById(R.id.fm_iv_right);
        if (imageView != null) {
            imageView.setVisibility(rightSrcVisible);
        }
    }

    @BindingAdapter(value = {"rightText", "leftText", "rightTextColor", "leftTextColor"}, requireAll = false)
    public static void setRightText(PublicForm publicForm, String rightText, String leftText, @ColorInt int rightTextColor, @ColorInt int leftTextColor) {
        // Null or empty strings leave the current label untouched, so a label cannot be cleared
        // through this adapter.
        if (!TextUtils.isEmpty(rightText)) {
            publicForm.setRightText(rightText);
        }
        if (!TextUtils.isEmpty(leftText)) {
            publicForm.setLeftText(leftText);
        }
        // A colour of 0 counts as not given, because an absent attribute becomes 0; fully
        // transparent black, whose value is 0, therefore cannot be applied here.
        if (rightTextColor != 0) {
            publicForm.setRightTextColor(rightTextColor);
        }
        if (leftTextColor != 0) {
            publicForm.setLeftTextColor(leftTextColor);
        }
    }

    @BindingAdapter(value = {"beforeTextChangedCommand", "onTextChangedCommand", "afterTextChangedCommand"}, requireAll = false)
    public static void editTextCommand(PublicForm publicForm, final BindingCommand<TextChangeDataWrapper> beforeTextChangedCommand
            , final BindingCommand<TextChangeDataWrapper> onTextChangedCommand, final BindingCommand<String> afterTextChangedCommand) {
        // Each call replaces the watcher added by the previous call.
        TextWatcher previous = TEXT_WATCHERS.get(publicForm.formMiddleInputBinding.fmInput);
        if (previous != null) {
            publicForm.formMiddleInputBinding.fmInput.removeTextChangedListener(previous);
        }
        // Each callback checks its own command for null, so any subset of the three attributes may
        // be bound.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (beforeTextChangedCommand != null) {
                    // Here the library's count and after land in the wrapper's before and count
                    // fields. Typing "d" after "abc" gives start 3, before 0, count 1, the same
                    // values onTextChanged reports for that edit.
                    beforeTextChangedCommand.execute(new TextChangeDataWrapper(s, start, count, after));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangedCommand != null) {
                    onTextChangedCommand.execute(new TextChangeDataWrapper(s, start, before, count));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (afterTextChangedCommand != null) {
                    // Only the full text after the edit is sent, for example "abcd" after that
                    // edit.
                    afterTextChangedCommand.execute(s.toString());
                }
            }
        };
        // The watcher is recorded before it is attached so that the next call can find it and
        // remove it.
        TEXT_WATCHERS.put(publicForm.formMiddleInputBinding.fmInput, watcher);
        publicForm.formMiddleInputBinding.fmInput.addTextChangedListener(watcher);
    }


    @BindingAdapter(value = {"setError"})
    public static void setErrorCommand(PublicForm publicForm, String errorResId) {
        // The string is shown directly as the field's error text; null removes the error.
        publicForm.formMiddleInputBinding.fmInput.setError(errorResId);
    }

    /**
     * Carries the arguments of one TextWatcher callback to a command; s is the CharSequence that
     * the callback received.
     */
    public static class TextChangeDataWrapper {

        public int start;
        public int before;
        public int count;
        public CharSequence s;


        public TextChangeDataWrapper(CharSequence s, int start, int before, int count) {
            this.s = s;
            this.start = start;
            this.before = before;
            this.count = count;
        }
    }


}
