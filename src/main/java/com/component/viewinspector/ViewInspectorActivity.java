/*
 * Base activity that, while the view inspector is on, finds the view under each finger-down and
 * shows its description in the floating window. dispatchTouchEvent passes ACTION_DOWN events to
 * findView, which locates the touched view and hands it to ViewInspectorManager's rules. The
 * on/off flag is re-read from ViewInspectorSp in onResume, and set again when the overlay
 * permission screen returns through onActivityResult. ViewInspectorManager refuses to switch the
 * inspector for activities that do not extend this class.
 */
package com.component.viewinspector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.component.viewinspector.cache.ViewInspectorSp;
import com.component.viewinspector.util.ViewFindUtil;

import com.android.sdk.util.ToastUtil;

import concurrent.AppExecutors;

import com.android.sdk.util.Logger;

public abstract class ViewInspectorActivity extends AppCompatActivity {

    /**
     * Local copy of the stored switch that gates dispatchTouchEvent; it is refreshed in onResume
     * and set when permission is granted.
     */
    private boolean isViewInspectorStatus = false;


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Normal dispatch runs first and its result is returned unchanged, so inspection never
        // consumes or changes touches.
        boolean consume = super.dispatchTouchEvent(event);
        if (isViewInspectorStatus && event.getAction() == MotionEvent.ACTION_DOWN) {
            findView(this, event);
        }
        return consume;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code used by ViewInspectorManager when it opened the overlay settings. Calling
        // switchViewInspector again now finds the permission and creates the window.
        if (requestCode == ViewInspectorManager.RESULT_VI_FLOAT_SWITCH) {
            if (Settings.canDrawOverlays(this)) {
                ViewInspectorManager.getInstance().switchViewInspector(this, true);
                isViewInspectorStatus = true;
            } else {
                // 权限没开启，Toast提示开启浮窗权限
                ViewInspectorSp.getInstance(this).setViewInspectorStatus(false);
                ToastUtil.show(getApplicationContext(), "安卓6.0以上必须开启该权限");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Picks up changes made while another activity was in front, since the state is stored
        // rather than held per activity.
        isViewInspectorStatus = isViewInspectorEnabled();

    }

    public boolean isViewInspectorEnabled() {
        return ViewInspectorSp.getInstance(this).isViewInspectorStatus();
    }

    private void findView(Activity activity, MotionEvent event) {

        // 通过 id 为 content 的布局拿到 Activity 的内容布局，再在其中查找触摸的 View

        // This lookup and the walk through the view tree run on the main thread, while the event is
        // still valid; the rulers run off it, and only the window update goes back to it.
        ViewGroup contentView = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout set by setContentView, and the
        // touch point is searched within it.
        ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);

        final View touchExactView = ViewFindUtil.getTouchExactView(rootView, event.getX(), event.getY());

        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                // Filled by the rules on the background thread, and read on the main thread only
                // in the runnable posted after they finish.
                final StringBuilder viewInfoBuild = new StringBuilder();

                ViewInspectorManager.getInstance().dispatchRulers(touchExactView, viewInfoBuild);

                AppExecutors.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        Logger.debug("TestFindTouchView", "当前获取触摸的View: " + viewInfoBuild);

                        ViewInspectorManager.getInstance().showViewInfo(viewInfoBuild.toString());

                    }
                });

            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
