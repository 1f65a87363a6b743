/*
 * Hosts the quote module's top-level pager and its title bar. The pager always has
 * QuoteHomeFragment as its first page. QuoteOtherCustomFragmenet is added as a second page only
 * when the user has a trade account, meaning a non-empty access token and a logged-in broker. The
 * same check decides whether the title bar shows the logo or the segment tab button. A login
 * prompt bar is shown to logged-out users unless they closed it earlier on the same calendar day.
 * refreshCustomTab runs on each resume and on each EnableEvent, adding or removing the second page
 * and notifying the adapter.
 */
package com.alnobex.daldario.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateUtils;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.CountEvent;
import com.alnobex.daldario.middleware.event.EnableEvent;
import com.alnobex.daldario.middleware.trade.BrokerBindingUtil;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.view.publicview.TabRoundRectScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.quote.BR;
import com.alnobex.daldario.quote.R;
import com.alnobex.daldario.databinding.TitleViewPagerBinding;
import com.alnobex.daldario.viewmodel.QuoteMainHomeViewModel;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 行情模块
 */
public class QuoteMainHomeFragment extends BaseVMFragment<QuoteMainHomeViewModel, TitleViewPagerBinding> {

    private TabRoundRectScrollButton tabButton;
    private ImageView logoView;
    /**
     * Backing list for MainPagerAdapter: index 0 is the home fragment and index 1, when present,
     * the custom fragment.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private MainPagerAdapter pagerAdapter;
    /**
     * Instances are kept in fields so later calls reuse them, and the contains checks stop the
     * same fragment being added twice.
     */
    private Fragment homeFragment;
    private Fragment customFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quote_main_home;
    }

    @Override
    protected QuoteMainHomeViewModel createViewModel(TitleViewPagerBinding b) {
        QuoteMainHomeViewModel vm = new QuoteMainHomeViewModel(getActivity().getApplicationContext());
        b.setVariable(BR.viewModel, vm);
        return vm;
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        // setupPager assigns tabButton and logoView, so it must run before setupTabListener and
        // refreshCustomTab, which use them.
        setupPager();
        setupTabListener();
        refreshLoginBanner();
    }

    private void setupPager() {
        if (homeFragment == null) {
            homeFragment = new QuoteHomeFragment();
        }
        if (!fragments.contains(homeFragment)) {
            fragments.add(homeFragment);
        }
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        tabButton = (TabRoundRectScrollButton) binding.titleBar.findViewById(R.id.segment_button);
        logoView = (ImageView)binding.titleBar.findViewById(R.id.iv_logo);
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(pagerAdapter);
        // Every callback is empty, so page changes trigger no extra work here.
        tabButton.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        tabButton.setViewPager(binding.pager);
    }

    private void setupTabListener() {
        tabButton.setOnCheckedChangeListener(new TabRoundRectScrollButton.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index, TitleBarItem item) {
                binding.pager.setCurrentItem(index, true);
            }
        });
    }

    /**
     * Logged-out users see the bar unless it was closed today; logged-in users never see it. The
     * dates compare as yyyy-MM-dd strings, so a close at 09:00 hides it until midnight and it
     * shows again the next day.
     */
    public void refreshLoginBanner() {
        String token = UserData.getInstance(getActivity()).getUser().accessToken;
        long currentTime = System.currentTimeMillis();
        long lastTime = SettingData.getInstance(getActivity()).getClickTipsTime();
        String today = DateUtils.format(currentTime, "yyyy-MM-dd");
        String savedTime = DateUtils.format(lastTime, "yyyy-MM-dd");
        boolean isToday = TextUtils.equals(savedTime, today);

        if (TextUtils.isEmpty(token)) {
            if (isToday) {
                binding.publicForm.setVisibility(View.GONE);
            } else {
                binding.publicForm.setVisibility(View.VISIBLE);
            }
        } else {
            binding.publicForm.setVisibility(View.GONE);
        }

        final TextView closeTxt = (TextView) binding.publicForm.findViewById(R.id.tv_close);

        FontUtils.applyStyledText(closeTxt, getContext(), getString(R.string.icons_k_close));
        TextView logoInfoTxt = (TextView) binding.publicForm.findViewById(R.id.tv_log);
        FontUtils.applyStyledText(logoInfoTxt, getContext(), getString(R.string.icons_k_sound));
        // Runs on every resume, so all three listeners are set again each time the bar is
        // refreshed.
        binding.publicForm.setOnClickListener(null);
        binding.publicForm.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts CountEvent(-1) before starting the login screen with its down-slide
                // animation.
                EventBus.getDefault().post(new CountEvent(-1));
                app.common.navigation.ActivityLauncher.start(getActivity(), "", "", -1);
                getActivity().overridePendingTransition(R.anim.activity_anim_down_in, R.anim.activity_anim_down_out);
            }
        });
        closeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the bar and stores the current time, which the date check above reads to
                // keep it hidden for the rest of the day.
                binding.publicForm.setVisibility(View.GONE);
                SettingData.getInstance(getActivity()).setClickTipsTime(System.currentTimeMillis());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLoginBanner();
        refreshCustomTab();
        // Refetches the bound brokers on each resume, passing false.
        BrokerBindingUtil.fetchBindingBrokers(getContext(), false);
    }

    @Override
    public void onDestroy() {
        // Unregisters before calling super, pairing with the register in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEvent(EnableEvent event) {
        refreshCustomTab();
    }

    public void refreshCustomTab() {
        // With a trade account, the tab button replaces the logo and the custom page is added
        // once. Without one, the page is removed if present and the logo returns; the adapter is
        // notified only when the list actually changed.
        if (hasTradeAccount()) {
            logoView.setVisibility(View.GONE);
            tabButton.setVisibility(View.VISIBLE);
            if (customFragment == null) {
                customFragment = new QuoteOtherCustomFragmenet();
            }
            if (!fragments.contains(customFragment)) {
                fragments.add(customFragment);
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (fragments.contains(customFragment)) {
                fragments.remove(customFragment);
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }
            logoView.setVisibility(View.VISIBLE);
            tabButton.setVisibility(View.GONE);
        }
    }

    /**
     * 是否有交易账号
     */
    private boolean hasTradeAccount() {
        if (TextUtils.isEmpty(UserData.getInstance(getContext()).getUser().accessToken)) {
            return false;
        }
        if (TradeUserData.getInstance(getContext()).getLoginBroker() != null) {
            return true;
        }
        return false;
    }

    /**
     * Keeps created fragments in the FragmentManager and takes page content from the fragments
     * list by index.
     */
    class MainPagerAdapter extends FragmentPagerAdapter{
        public MainPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int i)
        {
            return fragments.get(i);
        }

        @Override
        public int getCount()
        {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return "";
        }


        /**
         * The home page always stays in place; any other fragment reports POSITION_NONE, so when
         * the custom page is removed, notifyDataSetChanged drops it from the pager.
         */
        @Override
        public int getItemPosition(Object object)
        {
            if (object instanceof  QuoteHomeFragment) {
                return POSITION_UNCHANGED;
            }
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            super.destroyItem(container, position, object);
        }
    }

    /**
     * Accepts only 0 or 1 and does nothing before the binding exists; with only the home page
     * present, ViewPager clamps 1 to the last index, 0.
     */
    public void switchTab(int position) {
        if (position == 0 || position == 1) {
            if(binding != null && binding.pager != null) {
                binding.pager.setCurrentItem(position, true);
            }
        }
    }

}
