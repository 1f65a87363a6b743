package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** What the screen tests look for in a view tree: a view by type or text, the texts shown. */
public final class ViewTree {

    private ViewTree() {
    }

    /** The first view of the type in the tree, depth first; null when there is none. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view showing exactly the text; null when there is none. */
    public static TextView findText(View view, String text) {
        return findText(view, text, false);
    }

    /** The first text view showing exactly the text, it and every parent below view visible; null when there is none. */
    public static TextView findShownText(View view, String text) {
        return findText(view, text, true);
    }

    private static TextView findText(View view, String text, boolean shownOnly) {
        if (shownOnly && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text, shownOnly);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first text view showing exactly the text; false when there is none. */
    public static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Every text the tree's text views show, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /** Adds every text the tree's text views show to out, in tree order. */
    public static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first fragment of the type among the parent's child fragments and theirs, depth first; null when there is none. */
    public static <T extends Fragment> T find(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
