package app.activepopup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.track2.BannerTracker;
import popup.PopupCallback;

/**
 * Activity popup: the loaded banner image over a dimmed screen with a close mark under it. A tap on
 * the image closes the popup and hands on to the callback.
 */
public class ActivePopup {
    public final Dialog dialog;

    public ActivePopup(Activity activity, Bitmap bitmap, final PopupCallback callback) {
        dialog = new Dialog(activity);
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onComplete();
            }
        });
        content.addView(image, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(activity);
        close.setText("✕");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(close);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(String activityId) {
        dialog.show();
        BannerTracker.trackPopupExposure(activityId);
    }
}
