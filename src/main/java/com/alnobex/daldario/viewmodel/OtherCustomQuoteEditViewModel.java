/*
 * Backs a screen for editing a broker's selection of custom quotes: it loads quote types from the
 * server, shows the selected quotes in a category flow at the top, shows the unselected quotes of
 * each type in one grid per tab, and saves the chosen order. requestQuoteTypes sends the request,
 * and onInfoLoaded copies each module's qid into id before applyQuoteTypes builds the tabs, loads
 * the saved selection and fills the per-type channel lists on the UI thread. A tap moves a channel
 * between the selected flow and its type grid with a floating animation, and a long press starts
 * drag reordering of selected channels. saveChannels writes the result and uploads it only when
 * the id order differs from the one read at construction. The lists myChannels, selectedModules,
 * channelsByType and modulesByType are kept in step by these methods, and isUpdating lets only one
 * move run at a time.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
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
import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.databinding.QuotePageBinding;
import com.alnobex.daldario.fragments.QuoteOtherCustomEditFragment;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.CustomOtherQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import skin.support.content.res.SkinCompatResources;

/**
 * Implements DragListener so the category flow reports drag phases to onDrag; the model type is
 * the server response, which onInfoLoaded stores through setModel.
 */
public class OtherCustomQuoteEditViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<QuoteOtherCustomEditFragment, NewCustomEditModuleInfo> implements DragListener {

    /**
     * Bound through BindingIds.loadState; showLoading sets 0, applyQuoteTypes sets 1 and
     * showLoadError sets 2, each followed by a property notification.
     */
    public int loadState = 0;   // 0 - loading, 1 - ok, 2 - network error
    /**
     * Becomes VISIBLE only in applyQuoteTypes, once a response has been applied.
     */
    public int emptyVisibility = View.INVISIBLE;

    private LayoutInflater inflater;

    /**
     * A click reloads the quote types with caching turned off, so the result comes from a fresh
     * request.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> itemClickCommand = new com.kelin.mvvmlight.command.Consumer<>(view -> requestQuoteTypes(false));
    public final com.kelin.mvvmlight.command.Consumer<View> closeCommand = new com.kelin.mvvmlight.command.Consumer<>(view -> finishActivity());

    private TradeBrokerMsg brokerMsg;
    /**
     * Empty when no broker is logged in; the same value is sent with the request and selects which
     * stored quote data is read and written.
     */
    private String brokerCode;
    /**
     * Per-broker stored selection, read by the constructor and loadMyChannels and replaced by
     * saveChannels.
     */
    private CustomOtherQuotesData quotesData;

    /**
     * Server types in tab order; a type's position here is also its tab index, its grid index and
     * its key in modulesByType, channelsByType and typeInitialized.
     */
    private ArrayList<TypeBean> types = new ArrayList<>();
    private ArrayList<GridFlowLayout> gridLayouts = new ArrayList<>();
    /**
     * Points at the modulesByType list of the current tab, not a copy, so removing through it also
     * changes the list held in the map.
     */
    private ArrayList<QuoteModule> currentModules = new ArrayList<>();
    /**
     * For each type index, the modules that are not selected, kept in the same order as that
     * type's grid channels.
     */
    private final HashMap<Integer, ArrayList<QuoteModule>> modulesByType = new HashMap<>();
    private int currentTab = 0;
    private HashMap<Integer, List<Channel>> channelsByType = new HashMap<>();//key是type
    /**
     * Channels shown in the selected flow; kept in the same order as selectedModules, so a child
     * index in the flow is also an index into selectedModules.
     */
    private List<Channel> myChannels = new ArrayList<>();
    /**
     * Set by a tap so that moveChannel, once its move is laid out, turns tab clicks back on after
     * 300 ms.
     */
    private boolean clickPending = false;
    public Preferences preferences;

    /**
     * Filled only in initTypeChannels, so a module id that no loaded type contains makes
     * getTypeIndex return -1.
     */
    private HashMap<String, Integer> typeIndexById = new HashMap<>();
    /**
     * Window position of the tapped chip, the start of the floating animation; floatingEndLocation
     * holds the destination's last child.
     */
    private int[] floatingStartLocation = new int[2];
    private int[] floatingEndLocation = new int[2];
    boolean changed = false;

    /**
     * Set at the start of moveChannel and cleared when the move's layout or animation completes;
     * while set, further taps are ignored.
     */
    private boolean isUpdating;

    /**
     * The binding's root container, moved by the translate animation and hidden again when it
     * ends.
     */
    View floatingView;

    /**
     * Reads the logged-in broker and that broker's stored quotes; savedOrder keeps the id order as
     * it was at opening, and saveChannels compares against it to decide whether to write.
     */
    public OtherCustomQuoteEditViewModel(Context context) {
        super(context);
        preferences = Preferences.getInstance(context);
        inflater = LayoutInflater.from(context);

        brokerMsg = TradeUserData.getInstance(context).getLoginBroker();
        brokerCode = brokerMsg != null ? brokerMsg.code : "";

        quotesData = CustomOtherQuotesData.getInstance(context, brokerCode);
        savedOrder = quotesData.getQuoteKeys();
    }

    // Data binding of the hosting fragment.
    private QuotePageBinding getCbinding(Object fragment) {
        return ((QuoteOtherCustomEditFragment) fragment).binding;
    }

    /**
     * Shows the loading state, then sends the quote-type request with brokerCode; returns the
     * builder, or null without sending when no fragment is attached.
     */
    public RequestBuilder requestQuoteTypes(boolean cacheEnabled) {
        if (getFragment() == null) { return null; }
        showLoading();

        RequestBuilder builder = new RequestBuilder();
        ExtraParams extraParams = new ExtraParams("GetOilOptionQuoteTypesV2");
        extraParams.put("brokerCode", brokerCode);
        builder.setChannel(extraParams)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(cacheEnabled)
                .setModelClass(NewCustomEditModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<NewCustomEditModuleInfo>() {
                    @Override
                    public void onSuccess(NewCustomEditModuleInfo result) {
                        handleInfo(result);
                    }

                    // Results passed to onResponse are dropped; only onSuccess results reach
                    // onInfoLoaded and change the screen.
                    @Override
                    public void onResponse(NewCustomEditModuleInfo result) {
                        ignoreInfo(result);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // With the fragment detached the error is dropped, since showLoadError
                        // would notify bindings of a screen that is gone.
                        if (getFragment() != null) {
                            showLoadError(PublicUtils.getErrorDesc(error));
                        }
                    }

                    public void handleInfo(NewCustomEditModuleInfo result) {
                        onInfoLoaded(result);
                    }

                    public void ignoreInfo(NewCustomEditModuleInfo result) {}
                })
                .send();

        return builder;
    }

    /**
     * Stores the model, then checks it: on success each module's qid becomes its id and
     * applyQuoteTypes runs on the UI thread; otherwise the error state is shown.
     */
    public void onInfoLoaded(NewCustomEditModuleInfo info) {
        if (getFragment() == null) {return;}
        setModel(info);
        // A status other than 1000, a null response or null data counts as a load error, and the
        // types are not applied, so the error page stays.
        if (info == null || info.status != 1000 || info.data == null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoadError("");
                }
            });
            return;
        } else {
            for (TypeBean bean : info.data) {
                if (bean.quotes != null) {
                    for (QuoteModule module : bean.quotes) {
                        // Every later lookup keys on id: typeIndexById, the overridden contains of
                        // selectedModules, the tname search in loadMyChannels and the keys written
                        // by saveChannels, so the server's qid has to be copied before any of them
                        // runs.
                        module.id = module.qid;
                    }
                }
            }
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyQuoteTypes(info);
            }
        });
    }

    public void showLoading() {
        loadState = 0;
        notifyPropertyChanged(BindingIds.loadState);
    }

    /**
     * One flag per type, recreated in buildChannels; a type's channel list and grid are built only
     * once per applied response.
     */
    private boolean[] typeInitialized;
    private ArrayList<TitleBarItem> items;

    /**
     * The order matters: tabs and grids must exist before anything is rendered into them, and the
     * saved selection must be loaded before buildChannels, because initTypeChannels leaves out
     * modules already in selectedModules.
     */
    public void applyQuoteTypes(NewCustomEditModuleInfo info) {
        if (getFragment() == null) { return; }
        loadState = 1;
        emptyVisibility = View.VISIBLE;
        notifyPropertyChanged(BindingIds.loadState);
        notifyPropertyChanged(BindingIds.emptyVisibility);

        // With a null response or null data the list stays empty, so setupTabs creates no tabs and
        // selectTab returns at once.
        types.clear();

        if (info != null && info.data != null) {
            this.types.addAll(info.data);
        }

        setupTabs();
        loadMyChannels();
        renderChannels(myChannels, getCbinding(getFragment()).categoryFlow, true);
        // At this point type 0 holds the list from a previous response, if any; on the first load
        // it is null and renderChannels returns without changes.
        renderChannels(channelsByType.get(0), gridLayouts.size()> 0 ? gridLayouts.get(0) : null, true);

        // update the type and module info list
        buildChannels();
        // Shows the first tab; the grid at the old currentTab index is hidden first, which matters
        // when a reload leaves currentTab non-zero.
        selectTab(0);
    }

    /**
     * Rebuilds the id-to-type map and, for each type in order, a copy of its module list, so
     * removing selected modules from the copy leaves the TypeBean's own list intact for
     * loadMyChannels to search.
     */
    private void buildChannels() {
        typeIndexById.clear();
        if (types != null && types.size() > 0) {
            typeInitialized = new boolean[types.size()];
            for (int i=0; i<types.size(); i++) {
                TypeBean quoteTypeWrapper = types.get(i);
                ArrayList<QuoteModule> modules = quoteTypeWrapper.getQuotesList();
                ArrayList<QuoteModule> modulesCopy = new ArrayList<>(modules);
                modulesByType.put(i, modulesCopy);

                initTypeChannels(i);
            }
        }
    }

    /**
     * Splits a type's modules into channels for its grid and modules already selected. Example:
     * type 1 with modules A, B, C where B is selected gives grid channels A and C,
     * modulesByType[1] = [A, C], and maps all three ids to type 1.
     */
    private void initTypeChannels(int type) {
        List<Channel> typeChannels;
        ArrayList<QuoteModule> modules = modulesByType.get(type);

        ArrayList<QuoteModule> selected = new ArrayList<>();
        // A type already built for this response is only shown or hidden below.
        if (!typeInitialized[type]) {
            typeChannels = new ArrayList<>();
            for (QuoteModule quoteModule : modules) {
                // Every module id is mapped to its type, selected or not, so a selected chip can
                // find the grid it returns to.
                typeIndexById.put(quoteModule.id, type);
                if (!selectedModules.contains(quoteModule)) {
                    Channel channel = new Channel("sdf", quoteModule.name, "dfd", "dd", type);
                    channel.quotesBean = quoteModule;
                    typeChannels.add(channel);

                    channelsByType.put(type, typeChannels);
                } else {
                    selected.add(quoteModule);
                }
            }
            // When every module of the type is selected the loop never stores the list, so here it
            // is stored if no entry exists, letting later lookups for this type find a list.
            if(channelsByType.get(type) == null) {
                channelsByType.put(type, typeChannels);
            }
            renderChannels(typeChannels, gridLayouts.get(type), true);
            modules.removeAll(selected);
            modulesByType.put(type, modules);
            typeInitialized[type] = true;
        }

        // Only the grid of the current tab stays visible; the others are built but hidden.
        gridLayouts.get(type).setVisibility(type == currentTab ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds myChannels and selectedModules from the stored map in its iteration order. A module
     * stored with an empty tname takes the name of the first type whose list has a module with the
     * same id. Needs types to be filled first, which applyQuoteTypes does before calling it.
     */
    public void loadMyChannels() {
        myChannels.clear();
        selectedModules.clear();
        LinkedHashMap<String, QuoteModule> selectedModuleMap = new LinkedHashMap<>();
        selectedModuleMap = quotesData.getQuoteMap();
        if (selectedModuleMap.size() > 0) {
            int i = 0;
            for (String key : selectedModuleMap.keySet()) {
                QuoteModule moduleB = selectedModuleMap.get(key);
                if (moduleB.tname.equals("")) {
                    for (int j = 0; j < types.size(); j++) {
                        ArrayList<QuoteModule> modules = types.get(j).getQuotesList();
                        for (int k = 0; k < modules.size(); k++) {
                            if (TextUtils.equals(moduleB.id, modules.get(k).id)) {
                                moduleB.tname = types.get(j).getTypeName();
                                break;
                            }
                        }
                        // Stops at the first matching type once a name has been found; a module
                        // that no type contains keeps its empty tname.
                        if (!TextUtils.isEmpty(moduleB.tname)) {
                            break;
                        }
                    }
                }
                selectedModules.add(moduleB);
                // Each selected channel gets its position in the selected list as its last
                // constructor argument, counted by i.
                Channel channel = new Channel("news_local",moduleB.name, "dfd", "dd", i);
                channel.isMy = true;
                channel.quotesBean = moduleB;
                myChannels.add(channel);
                i++;
            }
        }
    }

    /**
     * Creates one tab item and one inflated grid per type, in the same order, so tab index and
     * grid index match; a checked tab calls selectTab, and drags in the category flow are reported
     * to this object.
     */
    public void setupTabs() {
        if (getFragment() == null) { return; }
        gridLayouts.clear();
        QuotePageBinding cbinding = getCbinding(getFragment());
        cbinding.flowContainer.removeAllViews();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i=0; i<types.size(); i++) {
            TitleBarItem item = new TitleBarItem();
            item.text = types.get(i).getTypeName();
            items.add(item);

            GridFlowLayout layout = (GridFlowLayout) inflater.inflate(AppResources.LayoutRes.custom_quote_gridflowlayout, null);
            QuotePageBinding quotePageBinding = getCbinding(getFragment());
            quotePageBinding.flowContainer.addView(layout);
            gridLayouts.add(layout);
        }

        getCbinding(getFragment()).tabButtons.setContentArray(items);
        getCbinding(getFragment()).tabButtons.refresh();
        getCbinding(getFragment()).tabButtons.setOnCheckedChangeListener(new TabScrollButton.OnTabCheckedListener() {
            @Override
            public void onTabChecked(int index, TitleBarItem titleBar) {
                selectTab(index);
            }
        });
        getCbinding(getFragment()).categoryFlow.setOnCateDragListener(this);
    }

    /**
     * Returns when there are no tabs. Otherwise it hides the old grid, points currentModules at
     * the new type's list, then shows and re-renders that grid from its channel list.
     */
    private void selectTab(int param) {
        if (gridLayouts.size() <= 0 || items.size() <= 0) {
            return;
        }
        gridLayouts.get(currentTab).setVisibility(View.GONE);
        currentModules = modulesByType.get(param);
        currentTab = param;

        View quoteTab = gridLayouts.get(currentTab);
        quoteTab.setVisibility(View.VISIBLE);
        renderChannels(channelsByType.get(currentTab), gridLayouts.get(currentTab), true);
    }

    /**
     * With updateViews true the group is emptied, so getChildAt(i) is null and a new chip is
     * inflated, bound and added for each channel; three channels give exactly three children whose
     * tags are those channels. With false, existing children are left as they are and only the
     * group's visibility and layout are updated, as syncFromGroup needs after a drag.
     */
    protected void renderChannels(List<Channel> channels, ViewGroup flowLayout, boolean updateViews) {
        if ((flowLayout == null) || (channels == null)) {
            return;
        }
        if (updateViews) {
            flowLayout.removeAllViews();//先去掉更新的quote
        }

        int totalCount = channels.size();
        for (int i = 0; i < totalCount; i++) {
            Channel channel = channels.get(i);
            if (channel == null) {
                continue;
            }

            View convertView = flowLayout.getChildAt(i);
            View icon;
            if (convertView == null) {
                convertView = inflater.inflate(AppResources.LayoutRes.item_custom_quote_edit, null, false);
                convertView.setDrawingCacheEnabled(true);
            }
            if (updateViews) {
                icon = convertView.findViewById(AppResources.IdRes.icon_new);
                TextView tv = (TextView) convertView.findViewById(AppResources.IdRes.text_item);

                icon.setVisibility(channel.hasIcon ? View.VISIBLE : View.GONE);
                String channelName = getChannelName(channel);
                tv.setText( channelName, TextView.BufferType.SPANNABLE );

                // The tag is how tap handlers, onDrag, canMoveChannel and syncFromGroup find the
                // channel behind a chip.
                convertView.setTag(channel);
                flowLayout.addView(convertView);

                // A channel with this id is drawn disabled and gets no tap or long-press handler.
                if (IMMORTAL_CHANNEL_ID.equals(channel.id)) {
                    convertView.setEnabled(false);

                } else {
                    // The position is captured when the view is drawn; a tap uses the view's
                    // current place in its group, which also follows drag reordering.
                    final int position = i;
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {//进行de单项选中和选中状态改变监听
                            Channel channel = (Channel) (view.getTag());
                            // The last selected channel cannot be removed; a toast is shown and
                            // nothing moves.
                            if(myChannels.size() == 1 && channel.isMy) {
                                ToastUtil.show(getActivity(), "至少保留一个自选行情");
                                return;
                            }
                            // Tab switching is turned off for the move; clickPending makes
                            // moveChannel turn it back on 300 ms after the move is laid out.
                            getCbinding(getFragment()).tabButtons.setIsClick(false);
                            clickPending = true;
                            moveChannel(view, ((ViewGroup) view.getParent()).indexOfChild(view));
                        }
                    });

                    // Only selected chips can be dragged; a long press hands the chip to the
                    // category flow's drag.
                    if (channel.isMy) {
                        convertView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // Returns true even with the fragment detached, so the long press
                                // is still consumed.
                                if (getFragment() == null) { return true; }
                                QuotePageBinding cbinding = getCbinding(getFragment());
                                cbinding.categoryFlow.startDrag(view);
                                view.setSelected(true);
                                view.setEnabled(true);
                                Object tag = view.getTag();
                                if (tag instanceof Channel) {
                                    Channel channelT = (Channel) tag;
                                    Logger.log("", "drag_mine_" + channelT.id);
                                }
                                return true;
                            }
                        });
                    }
                }
            }
        }
        // An empty list hides the whole group instead of leaving an empty area.
        flowLayout.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        flowLayout.requestLayout();
    }

    /**
     * Flips the channel between selected and unselected, moves its channel and module between the
     * lists at the given child index, then shows the move. Example: tapping the third chip of the
     * current grid (index 2) appends the channel to myChannels, removes it from the grid's list,
     * and moves currentModules[2] to the end of selectedModules.
     */
    private void moveChannel(View view, int index) {
        if (getFragment() == null) { return; }
        if (!isUpdating) {
            Logger.debug(("updateChannel----isUpdating true--->" + isUpdating));
            isUpdating = true;
        } else {
            return;
        }
        Object object = view.getTag();
        if (!(object instanceof Channel)) {
            Logger.debug(("updateChannel----isUpdating false--->" + isUpdating));
            isUpdating = false;
            return;
        }

        Channel channel = (Channel) object;
        // Flipped first, so below isMy true means the channel is being added to the selection.
        channel.isMy = !channel.isMy;
        String id = channel.quotesBean.id;
        int type = getTypeIndex(id);

        // An id that no loaded type contains is dropped from the selection and returned to no
        // grid.
        if(type < 0) {
            Logger.debug("从服务器返回的品种tname中，找不到当前品种，直接移除");
            myChannels.remove(channel);
            selectedModules.remove(index);
        } else if (channel.isMy) {
            myChannels.add(channel);
            // A chip being selected always comes from the visible grid, so the current tab's lists
            // are the ones changed.
            channelsByType.get(currentTab).remove(channel);
            if(currentModules.size() > index) {
                QuoteModule module = currentModules.get(index);
                currentModules.remove(index);
                modulesByType.put(type, currentModules);
                selectedModules.add(module);
            }
        } else {
            if(channelsByType.get(type) == null) {
                Logger.debug(("updateChannel----isUpdating 657 false--->" + isUpdating));
                return;
            }
            myChannels.remove(channel);
            channelsByType.get(type).add(channel);
            // The index is the chip's place in the selected flow, which matches its place in
            // selectedModules because both lists are kept in the same order.
            if(selectedModules != null && selectedModules.size() > index) {
                QuoteModule module = selectedModules.get(index);
                selectedModules.remove(index);
                ArrayList<QuoteModule> modules = modulesByType.get(type);
                modules.add(module);
                modulesByType.put(type, modules);
            } else {
                isUpdating = false;
                Logger.debug(("updateChannel----isUpdating 671 false--->" + isUpdating));
                return;
            }

        }

        TextView floatingText = getCbinding(getFragment()).hintText;
        floatingText.setText(getChannelName(channel));
        view.getLocationInWindow(floatingStartLocation);
        // The destination is the selected flow when the channel was just selected, otherwise the
        // grid of the current tab.
        final ViewGroup group = channel.isMy ? getCbinding(getFragment()).categoryFlow : gridLayouts.get(currentTab);

        // A text-less placeholder chip is appended to the destination so its last child marks
        // where the moved chip will land; the next full re-render of that group removes it.
        View animatedChild = inflater.inflate(AppResources.LayoutRes.item_custom_quote_edit, null, false);
        TextView tv = (TextView) animatedChild.findViewById(AppResources.IdRes.text_item);
        String channelName = getChannelName(channel);
        tv.setText( channelName, TextView.BufferType.SPANNABLE );

        group.addView(animatedChild);
        animatedChild.setSelected(true);
        animatedChild.setEnabled(true);

        tv.setVisibility(View.INVISIBLE);
        View iconView = animatedChild.findViewById(AppResources.IdRes.icon_new);
        iconView.setVisibility(channel.hasIcon ? View.VISIBLE : View.INVISIBLE);
        // Posted so the group has laid out the placeholder before its position is read.
        group.post(new Runnable() {
            @Override
            public void run() {
                final int endIndex = group.getChildCount();
                if(endIndex > 0) {
                    View endChild = group.getChildAt(endIndex - 1);
                    if (endChild != null) {
                        endChild.getLocationInWindow(floatingEndLocation);
                    }
                } else {
                    group.getLocationInWindow(floatingEndLocation);
                }

                // Window coordinates include the status bar, so its height is subtracted from both
                // vertical positions before they are used as animation offsets.
                final int statusBarHeight = getStatusBarHeight();
                floatingView = getCbinding(getFragment()).rootContainer;
                final CategoryFlowLayout categoryFlowLayout = getCbinding(getFragment()).categoryFlow;
                final int channelType = getTypeIndex(channel.quotesBean.id);
                // A channel of the current tab animates between its grid and the flow; an unknown
                // type or a channel returning to another tab's grid is re-rendered at once with no
                // animation, that other grid staying hidden.
                if (channelType == currentTab) {
                    animateFloating(floatingView,
                            floatingStartLocation[0],
                            floatingStartLocation[1] - statusBarHeight,
                            floatingEndLocation[0],
                            floatingEndLocation[1] - statusBarHeight);

                    floatingView.setVisibility(View.VISIBLE);
                    // The tapped chip's text is hidden so only the floating copy is seen while it
                    // moves.
                    TextView textView = (TextView) view.findViewById(AppResources.IdRes.text_item);
                    if (textView != null) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                } else if (channelType < 0){
                    floatingView.setVisibility(View.GONE);
                    renderChannels(myChannels, categoryFlowLayout, true);
                    renderChannels(channelsByType.get(currentTab), gridLayouts.get(currentTab), true);
                    needRefresh = true;
                    isUpdating = false;
                } else {
                    floatingView.setVisibility(View.GONE);
                    renderChannels(myChannels, categoryFlowLayout, true);
                    renderChannels(channelsByType.get(currentTab), gridLayouts.get(currentTab), true);
                    renderChannels(channelsByType.get(channelType), gridLayouts.get(channelType), true);
                    gridLayouts.get(channelType).setVisibility(View.GONE);
                    needRefresh = true;
                    isUpdating = false;
                }
                // The 300 ms delay matches the animation duration in animateFloating.
                if (clickPending) {
                    clickPending = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getFragment() == null) { return; }
                            getCbinding(getFragment()).tabButtons.setIsClick(true);
                        }
                    },300);
                }
            }
        });
    }

    /**
     * Moves the floating view over 300 ms between two pixel positions with an
     * accelerate-decelerate curve; tab clicks are off while it runs, and at the end the flow and
     * current grid are re-rendered from their lists and isUpdating is cleared.
     */
    protected void animateFloating(View floating, float fromX, float fromY, float toX, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE, fromX,
                Animation.ABSOLUTE, toX,
                Animation.ABSOLUTE, fromY,
                Animation.ABSOLUTE, toY);

        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                if (getFragment() != null) {
                    getCbinding(getFragment()).tabButtons.setIsClick(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (getFragment() == null) {return;}
                getCbinding(getFragment()).tabButtons.setIsClick(true);
                floatingView.setVisibility(View.GONE);
                renderChannels(myChannels, getCbinding(getFragment()).categoryFlow, true);
                renderChannels(channelsByType.get(currentTab), gridLayouts.get(currentTab), true);
                needRefresh = true;
                isUpdating = false;
            }
        });
        floating.setAnimation(animation);
        animation.startNow();
    }

    /****************拖动调整顺序开始******************/
    public ArrayList<QuoteModule> selectedModules = new ArrayList<QuoteModule>() {

        @Override
        public boolean contains(Object object) {
            for (QuoteModule module : selectedModules) {
                if (TextUtils.equals(((QuoteModule) object).id, module.id)) {
                    return true;
                }
            }
            return false;
        }
    };
    JSONArray savedOrder;

    /**
     * Builds a map keyed by id in selection order, so a repeated id keeps its first position but
     * its last module. Only when the resulting id array differs from savedOrder is the stored data
     * replaced, saved locally and uploaded.
     */
    public void saveChannels() {
        LinkedHashMap<String, QuoteModule> map = new LinkedHashMap<>();

        for (QuoteModule module : selectedModules) {
            map.put(module.id, module);
        }

        JSONArray array = new JSONArray();
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                array.put(key);
            }
        }

        if (array.equals(savedOrder)) {
            changed = false;
        } else {
            changed = true;
            quotesData.clearQuotes();
            quotesData.putAllQuotes(map);
            quotesData.saveMapToLocal(map);
        }
        if(changed) {
            SyncCustomQuotesManager.uploadCustomOtherQuotes(getActivity().getApplicationContext());
        }
    }

    // 获取  状态栏高度：
    public int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = NumberUtils.parseInt(field.get(obj).toString());
            return getActivity().getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the type index recorded for the id in initTypeChannels, or -1 when the id belongs to
     * no loaded type.
     */
    private int getTypeIndex(String id) {
        if (typeIndexById.containsKey(id)) {
            return typeIndexById.get(id);
        }
        return -1;
    }

    /**
     * Returns the channel's name, or an empty string for a null channel.
     */
    protected String getChannelName(Channel channel) {
        String result = "";
        if (channel != null) {
            result = channel.name;
            boolean isNew = channel.id.equals("news_local");
        }
        return result;
    }

    private static final String IMMORTAL_CHANNEL_ID = "__all__";

    /**
     * Sets the error state and shows the network-failure string as a toast.
     */
    public void showLoadError(String message) {
        loadState = 2;
        notifyPropertyChanged(BindingIds.loadState);

        ToastUtil.show(context, context.getString(AppResources.StringRes.pull_network_fail));
    }

    /**
     * Handles the category flow's drag callbacks by code: 1 hides the target chip's text and sets
     * its background, 2 asks canMoveChannel to reorder, and 3 or 4 restore the chip and copy the
     * flow's new child order into myChannels and selectedModules.
     */
    @Override
    public boolean onDrag(int type, View view, View target) {
        TextView textView = null;
        RelativeLayout childView = null;
        if (target != null) {
            textView = (TextView) target.findViewById(AppResources.IdRes.text_item);
            childView = (RelativeLayout) target.findViewById(AppResources.IdRes.rlyt_bg);
        }
        switch (type) {
            case 1: {
                if (textView != null) {
                    childView.setBackgroundDrawable(SkinCompatResources.getInstance()
                            .getDrawable(AppResources.ColorRes.tr_home_bg_zixuan_item));
                    textView.setVisibility(View.INVISIBLE);
                    return true;
                }
                return false;
            }
            case 2: {
                return canMoveChannel(target, view);
            }
            case 3:
            case 4: {
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                    childView.setBackgroundDrawable(SkinCompatResources.getInstance()
                            .getDrawable(AppResources.ColorRes.tr_home_bg_zixuan_item));
                }
                // Without this sync the lists keep the order from before the drag, and indexes
                // used by later taps would no longer match the chips.
                syncFromGroup(getCbinding(getFragment()).categoryFlow, myChannels);
                if (target != null) {
                    target.setSelected(false);
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * re-sync child views to given channel-list. (only for drag changing)
     */
    protected boolean syncFromGroup(ViewGroup group, List<Channel> channels) {
        // Rebuilds both lists from the group's children in display order, skipping children
        // without a Channel tag; returns false and changes nothing when the list is empty or the
        // group has no children.
        if (group == null || channels.isEmpty()) {
            return false;
        }

        final int count = group.getChildCount();
        if (count <= 0) {
            return false;
        }
        channels.clear();
        selectedModules.clear();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child != null) {
                Object tmp = child.getTag();
                if (tmp instanceof Channel) {
                    Channel channel = (Channel) tmp;
                    channels.add(channel);
                    selectedModules.add(channel.quotesBean);
                }
            }
        }

        // Called with updateViews false so the views just reordered by the drag stay as they are.
        renderChannels(channels, group, false);

        return true;
    }

    /**
     * Both views must carry channels, be different and be on the same side; selected chips are
     * reordered within the category flow, others within the current grid.
     */
    protected boolean canMoveChannel(View source, View target) {
        Channel sc = null;
        if (source != null && source.getTag() instanceof Channel) {
            sc = (Channel) source.getTag();
        }

        Channel tc = null;
        if (target != null && target.getTag() instanceof Channel) {
            tc = (Channel) target.getTag();
        }

        if (sc == null || tc == null || target.equals(source) || sc.isMy != tc.isMy) {
            return false;
        }

        return sc.isMy ? moveWithinGroup(target, source, getCbinding(getFragment()).categoryFlow) :
                moveWithinGroup(target, source, gridLayouts.get(currentTab));
    }

    /**
     * Set true after each move or reorder.
     */
    protected boolean needRefresh;

    /**
     * Moves source to target's position within the group by removing and reinserting it. Example:
     * children A, B, C, D with source B and target D (index 3): removing B gives A, C, D, and
     * inserting at 3 gives A, C, D, B. Only the views change here; syncFromGroup updates the lists
     * when the drag ends.
     */
    protected boolean moveWithinGroup(View target, View source, ViewGroup group) {
        if (group == null || target == null || source == null) {
            return false;
        }

        int count = group.getChildCount();
        if (count <= 0) {
            return false;
        }

        int targetIndex = -1;
        View sourceView = null;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child.equals(target)) {
                targetIndex = i;
            }

            if (child.equals(source)) {
                sourceView = child;
            }
        }

        if (targetIndex >= 0 && sourceView != null) {
            sourceView.setSelected(true);
            sourceView.setEnabled(true);

            group.removeView(source);
            group.addView(source, targetIndex);

            needRefresh = true;
            return true;
        }
        return false;
    }
}
