/*
 * Registers under an ARouter path an IDataProvider whose init does nothing and whose
 * createDataFragment returns a new RateDecisionFragment on each call.
 */
package com.veltarel.data.router;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldario.datarouter.IDataProvider;
import com.veltarel.data.ui.RateDecisionFragment;

@Route(path = "/oildata/IDataProvider")
public class DataProviderImpl implements IDataProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment createDataFragment() {
        return new RateDecisionFragment();
    }
}
