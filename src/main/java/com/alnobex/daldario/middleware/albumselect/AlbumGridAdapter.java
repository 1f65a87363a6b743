package com.alnobex.daldario.middleware.albumselect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The albums of the phone, one cell each: the first image as its cover, its name and how many
 * images it holds.
 */
public class AlbumGridAdapter extends BaseAdapter {
    final Activity act;
    final List<ImageBucket> dataList;
    final BitmapCache cache = new BitmapCache();

    final BitmapCache.BitmapLoadCallback callback = new BitmapCache.BitmapLoadCallback() {
        @Override
        public void onBitmapLoaded(ImageView iv, Bitmap bmp, Object... tag) {
            // A recycled cell may show another album by now; only its own cover is set.
            if (iv != null && bmp != null && tag[0] != null && tag[0].equals(iv.getTag())) {
                iv.setImageBitmap(bmp);
            }
        }
    };

    public AlbumGridAdapter(Activity act, List<ImageBucket> list) {
        this.act = act;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = (LinearLayout) convertView;
        if (cell == null) {
            cell = new LinearLayout(act);
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView cover = new ImageView(act);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, act.getResources().getDisplayMetrics().widthPixels / 3));
            cell.addView(new TextView(act));
        }
        ImageView cover = (ImageView) cell.getChildAt(0);
        TextView name = (TextView) cell.getChildAt(1);
        ImageBucket bucket = dataList.get(position);
        name.setText(bucket.bucketName + "(" + bucket.count + ")");
        cover.setImageBitmap(null);
        cover.setTag(null);
        if (bucket.images != null && !bucket.images.isEmpty()) {
            ImageItem first = bucket.images.get(0);
            cover.setTag(first.filePath);
            cache.load(cover, first.thumbPath, first.filePath, callback);
        }
        return cell;
    }
}
