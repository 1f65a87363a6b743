// Stand-in for Umeng link's UMLinkListener (Umeng SDK, not served): the parameters of an install or deep link.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> query);

    void onInstall(HashMap<String, String> install, Uri uri);

    void onError(String error);
}
