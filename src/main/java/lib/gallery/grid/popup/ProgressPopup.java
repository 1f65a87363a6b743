package lib.gallery.grid.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import imageloader.ImageLoaderHolder;

/** Long-press popup of the image preview: offers to save the image at the given url to the gallery. */
public class ProgressPopup extends PopupWindow {
    public final Activity activity;
    public String url;

    public ProgressPopup(Activity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        TextView save = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        save.setPadding(padding, padding, padding, padding);
        save.setGravity(Gravity.CENTER);
        save.setText("保存图片");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                save();
            }
        });
        setContentView(save);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View parent, String url) {
        this.url = url;
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void save() {
        ImageLoaderHolder.loader.loadBitmap(activity, url, null, null, true, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource,
                        "image_download_" + System.currentTimeMillis(), null);
                Toast.makeText(activity, saved != null ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
