/*
 * Shows a four-column grid of quick-entry buttons and routes each tap to a login-gated page, a
 * router service, or a web or Flutter jump. setupViews builds the adapter and registers on
 * EventBus, and initData forwards the view model's LiveData into the adapter. loadFuturesAccount
 * sets the futures flag, and it runs from lazyLoad, refreshData and both onEvent handlers. That
 * flag either rebuilds the list at once or first asks for the trade account. Every rebuild then
 * requests operation buttons, which updateButtons appends to the shared buttons list. Fixed items
 * dispatch by title through onOperationClicked, and server items dispatch by their action.
 */
package org.veltarel.quotetop.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import at.DrawableRes2;
import res.LayoutRes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnolin.finance.mvvm.MiddleMvvmFragment;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.fenrotix.apirefinery.model.OperationButtonData;
import com.daldario.communityrouter.IOilCommunityProvider;
import com.veltarel.mvvm.BaseMvvmAdapter;

import app.model.ModelEvent;
import login.LoginChecker;
import com.alnobex.daldario.middleware.event.LogoutEvent;

import ct.QuickEntryItem;

import org.veltarel.quotetop.vm.QuickEntryRedPointHelper;

import app.net2.AppContextHolder;

import ft.ProfitDataEvent;
import ft.RefineryNewsEvent;
import ft.RefineryPriceEvent;
import ft.StockDataEvent;

import message.MessageCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.EventReporter;

import nj.AccountOpener;

import org.veltarel.account.UserData;
import org.veltarel.flutterroute.IFlutterService;
import org.veltarel.quotetop.adapter.QuickEntryAdapter;
import org.veltarel.quotetop.databinding.FragmentQuickEntryBinding;
import org.veltarel.quotetop.vm.OilQuickEntryViewModel;

import de.greenrobot.event.EventBus;

import config.Constants;

public class QuickEntryFragment extends MiddleMvvmFragment<FragmentQuickEntryBinding> {

    public QuickEntryAdapter adapter;
    public OilQuickEntryViewModel viewModel;
    /**
     * Backing list handed to the adapter. rebuildButtons clears it and refills it with fixed
     * items, and updateButtons then appends server-provided items to this same instance.
     */
    public final ArrayList<QuickEntryItem> buttons = new ArrayList<>();

    public static QuickEntryFragment newInstance() {
        return new QuickEntryFragment();
    }

    /**
     * Created in setupViews from the view model and detached in onDestroyView, so it stays null
     * until setupViews has run.
     */
    public QuickEntryRedPointHelper quickEntryHelper;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_quick_entry;
    }

    @Override
    public void setupViews() {
        // The view model has to exist before super.setupViews(), because later setup steps and
        // the red point helper are handed this instance.
        viewModel = getViewModel(OilQuickEntryViewModel.class);
        super.setupViews();
        // Pairs with the unregister in onDestroyView. The two onEvent methods below are this
        // fragment's receivers.
        EventBus.getDefault().register(this);
        initAdapter();
        quickEntryHelper = new QuickEntryRedPointHelper(viewModel);
        quickEntryHelper.attach(requireActivity());
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Starts the account-flag chain that ends in rebuildButtons and loadOperationButtons.
        viewModel.loadFuturesAccount();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getTradeOpenStatus().observe(getViewLifecycleOwner(), integer -> {
            adapter.setCommunityRedNum(integer);
        });

        viewModel.getTips().observe(getViewLifecycleOwner(), s -> {
            adapter.setDynamicTitle(s);
        });

        // The entry type integer goes to the adapter as the morning report red-dot visibility.
        viewModel.getEntryType().observe(getViewLifecycleOwner(), this::updateMessageCount);
        // 动态按钮列表
        viewModel.getOperationButtons().observe(getViewLifecycleOwner(), this::updateButtons);
        // The two account flags form a chain. A false futures flag triggers loadTradeAccount,
        // whose result arrives through getHasTradeAccount and rebuilds the list.
        viewModel.getHasFuturesAccount().observe(getViewLifecycleOwner(), this::onFuturesFlagChanged);
        viewModel.getHasTradeAccount().observe(getViewLifecycleOwner(), this::onSecondFlagChanged);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears down what setupViews attached. MessageCenter "changes" and AppEventBus are both
        // released, so a recreated view does not stack listeners.
        quickEntryHelper.detach();
        MessageCenter.getInstance().remove("changes");
        EventBus.getDefault().unregister(this);
    }

    public final void initAdapter() {
        adapter = new QuickEntryAdapter(requireActivity());
        // Four columns per row, so six fixed items fill one row of four and a second row of two.
        binding.rvQuickEntry.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.rvQuickEntry.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseMvvmAdapter.OnItemClickListener<QuickEntryItem>() {
            @Override
            public void onItemClick(int position, QuickEntryItem item) {
                // Items built from a title and icon have no buttonData and are dispatched by
                // title. Items built from OperationButtonData carry it and are dispatched by their
                // action.
                if (item.buttonData == null) {
                    onOperationClicked(item.title);
                } else {
                    String title = item.buttonData.getTitle();
                    // Tracked under the server title before any navigation, so this runs even when
                    // no branch below matches.
                    trackModuleClick(title);

                    // A server button carrying this title opens the login-gated profit page
                    // whatever its action is.
                    if (TextUtils.equals("利润数据", title)) {
                        openInventoryPage();
                    } else if (TextUtils.equals("HTML5", item.buttonData.getAction())) {
                        // HTML5 jumps to actionContent, while PAGE jumps to androidContent. Both
                        // go through commonJump with an empty Intent.
                        PublicUtils.commonJump(requireActivity(), item.buttonData.getActionContent(), new Intent());
                    } else if (TextUtils.equals("PAGE", item.buttonData.getAction())) {
                        PublicUtils.commonJump(requireActivity(), item.buttonData.getAndroidContent(), new Intent());
                    } else if (TextUtils.equals("FLUTTER_PAGE", item.buttonData.getAction())) {
                        if (!TextUtils.isEmpty(item.buttonData.getAction())) {
                            IFlutterService service = ARouter.getInstance().navigation(IFlutterService.class);
                            if (service != null) {
                                service.openUrl(requireActivity(), item.buttonData.getActionContent());
                            }
                        }
                    }
                    // Runs after every server-button tap, including taps whose action matches no
                    // branch.
                    adapter.clearLabel(position);
                }
            }
        });
    }


    /**
     * True rebuilds at once with the futures trade item and requests server buttons. False defers
     * the rebuild until the trade-account result reaches onSecondFlagChanged.
     */
    private void onFuturesFlagChanged(Boolean hasFuturesAccount) {
        if (hasFuturesAccount) {
            rebuildButtons(Boolean.TRUE, Boolean.FALSE);
            viewModel.loadOperationButtons();
        } else {
            viewModel.loadTradeAccount();
        }
    }

    private void onSecondFlagChanged(Boolean show) {
        // Re-reads the futures flag from the view model, where Boolean.TRUE.equals treats null as
        // false. The trade-account flag becomes showSecondSimulated.
        rebuildButtons(Boolean.TRUE.equals(viewModel.getHasFuturesAccount().getValue()), show);
        viewModel.loadOperationButtons();
    }

    /**
     * Appends without clearing, so server items follow the fixed items from the latest
     * rebuildButtons. The adapter then receives the whole list.
     */
    private void updateButtons(List<OperationButtonData> data) {
        for (OperationButtonData datum : data) {
            buttons.add(new QuickEntryItem(datum));
        }
        adapter.setData(buttons);
    }

    private void updateMessageCount(Integer type) {
        adapter.setRedMorningNewsVisibility(type);
    }

    // 打开原油社区
    public final void openCommunity() {
        IOilCommunityProvider provider = ARouter.getInstance().navigation(IOilCommunityProvider.class);
        if (provider != null) {
            provider.openOilCommunity(requireActivity());
        }
    }

    public final void openFuturesTrade() {
        IFlutterService service = ARouter.getInstance().navigation(IFlutterService.class);
        if (service != null) {
            service.openRoute(getContext(), "/gkd_trade_entry_page");
        }
    }

    public final void openMorningReportWithLogin(String url) {
        // Tracked before the login check, so the click is reported even when login is not
        // completed.
        EventReporter.track("kd_oil_home_detail", new HashMap<String, String>() {
            {
                put("name", "原油早报");
            }
        });
        LoginChecker.getInstance().checkLogin(requireActivity(), "", -1, () -> openMorningReport(url));
    }

    private void openMorningReport(String url) {
        // The "oil.morning.report" message is sent before the URL opens, and it is sent only after
        // a successful login.
        MessageCenter.getInstance().send("oil.morning.report");
        AccountOpener.open(requireActivity(), url, "");
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity and returns null if none is
     * found. For example, a wrapper around an Activity resolves after one level.
     */
    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Maps a fixed title to its action and its tracking name. "社区" is tracked as "原油社区". An
     * unmatched title opens nothing and is still tracked with an empty module name.
     */
    public void onOperationClicked(String buttonTitle) {
        String moduleName = "";
        if (TextUtils.equals(buttonTitle, "期货交易")) {
            openFuturesTrade();
            moduleName = "期货交易";
        } else if (TextUtils.equals(buttonTitle, "期货模拟")) {
            openSimulatedFutures();
            moduleName = "期货模拟";
        } else if (TextUtils.equals(buttonTitle, "炼厂价格")) {
            openRefineryPrice();
            moduleName = "炼厂价格";
        } else if (TextUtils.equals(buttonTitle, "炼厂动态")) {
            openRefineryNews();
            moduleName = "炼厂动态";
        } else if (TextUtils.equals(buttonTitle, "社区")) {
            openCommunity();
            moduleName = "原油社区";
        } else if (TextUtils.equals(buttonTitle, "原油早报")) {
            openMorningReportWithLogin(Constants.MORNING_REPORT_URL);
            moduleName = "原油早报";
        } else if (TextUtils.equals(buttonTitle, "库存数据")) {
            openStockData();
            moduleName = "库存数据";
        }
        trackModuleClick(moduleName);
    }

    public final void openRefineryPrice() {
        // This and the next four open methods run their work only from onLoginSuccess, so nothing
        // is posted or opened unless login succeeds.
        LoginChecker.getInstance().checkLogin(findActivity(getContext()), "", -1, new LoginChecker.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                EventBus.getDefault().post(new RefineryPriceEvent());
            }
        });
    }

    public final void openRefineryNews() {
        LoginChecker.getInstance().checkLogin(findActivity(getContext()), "", -1, new LoginChecker.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                EventBus.getDefault().post(new RefineryNewsEvent());
            }
        });
    }

    public final void openStockData() {
        LoginChecker.getInstance().checkLogin(findActivity(getContext()), "", -1, new LoginChecker.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                EventBus.getDefault().post(new StockDataEvent());
            }
        });
    }

    public final void openInventoryPage() {
        LoginChecker.getInstance().checkLogin(findActivity(getContext()), "", -1, new LoginChecker.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                EventBus.getDefault().post(new ProfitDataEvent());
            }
        });
    }

    public final void openSimulatedFutures() {
        LoginChecker.getInstance().checkLogin(findActivity(getContext()), "", -1, new LoginChecker.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                // A null or false readiness value picks the account-opening URL instead of the
                // trade URL.
                if (Boolean.TRUE.equals(viewModel.isTradeAccountReady())) {
                    AccountOpener.open(requireActivity(), Constants.SIMULATED_TRADE_URL, "模拟期货交易");
                } else {
                    AccountOpener.open(requireActivity(), Constants.SIMULATED_ACCOUNT_URL, "模拟期货交易");
                }
            }
        });
    }

    /**
     * Re-runs the same account chain as lazyLoad.
     */
    public void refreshData() {
        viewModel.loadFuturesAccount();
    }

    /**
     * Model changes and logout both re-query the futures account, so the grid follows the new
     * account state.
     */
    public void onEvent(ModelEvent event) {
        viewModel.loadFuturesAccount();
    }

    public void onEvent(LogoutEvent event) {
        viewModel.loadFuturesAccount();
    }

    /**
     * Order is three fixed items, then the morning report when its switch equals 1, then at most
     * one futures item, then stock data. The trade item takes priority over simulation, and both
     * use the same icon. For example, with no account, a trade switch of 0 and showSecondSimulated
     * true, "期货模拟" appears just before "库存数据".
     */
    public final void rebuildButtons(Boolean hasFuturesAccount, Boolean showSecondSimulated) {
        buttons.clear();
        buttons.add(new QuickEntryItem("炼厂价格", DrawableRes2.quote_top_lsjg));
        buttons.add(new QuickEntryItem("炼厂动态", DrawableRes2.qt_ic_sy_lcdt));
        buttons.add(new QuickEntryItem("社区", DrawableRes2.quote_top_oilcommunity));
        Preferences preferences = Preferences.getInstance(AppContextHolder.getContext());
        if (preferences.getMorningReportSwitch() == 1) {
            buttons.add(new QuickEntryItem("原油早报", DrawableRes2.qt_ic_sy_yyzb));
        }

        int u = preferences.getFuturesTradeSwitch();
        int i = preferences.getFuturesSimulationSwitch();
        if (hasFuturesAccount || u == 1) {
            buttons.add(new QuickEntryItem("期货交易", DrawableRes2.quote_ic_top_sy_qhjy));
        } else if (showSecondSimulated || i == 1) {
            buttons.add(new QuickEntryItem("期货模拟", DrawableRes2.quote_ic_top_sy_qhjy));
        }

        buttons.add(new QuickEntryItem("库存数据", DrawableRes2.qt_ic_kucun));
        adapter.setData(buttons);
    }

    public final void trackModuleClick(String moduleName) {
        // The uid is read fresh on each tap, and an empty uid is left out of the parameters.
        String uid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;
        EventReporter.track("kd_oil_main_module_click", new HashMap<String, String>() {
            {
                put("module_name", moduleName);
                if (!TextUtils.isEmpty(uid)) {
                    put("uid", uid);
                }
            }
        });
    }
}
