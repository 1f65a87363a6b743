/*
 * Exposes the nine-grid image preview as an ARouter provider at a fixed route path, so callers
 * holding only INineGridProvider can open ImagePreviewActivity; init does nothing.
 */
package com.lzy.ninegrid.router;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.syrotro.ninegridviewrouter.INineGridProvider;

@Route(path = "/ninegide_route/INineGridProvider")
public class ImagePreviewRouter implements INineGridProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void showNineGridImages(Activity activity, int reqCode, int index, String thenUrlList, View view) {
        ImagePreviewActivity.startSingleImage(activity, reqCode, index, thenUrlList, view);
    }
}
