package message;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.reddot.OilComprehensiveRedPoint;

import com.alnobex.daldario.middleware.common.preference.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news red point counts new live ids past the one last read, (at most 99); its listeners hear each change until unregistered. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Test
    public void serverIdGivesTheUnreadCountAndResetClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences.getInstance(context).setLiveRefreshId("100");
        MessageCenter center = MessageCenter.getInstance();
        center.register(new OilComprehensiveRedPoint(context));
        List<Integer> heard = new ArrayList<>();
        MessageListener listener = heard::add;
        center.register("oil_comprehensive_rp", listener);

        center.dispatch("oil_comprehensive_rp", "105");
        center.dispatch("oil_comprehensive_rp", "400");
        center.unregister("oil_comprehensive_rp", listener);
        center.reset("oil_comprehensive_rp");

        assertEquals(5, (int) heard.get(0));
        assertEquals(99, (int) heard.get(1));
        assertEquals(2, heard.size());
        assertEquals(0, center.getCount("oil_comprehensive_rp"));
    }
}
