// Stand-in for Tencent IM SDK's V2TIMImageElem (not served): an image message held as a local file.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class V2TIMImageElem {
    private final List<V2TIMImage> imageList;

    V2TIMImageElem(String path) {
        imageList = Collections.singletonList(new V2TIMImage(path));
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        /** The original image (type 0). */
        private final String path;
        private final int width;
        private final int height;

        V2TIMImage(String path) {
            this.path = path;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = options.outWidth;
            height = options.outHeight;
        }

        public int getType() {
            return 0;
        }

        public int getSize() {
            return (int) new File(path).length();
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return new File(path).toURI().toString();
        }
    }
}
