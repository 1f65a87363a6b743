/*
 * Keeps one process-wide set of push tags. addTag and removeTag change it and send the whole set
 * to PushUtils.setTags. addLocalTag only changes memory, so its tag reaches the push service on
 * the next sync, for example logTags.
 */
package app.push2;

import android.content.Context;
import android.text.TextUtils;

import com.alnobex.push.PushUtils;

import java.util.HashSet;
import java.util.Set;

import com.android.sdk.util.Logger;

public class PushTags {
    /**
     * A plain, public, unsynchronized HashSet; duplicate tags collapse.
     */
    public static final Set<String> tags = new HashSet();

    public static void addTag(Context context, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        tags.add(tag);
        syncTags(context, tags);
    }

    public static void addLocalTag(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        tags.add(str);
    }

    public static void logTags(Context context) {
        String str = "===";
        Logger.log(new Object[]{"TestTag", str + tags});
        syncTags(context, tags);
    }

    public static void removeTag(Context context, String tag) {
        // Tags that are empty or absent cause no sync.
        if (!TextUtils.isEmpty(tag) && tags.contains(tag)) {
            tags.remove(tag);
            syncTags(context, tags);
        }
    }

    public static void syncTags(Context context, Set<String> tags) {
        PushUtils.setTags(context, tags);
    }
}
