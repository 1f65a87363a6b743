package chart5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The decimals a value needs for about two significant digits. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void zeroNeedsNoDecimals() {
        assertEquals(0, Utils.getDecimalPlaces(0f));
    }
}
