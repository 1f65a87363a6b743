/*
 * Process-wide singleton that switches the view inspector on and off and runs the inspection
 * rules. switchViewInspector accepts only ViewInspectorActivity. Switching on first asks for
 * overlay permission when it is missing; otherwise it creates the floating window and stores the
 * on-state in ViewInspectorSp. Switching off removes the window and stores the off-state.
 * dispatchRulers passes a touched view to every registered ViewInspector, falls back to
 * UnknownViewInspector when none reports a match, and showViewInfo forwards the resulting text to
 * the window.
 */
package com.component.viewinspector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.component.viewinspector.cache.ViewInspectorSp;

import app.inspect.UnknownViewInspector;
import app.inspect.ViewInspector;

import java.util.ArrayList;
import java.util.List;

public class ViewInspectorManager {

    /**
     * Request code for the overlay permission screen; ViewInspectorActivity.onActivityResult
     * matches it to finish switching on.
     */
    public static final int RESULT_VI_FLOAT_SWITCH = 202920;


    // 浮窗 view
    private final ViewInspectorFloatingWindow mViewInspectorFloatingWindow;
    /**
     * dispatchRulers runs these in insertion order; they are added with addViewRule and removed
     * only all at once by clearViewRule.
     */
    private final List<ViewInspector> mInspectorViewRulers;
    /**
     * Fallback rule, created on first use when no registered rule matches.
     */
    private UnknownViewInspector mSaviourRuler;
    // 当前进程内浮窗是否已创建
    private boolean mFloatingWindowOpen;

    private ViewInspectorManager() {
        mViewInspectorFloatingWindow = new ViewInspectorFloatingWindow();
        mInspectorViewRulers = new ArrayList<>();
    }

    private static ViewInspectorManager instance;

    /**
     * Created lazily on the first call, with no locking.
     */
    public static ViewInspectorManager getInstance() {
        if (instance == null) {
            instance = new ViewInspectorManager();
        }
        return instance;
    }

    /**
     * Without overlay permission, this only launches the settings screen and returns. With
     * permission, it creates the window unless the state is stored as on and the window is already
     * open in this process. mFloatingWindowOpen lives only in memory, so after a process restart a
     * stored on-state still reopens the window.
     */
    private void openViewInspector(Activity activity) {
        if (!Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, RESULT_VI_FLOAT_SWITCH);
        } else {

            // A stored on-state returns early only when the window already exists in this process.
            if (ViewInspectorSp.getInstance(activity.getApplicationContext()).isViewInspectorStatus() && mFloatingWindowOpen) {
                return;
            }

            openViewInspectorFloatingWindow(activity.getApplicationContext());
            ViewInspectorSp.getInstance(activity.getApplicationContext()).setViewInspectorStatus(true);
        }
    }


    public void clearViewRule() {
        if (mInspectorViewRulers.size() > 0) {
            mInspectorViewRulers.clear();
        }
    }

    /**
     * Every rule is called with no early exit, so several may append to viewInfoBuild, and the
     * fallback runs only if none returned true. This runs on the activity's background task.
     */
    public void dispatchRulers(View touchExactView, StringBuilder viewInfoBuild) {

        boolean hasRuler = false;

        for (ViewInspector iProcessRuler : mInspectorViewRulers) {
            if (iProcessRuler.inspect(touchExactView, viewInfoBuild)){
                hasRuler = true;
            }
        }

        // 未命中任何规则
        if (!hasRuler) {

            if (mSaviourRuler == null) {
                mSaviourRuler = new UnknownViewInspector();
            }

            mSaviourRuler.inspect(touchExactView,viewInfoBuild);
        }
    }



    /**
     * Returns this so that rule registrations can be chained.
     */
    public ViewInspectorManager addViewRule(ViewInspector inspectorBaseRuler) {
        mInspectorViewRulers.add(inspectorBaseRuler);
        return this;
    }

    public void showViewInfo(String viewInfo) {
        mViewInspectorFloatingWindow.setViewInfo(viewInfo);
    }


    public void switchViewInspector(Activity activity,boolean switchOpr) {

        // Only ViewInspectorActivity passes touches to the inspector, so other activities get a
        // toast and nothing changes.
        if (!(activity instanceof ViewInspectorActivity)){
            Toast.makeText(activity.getApplicationContext(), "必须继承 ViewInspectorActivity ", Toast.LENGTH_SHORT).show();
            return;
        }

        if (switchOpr){
            openViewInspector(activity);
        }else {
            // The stored off-state makes each ViewInspectorActivity stop inspecting at its next
            // onResume.
            closeViewInspectorFloatingWindow();
            ViewInspectorSp.getInstance(activity.getApplicationContext()).setViewInspectorStatus(false);
        }

    }


    /**
     * 关闭window视图
     */

    private void closeViewInspectorFloatingWindow() {
        mViewInspectorFloatingWindow.closeViewInspector();
        mFloatingWindowOpen = false;
    }

    private void openViewInspectorFloatingWindow(Context applicationContext) {
        // Passes the application context so the window is not tied to the activity that opened it.
        mViewInspectorFloatingWindow.createFloatWindow(applicationContext.getApplicationContext());
        mFloatingWindowOpen = true;
    }


}
