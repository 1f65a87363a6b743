/*
 * Shows plates in a two-column grid and returns the one the user taps to the caller through the
 * activity result. Callers launch it with start and read the choice with obtainIntentResult, which
 * uses the same key. Plates passed in the launching intent are shown directly. Otherwise the
 * PlatePresenter is asked for them and answers through onPublishPlateList or onPublishPlateEmpty,
 * which switch between the grid and the empty view.
 */
package com.veltarel.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.daldario.apicommunityserver.model.CommunityTopPlate;
import com.veltarel.publish.adapter.PublishPlateListAdapter;

import java.util.ArrayList;
import java.util.List;

import res.LayoutIds;
import app.resources22.ViewIds;

import com.veltarel.publish.presenter.IPublishStatusView;
import plate.PlatePresenter;

public class PublishPlateListActivity extends AbstractActivity implements IPublishStatusView {

    public RecyclerView recyclerView;
    public PublishPlateListAdapter plateAdapter;
    public PlatePresenter presenter;
    public static final String INTENT_PLATE_LIST_KEY = "plate_list_key";
    public static final String INTENT_TOP_KEY = "top_key";
    public LinearLayout emptyView;

    /**
     * topList is cast to ArrayList, so it must be an ArrayList of Parcelable plates. A null or
     * empty list makes the screen request the plates itself.
     */
    public static void start(Activity activity, int requestCode, List<CommunityTopPlate> topList) {
        Intent mIntent = new Intent(activity,
                PublishPlateListActivity.class);
        mIntent.putParcelableArrayListExtra(INTENT_PLATE_LIST_KEY, (ArrayList<? extends Parcelable>) topList);
        activity.startActivityForResult(mIntent, requestCode);
    }


    /**
     * 优先使用传入的版块列表，没有的话请求
     */
    public final void getCachePlates() {
        List<CommunityTopPlate> plates = getIntent().getParcelableArrayListExtra(INTENT_PLATE_LIST_KEY);
        // Both null and an empty list fall through to the presenter request, so an empty extra
        // never shows an empty grid without asking first.
        if (plates != null && plates.size() != 0) {
            initData(plates);
        } else {
            presenter.requestPlateList();
        }
    }

    public final void initListener() {

    }

    public final void initRecyclerView() {
        plateAdapter = new PublishPlateListAdapter(this);
        recyclerView = findViewById(ViewIds.rv_plate);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(plateAdapter);
        // A tap puts the chosen plate under INTENT_TOP_KEY with RESULT_OK and closes the screen;
        // leaving any other way sets no result here.
        plateAdapter.setListener(new PublishPlateListAdapter.PlateClickListener() {
            @Override
            public void onPlateClick(CommunityTopPlate plate) {
                Intent intent = new Intent();
                intent.putExtra(INTENT_TOP_KEY, plate);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * data must be non-null. The result is null when the intent carries no plate.
     */
    public static CommunityTopPlate obtainIntentResult(Intent data) {
        return data.getParcelableExtra(INTENT_TOP_KEY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.publish_activity_publish_topic_list);
        // The presenter, the adapter and the empty view must all exist before getCachePlates runs,
        // because initData and the presenter callbacks use them.
        presenter = new PlatePresenter(this);
        initRecyclerView();
        emptyView = findViewById(ViewIds.ll_plate_empty);
        initListener();
        getCachePlates();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class teardown runs.
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    /**
     * This is the non-empty case: the grid is shown and the empty view hidden before the adapter
     * replaces its list.
     */
    public final void initData(List<CommunityTopPlate> list) {
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        plateAdapter.setData(list);
    }

    @Override
    public void onPublishPlateList(List<CommunityTopPlate> list) {
        initData(list);
    }


    @Override
    public void onPublishPlateEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

}
