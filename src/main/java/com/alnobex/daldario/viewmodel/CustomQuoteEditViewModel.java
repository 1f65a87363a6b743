/*
 * Backs a screen for editing the user's custom quote list. It loads quote categories from the
 * server, shows the saved selection in a draggable top layout, and shows each category's
 * unselected quotes in a grid beneath it, one grid per tab. The flow is requestQuoteTypes, then
 * onRequestSuccess, then bindData on the UI thread. bindData calls buildTabs, loadCustomModules,
 * fillGrid, initChannels and selectTab in that order. Clicking an item moves it between top and
 * bottom with an animation, and long-press drags reorder the top layout. selectedModules,
 * myChannels, channelsByType and modulesByType are kept in step by moveChannel and syncFromGroup.
 * saveCustomQuotes persists the result and uploads it when the key order differs.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.command.Consumer;
import com.daldario.oilnet.model.BaseModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.fragments.QuoteCustomEditFragment;
import com.alnobex.daldario.quotes.BR;
import com.alnobex.daldario.quotes.R;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.event.ShowListViewChangedEvent;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.modules.NewCustomEditModuleInfo;
import com.alnobex.daldario.modules.TypeBean;
import com.alnobex.daldario.utils.NumberUtils;
import com.alnobex.daldario.utils.SyncCustomQuotesManager;
import com.veltarel.martketquotation.widget.CategoryFlowLayout;
import com.alnobex.daldario.widget.subscribe.base.app.Channel;
import com.veltarel.martketquotation.widget.DragListener;
import com.veltarel.martketquotation.widget.GridFlowLayout;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;

import skin.support.content.res.SkinCompatResources;

public class CustomQuoteEditViewModel extends FragmentViewModel<QuoteCustomEditFragment, NewCustomEditModuleInfo> implements DragListener {
    /**
     * 0 while loading, 1 once bound, 2 after a failure; showLoading, bindData and onLoadFailed set
     * it and publish it through BR.state.
     */
    public int state = 0;
    /**
     * Starts at 4, but bindData resets it to 0 and notifies bound views.
     */
    public int columnCount = 4;

    /**
     * Re-requests the category list with caching turned off.
     */
    public final Consumer<View> gridCommand = new Consumer<>(view -> requestQuoteTypes(false));

    private LayoutInflater inflater;
    /**
     * Categories from the last successful response; a category's index here is also its tab index,
     * its grid index in gridLayouts and its key in modulesByType and channelsByType.
     */
    private ArrayList<TypeBean> typeBeans = new ArrayList<>();
    /**
     * Filled by buildTabs with one inflated grid per category; all grids are stacked in
     * frameLayout and switched by visibility.
     */
    private ArrayList<GridFlowLayout> gridLayouts = new ArrayList<>();//记录所有品种

    /**
     * Points at the same list object stored in modulesByType for the current tab, so removals
     * through it also change that map entry.
     */
    private ArrayList<QuoteModule> currentModules = new ArrayList<>();
    /**
     * Per category, the quotes not currently selected. moveChannel indexes it with a clicked grid
     * child's position, so its order must match the grid's children.
     */
    private final HashMap<Integer, ArrayList<QuoteModule>> modulesByType = new HashMap<>();
    private int currentTab = 0;
    /**
     * Channels shown in each category's grid, keyed by category index.
     */
    private HashMap<Integer, List<Channel>> channelsByType = new HashMap<>();
    /**
     * Channels shown in the top layout, in display order, parallel to selectedModules;
     * syncFromGroup rebuilds both after a drag.
     */
    private List<Channel> myChannels = new ArrayList<>();
    /**
     * Set while a move is in flight so moveChannel ignores further clicks; cleared when the grids
     * are redrawn after the move.
     */
    private boolean isUpdating;
    /**
     * One flag per category so initTypeGrid builds a category's channels only once per bind.
     */
    private boolean[] initialized;
    /**
     * Set by an item click so the deferred runnable in moveChannel re-enables tab clicks 300 ms
     * later.
     */
    private boolean pendingClick = false;
    /**
     * Maps every server quote id to its category index; indexOfModule returns -1 for ids not
     * present.
     */
    private HashMap<String, Integer> typeIndexByModuleId = new HashMap<>();
    /**
     * Window coordinates of the clicked item, captured before the placeholder is added.
     */
    private int[] startLocation = new int[2];
    /**
     * Window coordinates of the last child in the target group, read after layout.
     */
    private int[] endLocation = new int[2];
    /**
     * The fragment's rootLayout, moved by the translate animation to show the item flying.
     */
    View animatingView;
    /**
     * Written by saveCustomQuotes; true only when the new key list did not equal savedModuleIds.
     */
    boolean orderChanged = false;
    //保存的自选品种数据
    private CustomQuotesData customQuotesData;
    JSONArray savedModuleIds;//保存的品种key的有序列表，与data一一对应
    public Preferences preferences;
    /**
     * Read once at construction; switchCommand updates the preference but not this field.
     */
    public boolean showTip;

    /**
     * savedModuleIds is snapshotted here, before any edits, so saveCustomQuotes can tell whether
     * the list changed.
     */
    public CustomQuoteEditViewModel(Context context) {
        super(context);
        preferences = Preferences.getInstance(context);
        showTip = preferences.isShowListView();
        inflater = LayoutInflater.from(context);
        customQuotesData = CustomQuotesData.getInstance(context);
        savedModuleIds = customQuotesData.getQuoteKeys();
    }


    /**
     * Despite its name, this command only finishes the host activity.
     */
    public final Consumer<View> refreshCommand = new Consumer<View>(view -> finishActivity());
    public Consumer<Boolean> switchCommand = new Consumer<Boolean>(this::onEditBoolChange);

    /**
     * Stores the switch value and posts ShowListViewChangedEvent so subscribers can re-read the
     * preference.
     */
    void onEditBoolChange(Boolean isChecked) {
        preferences.setShowListView(isChecked);
        EventBus.getDefault().post(new ShowListViewChangedEvent());
    }

    /**
     * Returns null without sending when the fragment is gone; otherwise shows the loading state
     * and sends the request. Successful responses reach onRequestSuccess and errors reach
     * onLoadFailed.
     */
    public RequestBuilder requestQuoteTypes(boolean isCache) {
        if (getFragment() == null) return null;
        showLoading();
        RequestBuilder request = new RequestBuilder<>();
        request.setChannel(new ExtraParams("GetOilOptionQuoteTypesV2"))
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(isCache)
                .setModelClass(NewCustomEditModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<NewCustomEditModuleInfo>() {

                    // Left empty; the bound result is handled in onSuccess.
                    @Override
                    public void onResponse(NewCustomEditModuleInfo nul) {

                    }

                    @Override
                    public void onSuccess(NewCustomEditModuleInfo low) {
                        onRequestSuccess(low);
                    }

                    @Override
                    public void onError(VolleyError nul) {
                        // Errors arriving after the fragment has detached are dropped.
                        if (getFragment() == null) return;
                        onLoadFailed(PublicUtils.getErrorDesc(nul));
                    }

                }).send();
        return request;
    }

    /**
     * A response counts as usable only with status 1000 and non-null data. Each quote then gets
     * its qid copied into id, because selectedModules.contains, typeIndexByModuleId and
     * saveCustomQuotes all key on id. Any other response reports failure with an empty
     * description.
     */
    public void onRequestSuccess(final NewCustomEditModuleInfo response) {
        if (getFragment() == null) return;
        setModel(response);
        // The for loop is the whole body of this if, so the else below belongs to the if.
        if (response != null && response.status == 1000 && response.data!=null)
            for(TypeBean type:response.data){
                if (type.quotes!=null){
                    for (QuoteModule quoteModule : type.quotes){
                        quoteModule.id = quoteModule.qid;
                    }
                }
            }
        else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onLoadFailed("");
                }
            });
            return;
        }
        // bindData runs on the UI thread only after a successful response.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindData(response);
            }
        });

    }

    /**
     * Puts the screen back into the loading state (0).
     */
    public void showLoading() {
        state = 0;
        notifyPropertyChanged(BR.state);
    }


    /**
     * buildTabs must run first because it creates the grids that initChannels fills.
     * loadCustomModules must run before initChannels so that initTypeGrid can leave
     * already-selected quotes out of each category grid.
     */
    public void bindData(NewCustomEditModuleInfo response) {
        if (getFragment() == null) return;
        state = 1;
        columnCount = 0;
        notifyPropertyChanged(BR.state);
        notifyPropertyChanged(BR.columnCount);
        typeBeans.clear();
        if (response != null && response.data != null)
            typeBeans.addAll(response.data);

        buildTabs();

        loadCustomModules();

        fillGrid(myChannels, getFragment().binding.categoryLayout, true);
        // On a first bind channelsByType has no entry yet, so this call returns at once;
        // selectTab(0) draws the grid afterwards.
        fillGrid(channelsByType.get(0), gridLayouts.size() > 0 ? gridLayouts.get(0) : null, true);

        initChannels();

        selectTab(0);

    }

    /**
     * contains matches by id, so a module restored from storage and the server's module with the
     * same id count as one even though they are different objects. The other list methods keep
     * ArrayList's behaviour.
     */
    public ArrayList<QuoteModule> selectedModules = new ArrayList<QuoteModule>(){
        //list的contain方法的比较不能实现，这里重写一下
        @Override
        public boolean contains(Object object) {
            for (QuoteModule module : selectedModules){
                if (TextUtils.equals(((QuoteModule) object).id, module.id))
                    return true;
            }
            return false;
        }
    };

    /**
     * Reallocates initialized on every call so that each category is rebuilt. Each category's
     * quotes go into a fresh list before initTypeGrid trims the selected ones.
     */
    private void initChannels() {
        typeIndexByModuleId.clear();
        if (typeBeans != null && typeBeans.size() > 0) {
            initialized = new boolean[typeBeans.size()];
            for (int i = 0; i < typeBeans.size(); i++) {
                ArrayList<QuoteModule> quotesBeens = typeBeans.get(i).getQuotesList();
                //避免对modules中结果的删除，在modules删除结果的时候也会删除typeBeans里的
                ArrayList<QuoteModule> modules = new ArrayList<QuoteModule>(quotesBeens);
                modulesByType.put(i, modules);
                initTypeGrid(i);
            }

        }

    }

    /**
     * Records every quote id under this category index, turns unselected quotes into grid channels
     * and removes selected ones from modulesByType. For example, with quotes A, B, C and B
     * selected, the grid shows A and C, modulesByType holds [A, C], and all three ids map to this
     * index.
     */
    private void initTypeGrid(int type) {
        ArrayList<QuoteModule> modules = modulesByType.get(type);
        ArrayList<QuoteModule> matchedModules = new ArrayList<>();
        if (!initialized[type]) {
            List<Channel> channels = new ArrayList<>();
            for (QuoteModule module : modules) {
                typeIndexByModuleId.put(module.id, type);
                //查找当前要展示的品种类别下面，有哪些品种已经被选中了
                if (!selectedModules.contains(module)) {
                    String subType = module.name;
                    Channel channel = new Channel("sdf", subType, "dfd", "dd", type);
                    channel.quotesBean = module;
                    channels.add(channel);
                    channelsByType.put(type, channels);
                } else {//已选中的品种，稍后从下方对应品种中移除
                    matchedModules.add(module);
                }
            }
            // Ensures an entry exists even when every quote in the category is already selected,
            // so later get(type) calls return an empty list rather than null.
            if (channelsByType.get(type) == null) {
                channelsByType.put(type, channels);
            }

            fillGrid(channels, gridLayouts.get(type), true);
            modules.removeAll(matchedModules);
            modulesByType.put(type, modules);
            initialized[type] = true;
        }
        // Only the current tab's grid stays visible; the rest are hidden even when already
        // initialized.
        if (type == currentTab) {
            gridLayouts.get(type).setVisibility(View.VISIBLE);
        } else {
            gridLayouts.get(type).setVisibility(View.GONE);
        }
    }

    /**
     * Walks the stored quotes in insertion order and appends each to selectedModules and
     * myChannels together. This keeps position i in the top layout matching selectedModules index
     * i, which moveChannel relies on.
     */
    public void loadCustomModules() {
        LinkedHashMap<String, QuoteModule> quotes = new LinkedHashMap<>();
        quotes = customQuotesData.getQuoteMap();
        if (quotes.size() > 0) {
            int index = 0;
            for(String key : quotes.keySet()) {
                QuoteModule module = quotes.get(key);
                // A stored quote with an empty tname takes the name of the first category
                // containing its id; the outer break stops the search once a name is set.
                if (module.tname.equals("")) {//tname为空时，从品种列表中查找并赋值
                    for (int i = 0; i < typeBeans.size(); i++) {
                        ArrayList<QuoteModule> quoteModules = typeBeans.get(i).getQuotesList();
                        for (int n = 0; n < quoteModules.size(); n++) {
                            if (TextUtils.equals(module.id, quoteModules.get(n).id)) {
                                module.tname = typeBeans.get(i).getTypeName();
                                break;
                            }
                        }
                        if (!TextUtils.isEmpty(module.tname))
                            break;
                    }
                }
                selectedModules.add(module);
                Channel channel = new Channel("news_local", module.name, "dfd", "dd", index);
                channel.isMy = true;
                channel.quotesBean = module;
                myChannels.add(channel);
                index++;
            }
        }
    }

    /**
     * Clears old grids and the frame, then adds one tab item and one inflated grid per category.
     * It also wires tab selection to selectTab and registers this object as the top layout's drag
     * listener.
     */
    public void buildTabs() {
        if (getFragment() == null) return;
        gridLayouts.clear();
        getFragment().binding.frameLayout.removeAllViews();
        if (tabItems == null) {
            tabItems = new ArrayList<>();
        }
        for (int i = 0; i < typeBeans.size(); i++) {
            TitleBarItem item = new TitleBarItem();
            item.text = typeBeans.get(i).getTypeName();
            tabItems.add(item);

            GridFlowLayout gridFlowLayout = (GridFlowLayout) inflater.inflate(R.layout.custom_quote_gridflowlayout, null);
            getFragment().binding.frameLayout.addView(gridFlowLayout);
            gridLayouts.add(gridFlowLayout);
        }
        getFragment().binding.tabScrollButton.setContentArray(tabItems);
        getFragment().binding.tabScrollButton.refresh();
        getFragment().binding.tabScrollButton.setOnCheckedChangeListener(new TabScrollButton.OnTabCheckedListener() {
            @Override
            public void onTabChecked(int position, TitleBarItem item) {
                selectTab(position);
            }
        });
        getFragment().binding.categoryLayout.setOnCateDragListener(this);
    }

    /**
     * Swaps which grid is visible and redraws the chosen one from channelsByType. currentModules
     * is pointed at that category's module list for use by moveChannel.
     */
    private void selectTab(int position) {
        if (gridLayouts.size() > 0 && tabItems.size() > 0) {
            gridLayouts.get(currentTab).setVisibility(View.GONE);
            currentModules = modulesByType.get(position);
            currentTab = position;
            gridLayouts.get(currentTab).setVisibility(View.VISIBLE);
            fillGrid(channelsByType.get(currentTab), gridLayouts.get(currentTab), true);
        }
    }

    /**
     * 绘制复选组件的子项
     *
     * @param channels 子项数据
     * @param group    载体
     * @param isFirst  是否清空并重新添加子项
     */
    protected void fillGrid(List<Channel> channels, ViewGroup group, boolean isFirst) {
        // Categories with no channel list and missing grids are skipped.
        if (group == null || channels == null) return;
        // When isFirst is false, no child is rebound or added, and the call only updates the
        // group's visibility and layout.
        if (isFirst) group.removeAllViews();
        final int COUNTS = channels.size();
        for (int i = 0; i < COUNTS; i++) {
            Channel channel = channels.get(i);
            if (channel == null) continue;
            View infoView = group.getChildAt(i);
            if (infoView == null) {
                infoView = inflater.inflate(R.layout.item_custom_quote_edit, null, false);
                infoView.setDrawingCacheEnabled(true);
            }

            if (isFirst) {
                View icon = infoView.findViewById(R.id.icon_new);
                icon.setVisibility(channel.hasIcon ? View.VISIBLE : View.GONE);
                TextView txtView = (TextView) infoView.findViewById(R.id.text_item);
                txtView.setText(getChannelTitle(channel), TextView.BufferType.SPANNABLE);
                // The channel tag is what click, long-press, drag sync and swap logic read back
                // from the view.
                infoView.setTag(channel);
                group.addView(infoView);
                // Items with id "__all__" are disabled and get no listeners.
                if ("__all__".equals(channel.id)) {
                    infoView.setEnabled(false);
                } else {
                    // The click handler reads the item's current index in its parent at click
                    // time, so it stays valid after a drag reorders the children.
                    final int position = i;
                    infoView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            final Channel channel = (Channel) v.getTag();
                            // The last remaining top item cannot be removed; a toast is shown
                            // instead of moving it.
                            if (myChannels.size() == 1 && channel.isMy) {
                                ToastUtil.show(getActivity(), "至少保留一个自选行情");
                            }

                            else {
                                // Tab switching is blocked until the move completes; pendingClick
                                // lets moveChannel restore it after 300 ms.
                                getFragment().binding.tabScrollButton.setIsClick(false);
                                pendingClick = true;
                                moveChannel(v, ((ViewGroup) v.getParent()).indexOfChild(v));
                            }
                        }

                    });
                    // Only items in the top layout can be long-pressed to start a drag.
                    if (channel.isMy) {
                        infoView.setOnLongClickListener(new View.OnLongClickListener() {

                            @Override
                            public boolean onLongClick(View v) {
                                // Always returns true to consume the long press, even when the
                                // fragment is gone.
                                if (getFragment() == null) return true;
                                getFragment().binding.categoryLayout.startDrag(v);
                                v.setSelected(true);
                                v.setEnabled(true);
                                Object o = v.getTag();
                                if(o instanceof Channel){
                                    Channel chnnel = (Channel) o;
                                    Logger.info("", "drag_mine_" + chnnel.id);
                                }

                                return true;
                            }

                        });
                    }
                }
            }
        }
        group.setVisibility(COUNTS > 0 ? View.VISIBLE : View.GONE);
        group.requestLayout();

    }

    /**
     * Flips the channel's side, updates the data lists, then appends an invisible placeholder to
     * the target group. After layout it either animates the flight or redraws the grids. position
     * is the view's index in its parent: for top items it indexes selectedModules, and for grid
     * items it indexes currentModules.
     */
    private void moveChannel(View itemView, final int position) {
        if (getFragment() == null) return;
        if (!isUpdating) {
            Logger.debug("updateChannel----isUpdating true--->" + isUpdating);
            isUpdating = true;
        } else {
            return;
        }
        Object object = itemView.getTag();
        if (!(object instanceof Channel)) {
            Logger.debug("updateChannel----isUpdating false--->" + isUpdating);
            isUpdating = false;
            return;
        }

        final Channel channel = (Channel) object;
        // Flipped first, so the branches below read the side the item is moving to.
        channel.isMy = !channel.isMy;
        QuoteModule module = null;
        int index = indexOfModule(channel.quotesBean.id);
        // The quote's id belongs to no server category, so it is removed from the top list and
        // from selectedModules at the clicked index, and placed in no grid.
        if (index < 0) {
            Logger.debug("从服务器返回的品种tname中，找不到当前品种，直接移除");
            myChannels.remove(channel);
            selectedModules.remove(position);
        } else {
            // Grid to top: the channel leaves the current tab's channel list. The module at the
            // clicked index leaves currentModules and is appended to selectedModules. For example,
            // clicking the third grid item gives position 2 and moves currentModules.get(2).
            if (channel.isMy) {//从下方品种移动到上方
                myChannels.add(channel);
                channelsByType.get(currentTab).remove(channel);

                if (currentModules.size() > position){
                    module = currentModules.get(position);
                    currentModules.remove(position);
                    modulesByType.put(index, currentModules);
                    selectedModules.add(module);
                }
            }else{//从上方品种移动到下方品种
                if(channelsByType.get(index) == null)
                {
                    Logger.debug("updateChannel----isUpdating 657 false--->" + isUpdating);
                    return;
                }
                myChannels.remove(channel);
                channelsByType.get(index).add(channel);
                if (selectedModules != null && selectedModules.size() > position){
                    module = selectedModules.get(position);
                    selectedModules.remove(position);
                    ArrayList<QuoteModule> modules = modulesByType.get(index);
                    modules.add(module);
                    modulesByType.put(index, modules);
                }
                else{
                    isUpdating = false;
                    Logger.debug("updateChannel----isUpdating 671 false--->" + isUpdating);
                    return;
                }
            }
        }

        getFragment().binding.hintText.setText(getChannelTitle(channel));

        // Captured before the placeholder is added so it reflects the clicked item's current spot.
        itemView.getLocationInWindow(startLocation);
        ViewGroup lastViewGroup = null;
        if (channel.isMy)
            lastViewGroup = getFragment().binding.categoryLayout;
        else
            lastViewGroup = gridLayouts.get(currentTab);
        // The placeholder's text is invisible; it exists only to occupy the destination slot so
        // its window location can be read after layout.
        View lastView = inflater.inflate(R.layout.item_custom_quote_edit, null, false);
        TextView txtView = (TextView) lastView.findViewById(R.id.text_item);
        txtView.setText(getChannelTitle(channel), TextView.BufferType.SPANNABLE);

        lastViewGroup.addView(lastView);
        lastView.setSelected(true);
        lastView.setEnabled(true);
        txtView.setVisibility(View.INVISIBLE);
        View icon = lastView.findViewById(R.id.icon_new);
        icon.setVisibility(channel.hasIcon ? View.VISIBLE : View.INVISIBLE);

        final ViewGroup finalLastViewGroup = lastViewGroup;
        // Posted so the group has laid out the new placeholder before its position is measured.
        lastViewGroup.post(new Runnable() {
            @Override
            public void run() {
                // 获取目标View的位置
                int childCount = finalLastViewGroup.getChildCount();
                if (childCount > 0) {
                    View endChildView = finalLastViewGroup.getChildAt(childCount - 1);
                    if (endChildView != null) {
                        endChildView.getLocationInWindow(endLocation);
                    }
                } else {
                    finalLastViewGroup.getLocationInWindow(endLocation);
                }

                // Both start and end y values are shifted up by this height; it is 0 if the lookup
                // fails.
                int statuBar = getStatusBarHeight();

                animatingView = getFragment().binding.rootLayout;
                CategoryFlowLayout myCategoryView = getFragment().binding.categoryLayout;
                int index = indexOfModule(channel.quotesBean.id);
                // 动画
                if (index == currentTab) {
                    animateMove(animatingView, startLocation[0], startLocation[1] - statuBar, endLocation[0], endLocation[1] - statuBar);
                    animatingView.setVisibility(View.VISIBLE);
                    TextView textView2 = (TextView) itemView.findViewById(R.id.text_item);
                    if (textView2 != null) {
                        textView2.setVisibility(View.INVISIBLE);
                    }
                } else if (index < 0) {
                    animatingView.setVisibility(View.GONE);
                    fillGrid(myChannels, myCategoryView, true);
                    fillGrid(channelsByType.get(currentTab), gridLayouts.get(currentTab), true);
                    needsRefresh = true;
                    isUpdating = false;
                } else {
                    animatingView.setVisibility(View.GONE);
                    fillGrid(myChannels, myCategoryView, true);
                    fillGrid(channelsByType.get(currentTab), gridLayouts.get(currentTab), true);
                    fillGrid(channelsByType.get(index), gridLayouts.get(index), true);
                    // fillGrid makes a non-empty group visible, so the grid of a tab that is not
                    // on screen is hidden again.
                    gridLayouts.get(index).setVisibility(View.GONE);
                    needsRefresh = true;
                    isUpdating = false;
                }

                // The 300 ms delay matches the animation length.
                if (pendingClick) {
                    pendingClick = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getFragment() == null) return;
                            getFragment().binding.tabScrollButton.setIsClick(true);
                        }
                    }, 300);

                }


            }
        });

    }

    /**
     * Translates moveView in absolute coordinates over 300 ms with tab clicks disabled. On end it
     * hides the view, redraws the top layout and current grid from the data lists (which drops the
     * placeholder) and clears isUpdating.
     */
    protected void animateMove(final View moveView, final float startX, final float startY, final float endX, final float endY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, startX,
                Animation.ABSOLUTE, endX,
                Animation.ABSOLUTE, startY,
                Animation.ABSOLUTE, endY);
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (getFragment() != null)
                    getFragment().binding.tabScrollButton.setIsClick(false);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (getFragment() == null) return;
                getFragment().binding.tabScrollButton.setIsClick(true);
                animatingView.setVisibility(View.GONE);
                fillGrid(myChannels, getFragment().binding.categoryLayout, true);
                fillGrid(channelsByType.get(currentTab), gridLayouts.get(currentTab), true);
                needsRefresh = true;
                isUpdating = false;
            }
        });
        // Attaching the animation and calling startNow starts it immediately instead of waiting
        // for a later draw.
        moveView.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }

    private ArrayList<TitleBarItem> tabItems;
    protected boolean needsRefresh;


    /**
     * Keys the selection by id in list order; if ids repeat, the first position is kept with the
     * last module. When the key array differs from savedModuleIds, stored quotes are replaced and
     * saved locally, then uploaded.
     */
    public void saveCustomQuotes() {
        LinkedHashMap<String, QuoteModule> quotes = new LinkedHashMap<>();
        for (QuoteModule module : selectedModules){
            quotes.put(module.id, module);
        }

        JSONArray newKeys = new JSONArray();
        if (quotes.size() > 0){
            for (String key : quotes.keySet()){
                newKeys.put(key);
            }
        }
        if (newKeys.equals(savedModuleIds)) {//品种未变化
            orderChanged = false;
        } else {
            orderChanged = true;
            customQuotesData.clearQuotes();
            customQuotesData.putAllQuotes(quotes);
            customQuotesData.saveMapToLocal(quotes);
        }

        //需要更新自选品种排序到服务器，上传到服务器
        if (orderChanged) {
            SyncCustomQuotesManager.uploadCustomQuotes(getActivity().getApplicationContext());
        }

    }

    /**
     * Reads the status bar dimension's resource id by reflection on an internal class, then
     * converts it to pixels; any exception yields 0.
     */
    public int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = NumberUtils.parseInt(field.get(obj).toString());
            return getActivity().getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Returns the category index recorded by initTypeGrid, or -1 when the id is unknown.
     */
    private int indexOfModule(String id) {
        int result = -1;
        if (typeIndexByModuleId.containsKey(id)) result = typeIndexByModuleId.get(id);
        return result;
    }

    /**
     * Returns the channel's name, or an empty string for a null channel.
     */
    protected String getChannelTitle(Channel channel) {
        String title = "";
        if (channel != null) {
            title = channel.name;
            channel.id.equals("news_local");
        }
        return title;
    }

    /**
     * The toast always uses the fixed pull_network_fail string resource.
     */
    public void onLoadFailed(String errorDesc) {
        state = 2;
        notifyPropertyChanged(BR.state);
        ToastUtil.show(context, context.getString(R.string.pull_network_fail));
    }

    /**
     * Callback from the top layout's drag. Type 1 hides the target's text and sets its background,
     * returning true only if the text view exists. Type 2 defers to canSwap. Types 3 and 4 both
     * restore the text, then rebuild myChannels and selectedModules from the new child order and
     * deselect the target.
     */
    @Override
    public boolean onDrag(int type, View scurView, View tgtView) {
        switch (type) {
            case 1:
                boolean dragRemove = false;
                if (tgtView != null) {
                    TextView txtView = (TextView) tgtView.findViewById(R.id.text_item);
                    RelativeLayout txtBg = (RelativeLayout) tgtView.findViewById(R.id.rlyt_bg);
                    if (txtView != null) {
                        Drawable bgShape = SkinCompatResources.getInstance().getDrawable(R.color.tr_home_bg_zixuan_item);
                        txtBg.setBackgroundDrawable(bgShape);
                        txtView.setVisibility(View.INVISIBLE);
                        // 拖拽移动
                        dragRemove = true;
                    }
                }
                return dragRemove;
            case 2:
                dragRemove = false;
                if (canSwap(tgtView, scurView)) {
                    dragRemove = true;
                }
                return dragRemove;
            case 3:
            case 4: {
                TextView txtView = null;
                if (tgtView != null) {
                    txtView = (TextView) tgtView.findViewById(R.id.text_item);
                    if (txtView != null) {
                        txtView.setVisibility(View.VISIBLE);
                        Drawable bgShape = SkinCompatResources.getInstance().getDrawable(R.color.tr_home_bg_zixuan_item);
                        RelativeLayout txtBg = (RelativeLayout) tgtView.findViewById(R.id.rlyt_bg);
                        txtBg.setBackgroundDrawable(bgShape);

                    }
                }

                syncFromGroup(getFragment().binding.categoryLayout, myChannels);
                if (tgtView != null)
                    tgtView.setSelected(false);
                return true;
            }
            default:
                return false;
        }

    }

    /**
     * 以子结点进行排序
     *
     * @param group    载体
     * @param channels 子项数据
     */
    protected boolean syncFromGroup(ViewGroup group, List<Channel> channels) {
        // Rebuilds channels and selectedModules from the group's current child order, which
        // saveCustomQuotes then persists. For example, dragging C to the front of A, B, C leaves
        // children C, A, B and selectedModules [C, A, B]. It returns false without changes if
        // channels or the group is empty.
        if (group == null || channels.isEmpty()) return false;
        final int COUNTS = group.getChildCount();
        if (0 >= COUNTS) return false;
        channels.clear();
        selectedModules.clear();
        for (int i = 0; i < COUNTS; i++) {
            View child = group.getChildAt(i);
            if (child != null) {
                Object tag = child.getTag();
                if (tag instanceof Channel) {
                    Channel channel = (Channel) tag;
                    channels.add(channel);
                    selectedModules.add(channel.quotesBean);
                }
            }
        }
        fillGrid(channels, group, false);
        return true;
    }

    /**
     * A swap needs both views to carry channels, be different views and be on the same side. Top
     * items swap within categoryLayout and bottom items within the current tab's grid. Note the
     * argument order passed to swapChannelViews.
     */
    protected boolean canSwap(View currView, View srcView) {
        Channel srcChannel = null, dstChannel = null;
        if (srcView != null && srcView.getTag() instanceof Channel)
            srcChannel = (Channel) srcView.getTag();

        if (currView != null && currView.getTag() instanceof Channel)
            dstChannel = (Channel) currView.getTag();

        if (srcChannel == null || dstChannel == null || (currView.equals(srcView))) return false;

        if (srcChannel.isMy == dstChannel.isMy) {
            return dstChannel.isMy ? swapChannelViews(srcView, currView, getFragment().binding.categoryLayout) : swapChannelViews(srcView, currView, gridLayouts.get(currentTab));
        }
        return false;
    }

    /**
     * Removes srcView and reinserts it at the index currView held. For example, children A, B, C
     * with currView A and srcView C become C, A, B. Returns false if either view is not a child.
     */
    protected boolean swapChannelViews(View currView, View srcView, ViewGroup group) {
        if (group == null || srcView == null || currView == null) return false;
        final int COUNT = group.getChildCount();
        if (0 >= COUNT) return false;
        int start = -1;
        View moveView = null;
        for (int i = 0; i < COUNT; i++) {
            View child = group.getChildAt(i);
            if (child.equals(currView)) start = i;
            if (child.equals(srcView)) moveView = child;
        }
        if (start >= 0 && moveView != null) {
            moveView.setSelected(true);
            moveView.setEnabled(true);
            group.removeView(srcView);
            group.addView(srcView, start);
            needsRefresh = true;
            return true;
        }
        return false;
    }

}
