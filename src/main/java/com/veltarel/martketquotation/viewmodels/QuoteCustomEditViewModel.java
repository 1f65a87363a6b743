/*
 * Drives the edit page for custom quotes, where the saved quotes appear as tiles in a drag grid on
 * the fragment. refresh rebuilds the items list from stored data, registers this object as the
 * drag listener, and inflates one tile per item, tagging each tile with its item. A long press
 * starts a drag, and tiles are reordered in the grid while it runs. When the drag ends, the items
 * list is rebuilt from the tiles' order and written back to stored data. Tapping a tile removes
 * that quote unless it is the last one, and uploading happens separately in syncCustomQuotes once
 * something has changed.
 */
package com.veltarel.martketquotation.viewmodels;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.syrotro.quotecustomer.SyncCustomQuotesManager;
import com.veltarel.martketquotation.model.NewCustomEditModuleInfo;
import com.veltarel.martketquotation.ui.QuoteCustomEditFragment;

import com.veltarel.martketquotation.widget.DragListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.android.sdk.util.Logger;

import quoteevent.QuoteRefreshEvent;

import quoteitem.QuoteItemInfo;

import quoteres.Drawables;
import res.Ids;
import quoteres.Layouts;

import xt.ColorUtil;

import com.android.sdk.util.ToastUtil;

/**
 * 自选编辑页
 */
public class QuoteCustomEditViewModel extends BaseViewModel<QuoteCustomEditFragment, NewCustomEditModuleInfo> implements DragListener {

    public Preferences preferences;
    public final CustomQuotesData quotesData;
    public final LayoutInflater inflater;
    /**
     * Working copy of the quotes in display order; saveCustomQuotes writes from it, so it must
     * match the grid's tile order before a save.
     */
    public final List<QuoteItemInfo> items = new ArrayList<>();
    /**
     * Set to true on removal and at drag end; it gates both saving and uploading.
     */
    public boolean changed = false;

    public QuoteCustomEditViewModel(Context context) {
        super(context);
        preferences = Preferences.getInstance(context);
        inflater = LayoutInflater.from(context);
        quotesData = CustomQuotesData.getInstance(context);
    }

    // 设置拖动排序监听
    public void setDragListener() {
        QuoteCustomEditFragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        fragment.binding.dragGridLayout.setOnCateDragListener(this);
    }


    @Override
    public boolean onDrag(int event, View draggedView, View targetView) {
        TextView targetItemText = null;
        RelativeLayout targetItemBg = null;
        if(targetView != null) {
            targetItemText = targetView.findViewById(Ids.text_item);
            targetItemBg = targetView.findViewById(Ids.rlyt_bg);
        }
        switch (event) {
            case 1:
                if(targetItemText != null){
                    targetItemBg.setBackground(ColorUtil.getDrawable(context, Drawables.bg_zixuan_item));
                    targetItemText.setVisibility(View.INVISIBLE);
                    return true;
                }
                break;
            case 3:
            case 4:
                if(targetItemText != null){
                    targetItemText.setVisibility(View.VISIBLE);
                    targetItemBg.setBackground(ColorUtil.getDrawable(context, Drawables.bg_zixuan_item));
                }
                // Syncing here, after the grid order has settled, is what persists a reorder; the
                // moves made during event 2 change only the views.
                if (getFragment() != null) {
                    syncItemsFromGroup(getFragment().binding.dragGridLayout, items);
                }
                if (targetView != null) {
                    targetView.setSelected(false);
                }
                return true;
            case 2:
                return moveDraggedView(targetView, draggedView);
        }
        return false;
    }

    // 仅当目标项可移除时才调整位置
    public boolean moveDraggedView(View endMoving, View moving) {
        QuoteItemInfo quoteItemInfo = null;
        if(endMoving != null && endMoving.getTag() instanceof QuoteItemInfo) {
            quoteItemInfo = (QuoteItemInfo) endMoving.getTag();
        }
        if(quoteItemInfo == null) {
            return false;
        } else if(!quoteItemInfo.removable) {
            return false;
        }
        // Arguments are passed in the same order as this method's own names: the target goes in as
        // endMoving and the dragged view as moving.
        return moveViewToPosition(endMoving, moving, getFragment().binding.dragGridLayout);
    }

    // 在同一个ViewGroup内，将moving移动到endMoving所在的位置
    public boolean moveViewToPosition(View endMoving, View moving, ViewGroup root) {
        // Fails on any null argument, and also when either view is not a child of root, since it
        // needs both the target's index and a match for the moving view.
        if(root == null || endMoving == null || moving == null){
            return false;
        }
        int ec = root.getChildCount();
        if (ec > 0) {
            int ei = -1;
            View me = null;
            for (int i = 0; i < ec; i++) {
                View v = root.getChildAt(i);
                if (v.equals(endMoving)) {
                    ei = i;
                }
                if (v.equals(moving)) {
                    me = v;
                }
            }
            if (ei >= 0 && me != null) {
                moving.setSelected(true);
                moving.setEnabled(true);
                // Removing before inserting shifts later indices, so the final slot depends on
                // direction: in [A,B,C,D], dropping A on C gives [B,C,A,D], while dropping D on B
                // gives [A,D,B,C].
                root.removeView(moving);
                root.addView(moving, ei);
                return true;
            }
        }
        return false;
    }

    // 重置
    public void refresh() {
        QuoteCustomEditFragment fragment = getFragment();
        if (fragment == null) {
            return;
        }
        // The list is cleared here because loadCustomQuotes appends without clearing.
        items.clear();
        setDragListener();
        loadCustomQuotes();
        bindItems(items, fragment.binding.dragGridLayout, true);
    }


    public void loadCustomQuotes() {
        LinkedHashMap<String, QuoteModule> originModules = quotesData.getQuoteMap();
        if(originModules.isEmpty()) {
            return;
        }
        // The counter advances only for non-null modules, so positions stay contiguous: entries x,
        // null and y yield positions 0 and 1.
        int icounter = 0;
        for (String key : originModules.keySet()) {
            QuoteModule module = originModules.get(key);
            if(module != null){
                // Only the display name and the position come from the module; the other
                // constructor values are the same for every item.
                QuoteItemInfo item = new QuoteItemInfo("news_local", module.name, "dfd", "dd", icounter);
                item.removable = true;
                item.module = module;
                items.add(item);
                icounter ++;
            }
        }
    }


    // 将items更新到UI
    public void bindItems(List<QuoteItemInfo> infos, ViewGroup root, boolean checkVisible) {
        if (root == null || infos == null) {
            return;
        }
        // Clearing the grid first means createItemView finds no child at each index and inflates a
        // new tile. With checkVisible false, the existing tiles stay as they are and only the
        // grid's visibility and layout are updated.
        if (checkVisible) {
            root.removeAllViews();
        }
        int ic = infos.size();
        QuoteItemInfo info = null;
        View pv = null;
        for (int i = 0; i < ic; i++) {
            info = infos.get(i);
            if (info == null) {
                continue;
            }
            pv = createItemView(root, i);
            if(checkVisible) {
                View isNewImage = pv.findViewById(Ids.icon_new);
                isNewImage.setVisibility(info.showNew ?  View.VISIBLE : View.GONE);
                TextView tv = pv.findViewById(Ids.text_item);
                tv.setText(getDisplayName(info), TextView.BufferType.SPANNABLE);

                pv.setTag(info);
                root.addView(pv);

                // "__all__" 项不可点击和拖动
                if (!"__all__".equals(info.key)) {
                    pv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Object object = view.getTag();
                            QuoteItemInfo info = (QuoteItemInfo) object;
                            // This guard keeps at least one quote in the list; a toast is shown
                            // instead of removing the last one.
                            if(items.size() == 1) {
                                ToastUtil.show(getActivity(), "至少保留一个自选行情");
                            } else {
                                // Removal takes effect in the list, in stored data and in the grid
                                // at once, and is saved and uploaded as a drag is.
                                items.remove(info);
                                quotesData.removeQuote(info.module);
                                root.removeView(view);
                                changed = true;
                                saveCustomQuotes();
                            }
                        }
                    });
                    pv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            QuoteCustomEditFragment fragment = getFragment();
                            if (fragment == null) {
                                return true;
                            }
                            // Tiles with the "__all__" key get no listeners, so they can never be
                            // dragged here; they are disabled instead.
                            fragment.binding.dragGridLayout.startDrag(view);
                            // 长按拖动时，设置为选中
                            view.setSelected(true);
                            view.setEnabled(true);
                            Object object = view.getTag();
                            if (object instanceof QuoteItemInfo) {
                                QuoteItemInfo info = (QuoteItemInfo) object;
                                Logger.log("", "drag_mine_" + info.key);
                            }
                            return true;
                        }
                    });
                } else {
                    pv.setEnabled(false);
                }
            }
        }
        // Visibility counts every list entry, null ones included, so a list of only nulls still
        // shows an empty grid.
        root.setVisibility(ic <= 0 ? View.GONE : View.VISIBLE);
        root.requestLayout();
    }

    public String getDisplayName(QuoteItemInfo info) {
        String value = "";
        if(info != null) {
            value = info.displayName;
            // Only this exact name is swapped for the WTI name; all other names pass through
            // unchanged, and a null item gives an empty string.
            if(TextUtils.equals(value, "国际原油")) {
                value = "WTI原油";
            }
        }
        return value;
    }

    // 复用已有的子视图，没有则新建
    public final View createItemView(ViewGroup root, int pos) {
        // getChildAt returns null past the last child, and that is what triggers inflation.
        View view = root.getChildAt(pos);

        if (view == null) {
            view = inflater.inflate(Layouts.item_custom_quote_edit, null, false);
            view.setDrawingCacheEnabled(true);
        }
        return view;
    }


    public void toggleSwitch(View view) {
        boolean isSelected = view.isSelected();
        view.setSelected(!isSelected);
        // Selecting the switch turns list mode off and shows the grid icon, and deselecting turns
        // list mode back on. Either way, a refresh event is posted on the default EventBus.
        if(!isSelected) {
            preferences.setShowListView(false);
            view.setBackground(ColorUtil.getDrawable(context, Drawables.mq_ic_switch_btn_gv));
        } else {
            preferences.setShowListView(true);
            view.setBackground(ColorUtil.getDrawable(context, Drawables.mq_ic_switch_btn_lv));
        }
        EventBus.getDefault().post(new QuoteRefreshEvent());
    }

    public final void syncItemsFromGroup(ViewGroup group, List<QuoteItemInfo> items) {
        // Tiles without an item tag are skipped, so the rebuilt list holds only tagged tiles, in
        // the grid's child order.
        if ((group != null) && !items.isEmpty()) {
            int count = group.getChildCount();
            if (count <= 0) {
                return;
            }
            items.clear();
            for (int i = 0; i < count; i++) {
                View v = group.getChildAt(i);
                if (v != null) {
                    QuoteItemInfo ii;
                    Object object = v.getTag();
                    if (object instanceof QuoteItemInfo) {
                        ii = (QuoteItemInfo) object;
                        items.add(ii);
                    }
                }
            }
            // Rebinding with checkVisible false leaves the reordered tiles in place.
            bindItems(items, group, false);
        }
        // The list is marked changed and saved even when no rebuild happened, such as when the
        // list is empty.
        changed = true;
        saveCustomQuotes();
    }


    public void syncCustomQuotes() {
        // The upload is skipped until a removal or a drag end has set changed.
        if(changed) {
            SyncCustomQuotesManager.uploadCustomQuotes(getActivity().getApplicationContext());
        }
    }


    public final void saveCustomQuotes() {
        if (!changed) {
            return;
        }
        LinkedHashMap<String, QuoteModule> datas = new LinkedHashMap<>();
        // Entries are keyed by module id in a LinkedHashMap, so order follows the items list, and
        // a repeated id keeps its first slot but holds the last module.
        for(QuoteItemInfo item : items) {
            datas.put(item.module.id, item.module);
        }
        // Stored quotes are cleared before the new map is put in, so modules missing from items
        // are dropped; the map is then also saved locally.
        quotesData.clearQuotes();
        quotesData.putAllQuotes(datas);
        quotesData.saveMapToLocal(datas);
    }



}
