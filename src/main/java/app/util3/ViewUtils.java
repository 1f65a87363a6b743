/*
 * View and context helpers built around anyViewMatches, a depth-first search that tests a view
 * before its children and stops at the first match. hasFocusedView and hasViewOfType hand
 * predicates to it, and getActivity walks context wrappers.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewUtils {

    @Nullable
    public static Activity getActivity(@Nullable Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Unwraps through getBaseContext until an Activity appears; a context that is neither
            // an Activity nor a wrapper gives null.
            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    public static boolean isInstanceOfAny(Class[] classes, View view) {
        // An empty array gives false, and a null view matches no class because isInstance(null) is
        // false.
        for (int i = 0; i < classes.length; i++) {
            Class viewClass = classes[i];
            if (viewClass.isInstance(view)) {
                return true;
            }
        }
        return false;
    }


    public static boolean anyViewMatches(
            @Nullable View root, @NonNull ViewUtils.ViewPredicate predicate) {
        if (root == null) {
            return false;
        }

        if (predicate.matches(root)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View childView = viewGroup.getChildAt(index);
                boolean matches = anyViewMatches(childView, predicate);
                if (matches) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean hasFocusedView(@Nullable View view) {
        // View.hasFocus is true when the view or any descendant holds focus, so the test on the
        // root already settles the result.
        return anyViewMatches(
                view,
                otherView ->
                        isFocused(otherView));
    }


    public static int newViewId(int id) {
        // The id comes from View.generateViewId, which returns a new value on each call.
        return View.generateViewId();
    }

    /*
      Returns true when the view hierarchy passed in contains at least one view that is an
      instance of one of the given types.
      */
    public static boolean hasViewOfType(
            @Nullable View root, Class<? extends View>[] allowedTypes) {
        return anyViewMatches(root, other -> isInstanceOfAny(allowedTypes, other));
    }

    public static boolean isFocused(View view) {
        return view.hasFocus();
    }

    /**
     * Single-method interface, so callers can pass lambdas to anyViewMatches.
     */
    public interface ViewPredicate {
        boolean matches(@NonNull View view);
    }
}
