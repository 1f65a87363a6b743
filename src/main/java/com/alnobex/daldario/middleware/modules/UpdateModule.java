/*
 * Plain field holder, with no methods, for an update prompt's strings and its integer and boolean
 * flags.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

public class UpdateModule extends BaseModel {

    public String title = "";
    public String tips = "";
    public String apkUrl = "";
    public int forced_upgrade;
    public int versionCode;
    public int isAutoDownload;
    public boolean isclickOk;

}
