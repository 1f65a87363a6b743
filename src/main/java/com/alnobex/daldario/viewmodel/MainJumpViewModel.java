/*
 * Backs a jump row whose label is looked up from a string resource id at construction. Tapping the
 * row opens MainActivity on tab 1, position 1 through PublicUtils.commonJump with an empty Intent.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.kelin.mvvmlight.base.BaseViewModel;
import com.alnobex.daldario.middleware.util.PublicUtils;

public class MainJumpViewModel extends BaseViewModel {
    public String title;
    public String label;

    public MainJumpViewModel(Activity activity, String title, int jumpStringRes) {
        setActivity(activity);
        this.title = title;
        this.label = getActivity().getApplicationContext().getResources().getString(jumpStringRes);
    }

    public void jumpToMain(View view) {
        PublicUtils.commonJump(getActivity(), "com.alnobex.daldario.MainActivity?tab=1&position=1", new Intent());
    }
}
