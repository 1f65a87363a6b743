/*
 * A process-wide hub for view inspection and its floating window. inspectView passes a view to
 * every registered handler in order, and each one appends to the shared StringBuilder. Only when
 * none of them reports success does a lazily created UnknownViewInspector handle the view. The
 * float window methods check the overlay permission, store the shown state in InspectorPrefs, and
 * hand showing, hiding and text updates to a single FloatInspectorWindow.
 */
package inspector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.component.viewinspector.ViewInspectorActivity;

import app.inspect.UnknownViewInspector;
import app.inspect.ViewInspector;
import prefs.InspectorPrefs;

import java.util.ArrayList;
import java.util.List;

public class ViewInspectorManager {
    public UnknownViewInspector defaultInspector;
    public final List<ViewInspector> handlers = new ArrayList<>();
    public static ViewInspectorManager instance;

    public final FloatInspectorWindow floatWindow = new FloatInspectorWindow();

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ViewInspectorManager getInstance() {
        if (instance == null) {
            instance = new ViewInspectorManager();
        }

        return instance;
    }

    public void clearHandlers() {
        if (handlers.size() > 0) {
            handlers.clear();
        }
    }

    public void inspectView(View view, StringBuilder sb) {
        boolean inspected = false;

        // Every handler runs even after one succeeds, so several handlers can append to sb for the
        // same view.
        for (ViewInspector inspector : handlers) {
            if (inspector.inspect(view, sb)) {
                inspected = true;
            }
        }

        if (!inspected) {
            if (defaultInspector == null) {
                defaultInspector = new UnknownViewInspector();
            }

            defaultInspector.inspect(view, sb);
        }
    }

    public final void ensureFloatWindow(Activity activity) {
        // Without the overlay permission, this opens the system settings page for this package and
        // shows nothing. The window can only appear on a later call, once the permission is
        // granted.
        if (!Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 202920);
        } else {
            boolean show = InspectorPrefs.getInstance(activity.getApplicationContext()).isFloatWindowShown();

            // The window is shown when the stored flag is false or the window is not showing in
            // this process, and the flag is then set to true.
            if (!show || !FloatInspectorWindow.isShowing) {
                showFloatWindow(activity.getApplicationContext());
                InspectorPrefs.getInstance(activity.getApplicationContext()).setFloatWindowShown(true);
            }
        }
    }

    public void toggleFloatWindow(Activity activity, boolean b) {
        // Only ViewInspectorActivity subclasses can toggle the window; any other activity gets a
        // toast and nothing changes.
        if (!(activity instanceof ViewInspectorActivity)) {
            Toast.makeText(activity.getApplicationContext(), "必须继承 ViewInspectorActivity ", Toast.LENGTH_SHORT).show();
            return;
        }


        if (b) {
            ensureFloatWindow(activity);
        } else {
            // Hiding also clears the stored flag, so the next ensureFloatWindow shows the window
            // again.
            hideFloatWindow();
            InspectorPrefs.getInstance(activity.getApplicationContext()).setFloatWindowShown(false);
        }
    }

    public ViewInspectorManager addHandler(ViewInspector inspector) {
        handlers.add(inspector);
        return this;
    }

    public final void hideFloatWindow() {
        floatWindow.hide();
    }

    public final void showFloatWindow(Context context) {
        // The application context is passed on, so the inflated view gets it rather than an
        // activity context.
        floatWindow.show(context.getApplicationContext());
    }

    public void setInfoText(String text) {
        this.floatWindow.setInfoText(text);
    }
}
