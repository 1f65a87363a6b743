/*
 * Holds one url string from an avatar upload, empty by default.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * <br> ClassName:   UploadAvatarModule
 */

public class UploadAvatarModule extends BaseModel{
    public String url = "";
}
