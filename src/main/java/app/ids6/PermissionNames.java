package app.ids6;

import app.permission.base.PermissionConstants;

/**
 * The permission groups the futures account opening asks for: the camera (photos of the ID
 * card), storage (uploading saved photos) and the microphone (the video verification).
 */
public final class PermissionNames {
    public static final String[][] OPEN_ACCOUNT = {
            PermissionConstants.PermissionNames.CAMERA,
            PermissionConstants.PermissionNames.storage,
            PermissionConstants.PermissionNames.AUDIO};

    private PermissionNames() {
    }
}
