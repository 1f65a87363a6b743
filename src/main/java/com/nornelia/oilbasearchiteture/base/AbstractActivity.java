/*
 * Base activity for the app's screens. It can switch the window to resize for the soft keyboard,
 * and it keeps one loading dialog that is created lazily. It pairs page-view reports across
 * onResume and onPause and forwards activity results to the share SDK. It also acts as a click
 * listener with an empty default and discards exceptions thrown while touch events are dispatched.
 */
package com.nornelia.oilbasearchiteture.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import util.KeyboardUtil;

import analytics.EventReporter;

import com.nornelia.oilbasearchiteture.swipeback.activity.SwipeBackActivity;
import com.umeng.socialize.UMShareAPI;

import ui.dialog.DialogHelper;

public class AbstractActivity extends SwipeBackActivity implements View.OnClickListener {
    public DialogHelper loadingDialog;
    /** Set before onCreate by screens whose window is resized for the soft keyboard. */
    public boolean shouldResize;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is read after super.onCreate, so a subclass must set shouldResize in a field
        // initializer or before it calls super.onCreate; a value set afterwards is not seen here.
        if (shouldResize) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    }

    /**
     * 判断是否需要添加Mob统计
     */
    public boolean needMobAgent() {
        // A subclass that returns false turns off both the page-start report in onResume and the
        // page-end report in onPause, so the two stay paired.
        return true;
    }

    /**
     * 显示 loading
     *
     * @param message 提示信息
     */
    public void showLoadingDialog(String message) {
        // One helper is created on first use and kept in the field, so every later call reuses it.
        if (loadingDialog == null) {
            loadingDialog = new DialogHelper();
        }
        loadingDialog.showDialog(this, message);
    }

    /**
     * 关闭 loading
     */
    public void closeLoadingDialog() {
        // There is nothing to close if showLoadingDialog was never called.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog(this);
        }
    }

    @Override
    public void finish() {
        //finish前关闭键盘
        KeyboardUtil.hideKeyboard(this);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //调用umeng的onActivityResult()
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 屏蔽全局崩溃问题
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {

        }
        // This is reached only when dispatch threw, and the event is then reported as not
        // consumed.
        return false;
    }

    /**
     * 是否需要跟新finish的动画
     */
    public boolean isFinishAnimationDisable() {
        return true;
    }

    @Override
    public void onResume() {
        if (needMobAgent()) {
            // The start is reported before super.onResume, while the end report in onPause comes
            // after super.onPause.
            EventReporter.onPageStart(this);
        }
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        if (needMobAgent()) {
            EventReporter.onPageEnd(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 清除instance的数据
        outState.clear();
    }


}
