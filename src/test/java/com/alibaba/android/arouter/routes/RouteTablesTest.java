package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.router.OilPushRouter;
import com.belmelor.pushrouter.IOilPushProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    @Before
    public void initRouter() {
        // The app's start does this; a second call is ignored.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pathAndInterfaceOfAGroupTableResolveToItsClass() {
        Postcard postcard = ARouter.getInstance().build("/pushrouter/IOilPushProvider");
        LogisticsCenter.completion(postcard);
        assertEquals(OilPushRouter.class, postcard.getDestination());

        assertTrue(ARouter.getInstance().navigation(IOilPushProvider.class) instanceof OilPushRouter);
    }
}
