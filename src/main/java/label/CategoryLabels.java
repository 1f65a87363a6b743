/*
 * Maps category codes "0" to "7" to display labels. Both methods share the same table and differ
 * only on unknown codes: toCategoryLabel returns the input unchanged while toCategoryLabelStrict
 * returns "-1", so "9" gives "9" and "-1".
 */
package label;

import android.text.TextUtils;

public class CategoryLabels {

    public static String toCategoryLabel(String categoryCode) {
        // TextUtils.equals tolerates null, so a null code falls through every branch and comes
        // back as null here.
        if (TextUtils.equals("0", categoryCode)) {
            return "其它";
        }
        if (TextUtils.equals("1", categoryCode)) {
            return "期货投资";
        }
        if (TextUtils.equals("2", categoryCode)) {
            return "练油厂";
        }
        if (TextUtils.equals("3", categoryCode)) {
            return "加油站";
        }
        if (TextUtils.equals("4", categoryCode)) {
            return "成品油贸易";
        }
        if (TextUtils.equals("5", categoryCode)) {
            return "普货物流";
        }
        if (TextUtils.equals("6", categoryCode)) {
            return "工程或矿业";
        }
        if (TextUtils.equals("7", categoryCode)) {
            return "危化品物流";
        }
        return categoryCode;
    }

    public static String toCategoryLabelStrict(String categoryCode) {
        if (TextUtils.equals("0", categoryCode)) {
            return "其它";
        }
        if (TextUtils.equals("1", categoryCode)) {
            return "期货投资";
        }
        if (TextUtils.equals("2", categoryCode)) {
            return "练油厂";
        }
        if (TextUtils.equals("3", categoryCode)) {
            return "加油站";
        }
        if (TextUtils.equals("4", categoryCode)) {
            return "成品油贸易";
        }
        if (TextUtils.equals("5", categoryCode)) {
            return "普货物流";
        }
        if (TextUtils.equals("6", categoryCode)) {
            return "工程或矿业";
        }
        if (TextUtils.equals("7", categoryCode)) {
            return "危化品物流";
        }
        // Null and any code outside 0 to 7 map to "-1".
        return "-1";
    }

}
