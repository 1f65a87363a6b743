/*
 * Holds one tab label: fixed identity fields (type, id, name source, url, extra, sort order,
 * content) plus mutable display flags such as selected, index, fixed and hidden. The short
 * constructors chain down to the full one, filling in type 4 and a null content. isValid accepts
 * only a non-empty id with type 1, 3 or 4, or type 5 with non-empty content.
 */
package com.alnobex.daldario.widget.subscribe.base.app;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.modules.NewsTypeModule;
import com.alnobex.daldario.modules.TypeBean;

import android.text.TextUtils;

/**
 * 标签Model,每个标签有如下属性
 */
public class Channel {

    public final int type;
    public final String id;
    public       String name;
    public final String url;
    public final String extra;
    public final int    sortOrder;

    public QuoteModule     quotesBean; // 品种对象引用
    public NewsTypeModule newsTypeBean;
    public TypeBean typeBean;

    public final String content;
    public boolean hasIcon = false; // 是否有小图标
    public boolean selected = false; // 是否被选中
    public int index = -1; // 索引
    public boolean fixed = false; // 是否固定标签
    public boolean isMy = false;
    public boolean hidden = false;

    /**
     * Defaults type to 4 and content to null.
     */
    public Channel(String id, String name, String url, String extra, int sortOrder) {
        this(4, id, name, url, extra, sortOrder);
    }

    public Channel(int type, String id, String name, String url, String extra, int sortOrder) {
        this(type, id, name, url, extra, sortOrder, null);
    }

    public Channel(int type, String id, String name, String url, String extra, int sortOrder, String content) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.url = url;
        this.extra = extra;
        this.sortOrder = sortOrder;
        this.content = content;
    }

    /**
     * Type 5 alone needs content; type 2, negative and other values are never valid.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(id))
            return false;
        switch (type) {
            case 1:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return !TextUtils.isEmpty(content);
            default:
                return false;
        }
    }
}
