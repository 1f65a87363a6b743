// Stand-in for Alibaba Cloud face verification's PermissionToastView (not served): a bar that shows a title and a message.
package com.dtf.face.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionToastView extends LinearLayout {
    public PermissionToastView(Context context, String title, String message) {
        super(context);
        setOrientation(VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        addView(titleView);
        addView(messageView);
    }
}
