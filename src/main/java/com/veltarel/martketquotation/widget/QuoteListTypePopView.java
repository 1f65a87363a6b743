/*
 * Builds and runs a bottom pop-up that lists quote types as a three-column grid of buttons and
 * reports which one is tapped. The constructor inflates the layout, derives height limits from the
 * screen, creates the pop-up window, and then wires the listeners and the RecyclerView, in that
 * order. Callers then pass items to setData and call show. setData resizes the list before giving
 * the items to the adapter, and each bound cell highlights itself when its item is checked.
 * Tapping an item dismisses the pop-up and passes that item's index to the ItemSelectListener,
 * while the background, the close icon and the back key only dismiss.
 */
package com.veltarel.martketquotation.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.refreshlayout.recyclerview.AdapterItem;
import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.veltarel.martketquotation.model.QuotesTypeBottomItem;
import com.veltarel.martketquotation.widget.pop.BottomFullScreenPopWindow;

import app.util.ScreenUtil;
import com.android.sdk.util.ToastUtil;

import java.util.List;

import org.veltarel.resource.round.RoundButton;

import res.ColorRes;
import res.IdRes;
import res.LayoutIds;

import xt.ColorUtil;

public class QuoteListTypePopView implements View.OnClickListener, View.OnKeyListener {
    public final Activity activity;
    public ConstraintLayout popLayout;
    public View bgView;
    public View rootView;

    public PopupWindow popupWindow;

    /**
     * Receives the chosen item's index; while it is null, tapping an item does nothing at all, not
     * even dismiss.
     */
    public ItemSelectListener listener;

    public RecyclerView recyclerView;
    public CommonRcvAdapter<QuotesTypeBottomItem> adapter;
    public List<QuotesTypeBottomItem> items;
    /**
     * Cap for the list height in pixels: 90% of the screen height minus the 93dp kept for the
     * title area.
     */
    public float listMaxHeight;
    /**
     * Height of one grid row in pixels (38dp), used by adjustListHeight to estimate how tall the
     * list needs to be.
     */
    public float rowHeight;
    /**
     * The list height from the layout, captured once in setupRecyclerView and restored before each
     * resize so that an earlier cap does not stick.
     */
    private int defaultListHeight;

    public QuoteListTypePopView(Activity activity) {
        this.activity = activity;
        initView();
    }

    public final void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final void initView() {
        rootView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.pop_quote_list_type_view, null);
        popLayout = rootView.findViewById(IdRes.pop_layout);

        // Example: on a 2000px-tall screen at density 3, the panel is capped at 1800px and the
        // list at 1800 - 279 = 1521px.
        float screenHeight = ScreenUtil.getScreenHeight(activity);
        float popMaxHeight = screenHeight * 0.9f;

        float titleHeight = ToastUtil.dpToPx(activity, 93f);
        listMaxHeight = popMaxHeight - titleHeight;

        if (popLayout != null) {
            popLayout.setMaxHeight((int) popMaxHeight);
        }

        rowHeight = ToastUtil.dpToPx(activity, 38f);

        // The window's overrides return the fields at call time, so getFadeView yields bgView only
        // once initListeners below has assigned it.
        setupPopWindow();
        initListeners();
    }

    public final void setupPopWindow() {
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        // The two -1 arguments equal MATCH_PARENT; the subclass is told which view slides (the
        // panel) and which view fades (the background).
        popupWindow = new BottomFullScreenPopWindow(rootView, -1, -1) {
            @Override
            public View getSlideView() {
                return popLayout;
            }

            @Override
            public View getFadeView() {
                return bgView;
            }
        };
        // The window is focusable so it takes key events, which lets the back key reach onKey on
        // the focusable root view.
        popupWindow.setFocusable(true);
    }


    public final void setupRecyclerView() {
        recyclerView = rootView.findViewById(IdRes.recycle_view);
        // Read before any resizing, so it holds the layout's own height value.
        defaultListHeight = recyclerView.getLayoutParams().height;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Gives a 12dp gap above every row after the first and 11dp to the left of every cell.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3,
                ToastUtil.dpToPx(activity, 12f), ToastUtil.dpToPx(activity, 11f)));

        // The adapter is created while items is still null; setData supplies the list later.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // With no item animator, the full refresh in setData redraws without change animations.
        recyclerView.setItemAnimator(null);
    }

    public final void initListeners() {
        bgView = rootView.findViewById(IdRes.flyt_bg);
        bgView.setOnClickListener(this);

        rootView.setOnKeyListener(this);

        rootView.findViewById(IdRes.tv_title).setOnClickListener(this);
        rootView.findViewById(IdRes.ictv_publish_close).setOnClickListener(this);

        // Runs last, so setData can only be called after the constructor has finished, because it
        // relies on recyclerView and adapter.
        setupRecyclerView();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<QuotesTypeBottomItem> items) {
        this.items = items;

        // 先计算尺寸再设置数据
        adjustListHeight();

        adapter.setData(items);
        // Rebinds every cell so each item's checked highlight is redrawn.
        adapter.notifyDataSetChanged();

    }

    /**
     * 根据数据量动态调整列表高度
     */
    public final void adjustListHeight() {
        // The layout height is restored first; for a null or empty list nothing more happens and
        // this default stays.
        recyclerView.getLayoutParams().height = defaultListHeight;
        if (items != null && !items.isEmpty()) {


            float spaceY = ToastUtil.dpToPx(activity, 12f);
            int dataSize = items.size();
            // Example: 7 items give 7 / 3 + 1 ≈ 3.33 rows; the division is done in floats, so the
            // row count is fractional.
            float rowCount = (float) dataSize / 3f + 1;  //   items.size()/3  + 1 防止不能整除的最后一行

            // Continuing the example at density 3: 114px × 3.33 + 36px × 2.33 ≈ 380 + 84 = 464px.
            float specHeight = rowHeight * rowCount + (spaceY * ((float) dataSize / 3f));

            // 防止溢出
            if (specHeight > listMaxHeight) {
                // Only an estimate above the cap changes the height; a smaller estimate leaves the
                // default layout height.
                recyclerView.getLayoutParams().height = (int) listMaxHeight;
            }

        }


    }

    public void show() {
        if (popupWindow != null && activity != null && !activity.isFinishing()) {
            // Anchored to the bottom of the root view with no offset; nothing is shown once the
            // activity is finishing.
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == IdRes.ictv_publish_close) {
            dismiss();
        } else if (vId == IdRes.flyt_bg) {
            dismiss();

        }

    }

    public final CommonRcvAdapter<QuotesTypeBottomItem> createAdapter() {
        return new CommonRcvAdapter<QuotesTypeBottomItem>(items) {
            @NonNull
            @Override
            public AdapterItem createItem(Object type) {
                // Every row uses QuoteTypeItem, whatever the view type.
                return new QuoteTypeItem();
            }
        };
    }


    public interface ItemSelectListener {
        /**
         * Receives the item's index field, not its adapter position.
         */
        void onItemSelected(int type);
    }


    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public class QuoteTypeItem implements AdapterItem<QuotesTypeBottomItem> {

        @Override
        public int getLayoutResId() {
            return LayoutIds.item_quote_type_pop;
        }

        @Override
        public void bindViews(View root) {

        }

        @Override
        public void setViews() {

        }

        @Override
        public void handleData(Object holder, QuotesTypeBottomItem myQuotesItem, int position) {

            ((CommonRcvAdapter.RcvAdapterItem) holder).setText(IdRes.round_btn, myQuotesItem.name);

            // Checked items get a yellow background with white text, and others get the card and
            // main-text colours; both branches set the colours explicitly because cells are
            // recycled.
            if (myQuotesItem.checked) {

                ((RoundButton) ((CommonRcvAdapter.RcvAdapterItem) holder).findView(IdRes.round_btn)).setBackgroundColor(ContextCompat.getColor(activity, ColorRes.yellow_color));
                ((CommonRcvAdapter.RcvAdapterItem) holder).setTextColor(IdRes.round_btn, ContextCompat.getColor(activity, ColorRes.public_white));

            } else {
                ((RoundButton) ((CommonRcvAdapter.RcvAdapterItem) holder).findView(IdRes.round_btn)).setBackgroundColor(ColorUtil.getColor(activity, ColorRes.sk_card_infor_50));
                ((CommonRcvAdapter.RcvAdapterItem) holder).setTextColor(IdRes.round_btn, ColorUtil.getColor(activity, ColorRes.sk_main_text));

            }


            ((CommonRcvAdapter.RcvAdapterItem) holder).setOnClickListener(IdRes.round_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Dismisses before calling back, so the listener runs after the pop-up has
                        // been asked to close.
                        dismiss();
                        listener.onItemSelected(myQuotesItem.index);
                    }

                }
            });

        }

    }


    // 自定义 ItemDecoration 来设置不同方向的间距
    public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int spanCount;
        public final int verticalSpace;
        public final int leftSpace;

        public GridSpaceItemDecoration(int spanCount, int verticalSpace, int leftSpace) {
            this.spanCount = spanCount;
            this.verticalSpace = verticalSpace;
            this.leftSpace = leftSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The cell's adapter position; with a spanCount of 3, positions 0 to 2 form the first
            // row and get no top gap.
            int position = parent.getChildAdapterPosition(view); // 获取当前项的位置

            // 设置左侧间距
            outRect.left = leftSpace;

            // 只有第一行以后的项才设置上边距
            if (position >= spanCount) {
                outRect.top = verticalSpace;
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Any back key event, down or up, dismisses the pop-up and is consumed; other keys pass
        // on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }
}
