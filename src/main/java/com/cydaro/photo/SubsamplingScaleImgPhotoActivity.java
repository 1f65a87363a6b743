/*
 * Shows the pictures whose paths come in the starting Intent in a swipeable pager, one zoomable
 * view per path, each filled by the image loader. The user can rotate the current picture, drop
 * it, or confirm, and the resulting path list goes back to the caller as the activity result.
 * Loaded bitmaps live in bitmapCache, keyed by the hash of their view, and the rotate handler
 * finds the current view through currentPosition, which the page listener keeps up to date. A
 * rotation writes a JPEG copy and swaps its path into picPaths, so the returned list points at the
 * rotated copies.
 */
package com.cydaro.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import res.IdResources;
import res.LayoutResources;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.bumptech.glide.request.target.ViewTarget;

import app.net2.AppContextHolder;

import com.bumptech.glide.request.transition.Transition;

import concurrent.AppExecutors;

import com.davemorrissey.labs.subscaleview.ImageSource;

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

public class SubsamplingScaleImgPhotoActivity extends Activity {
	/**
	 * 接收可查看的图片位置
	 */
	public static final String PIC_POSITION_KEY = "pic_position";

	/**
	 * 图片路径存放key
	 */
	public static final String PIC_PATH_KEY = "pic_path";

	/**
	 * 返回的图片路径存放key
	 */
	public static final String PIC_RESULT_KEY = "pic_result_path";

	/**
	 * Index into both picPaths and imageViews; it comes from the Intent (default 0) and is then
	 * updated by onPageSelected.
	 */
	public int currentPosition;
	/**
	 * Changed in place: the exit button removes an entry, a rotation replaces an entry, and the
	 * list itself is returned as the result.
	 */
	public ArrayList<String> picPaths;

	public final Matrix rotateMatrix = new Matrix();
	/**
	 * Holds one view per path in the same order, so index i here matches index i in picPaths.
	 */
	public final ArrayList<SubsamplingScaleImageView> imageViews = new ArrayList<>();

	/**
	 * Angle added per rotate tap. Each rotation works on the already rotated cached bitmap, so
	 * taps add up: two taps give 180 degrees from the loaded image.
	 */
	public int rotateDegree = 90;

	/**
	 * Keyed by the view's hashCode, not by the page index. An entry exists only after that view's
	 * load has finished.
	 */
	public final Map<Integer, Bitmap> bitmapCache = new ArrayMap<>();

	/**
	 * 启动查看图片的Activity
	 *
	 * @param activity  上下文
	 * @param picPaths  图片路径列表
	 * @param position  进入时图片第几张图
	 * @param requestCode  启动页跳转活动请求码
	 */
	public static void start(Activity activity, List<String> picPaths, int position, int requestCode) {
		Intent intent = new Intent(activity, SubsamplingScaleImgPhotoActivity.class);
		// The cast means callers must pass an ArrayList; any other List type throws
		// ClassCastException here.
		intent.putStringArrayListExtra(PIC_PATH_KEY, (ArrayList<String>) picPaths);
		intent.putExtra(PIC_POSITION_KEY, position);
		activity.startActivityForResult(intent, requestCode);
	}

	public final SubsamplingScaleImageView createImageView() {
		SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(this);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return imageView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.publish_activity_photo);

		RelativeLayout relativeLayout = findViewById(IdResources.photo_relativeLayout);
		// ARGB colour: black with alpha 0x70, a translucent backdrop.
		relativeLayout.setBackgroundColor(0x70000000);
		Button exitBtn = findViewById(IdResources.photo_bt_exit);
		exitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes the current picture from the list before closing and returns the
				// remaining list to the caller.
				if (picPaths != null && picPaths.size() > currentPosition) {
					// Example: with three paths and currentPosition 1, the result holds the old
					// entries 0 and 2. If the check fails, no result is set and the caller gets
					// RESULT_CANCELED.
					picPaths.remove(currentPosition);
					Intent intent = new Intent();
					intent.putStringArrayListExtra(PIC_RESULT_KEY, picPaths);
					setResult(RESULT_OK, intent);
				}
				finish();
			}
		});

		Button rotateBtn = findViewById(IdResources.photo_bt_rotation);
		rotateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing until at least one bitmap has loaded.
				if (bitmapCache.size() > 0 && picPaths != null
						&& picPaths.size() > 0 && imageViews.size() > 0) {

					// Same key that BitmapViewTarget uses when it stores the loaded bitmap.
					int index = imageViews.get(currentPosition).hashCode();
					Bitmap bitmap = bitmapCache.get(index);  // 从缓存中获取当前图片
					if (bitmap == null) {
						// 当前图片尚未加载完成
						return;
					}

					// setRotate replaces the matrix contents, so the angle does not build up in
					// the matrix; it builds up only through the cached bitmap.
					rotateMatrix.setRotate(rotateDegree);
					Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
							bitmap.getHeight(), rotateMatrix, true);

					if (imageViews.get(currentPosition) != null) {
						imageViews.get(currentPosition).setImage(ImageSource.bitmap(rotateBitmap));
					}

					// Caching the rotated result makes the next tap rotate from here.
					bitmapCache.put(index, rotateBitmap);

					AppExecutors.getInstance().postToMainThread(new Runnable() {
						@Override
						public void run() {
							try {
								// The task reads currentPosition and picPaths when it runs, not
								// when the button was tapped.
								String picPath = picPaths.get(currentPosition);
								// The file name is prefixed with the hash of the full path, so
								// pictures with the same name from different folders get separate copies.
								String picName = Integer.toHexString(picPath.hashCode()) + "_"
										+ picPath.substring(picPath.lastIndexOf("/") + 1);

								// The same source path always gives the same name, so rotating one
								// picture again overwrites the same copy.
								File rotateFile = new File(FileUtils2.getDirectory(AppContextHolder.getContext()),
										picName);
								try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
									try (FileOutputStream fos = new FileOutputStream(rotateFile)) {
										// JPEG at quality 100 is encoded into memory first, then
										// written to the file in one go.
										rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
										byte[] bytes = baos.toByteArray();
										fos.write(bytes);

										// The path is swapped only after the write succeeds. After
										// an IOException the old path stays, even though the view
										// already shows the rotated bitmap.
										picPaths.set(currentPosition, rotateFile.getAbsolutePath());
									}
								}
							} catch (IOException ignore) {
							}
						}
					});

				}
			}
		});

		final Button enterBtn = findViewById(IdResources.photo_bt_enter);
		enterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (picPaths != null) {
					Intent intent = new Intent();
					intent.putStringArrayListExtra(PIC_RESULT_KEY, picPaths);
					setResult(RESULT_OK, intent);
				}
				finish();
			}
		});

		HackyViewPager pager = findViewById(IdResources.viewpager);
		pager.addOnPageChangeListener(pageChangeListener);
		Intent intent = getIntent();
		currentPosition = intent.getIntExtra(PIC_POSITION_KEY, 0);
		picPaths = intent.getStringArrayListExtra(PIC_PATH_KEY);

		// Without the paths extra, no adapter is set and the pager stays empty.
		if (picPaths != null) {
			for (int i = 0; i < picPaths.size(); i++) {
				SubsamplingScaleImageView imageView = createImageView();
				imageViews.add(imageView);
				// Loads run asynchronously, and each target stores its bitmap in bitmapCache when
				// done.
				ImageLoaderHolder.loader.loadBitmap(this, picPaths.get(i), null, null, false,
						new BitmapViewTarget(imageView));
			}

			ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageViews);
			pager.setAdapter(pagerAdapter);
			pager.setCurrentItem(currentPosition);   // 设置当前展示的图片
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (bitmapCache.size() > 0) {
			// Only drops the map's references; the bitmaps are not recycled here.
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

	public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			currentPosition = position;
			// Resets the per-tap angle for the newly shown picture.
			rotateDegree = 90;
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	public static class ImagePagerAdapter extends PagerAdapter {
		public ArrayList<SubsamplingScaleImageView> imageViews;
		public int count;

		public ImagePagerAdapter(ArrayList<SubsamplingScaleImageView> imageViews) {
			this.imageViews = imageViews;
			// count is fixed here, so later changes to the list size are not reflected in
			// getCount.
			this.count = imageViews == null ? 0 : imageViews.size();
		}

		@NonNull
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Returns the view itself as the page key, which the identity check in
			// isViewFromObject relies on.
			container.addView(imageViews.get(position));
			return imageViews.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
			container.removeView(imageViews.get(position));
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			return view == object;
		}

		@Override
		public int getItemPosition(@NonNull Object object) {
			// POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is
			// called.
			return POSITION_NONE;
		}
	}

	public class BitmapViewTarget extends ViewTarget<SubsamplingScaleImageView, Bitmap> {
		public BitmapViewTarget(@NonNull SubsamplingScaleImageView view) {
			super(view);
		}

		@Override
		public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap>
				transition) {
			// view.hashCode() is the key the rotate handler looks up for the current page.
			bitmapCache.put(view.hashCode(), resource); // 加入缓存
			view.setImage(ImageSource.cachedBitmap(resource));
		}

		@Override
		public void onLoadStarted(@Nullable Drawable placeholder) {
		}

		@Override
		public void onLoadCleared(@Nullable Drawable placeholder) {
		}
	}

	/**
	 * 从Intent数据中取出图片路径
	 *
	 * @param intent Intent数据
	 * @return 文件列表
	 */
	public static List<String> obtainPicPathList(Intent intent) {
		// Returns null when the Intent lacks the key, for example when the activity finished
		// without setting a result.
		return intent.getStringArrayListExtra(SubsamplingScaleImgPhotoActivity.PIC_RESULT_KEY);
	}
}
