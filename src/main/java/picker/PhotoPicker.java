package picker;

import android.app.Activity;
import android.content.Intent;

import com.welnolin.camera.gallery.GalleryActivity;

import java.util.List;

/**
 * The camera module's picture picker: opens its gallery for up to a given number of the device's
 * pictures; the picked paths come back in the result intent under the given request code.
 */
public class PhotoPicker {

    public static final String EXTRA_MAX_COUNT = "photo_picker_max_count";
    public static final String EXTRA_RESULT = "photo_picker_result";

    private final Activity activity;

    private PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    public static PhotoPicker from(Activity activity) {
        return new PhotoPicker(activity);
    }

    public Creator create() {
        return new Creator(activity);
    }

    /** The picked paths, in the order they were picked. */
    public static List<String> obtainResult(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_RESULT);
    }

    public static class Creator {
        private final Activity activity;
        private int maxCount = 1;

        Creator(Activity activity) {
            this.activity = activity;
        }

        public Creator setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity, GalleryActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, maxCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
