/*
 * Shows every image bucket from AlbumManager in a grid. Tapping a bucket opens ImageGridActivity
 * with that bucket's images and the same BimpData. This page closes itself when that child returns
 * result code 1232. Buckets are re-queried each time the page is created.
 */
package com.alnobex.daldario.middleware.albumselect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.middleware.modules.BimpData;

import java.io.Serializable;
import java.util.List;

/**
 * 这个是进入相册显示所有图片的页面
 *
 */
public class AlbumGridActivity extends AbstractActivity {
	// 显示手机里的所有图片的列表控件
	GridView gridView;
	AlbumGridAdapter adapter;
	AlbumManager albumManager;
	List<ImageBucket> buckets;

    private BimpData bimpData;

	public static Bitmap addPicBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.activity_image_bucket);

        // BimpData arrives under the key "bimp" and is handed on unchanged to the bucket page.
        bimpData = getIntent().getParcelableExtra("bimp");

		// init must run before getImageBuckets, because the query uses the resolver that init
		// sets. init keeps only the first context it is given.
		this.albumManager = AlbumManager.getInstance();
		this.albumManager.init(getApplicationContext());

		loadAlbums();

		initViews();
	}

	private void loadAlbums() {
		// 得到所有的图片
		this.buckets = albumManager.getImageBuckets(true);

		// The static field holds this decoded bitmap, so other classes can reach it without an
		// instance.
		addPicBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableRes.album_bg_commit_add_pic_nor);
	}

	private void initViews() {
		gridView = (GridView) findViewById(AppResources.id.gridview);

		// Grid positions index straight into buckets, whose order follows HashMap iteration rather
		// than any sort.
		adapter = new AlbumGridAdapter(this, this.buckets);
        gridView.setAdapter(adapter);
        findViewById(AppResources.id.tb_iv_left).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
				//进入选择的相册图片
				Intent intent = new Intent(AlbumGridActivity.this,ImageGridActivity.class);
				// The bucket's images list is cast to Serializable to go into the intent. The list
				// built by loadBuckets is an ArrayList.
				intent.putExtra("imagelist", (Serializable)buckets.get(position).images);
				Bundle extras = new Bundle();
				extras.putParcelable("bimp", bimpData);
				intent.putExtras(extras);
				startActivityForResult(intent, 1230);
			}
		});
	}

	/**
	 * 图片选择完成后关闭本页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the result code is checked. 1232 is set by ImageGridActivity after a submit, while
		// its back button's 1231 leaves this page open.
		switch (resultCode) {
			case 1232: {
				finish();
			} break;
		}
	}
}
