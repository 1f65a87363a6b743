/*
 * Holds the upgrade prompt for a newer app version: download address, forced-update flag, version
 * code, name, description and app name. Fields are public and also reachable through the
 * accessors, so both routes share the same state; all start as empty strings or zero.
 */
package com.alnobex.daldario.modules;

/**
 * 版本升级提示  Model
 *
 */
public class VersionModule {
    // downurl 新版本下载地址
    public String downurl = "";
    // force 0：非强制更新   1：强制更新
    public int force = 0;
    // vercode 新版本升级码
    public int vercode = 0;
    // verdesc 新版升级信息
    public String verdesc = "";
    // vername 新版版本号
    public String vername = "";
    public String appname = "";

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public int getForce() {
        return force;
    }

    /**
     * Stores the value unchecked, so numbers other than 0 or 1 are kept as given.
     */
    public void setForce(int force) {
        this.force = force;
    }

    public int getVercode() {
        return vercode;
    }

    /**
     * Only stores the code; no comparison with any installed version happens here.
     */
    public void setVercode(int vercode) {
        this.vercode = vercode;
    }

    public String getVerdesc() {
        return verdesc;
    }

    public void setVerdesc(String verdesc) {
        this.verdesc = verdesc;
    }

    public String getVername() {
        return vername;
    }

    public void setVername(String vername) {
        this.vername = vername;
    }
}
