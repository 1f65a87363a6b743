package adapters;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.fenrotix.apitrade.model.CollectCompanyItemData;
import com.fenrotix.companyquotation.model.CompanyItemData;

import image.ImageLoader;

/** A company row's logo. */
public final class CompanyBindingAdapters {

    @BindingAdapter("companyImage")
    public static void bindCompanyImage(ImageView view, CompanyItemData company) {
        ImageLoader.INSTANCE.load(view, company == null ? null : company.getLogo(), view, null, null, false);
    }

    @BindingAdapter("collectCompanyImage")
    public static void bindCollectCompanyImage(ImageView view, CollectCompanyItemData company) {
        ImageLoader.INSTANCE.load(view, company == null ? null : company.getLogo(), view, null, null, false);
    }
}
