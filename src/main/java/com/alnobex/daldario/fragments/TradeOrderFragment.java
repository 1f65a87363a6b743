/*
 * Builds a two-page order screen, a market-price page and a pending-order page, both created from
 * the QuoteModule passed in the activity intent under "quoteModule", or an empty one. setupTabs()
 * fills the fragment list, sets the title price from the module name, and links the tab bar and
 * ViewPager both ways. The adapter serves pages by index from that list.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.ui.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.QuoteTabBinding;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;
import com.alnobex.daldario.viewmodel.TradeOrderViewModel4;

import java.util.ArrayList;

public class TradeOrderFragment extends BaseVMFragment<TradeOrderViewModel4, QuoteTabBinding> {

    private TradeMarketPriceFragment marketPriceFragment;
    private TradeOrderPendingFragment pendingFragment;

    /**
     * Filled by setupTabs(); the adapter reads it by index and reports a fixed count of 2, so the
     * first two entries are the pages shown.
     */
    private ArrayList<Fragment> fragments;

    public TradeOrderFragment() {
        fragments = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() { return ResourceIds.LayoutIds.fragment_trade_order; }

    /**
     * Set in createViewModel(); setupTabs() calls setPrice on it, so it must be created before
     * initView() runs.
     */
    TradeOrderViewModel4 viewModel = null;

    @Override
    protected TradeOrderViewModel4 createViewModel(QuoteTabBinding binding) {
        viewModel = new TradeOrderViewModel4(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        setupTabs();
    }

    public void setupTabs() {
        Intent intent = getActivity().getIntent();
        QuoteModule quoteModule = null;
        if(intent != null){
            quoteModule = intent.getParcelableExtra("quoteModule");
        }
        // getParcelableExtra returns null when the extra is absent, so an empty module keeps
        // quoteModule.name readable below.
        if(quoteModule == null){
            quoteModule = new QuoteModule();
        }

        viewModel.setPrice(quoteModule.name);

        marketPriceFragment = new TradeMarketPriceFragment(quoteModule);
        pendingFragment = new TradeOrderPendingFragment(quoteModule);

        fragments.add(marketPriceFragment);
        fragments.add(pendingFragment);

        TradeOrderPagerAdapter adapter = new TradeOrderPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A checked tab scrolls the pager with animation; setViewPager below links the pager back
        // to the tab bar.
        binding.tabScrollButton.setOnCheckedChangeListener(new TabScrollButton.OnTabCheckedListener() {
            @Override
            public void onTabChecked(int position, TitleBarItem titleItem) {
                binding.viewPager.setCurrentItem(position, true);
            }
        });
        binding.tabScrollButton.setViewPager(binding.viewPager);
    }


    @Override
    protected void loadData() {}


    class TradeOrderPagerAdapter extends FragmentStatePagerAdapter {
        public TradeOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem (int position){
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Matches the two fragments added in setupTabs().
            return 2;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged,
            // so pages are rebuilt.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Parcelable saveState() {
            // Returning null stores no saved state for the adapter's fragments.
            return null;
        }
    }
}
