/*
 * Exposes the photo picker through ICameraProvider and registers it with ARouter under the @Route
 * path, so other modules can look it up by that path.
 */
package com.welnolin.camera.gallery.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldario.cameraroute.ICameraProvider;

import java.util.List;

import picker.PhotoPicker;

@Route(path = "/camera_route/ICameraProvider")
public class GalleryRouter implements ICameraProvider {

    /**
     * Nothing needs setting up, so this is left empty.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void openCamera(Activity activity, int maxNum, int requestCode) {
        // Starts the picker for a result, capped at maxNum selections and delivered under
        // requestCode.
        PhotoPicker.from(activity)
                .create()
                .setMaxCount(maxNum)
                .start(requestCode);
    }

    @Override
    public List<String> parseResultPaths(Intent intent) {
        return PhotoPicker.obtainResult(intent);
    }
}
