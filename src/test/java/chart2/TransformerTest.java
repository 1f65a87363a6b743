package chart2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Values of each series become pixels on the same x scale. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransformerTest {

    @Test
    public void extraSeriesLinesUpWithTheOthersWhenTheXRangeStartsAboveZero() {
        Transformer t = new Transformer(new ViewPortHandler());
        t.prepareMatrixForDrawing(10, 10, 10, 0, 100, 100);
        float[] right = {12, 0};
        float[] extra = {12, 0};
        t.pointValuesToPixel(right, 402);
        t.pointValuesToPixel(extra, 405);
        assertEquals(right[0], extra[0], 1e-3f);
    }
}
