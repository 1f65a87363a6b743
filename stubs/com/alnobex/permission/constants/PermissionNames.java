// Stand-in for the app's permission library (AndPermission's Permission renamed): the permission groups and their display names.
package com.alnobex.permission.constants;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNames {

    public static final class Group {
        public static final String[] READ_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
        public static final String[] WRITE_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};
        public static final String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        public static final String[] device = {Manifest.permission.READ_PHONE_STATE};
        public static final String[] STORAGE = storage;
        public static final String[] CAMERA = {Manifest.permission.CAMERA};
    }

    /** The names shown to the user for permissions, one per group, in order. */
    public static List<String> toDisplayNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name;
            switch (permission) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    name = "存储";
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    name = "位置信息";
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    name = "电话";
                    break;
                case Manifest.permission.CAMERA:
                    name = "相机";
                    break;
                default:
                    name = permission.substring(permission.lastIndexOf('.') + 1);
            }
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
