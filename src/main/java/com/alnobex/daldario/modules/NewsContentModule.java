/*
 * A page of news items plus a flag, has; the item list starts empty.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.modules.NewsContentItemModule;

import java.util.ArrayList;

public class NewsContentModule extends BaseRespModel {
    public boolean has;
    public ArrayList<NewsContentItemModule> list = new ArrayList<>();
}
