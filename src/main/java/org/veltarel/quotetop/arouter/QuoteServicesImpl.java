/*
 * Serves quote-top screens through an ARouter service: each getter builds a new fragment, and
 * setQuoteFragment refreshes data only on a QuickEntryFragment it is handed.
 */
package org.veltarel.quotetop.arouter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.veltarel.quotetop.ui.QuickEntryFragment;
import org.veltarel.quotetop.ui.QuickEntrySpotMarketFragment;
import org.veltarel.quotetoproute.IQuoteServices;

/**
 * ARouter looks this service up by this path string.
 */
@Route(path = "/module_quote_top/IQuoteServices")
public class QuoteServicesImpl implements IQuoteServices {

    @Override
    public Fragment getQuoteFragment() {
        return QuickEntryFragment.newInstance();
    }

    @Override
    public void init(Context context) {
        
    }

    @Override
    public void setQuoteFragment(Fragment fragment) {
        // Any other fragment type, or null, fails the instanceof check and is left untouched.
        if(fragment instanceof QuickEntryFragment) {
            QuickEntryFragment quickEntryFragment = (QuickEntryFragment)fragment;
            quickEntryFragment.refreshData();
        }
    }

    @Override
    public Fragment getRouteFragment() {
        return QuickEntrySpotMarketFragment.newInstance();
    }
}
