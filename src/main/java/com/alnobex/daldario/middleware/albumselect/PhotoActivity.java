/*
 * Full-screen pager previewing each path in BimpData.drr, one ImageView per path loaded with
 * Glide3, opening at the intent's "ID" page. Delete removes the current path and its page.
 * Deleting the only page clears drr, posts a BimpDataEvent and closes. The confirm button posts
 * the event with the current drr and closes, while close just finishes. currentPosition, kept by
 * the page listener, indexes both drr and pageViews, which stay aligned.
 */
package com.alnobex.daldario.middleware.albumselect;

import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide3;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.middleware.event.BimpDataEvent;
import com.alnobex.daldario.middleware.modules.BimpData;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PhotoActivity extends AbstractActivity {

	private ViewPager viewPager;
	private ArrayList<View> pageViews = null;
	private int currentPosition;
	private PhotoPagerAdapter pagerAdapter;
	/*************************** 图片处理相关 ***************************/
	private Matrix matrix = new Matrix();
	private ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
	private int rotation = 90;

	private BimpData bimpData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(AppResources.LayoutRes.activity_photo);
		setNavigationBarVisible(false);
		// On API 19 and above the window is also made full screen.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上版本，隐藏顶部状态栏
			Window window = getWindow();
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

        bimpData = getIntent().getParcelableExtra("bimp");
		
		rootLayout = (RelativeLayout) findViewById(AppResources.id.photo_relativeLayout);
		// An ARGB colour whose partial alpha gives a translucent black backdrop.
		rootLayout.setBackgroundColor(0x70000000);
		Button closeBtn = (Button) findViewById(AppResources.id.photo_bt_exit);
		Button delBtn = (Button)findViewById(AppResources.id.photo_bt_del);
		Button enterBtn = (Button)findViewById(AppResources.id.photo_bt_enter);
		
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		delBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With one page left, deleting empties drr and reports it instead of leaving an
				// empty pager.
				if (pageViews.size() == 1) {
					bimpData.drr.clear();

					
					BimpDataEvent event = new BimpDataEvent();
					event.data = bimpData;
			        EventBus.getDefault().post(event);
			        
					finish();
					
					finish();
				}
				else {
					String path = bimpData.drr.get(currentPosition);
					int start = path.lastIndexOf("/")+1;
					int end = path.lastIndexOf(".");
					String cat = path.substring(start, end >= start ? end : path.length());
					// drr and pageViews lose the same index, so page i still shows drr entry i.
					bimpData.drr.remove(currentPosition);
					// All views are detached, and because getItemPosition returns POSITION_NONE,
					// the pager re-adds every page through instantiateItem.
					viewPager.removeAllViews();
					pageViews.remove(currentPosition);
					// setViews must precede notifyDataSetChanged, since the adapter caches count
					// and would otherwise report the old size.
					pagerAdapter.setViews(pageViews);
					pagerAdapter.notifyDataSetChanged();
				}
			}
		});
		enterBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				BimpDataEvent event = new BimpDataEvent();
				event.data = bimpData;
		        EventBus.getDefault().post(event);
		        
				finish();
			}
		});
		
		viewPager = (ViewPager)findViewById(AppResources.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener);
		// One page per path in drr order, which is what keeps page indexes equal to drr indexes.
		for(int i=0; i< bimpData.drr.size(); i++) {
			initListViews(i);
		}
		
		pagerAdapter = new PhotoPagerAdapter(pageViews);
		viewPager.setAdapter(pagerAdapter);
		// Opens at the "ID" extra, or at page 0 when it is absent.
		int id = getIntent().getIntExtra("ID", 0);
		viewPager.setCurrentItem(id);
	}

	/**
	 * Creates pageViews on the first call. Each view is also kept in imageViews.
	 */
	private void initListViews(int position) {
		if (pageViews == null) {
			pageViews = new ArrayList<View>();
		}
		ImageView img = new ImageView(this);
		imageViews.add(img);
		img.setBackgroundColor(0xff000000);
		img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		Glide3.with(this).load(bimpData.drr.get(position)).into(img);
		
		pageViews.add(img);
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int arg0) {
			// The selected page becomes the index that the delete button removes.
			currentPosition = arg0;
			rotation = 90;
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

	};
	
	RelativeLayout rootLayout;




	/**
	 * Serves the prepared views as pages. count is cached in the constructor and setViews, and
	 * positions are reduced modulo count, so with 3 views position 4 maps to view 1.
	 */
	class PhotoPagerAdapter extends PagerAdapter {
		private ArrayList<View> views;
		private int count;
		
		public PhotoPagerAdapter(ArrayList<View> pageViews) {
			this.views = pageViews;
			count = (views == null ? 0 : views.size());
		}
		
		public void setViews(ArrayList<View> views) {
			this.views = views;
			count = (views == null ? 0 : views.size());
		}
		
		@Override
		public int getCount() {
			return count;
		}

		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView(views.get(arg1 % count));
		}

		@Override
		public void finishUpdate(View arg0) {
		}

		@Override
		public Object instantiateItem(View arg0, int arg1) {
			try {
				((ViewPager) arg0).addView(views.get(arg1 % count), 0);
			} catch(Exception e) {
				
			}
			return views.get(arg1 % count);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page object is its view, so identity comparison matches them.
			return arg0 == arg1;
		}

		// 每次刷新都重建所有页面
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

	}

}
