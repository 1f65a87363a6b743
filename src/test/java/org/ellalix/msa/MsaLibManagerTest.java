package org.ellalix.msa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsaLibManagerTest {

    @Test
    public void withoutAnIdServiceTheFallbackIdIsHandedOnAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        MsaLibManager manager = MsaLibManager.getInstance();
        manager.init(context);

        manager.oaidListener = received::add;
        manager.loadOaid(context);
        manager.oaidListener = received::add;
        manager.loadOaid(context);

        assertEquals(2, received.size());
        String oaid = received.get(0);
        assertFalse(oaid.isEmpty());
        assertTrue(oaid.startsWith(Build.MANUFACTURER + "_" + Build.DEVICE));
        assertEquals(oaid, received.get(1));
        assertEquals(oaid, manager.getOAID());
    }
}
