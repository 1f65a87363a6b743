/*
 * A plain album record holding a path, a name and a picture list that starts empty.
 */
package gallery;

import com.welnolin.camera.gallery.model.PictureBean;

import java.util.ArrayList;

public class AlbumInfo {
    /**
     * 图片集合的路径
     */
    public String path;
    /**
     * 图片集合的名字
     */
    public String name;
    /**
     * 图片集合
     */
    public ArrayList<PictureBean> pictures = new ArrayList<>();
}
