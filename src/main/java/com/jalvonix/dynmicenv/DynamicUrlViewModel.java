/*
 * Backs a screen where onViewClick sends each of four button ids to one action. Two actions store
 * a test or release flag in ConfigStore and re-initialise Flutter through a service looked up with
 * ARouter, and a toast tells the user a restart is needed. The other two turn the view inspector
 * on or off. Opening first runs the full close path, so the rule list is cleared before the seven
 * rules are added again.
 */
package com.jalvonix.dynmicenv;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.viewinspector.ViewInspectorManager;
import app.inspect.EditTextInspector;
import app.inspect.IconFontInspector;
import app.inspect.ImageViewInspector;
import app.inspect.RoundButtonInspector;
import app.inspect.RoundLayoutInspector;
import app.inspect.RoundedImageViewInspector;
import app.inspect.TextViewInspector;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseModel;

import com.android.sdk.util.ToastUtil;

import org.veltarel.flutterroute.IFlutterService;

import res.IdRes;

import config.ConfigStore;

public class DynamicUrlViewModel extends BaseViewModel<DynamicUrlFragment, BaseModel> {

    /**
     * Registers seven rule objects on the shared manager singleton; in this code only
     * clearViewRule in disableViewInspector removes them.
     */
    public static void addInspectorRules() {
        ViewInspectorManager.getInstance()
                .addViewRule(new EditTextInspector())
                .addViewRule(new IconFontInspector())
                .addViewRule(new ImageViewInspector())
                .addViewRule(new RoundButtonInspector())
                .addViewRule(new RoundedImageViewInspector())
                .addViewRule(new RoundLayoutInspector())
                .addViewRule(new TextViewInspector());
    }

    /**
     * 禁用视图检查器
     */
    public final void disableViewInspector() {
        ViewInspectorManager.getInstance().clearViewRule();
        ViewInspectorManager.getInstance().switchViewInspector(getActivity(), false);
    }

    /**
     *
     * 关闭视图检测器
     */
    public final void closeViewInspector() {
        disableViewInspector();
        ToastUtil.showToast(getActivity(), "已关闭视图检查器");
    }

    public void releaseResources() {
    }

    /**
     * Ids that match none of the four buttons are ignored.
     */
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == IdRes.btn_switch_test) {
            switchToTestEnv();
        } else if (viewId == IdRes.btn_switch_release){
            switchToReleaseEnv();
        } else if (viewId == IdRes.btn_view_inspector) {
            openViewInspector();
        } else if (viewId == IdRes.btn_view_inspector_off) {
            closeViewInspector();
        }
    }


    /**
     *
     * 开启视图检测器
     */
    public final void enableViewInspector() {
        addInspectorRules();
        ViewInspectorManager.getInstance().switchViewInspector(getActivity(), true);
    }

    /**
     *
     * 开启视图检测器
     */
    public final void openViewInspector() {
        // Closing first clears the rules and switches inspection off; as a side effect, the
        // "closed" toast appears just before the "opened" one.
        closeViewInspector();
        enableViewInspector();
        ToastUtil.showToast(getActivity().getApplicationContext(), "已开启视图检查器");
    }

    public void switchToReleaseEnv() {
        ToastUtil.showToast(getActivity(), "设置成功，杀掉进程，重启 App 后生效");
        // The flag is only stored here; the toast above tells the user to kill and restart the app
        // for it to take effect.
        ConfigStore.getInstance(context).setTestEnvironment(false);
        // If no service is provided, the null check below skips Flutter re-initialisation without
        // error.
        IFlutterService flutterService = ARouter.getInstance().navigation(IFlutterService.class);
        if (null != flutterService) {
            flutterService.initFlutter();
        }
    }

    public void switchToTestEnv() {
        ToastUtil.showToast(getActivity(), "设置成功，杀掉进程，重启 App 后生效");
        // 切换到test环境
        ConfigStore.getInstance(context).setTestEnvironment(true);
        IFlutterService flutterService = ARouter.getInstance().navigation(IFlutterService.class);
        if (null != flutterService) {
            flutterService.initFlutter();
        }
    }

    public DynamicUrlViewModel(Context context) {
        super(context);
    }
}
