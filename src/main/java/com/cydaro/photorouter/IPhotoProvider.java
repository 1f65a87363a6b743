package com.cydaro.photorouter;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.ellalix.arouter.BaseIProvider;

/**
 * The photo module's provider, looked up through ARouter by this interface: a preview of picked
 * pictures that hands back the ones the user kept.
 */
public interface IPhotoProvider extends BaseIProvider {

    /** Opens the preview of paths at position; the result comes back under requestCode. */
    void startPreview(Activity activity, List<String> paths, int position, int requestCode);

    /** The paths left in the preview's result. */
    List<String> parsePreviewPaths(Intent data);
}
