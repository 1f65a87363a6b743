/*
 * Pair of a name string and a value string.
 */
package app.model;

import android.text.TextUtils;

public class NameValue2 {
    public String name;
    public String value;

    public NameValue2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * TextUtils.equals tolerates null, so a null value gives false, as do "0.0" and " 0".
     */
    public boolean isValueZero() {
        return  TextUtils.equals(value,"0");
    }
}
