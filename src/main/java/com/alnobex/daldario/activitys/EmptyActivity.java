/*
 * Hosts a single fragment whose class is named by the launching intent's "fragmentName" extra or,
 * when that is empty, by the same key in this activity's manifest meta-data. onCreate also records
 * the screen size into shared static fields once per process. It then builds the fragment by
 * reflection through getFragment, caches it in the field and places it in the layout's parent
 * container. Finish, destroy, click and back events are passed to the fragment according to
 * whether it is a BaseFragment or a BaseVMFragment.
 */
package com.alnobex.daldario.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import com.android.sdk.util.NetworkState;
import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseFragment;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.middleware.common.AppConfig;

public class EmptyActivity extends AbstractActivity {
    private Fragment fragment;
    private String fragmentName;
    private boolean shouldClose; //点击back键时，是否关闭Activity

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentName = getIntent().getStringExtra("fragmentName");
        // A missing extra defaults to true, so back closes the activity unless the launcher passes
        // false.
        shouldClose = getIntent().getBooleanExtra("shouldClose", true);
        // The sizes are filled only while the stored width is still 0, so the first activity in
        // the process does the lookup and later ones skip it.
        if (NetworkState.screenWidth == 0) {
            Display display = getWindowManager().getDefaultDisplay();
            NetworkState.screenWidth = display.getWidth();
            NetworkState.screenHeight = display.getHeight();
            AppConfig.displayValue = ToastUtil.getDisplayValue(this);
        }
        // Fallback to the component's manifest meta-data; if the component is not found, the trace
        // is printed and fragmentName stays empty.
        if (TextUtils.isEmpty(fragmentName)) {
             try {
                 ActivityInfo info =  getPackageManager().getActivityInfo(getComponentName(),PackageManager.GET_META_DATA);
                 fragmentName  = info.metaData.getString("fragmentName");
             }catch (PackageManager.NameNotFoundException e){
                 e.printStackTrace();
             }
        }
        // The layout must be set first because the transaction targets its fl_parent container.
        setContentView(AppResources.LayoutRes.activity_empty);
        showFragment();
    }
    /**
     * show fragment
     */
    private void showFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment  = getFragment();
        // Null means the name was missing or could not be instantiated, so the activity closes
        // instead of showing an empty container.
        if(fragment == null){
            finish();
            return;
        }
        ft.replace(AppResources.id.fl_parent, fragment);
        ft.commit();
    }

    /**
     * Creates the fragment once through its public no-argument constructor and caches it, so
     * finish, onClick and back all reach the same instance. Any failure, including a null or
     * unknown name, is printed and leaves null, so the next call tries again.
     */
    public Fragment getFragment() {
        if (fragment == null) {
            try {
                fragment = (Fragment) Class.forName(fragmentName).newInstance();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return fragment;
    }

    @Override
    public void finish() {
        super.finish();
        // The fragment type picks the hook: BaseFragment gets onActivityFinish and BaseVMFragment
        // gets onReady. Other fragments get neither.
        if (fragment != null && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onActivityFinish();
        } else if (fragment != null && fragment instanceof BaseVMFragment) {
            ((BaseVMFragment) fragment).onReady();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fragment != null && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onActivityDestroy();
        }
    }

    @Override
    public void onClick(View view) {
        if(fragment!=null&&fragment instanceof BaseVMFragment){
            ((BaseVMFragment) fragment).onClick(view);
        }
    }
    @Override
    public void onBackPressed() {
        // The fragment is told first, but whether the activity actually goes back depends only on
        // shouldClose.
        if (fragment != null && fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onBackPressed();
        }
        if(shouldClose){
            super.onBackPressed();
        }
    }
}
