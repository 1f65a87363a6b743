/*
 * Declares a routed camera service: openCamera opens capture for up to maxImage images under a
 * request code, and parseResultPaths extracts the resulting paths from the returned Intent.
 */
package com.daldario.cameraroute;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.ellalix.arouter.BaseIProvider;

public interface ICameraProvider extends BaseIProvider {

    /**
     * @param maxImage        最大图片选择数量
     * @param requestCode     打开拍照界面的请求码,用户识别回调
     */
    void openCamera(Activity activity, int maxImage, int requestCode);

    List<String> parseResultPaths(Intent data);
}
