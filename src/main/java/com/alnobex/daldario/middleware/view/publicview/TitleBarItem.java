/*
 * Plain mutable holder of a text, three int fields and a tag object.
 */
package com.alnobex.daldario.middleware.view.publicview;

public class TitleBarItem {

    public String text;
    public int colorRes;
    public int sizeRes;
    public int styleRes;
    public Object tag;

}
