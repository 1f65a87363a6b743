/*
 * Shows a list of picture paths, passed in by Intent, as full-screen pages in a ViewPager, and
 * lets the user delete or rotate pictures before returning the edited list to the caller. onCreate
 * builds one zoom-only PhotoView per path and starts an async bitmap load into a PhotoImageTarget.
 * That target caches each loaded bitmap keyed by its view's hashCode. The page listener keeps
 * currentPosition in step with the visible page, and the button handlers use that index into
 * picPaths, pageViews and the cache. Callers launch with start and read the result with
 * obtainPicPathList.
 */
package com.cydaro.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import res.IdResources;
import res.LayoutResources;

import com.bumptech.glide.request.target.ViewTarget;

import app.net2.AppContextHolder;

import com.bumptech.glide.request.transition.Transition;

import concurrent.AppExecutors;

import analytics.EventReporter;

import app.util.FileUtils2;

import imageloader.ImageLoaderHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.alnobex.daldario.middleware.view.HackyViewPager;

/**
 * Describe: 查看照片
 */
public class PhotoActivity extends Activity {

    /**
     * Extra keys: the starting page index in, the path list in, and the edited path list out.
     */
    public static final String PIC_POSITION_KEY = "pic_position";
    public static final String PIC_PATH_KEY = "pic_path";
    public static final String PIC_RESULT_KEY = "pic_result_path";

    /**
     * Index of the visible page, shared by all button handlers; pageViews and picPaths are indexed
     * the same way.
     */
    public int currentPosition;
    public ArrayList<String> picPaths;
    public final Matrix rotateMatrix = new Matrix();
    public final ArrayList<ImageView> pageViews = new ArrayList<>();
    public int rotation = 90;
    /**
     * Keyed by the ImageView's hashCode, so the rotate handler can find the bitmap shown on the
     * current page.
     */
    public final Map<Integer, Bitmap> bitmapCache = new ArrayMap<>();

    /**
     * The cast requires the caller's list to be an ArrayList, otherwise a ClassCastException is
     * thrown here.
     */
    public static void start( Activity context, List<String> pictureList, int position, int requestCode) {
        Intent picture = new Intent(context, PhotoActivity.class);
        picture.putStringArrayListExtra(PIC_PATH_KEY, (ArrayList<String>) pictureList);
        picture.putExtra(PIC_POSITION_KEY, position);
        context.startActivityForResult(picture, requestCode);
    }

    /**
     * Each page is zoom-only on black and fills the pager.
     */
    public final PhotoView createPhotoView() {
        PhotoView photoView = new PhotoView(this);
        photoView.setOnlyZoom(true);
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return photoView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.publish_activity_photo);
        ((RelativeLayout) findViewById(IdResources.photo_relativeLayout)).setBackgroundColor(0x70000000);
        ((Button) findViewById(IdResources.photo_bt_exit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the shown path only when the index is in range, e.g. with 3 paths and
                // currentPosition 2 the third is dropped; the remaining list is returned as the
                // result.
                if (picPaths != null && picPaths.size() > currentPosition) {
                    picPaths.remove(currentPosition);
                }
                Intent data = new Intent();
                data.putExtra(PIC_RESULT_KEY, picPaths);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        ((Button) findViewById(IdResources.photo_bt_rotation)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until at least one bitmap has loaded and the lists are non-empty.
                if (bitmapCache.size() > 0 && picPaths != null && picPaths.size() > 0 && pageViews.size() > 0) {
                    Integer hashcode = pageViews.get(currentPosition).hashCode();
                    Bitmap bitmap = bitmapCache.get(hashcode);
                    // the current page's image may not be loaded yet
                    if (bitmap == null) {
                        return;
                    }
                    rotateMatrix.setRotate(rotation);
                    // With filtering on, a 90 degree turn swaps the dimensions, so a 400x300
                    // bitmap becomes 300x400.
                    final Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);
                    if (pageViews.get(currentPosition) != null) {
                        pageViews.get(currentPosition).setImageBitmap(newBitmap); //设置当前图片
                    }
                    // Replacing the cached bitmap makes each click rotate the already rotated
                    // image, so two clicks give 180 degrees.
                    bitmapCache.put(hashcode, newBitmap);
                    // The save runs later as a posted task and reads currentPosition when it runs,
                    // not when the button was pressed.
                    AppExecutors.getInstance().postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            String path = picPaths.get(currentPosition);
                            // For "/a/b/img.jpg" the last slash is at index 4, so startIndex is 5
                            // and the name part is "img.jpg". For a path with no slash,
                            // lastIndexOf gives -1 and the whole path is used.
                            int startIndex = path.lastIndexOf("/") + 1;
                            // The name is prefixed with the hash of the full path, so pictures
                            // with the same name from different folders get separate copies.
                            String bitmapName = Integer.toHexString(path.hashCode()) + "_" + path.substring(startIndex);//获取图片名称
                            File newFile = new File(FileUtils2.getPhotoDir(AppContextHolder.getContext()), bitmapName); //创建文件
                            try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                 FileOutputStream fOut = new FileOutputStream(newFile)) {
                                // The bitmap is encoded to an in-memory JPEG at quality 100, then
                                // written to the file in one call.
                                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                fOut.write(outputStream.toByteArray());
                                // Runs only after a successful write; on IOException the list
                                // keeps the old path and a toast is shown.
                                picPaths.set(currentPosition, newFile.getAbsolutePath()); //把旋转的图片存入文件中
                            } catch (IOException e) {
                                Toast.makeText(PhotoActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
        ((Button) findViewById(IdResources.photo_bt_enter)).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (picPaths != null) {
                    Intent data = new Intent();
                    data.putStringArrayListExtra(PIC_RESULT_KEY, picPaths);
                    setResult(RESULT_OK, data);
                }
                finish();
            }
        });
        // Listener is registered before the adapter is set, so later page selections update
        // currentPosition.
        HackyViewPager pager = findViewById(IdResources.viewpager);
        pager.addOnPageChangeListener(pageChangeListener);
        Intent intent = getIntent();
        // Defaults to the first page when no position extra is given.
        currentPosition = intent.getIntExtra(PIC_POSITION_KEY, 0);
        picPaths = intent.getStringArrayListExtra(PIC_PATH_KEY);
        if (picPaths != null) {
            // Pages are created in path order, so index i in pageViews matches index i in
            // picPaths.
            for (int i = 0; i < picPaths.size(); i++) {
                PhotoView photoView = createPhotoView();
                pageViews.add(photoView);
                ImageLoaderHolder.loader.loadBitmap(this, picPaths.get(i), null, null, false, new PhotoImageTarget(photoView));
            }
            PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(pageViews);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(currentPosition);
        }
    }

    /**
     * Receives the loaded bitmap for one page and records it in bitmapCache before displaying it.
     */
    public class PhotoImageTarget extends ViewTarget<ImageView, Bitmap> {

        public PhotoImageTarget(@NonNull ImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // Caches under the same hashCode key the rotate handler looks up via pageViews.
            bitmapCache.put(view.hashCode(), resource);
            view.setImageBitmap(resource);
        }

        /**
         * Placeholders are ignored; the view keeps its current content while loading or after
         * clearing.
         */
        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bitmap references held by the activity when it is destroyed.
        if (bitmapCache.size() > 0) {
            bitmapCache.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventReporter.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventReporter.onResume(this);
    }

    /**
     * Single listener instance, added to the pager in onCreate.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPagerListener();

    private class ViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Each newly selected page starts from the default 90 degree step.
            rotation = 90;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Reads the list stored under PIC_RESULT_KEY from the result Intent passed to the caller's
     * onActivityResult.
     */
    public static List<String> obtainPicPathList(Intent data) {
        return data.getStringArrayListExtra(PhotoActivity.PIC_RESULT_KEY);
    }

    public static class PhotoPagerAdapter extends PagerAdapter {
        /**
         * Count is fixed at construction, so later changes to the view list do not change the page
         * count.
         */
        public int count;
        public ArrayList<ImageView> views;

        public PhotoPagerAdapter(ArrayList<ImageView> views) {
            this.views = views;
            this.count = views == null ? 0 : views.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting POSITION_NONE makes the pager rebuild every page whenever the data set is
            // notified as changed.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity comparison matches a page
            // to its view.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the prebuilt view without discarding it, so it can be added again when the
            // page comes back into range.
            container.removeView(this.views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(this.views.get(position));
            return this.views.get(position);
        }
    }
}
