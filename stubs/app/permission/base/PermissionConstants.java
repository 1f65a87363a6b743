// Stand-in for the app's permission library (AndPermission's Permission renamed, second copy): permission groups and their display names.
package app.permission.base;

import android.Manifest;

import android.content.Context;

import com.alnobex.permission.constants.PermissionNames.Group;

import java.util.List;

public final class PermissionConstants {

    public static final class PermissionNames {
        public static final String[] storage = Group.storage;
        public static final String[] LOCATION = Group.location;
        public static final String[] CAMERA = Group.CAMERA;
        public static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO};
        public static final String[] ALBUM = Group.storage;
        public static final String[] locationPermission = Group.location;
        public static final String[] phoneStatePermission = Group.device;
        public static final String[] coarseLocation = {Manifest.permission.ACCESS_COARSE_LOCATION};
        public static final String[] fineLocation = {Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        return com.alnobex.permission.constants.PermissionNames.toDisplayNames(context, permissions);
    }
}
