package com.kelin.mvvmlight.a.e;

import androidx.databinding.BaseObservable;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.kelin.mvvmlight.b.e;
import com.kelin.mvvmlight.base.BaseViewModel;
import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.kelin.mvvmlight.binding.input.PublicFormBindings;

/**
 * The form adapters (PublicFormBindings) under the name the bindings call.
 */
public final class c_2 {

    private c_2() {
    }

    public static void a(PublicForm view, boolean requestFocus) {
        PublicFormBindings.setFocusRequested(view, requestFocus);
    }

    public static void a(PublicForm view, InputViewModel input) {
        PublicFormBindings.setMiddleInput(view, input);
    }

    public static void a(PublicForm view, String text) {
        PublicFormBindings.setErrorText(view, text);
    }

    public static void a(PublicForm view, int visibility) {
        PublicFormBindings.setRightIconVisibility(view, visibility);
    }

    public static void a(PublicForm view, int layoutId, BaseObservable viewModel) {
        PublicFormBindings.inflateBinding(view, layoutId, viewModel);
    }

    public static void a(PublicForm view, int layoutId, BaseViewModel viewModel) {
        PublicFormBindings.inflateViewModel(view, layoutId, viewModel);
    }

    public static void a(PublicForm view, String rightText, String leftText, int rightTextColor, int leftTextColor) {
        PublicFormBindings.setTexts(view, rightText, leftText, rightTextColor, leftTextColor);
    }

    public static void a(PublicForm view, e beforeTextChange, e onTextChange, e<String> afterTextChange) {
        PublicFormBindings.bindTextChanges(view, beforeTextChange, onTextChange, afterTextChange);
    }
}
