/*
 * Shows one bucket's images in a grid for picking. ImageGridAdapter keeps the picks in its choosed
 * map and reports count changes, which update the finish label. Submitting appends the picked
 * paths to BimpData.drr up to maxPicCount, posts a BimpDataEvent on EventBus, and returns 1232 so
 * the bucket page closes too; back returns 1231. A MainHandler lets the adapter send messages: 0
 * shows the limit toast and 1 submits.
 */
package com.alnobex.daldario.middleware.albumselect;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.middleware.event.BimpDataEvent;
import com.alnobex.daldario.middleware.modules.BimpData;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 这个是显示一个文件夹里面的所有图片时的界面
 *
 */
public class ImageGridActivity extends AbstractActivity {
	List<ImageItem> selectedImages = new ArrayList<ImageItem>();
	GridView gridView;
	ImageGridAdapter adapter;// 自定义的适配器
	AlbumManager albumManager;

    private BimpData bimpData;

    TextView rightTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.activity_image_grid);

        bimpData = getIntent().getParcelableExtra("bimp");

		albumManager = AlbumManager.getInstance();
		albumManager.init(getApplicationContext());
		
		MainHandler handler = new MainHandler(this);
		// handler4 must be assigned before initGridView, because the adapter receives it there.
		handler4 = handler;
		

		List<ImageItem> dataList = (List<ImageItem>) getIntent().getSerializableExtra("imagelist");

		// Copies the list in reverse, so [a, b, c] becomes [c, b, a]. The field holds every image
		// of the bucket, not only picked ones.
		for (int i = dataList.size(); i > 0; i--) {
			selectedImages.add(dataList.get(i - 1));
		}
		
		initGridView();
		
		rightTextView = (TextView) findViewById(AppResources.id.tb_tv_right);
		rightTextView.setText(getString(AppResources.StringRes.finish));
		rightTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				submitSelection();
			}
		});
	}
	
	Handler handler4;
	/**
	 * Being static, with a weak reference, a queued message does not keep a closed activity alive.
	 * Messages that arrive after finishing are dropped.
	 */
	static class MainHandler extends Handler {
		WeakReference<ImageGridActivity> activityRef;
		MainHandler(ImageGridActivity activity) {
			activityRef = new WeakReference<ImageGridActivity>(activity);
		}
		
		@Override
		public void handleMessage(Message msg) {
			ImageGridActivity activity = activityRef.get();
			if (activity == null || activity.isFinishing()) {
				return ;
			}
			
			switch (msg.what) {
				// 选择的图片数量超过上限
				case 0: {
					// The limit message is formatted with maxPicCount inserted as a string.
					ToastUtil.show(activity, String.format(activity.getString(AppResources.StringRes.album_max_error), "" + activity.bimpData.maxPicCount));
				} break;
				// 完成选择
				case 1: {
					activity.submitSelection();
				} break;
			}
		}
	}
	
	private void initGridView() {
		gridView = (GridView) findViewById(AppResources.id.gridview);
        // 去掉点击时的选中背景
		gridView.setSelector(new ColorDrawable(0));

		adapter = new ImageGridAdapter(ImageGridActivity.this, selectedImages, this.bimpData, handler4);
		gridView.setAdapter(adapter);
		// The listener is attached after the adapter is built, and it rewrites the finish label
		// with the count.
		adapter.setCountListener(countListener);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 刷新列表显示
				adapter.notifyDataSetChanged();
			}

		});

		findViewById(AppResources.id.tb_iv_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(1231);
				finish();
			}
		});
	}

	ImageGridAdapter.OnCountChangeListener countListener = new ImageGridAdapter.OnCountChangeListener() {
        @Override
		public void onCountChanged(int realCount) {
            // The count is shown in parentheses after the finish text; for example, 3 gives the
            // finish string followed by "(3)".
            rightTextView.setText(getString(AppResources.StringRes.finish) + "(" + realCount + ")");
        }
    };

	// 完成按钮的监听
	public void submitSelection() {
		// Collects the picked paths from the adapter's choosed map, in that map's value order.
		ArrayList<String> list = new ArrayList<String>();
		for (String str : adapter.choosed.values()) {
			list.add(str);
		}
		
		for (int i = 0; i < list.size(); i++) {
			// drr grows only up to maxPicCount, and further picks are skipped. For example, with 7
			// paths and a limit of 9, only the first 2 of 4 picks are added.
			if (bimpData.drr.size() < bimpData.maxPicCount) {
				bimpData.drr.add(list.get(i));
			}
		}

        BimpDataEvent event = new BimpDataEvent();
        event.data = bimpData;
		// Subscribers receive this same BimpData object before the result is set and the page
		// closes.
		EventBus.getDefault().post(event);
		
		setResult(1232);
		ImageGridActivity.this.finish();

	}

}
