package z6;

import android.content.res.Resources;
import android.os.Build;

import com.alnobex.daldario.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Values the whole app shares at run time: the install channel and the device, the location the
 * start resolved, the region picked on the refinery pages, and the remind and favourite keys.
 */
public class DebugFlags {
    public static boolean enabled;
    public static String channel = "";
    public static String manufacturer = Build.MANUFACTURER;
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int marketMapSwitch;

    /** The location the start resolved from the network address. */
    public static String ipInfoJson = "";
    public static String address = "";
    public static String addressCode = "";

    /** The province and city picked on the refinery pages (with their 省/市 suffixes). */
    public static String PROVINCE = "";
    public static String CITY = "";

    /** The chart colours of a custom quote header. */
    public static int accentColorRes = R.color.main_color;
    public static int valueColorRes = R.color.sk_main_text;

    /** The reminders the user has switched on, and the keys and local ids of the three kinds. */
    public static final List<String> remindList = new ArrayList<>();
    public static String firstKey = "adjust";
    public static String secondKey = "closing";
    public static String thirdKey = "today";
    public static int firstId = 1;
    public static int secondId = 2;
    public static int thirdId = 3;

    /** The push tags the closing page read for the user (its reminder is secondKey's). */
    public static final Set<String> favoriteCodes = new LinkedHashSet<>();
    public static String trackKey = "";
}
