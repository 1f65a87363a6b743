/*
 * Holds a single checked flag that is false when built with no arguments and can be changed later
 * through setCheck.
 */
package com.fenrotix.apirefinery.model;

import androidx.annotation.Keep;

import sn.KotlinMetadata;

@KotlinMetadata
@Keep
public class OilFiltrateCheckData {

    private boolean isCheck;

    public OilFiltrateCheckData(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public OilFiltrateCheckData() {
        this(false);
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean check) {
        this.isCheck = check;
    }

}
