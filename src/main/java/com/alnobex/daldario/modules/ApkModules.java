package com.alnobex.daldario.modules;

/**
 * One app of assets/apk.json: its package (pageId) and display name (pageName).
 */
public class ApkModules {
    public String pageId;
    public String pageName;
}
