package d7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Lets the user take a photo or pick a file for a web page's file input.
 */
public class FileChooser {

    public interface FileChooserListener {
        void onCancelled();

        void onFailed();
    }

    private FileChooserListener listener;
    private Uri outputUri;

    public void setListener(FileChooserListener listener) {
        this.listener = listener;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    /** Forgets the listener and the last photo's URI (the caller is going away). */
    public void release() {
        listener = null;
        outputUri = null;
    }

    public void openChooser(final Activity activity, final int cameraRequestCode, final int fileRequestCode) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    try {
                        if (which == 0) {
                            File photo = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                                    System.currentTimeMillis() + ".jpg");
                            outputUri = FileProvider.getUriForFile(activity, "com.alnobex.daldario.fileprovider", photo);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            activity.startActivityForResult(intent, cameraRequestCode);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                            activity.startActivityForResult(intent, fileRequestCode);
                        }
                    } catch (Exception e) {
                        if (listener != null) listener.onFailed();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.onCancelled();
                })
                .show();
    }
}
