/*
 * Holds a patch version string paired with a url string.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

public class PatchModule extends BaseModel {

    public String patch_version;
    public String url;
}
