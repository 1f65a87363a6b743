package testing;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

    /** Draws the view once as the screen would: tab strips build their tabs on their first draw. */
    public static void draw(View view) {
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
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

    /** The view the activity set as its content (its layout's root). */
    public static View content(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The list's row at the position, the list laid out 1080 wide and up to 2000 high as on a phone. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A finger's drag up the view (a pull-to-load-more at a list's end), from near its bottom to near its top. */
    public static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2, from = view.getHeight() * 9 / 10, to = view.getHeight() / 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int y = from; y > to; y -= 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + from - y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + from - to, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Fails unless the view is shown, has a size and lies within its window, where a finger can reach it, once a frame has passed for the layout pass a change of visibility asks for. */
    public static void assertOnScreen(View view) {
        ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(view + " lies outside the window", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }

    /** A finger's tap on the view where it shows: shown, with a size, inside its window; the tap goes to whichever view lies there. */
    public static void tapShown(View view) {
        assertOnScreen(view);
        tap(view.getRootView(), view);
    }

    /** A finger's tap at the middle of the view, given to from (a row, a screen's content) to pass down to whichever view there takes it. */
    public static void tap(View from, View view) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        from.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        from.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        from.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
