// Stand-in for Alibaba Cloud face verification's IDTUIListener (not served): lets the app word and handle the SDK's prompts.
package com.dtf.face.api;

import android.app.Activity;

import java.util.List;

public interface IDTUIListener {
    String onAlertTitle(String oldTitle);

    String onAlertMessage(String oldMsg);

    String onAlertOKButton(String oldTxt);

    String onAlertCancelButton(String oldTxt);

    int onPageScanCloseImage();

    boolean onIsPageScanCloseImageLeft();

    boolean onPermissionRequest(Activity activity, List<String> deniedList, String message);
}
