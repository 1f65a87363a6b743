/*
 * Shows the spot-market quick-entry grid and routes taps to login-gated or router-provided pages.
 * setupViews creates the view model, and initAdapter sets up the adapter and fills the buttons
 * once through rebuildButtons. initData binds only the tips title. No account flags are read here,
 * so the list depends only on a preference switch. Fixed items dispatch by title through
 * onOperationClicked, which records a function-click event. Server-provided items dispatch by
 * their action.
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
import com.landalix.businesscardrouter.IBusinessCardProvider;
import com.jalvonix.oilcompanyrouter.IOilCompanyProvider;
import com.daldario.marketmaprouter.IAltaRelMarketMapProvider;
import com.veltarel.mvvm.BaseMvvmAdapter;

import login.LoginChecker;

import ct.QuickEntryItem;

import org.veltarel.quotetop.vm.QuickEntryRedPointHelper;

import app.net2.AppContextHolder;

import message.MessageCenter;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.EventReporter;

import login.StartupTask;

import org.veltarel.account.UserData;
import org.veltarel.flutterroute.IFlutterService;
import org.veltarel.quotetop.adapter.QuickEntrySpAdapter;
import org.veltarel.quotetop.databinding.FragmentQuickEntrySpotMarketBinding;
import org.veltarel.quotetop.vm.OilQuickEntryViewModel;

import config.Constants;

public class QuickEntrySpotMarketFragment extends MiddleMvvmFragment<FragmentQuickEntrySpotMarketBinding> {

    public QuickEntrySpAdapter adapter;
    public OilQuickEntryViewModel viewModel;
    /**
     * Filled only by rebuildButtons, which runs once for each initAdapter call.
     */
    public final ArrayList<QuickEntryItem> buttons = new ArrayList<>();

    public static QuickEntrySpotMarketFragment newInstance() {
        return new QuickEntrySpotMarketFragment();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_quick_entry_spot_market;
    }

    /**
     * Built from the view model in setupViews and detached in onDestroyView, so it is null until
     * setupViews completes.
     */
    public QuickEntryRedPointHelper quickEntryHelper;

    @Override
    public void setupViews() {
        // The view model is created before super.setupViews() so that the red point helper and later setup
        // steps use this instance.
        viewModel = getViewModel(OilQuickEntryViewModel.class);
        super.setupViews();
        initAdapter();
        quickEntryHelper = new QuickEntryRedPointHelper(viewModel);
        quickEntryHelper.attach(requireActivity());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getTips().observe(getViewLifecycleOwner(), s -> {
            adapter.setDynamicTitle(s);
        });
    }

    @Override
    public void lazyLoad() {
        // Only delegates, and nothing is loaded here, unlike QuickEntryFragment.
        super.lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the helper attached in setupViews and the shared "changes" MessageCenter entry.
        quickEntryHelper.detach();
        MessageCenter.getInstance().remove("changes");
    }

    /**
     * Fires for every fixed-item tap, with an empty function name when the title matches nothing.
     */
    public final void trackFunctionClick(String functionName) {
        String uid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;
        EventReporter.track("yy_oil_stock_model_function_click", new HashMap<String, String>() {
            {
                put("function_name", functionName);
                if (!TextUtils.isEmpty(uid)) {
                    put("uid", uid);
                }
            }
        });
    }

    /**
     * A "用油企业" tap reports this event and then, through onOperationClicked, the function-click
     * event as well.
     */
    public final void trackEnterpriseClick() {
        // 用油企业点击
        String uid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;
        EventReporter.track("yy_oil_using_enterprises_click", new HashMap<String, String>() {
            {
                if (!TextUtils.isEmpty(uid)) {
                    put("uid", uid);
                }
            }
        });
    }

    public final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public void onOperationClicked(String buttonTitle) {
        String moduleName = "";
        if (TextUtils.equals(buttonTitle, "比价地图")) {
            openPriceMapWithLogin();
            moduleName = "比价地图";
        } else if (TextUtils.equals(buttonTitle, "现货挂牌")) {
            // The URL is the spot URL plus a fixed query carrying the title and kefu=1. No login
            // check is made on this path.
            PublicUtils.commonJump(requireActivity(), Constants.getSpotUrl(requireContext()) + "?title=现货挂牌&kefu=1", new Intent());
            moduleName = "现货挂牌";
        } else if (TextUtils.equals(buttonTitle, "入驻企业")) {
            IBusinessCardProvider provider = ARouter.getInstance().navigation(IBusinessCardProvider.class);
            if (provider != null) {
                provider.openCardPage(requireActivity());
            }
            // The module name is set even when no provider is found and nothing opens.
            moduleName = "入驻企业";
        } else if (TextUtils.equals(buttonTitle, "用油企业")) {
            trackEnterpriseClick();
            openOilCompany();
            moduleName = "用油企业";
        }
        trackFunctionClick(moduleName);
    }

    public final void rebuildButtons() {
        buttons.clear();
        buttons.add(new QuickEntryItem("比价地图", DrawableRes2.qt_ic_sy_bjdt));
        buttons.add(new QuickEntryItem("现货挂牌", DrawableRes2.qt_ic_xhgp));
        Preferences preferences = Preferences.getInstance(AppContextHolder.getContext());
        // When the preference is false, the list has three items and fits in one row of four.
        if (preferences.isShowResidentEnterprise()) {
            buttons.add(new QuickEntryItem("入驻企业", DrawableRes2.qt_ic_sy_rzqy));
        }
        buttons.add(new QuickEntryItem("用油企业", DrawableRes2.qt_ic_oil_company));
        // The same buttons instance is passed on every rebuild.
        adapter.setData(buttons);
    }

    public final void initAdapter() {
        adapter = new QuickEntrySpAdapter(requireActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.recyclerView.setAdapter(adapter);
        // 点击事件监听
        adapter.setOnItemClickListener(new BaseMvvmAdapter.OnItemClickListener<QuickEntryItem>() {
            @Override
            public void onItemClick(int position, QuickEntryItem item) {
                if (item.buttonData == null) {
                    onOperationClicked(item.title);
                } else {
                    // HTML5 jumps to actionContent, while PAGE jumps to androidContent.
                    if (TextUtils.equals("HTML5", item.buttonData.getAction())) {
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
                    // Runs after any server-button tap, including taps whose action matches no
                    // branch.
                    adapter.clearLabel(position);
                }
            }
        });

        // 设置按钮资源
        rebuildButtons();
    }

    /**
     * Checks the stored access token directly instead of using LoginChecker. An empty token opens
     * the login screen, and the company page does not open afterwards from here.
     */
    public final void openOilCompany() {
        // 跳转用油企业页面
        String accessToken = UserData.getInstance(getContext()).getUser().accessToken;
        if (!TextUtils.isEmpty(accessToken)) {
            IOilCompanyProvider provider = ARouter.getInstance().navigation(IOilCompanyProvider.class);
            if (provider != null) {
                provider.openCompanyPage(requireActivity());
            }
        } else {
            // 打开登录
            StartupTask.openLogin(findActivity(getContext()), "", "", -1);
        }
    }

    public final void openPriceMapWithLogin() {
        // Tracked before the login check, so the click is recorded even when login is abandoned.
        EventReporter.track("kd_oil_home_detail", new HashMap<String, String>() {
            {
                put("name", "比价地图");
            }
        });
        // openPriceMap runs only from the login callback.
        LoginChecker.getInstance().checkLogin(findActivity(getContext()), "", -1, () -> openPriceMap());
    }

    private void openPriceMap() {
        IAltaRelMarketMapProvider provider = ARouter.getInstance().navigation(IAltaRelMarketMapProvider.class);
        if (provider != null) {
            provider.openPriceMap(requireActivity());
        }
    }
}
