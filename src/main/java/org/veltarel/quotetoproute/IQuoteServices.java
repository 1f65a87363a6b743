/*
 * ARouter provider service that gets or sets the quote fragment and gets the route fragment.
 */
package org.veltarel.quotetoproute;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IQuoteServices extends IProvider {
    Fragment getQuoteFragment();

    void setQuoteFragment(Fragment fragment);

    Fragment getRouteFragment();
}
