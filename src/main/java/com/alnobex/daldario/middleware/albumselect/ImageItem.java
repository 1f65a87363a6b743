/*
 * Holds one pickable picture: its thumbnail and source paths, its file name and whether it is
 * picked.
 */
package com.alnobex.daldario.middleware.albumselect;

import java.io.Serializable;

public class ImageItem implements Serializable{
    public String thumbPath; //缩略图路径

    public String filePath; //源文件路径
    public String name; //文件名
    public boolean selected = false;
}
