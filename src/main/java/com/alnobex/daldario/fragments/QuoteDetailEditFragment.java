/*
 * Lets the user choose and order which chart-period labels appear, and stores them as a JSON
 * CustomLableModel in Preferences. initView loads the stored model and sizes the floating item
 * views. onViewCreated then hands the model's two lists to two cross-linked LabelAdapter grids. A
 * copy taken at load time lets saveIfChanged spot a change by comparing JSON. onReady writes the
 * new model and posts the ordered label names over EventBus only when something changed, and the
 * static helpers read the same preference, seeding it with twelve default labels on first use.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.JsonParser;
import com.google.gson.Gson;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.kelin.mvvmlight.base.MvpPageView;
import com.alnobex.daldario.data2.StringBundle;
import com.alnobex.daldario.label.DragStartListener;
import com.alnobex.daldario.label.LabelAdapter;
import com.alnobex.daldario.label.LabelTouchCallback;
import com.alnobex.daldario.label.LayoutHelper;
import com.alnobex.daldario.label.SpaceItemDecoration;
import com.alnobex.daldario.databinding.QuoteExtraBinding;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.modules.CusLabBean;
import com.alnobex.daldario.modules.CustomLableModel;
import com.alnobex.daldario.utils.FormatUtils;
import com.alnobex.daldario.viewmodel.QuoteDetailEditViewModel;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edit screen for the chart-period labels: a selected grid that can be reordered by dragging, and
 * an unselected pool; the result is persisted and broadcast when onReady() runs.
 */
public class QuoteDetailEditFragment extends BaseVMFragment<QuoteDetailEditViewModel, QuoteExtraBinding> implements
        MvpPageView , DragStartListener , LabelAdapter.SizeChangeListener {
    /**
     * Model loaded by loadModels(); its two lists are the ones passed to the adapters, and
     * saveIfChanged serializes this object as the current state.
     */
    private CustomLableModel model;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_quote_detail_edit;
    }

    @Override
    protected QuoteDetailEditViewModel createViewModel(QuoteExtraBinding viewDataBinding) {
        QuoteDetailEditViewModel viewModel = new QuoteDetailEditViewModel(getActivity().getApplicationContext());
        viewDataBinding.setVariable(BindingIds.viewModel, viewModel);
        return viewModel;
    }

    private Context context;
    private List<CusLabBean> selectedLabels;
    private List<CusLabBean> unselectedLabels;
    /**
     * Baseline for saveIfChanged, filled once in loadModels and not touched afterwards.
     */
    private CustomLableModel originalModel;
    /**
     * Attached only to the selected grid; startDrag() forwards adapter drag requests to it.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    protected void initView() {
        context = getActivity();
        // rootView is assigned here but never read; the views below all come from the binding root
        // binding.
        rootView = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        firstItemLayout = ((RelativeLayout) binding.getRoot().findViewById(AppResources.IdRes.first_item));
        unselectedContainer = binding.headerLayout;
        moveItemView = binding.getRoot().findViewById(AppResources.IdRes.move_item);
        unselectedGrid = binding.listTwo;
        selectedGrid = binding.listOne;
        // The screen size goes into static AppConfig fields, and setupViews reads screenWidth from
        // there, so these assignments must come before it.
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        AppConfig.screenWidth = d.getWidth();
        AppConfig.screenHeight = d.getHeight();
        // loadModels must run before setupViews, which reads the first selected label; the
        // adapters built in onViewCreated also take the lists it sets.
        loadModels();
        setupViews(binding.getRoot());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on selectedLabels and unselectedLabels having been set by loadModels in initView.
        selectedAdapter = new LabelAdapter<>(getActivity(), 1, selectedLabels, moveItemView, this);
        selectedGrid.setHasFixedSize(true);
        selectedGrid.setAdapter(selectedAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        SpaceItemDecoration decoration = new SpaceItemDecoration(FormatUtils.dpToPx(context, 5.0f));
        selectedGrid.addItemDecoration(decoration);
        selectedGrid.setLayoutManager(layoutManager);

        // LabelTouchCallback is given the selected adapter, so drag reordering is wired to the
        // selected grid alone.
        ItemTouchHelper.Callback callback = new LabelTouchCallback(selectedAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(selectedGrid);
        unselectedAdapter = new LabelAdapter<>(getActivity(), 2, unselectedLabels, moveItemView, this);
        // Hides the pool header at start when the stored model has no unselected labels; a null
        // list skips the check, and onSizeChanged keeps the header in step afterwards.
        if ((unselectedLabels != null) && (unselectedLabels.size() <= 0)) {
            unselectedContainer.setVisibility(View.GONE);
        }
        // Only the pool adapter reports its size, so only the unselected header's visibility is
        // tracked.
        unselectedAdapter.setSizeListener(this);
        unselectedGrid.setHasFixedSize(true);
        unselectedGrid.setAdapter(unselectedAdapter);
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 3);
        SpaceItemDecoration decoration1 = new SpaceItemDecoration(FormatUtils.dpToPx(context, 5.0f));
        unselectedGrid.addItemDecoration(decoration1);
        unselectedGrid.setLayoutManager(layoutManager1);
        // Link both lists so items can move between them
        selectedAdapter.setParentAdapter(unselectedAdapter);
        unselectedAdapter.setParentAdapter(selectedAdapter);
        // Each adapter also gets the other grid's RecyclerView, the counterpart to the
        // parent-adapter link above.
        selectedAdapter.setRecyclerView(unselectedGrid);
        unselectedAdapter.setRecyclerView(selectedGrid);
        // clickEnabled is reached through the class, so it is a static flag shared by every
        // LabelAdapter instance.
        LabelAdapter.clickEnabled = true;
    }

    private View rootView;
    RecyclerView unselectedGrid;
    RecyclerView selectedGrid;
    LinearLayout unselectedContainer;
    RelativeLayout firstItemLayout;
    View moveItemView;
    private LabelAdapter<CusLabBean> unselectedAdapter;
    private LabelAdapter<CusLabBean> selectedAdapter;

    /**
     * Returns the selected label names in stored order; both detail fragments build their period
     * tabs from it. It goes through loadLableModel, so a first call also writes the defaults.
     */
    public static String[] getSelectedLableNames(Context context) {
        CustomLableModel result = loadLableModel(context);
        List<CusLabBean> localList = result.selectedCusLabBean;
        String[] names = new String[localList.size()];
        for (int i = 0, max = names.length; i < max; i++) {
            names[i] = localList.get(i).lable;
        }
        return names;
    }

    public static CustomLableModel loadLableModel(Context context) {
        Gson gson = JsonParser.getGson();
        String json = Preferences.getInstance(context.getApplicationContext()).getCustomLabel1();
        CustomLableModel model;
        // A null preference means nothing has been stored yet; the defaults are written back at
        // once, so later calls parse them instead of rebuilding them.
        if (json == null) {
            // Default labels, all selected
            CusLabBean[] labels = new CusLabBean[]{
                    new CusLabBean(0, "分时"),
                    new CusLabBean(1, "两日"),
                    new CusLabBean(2, "三日"),
                    new CusLabBean(3, "5分钟"),
                    new CusLabBean(4, "15分钟"),
                    new CusLabBean(5, "30分钟"),
                    new CusLabBean(6, "1小时"),
                    new CusLabBean(7, "4小时"),
                    new CusLabBean(8, "日线"),
                    new CusLabBean(9, "周线"),
                    new CusLabBean(10, "月线"),
                    new CusLabBean(11, "1分钟"),
            };
            model = new CustomLableModel();
            model.selectedCusLabBean.addAll(Arrays.asList(labels));
            json = gson.toJson(model);
            Preferences.getInstance(context.getApplicationContext()).setCustomLabel1(json);
        } else {
            // Any stored JSON, including a model saved by saveIfChanged, is parsed as it is.
            model = gson.fromJson(json, CustomLableModel.class);
        }
        return model;
    }

    public CustomLableModel getModel() {
        return this.model;
    }

    private void setupViews(View root) {
        LayoutHelper.sizeItemView(context, root, AppResources.IdRes.move_item);
        LayoutHelper.sizeItemView(context, root, AppResources.IdRes.first_item);
        int margin = FormatUtils.dpToPx(context, 5);
        // Three items fit per row: the width is the screen width minus eight margins, divided by
        // three. If dpToPx returns 15 on a 1080-pixel screen, width = (1080 - 15 * 4 * 2) / 3 =
        // 320 pixels, and integer division drops any remainder.
        int width = (AppConfig.screenWidth - margin * 4 * 2) / 3;
        int height = FormatUtils.dpToPx(context, 38.0f);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
        int defaultMargin = FormatUtils.dpToPx(context, 5);
        // Only firstItemLayout gets the left and top offset; moveItemView receives plain width and
        // height params.
        rlp.setMargins(defaultMargin, defaultMargin, 0, 0);
        firstItemLayout.setLayoutParams(rlp);
        rlp = new RelativeLayout.LayoutParams(width, height);
        moveItemView.setLayoutParams(rlp);
        // The first-item overlay shows the text of the first selected label, so setupViews expects
        // at least one selected label; get(0) on an empty list throws.
        firstItemLayout.setVisibility(View.VISIBLE);
        firstItemLayout.setBackgroundColor(context.getResources().getColor(AppResources.ModuleColorRes.trans));
        ((TextView) firstItemLayout.findViewById(AppResources.IdRes.tv_lable)).setText(selectedLabels.get(0).lable);
    }

    private void loadModels() {
        model = loadLableModel(getActivity());
        selectedLabels = model.selectedCusLabBean;
        unselectedLabels = model.unselectedCusLabBean;
        originalModel = new CustomLableModel();
        // addAll copies the current elements into the new model, so later reorders or moves in the
        // live lists leave the snapshot's order as it was. The CusLabBean objects themselves are
        // shared.
        originalModel.selectedCusLabBean.addAll(selectedLabels);
        originalModel.unselectedCusLabBean.addAll(unselectedLabels);
    }

    public boolean saveIfChanged(Context context) {
        Gson gson = JsonParser.getGson();
        // Compares serialized JSON rather than the lists, so a change of membership or of order
        // counts: swapping the first two selected labels gives different JSON and triggers a save.
        // It returns true only when newJson was written.
        String json = gson.toJson(originalModel);
        String newJson = gson.toJson(model);
        if (TextUtils.equals(json, newJson)) {
            return false;
        }

        Preferences.getInstance(context.getApplicationContext()).setCustomLabel1(newJson);
        return true;
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onSizeChanged(int size) {
        // Called by the pool adapter with its new item count: zero hides the header and anything
        // else shows it. The visibility checks skip calls that would change nothing.
        if (size == 0) {
            if (unselectedContainer.getVisibility() != View.GONE) {
                unselectedContainer.setVisibility(View.GONE);
            }
        } else if (unselectedContainer.getVisibility() != View.VISIBLE) {
            unselectedContainer.setVisibility(View.VISIBLE);
        }
    }

    private void publishSelection() {
        // Nothing is posted when the model is unchanged. Otherwise the selected names go out in
        // grid order as a StringBundle, which QuoteDetailFragment.onEvent uses to rebuild its
        // tabs.
        if (saveIfChanged(getActivity())) {
            List<CusLabBean> selectedLabels = getModel().selectedCusLabBean;
            List<String> selected = new ArrayList<>();
            for (CusLabBean l : selectedLabels) {
                selected.add(l.lable);
            }
            StringBundle b = new StringBundle();
            b.values = selected.toArray(new String[selected.size()]);
            EventBus.getDefault().post(b);
        }
    }

    @Override
    public void onReady() {
        publishSelection();
    }
}
