package com.cydaro.photo.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydaro.photo.PhotoActivity;
import com.cydaro.photorouter.IPhotoProvider;

import java.util.List;

@Route(path = "/photo_route/IPhotoProvider")
public class PhotoRouter implements IPhotoProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void startPreview(Activity activity, List<String> paths, int position, int requestCode) {
        PhotoActivity.start(activity, paths, position, requestCode);
    }

    @Override
    public List<String> parsePreviewPaths(Intent data) {
        return PhotoActivity.obtainPicPathList(data);
    }
}
