/*
 * Plain data holder for one tab button, with public fields that are set directly.
 */
package com.component.tab;

/**
 *    desc   :  实现 tab 按钮选择的基类
 */

public class TabButtonItem {

    public int resId;
    public Object value;
    public int position;
    public String title;
    public int itemType;

    public TabButtonItem(){}
}
