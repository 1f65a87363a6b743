/*
 * Reads a nested android object and maps its switch key into the boolean show.
 */
package com.alnobex.daldario.modules;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;

public class SwitchModule extends BaseModel {

    public SwitchInnerModule android;
    public class SwitchInnerModule extends BaseModel {
        /**
         * switch is a Java keyword, so the value lands in a field with a different name.
         */
        @SerializedName(value = "switch")
        public boolean show;

    }
}
