/*
 * JSON model for one news article; the JSON key "imageUrl" fills the image field.
 */
package com.alnobex.daldario.modules;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.modules.NewsContentItemModule;

public class NewsDetailModule extends BaseRespModel {

    public String media = "";
    public String title = "";
    public String content = "";
    @SerializedName("imageUrl")
    public String image = "";
    public String createtime = "";
    public String url = "";
    public String id = "";
    public String summary = "";
    /**
     * Copies only title, createtime (into time), image and id into a new list item; media,
     * content, url and summary are not carried over.
     */
    public NewsContentItemModule convert() {
        NewsContentItemModule resp = new NewsContentItemModule();
        resp.title = title;
        resp.time = createtime;
        resp.image = image;
        resp.id = id;
        return resp;
    }
}
