/*
 * Binding adapters for PublicForm. One inflates a data-bound layout into the form and binds a view
 * model to it. One sets the visibility of the form's right-hand image, and one applies optional
 * texts and colors. A static WeakHashMap remembers, for each form, the binding of the layout it
 * last inflated, so the next inflation on that form removes the old root before adding the new
 * one. The map's keys and the stored bindings are held only weakly, so an entry does not keep a
 * form or a binding reachable.
 */
package app.res9;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.publicform.PublicForm;

public final class PublicFormBindingAdapters {

    private static final Map<PublicForm, WeakReference<ViewDataBinding>> MIDDLE_BINDINGS = new WeakHashMap<>();


    @BindingAdapter(value = {"fm_middleLayout", "middleLayoutViewModel"}, requireAll = false)
    public static void inflateMiddleLayout(
            PublicForm view,
            int middleResourceId,
            BaseObservable viewModel) {

        // A zero resource id means the attribute was not given. Nothing is inflated, and any
        // middle layout already in the form stays in place.
        if (middleResourceId == 0) return;

        LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());

        // Passing attachToParent true adds the inflated layout as a child of the form. A middle
        // layout inflated by an earlier call is removed first, so the form holds one copy.
        WeakReference<ViewDataBinding> previousRef = MIDDLE_BINDINGS.get(view);
        ViewDataBinding previous = previousRef != null ? previousRef.get() : null;
        if (previous != null) view.removeView(previous.getRoot());
        ViewDataBinding middleDataBinding = DataBindingUtil.inflate(layoutInflater, middleResourceId, view, true);
        // Recorded so the next call on this form can find and remove this root. The lookup above
        // yields null when there is no entry or the reference has been cleared, and the removal
        // step is then skipped.
        MIDDLE_BINDINGS.put(view, new WeakReference<>(middleDataBinding));

        // The view model may be null when its attribute is absent; it is still bound under
        // VIEW_MODEL. The boolean result of setVariable is not checked.
        middleDataBinding.setVariable(BindingIds.VIEW_MODEL, viewModel);
    }

    @BindingAdapter(value = {"rightSrcVisible"}, requireAll = false)
    public static void setRightSrcVisibility(PublicForm view, int text) {

        // Looks up the child by ViewIds.fm_iv_right, so the form's layout must hold a view with
        // that id for the adapter to have any effect.
        final ImageView iv_right = view.findViewById(ViewIds.fm_iv_right);

        // The int goes straight to setVisibility, so it must be a View visibility constant despite
        // its parameter name. A form without that child is left unchanged.
        if (iv_right != null) iv_right.setVisibility(text);
    }

    @BindingAdapter(value = {"rightText", "leftText", "rightTextColor", "leftTextColor"}, requireAll = false)
    public static void bindTextsAndColors(PublicForm view, String rightText, String leftText, int rightTextColor, int leftTextColor) {

        // Null or empty texts are skipped, so an attribute that is not set keeps the form's
        // current text. Because of this, an empty string can never clear a label through this
        // adapter.
        if (!TextUtils.isEmpty(rightText)) view.setRightText(rightText);
        if (!TextUtils.isEmpty(leftText)) view.setLeftText(leftText);

        // A color of 0 is treated as not set and skipped, so a fully transparent black, whose int
        // value is 0, cannot be applied here.
        if (rightTextColor != 0) view.setRightTextColor(rightTextColor);
        if (leftTextColor != 0) view.setLeftTextColor(leftTextColor);

    }
}
