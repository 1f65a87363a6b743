package com.peldelor.jalrero.router

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.peldelor.jalrero.JalreRoFragment
import com.peldelor.oilhomerouter.IJalreRoProvider

/**
 * ARouter resolves IJalreRoProvider through this path, so it must stay in step with the lookup
 * side.
 */
@Route(path = "/moduleoilhome/IJalreRoProvider")
class JalreRoRouter : IJalreRoProvider {

    /**
     * Each call builds a new JalreRoFragment; callers own the instance and must not expect a
     * shared one.
     */
    override fun getHomeFragment(): Fragment {
        return JalreRoFragment()
    }

    override fun init(context: Context?) {
    }
}
