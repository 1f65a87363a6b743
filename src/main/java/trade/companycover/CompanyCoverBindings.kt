/*
 * Data-binding adapters that fill a company cover ImageView with either a bundled industry icon or
 * the company's remote logo. Both adapters share industryIconRes, which turns a type string into a
 * drawable resource. That resource is shown directly or passed to the loader as its placeholder
 * and error image. When the logo equals one hard-coded URL, no network load is made and the
 * industry icon is shown instead.
 */
package trade.companycover

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.resources7.ResourceIds
import com.fenrotix.apitrade.model.CollectCompanyItemData
import com.fenrotix.companyquotation.model.CompanyItemData
import image.ImageLoader
import xt.ColorUtil as ColorUtils

object CompanyCoverBindings {
    @BindingAdapter("bindCollectCompanyCoverImage")
    @JvmStatic
    fun bindCollectCompanyCover(iv: ImageView, data: CollectCompanyItemData?) {
        // A null item leaves the view untouched, so it keeps whatever image it showed before.
        if (data == null) return
        val companyIcon = data.logo
        val companyType = data.type
        val status = data.status

        // Status 0 overrides the logo entirely and picks a day or night drawable based on the
        // current theme.
        if (status != null && status == 0) {
            if (ColorUtils.isNightMode(iv.context)) {
                iv.setImageDrawable(ContextCompat.getDrawable(iv.context, ResourceIds.oc_ic_mrsx_night))
            } else {
                iv.setImageDrawable(ContextCompat.getDrawable(iv.context, ResourceIds.oc_ic_mrsx_day))
            }
        } else {
            if (TextUtils.equals("https://static.company.example/trade/enterprise_logo.png", companyIcon)) {
                iv.setImageDrawable(ColorUtils.getDrawable(iv.context, industryIconRes(companyType)))
            } else {
                val errorDrawable = ColorUtils.getDrawable(iv.context, industryIconRes(companyType))
                ImageLoader.load(iv, companyIcon, iv, errorDrawable, errorDrawable, false)
            }
        }
    }

    @BindingAdapter("bindCompanyCoverImage")
    @JvmStatic
    fun bindCompanyCover(iv: ImageView, data: CompanyItemData?) {
        // Unlike the collect variant, null data is not skipped: the type becomes null, which
        // yields the default cover.
        val companyIcon = data?.logo
        val companyType = data?.type

        if (TextUtils.equals("https://static.company.example/trade/enterprise_logo.png", companyIcon)) {
            iv.setImageDrawable(ColorUtils.getDrawable(iv.context, industryIconRes(companyType)))
        } else {
            val errorDrawable = ColorUtils.getDrawable(iv.context, industryIconRes(companyType))
            ImageLoader.load(iv, companyIcon, iv, errorDrawable, errorDrawable, false)
        }
    }

    @JvmStatic
    fun industryIconRes(s: String?): Int {
        // Type strings "0" to "4" each select an industry icon; null or any other value, such as
        // "5", falls back to the default company cover.
        return if (TextUtils.equals("1", s)) {
            ResourceIds.oc_ic_industry_jyz
        } else if (TextUtils.equals("4", s)) {
            ResourceIds.oc_ic_industry_wlgs
        } else if (TextUtils.equals("0", s)) {
            ResourceIds.oc_ic_industry_ksgc
        } else if (TextUtils.equals("3", s)) {
            ResourceIds.oc_ic_industry_mys
        } else if (TextUtils.equals("2", s)) {
            ResourceIds.oc_ic_industry_lc
        } else {
            ResourceIds.oc_ic_company_default_cover
        }

    }
}
