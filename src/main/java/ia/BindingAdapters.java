package ia;

import androidx.databinding.BindingAdapter;

import com.fenrotix.apirefinery.model.EfficientRefineryInfoData;
import com.veltarel.oilwdiget.LandscapeRatioView;

/** The refinery price card's rise / unchanged / fall bar. */
public final class BindingAdapters {

    /** The bar's parts weighed by the rise, unchanged and fall counts; no data leaves it as it is. */
    @BindingAdapter("refineryRatio")
    public static void bindRefineryRatio(LandscapeRatioView view, EfficientRefineryInfoData data) {
        if (data != null) {
            view.setRatios(data.getRise(), data.getConstant(), data.getFall());
        }
    }
}
