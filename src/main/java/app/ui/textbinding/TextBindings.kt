package app.ui.textbinding

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.carrier.PriceColors

/**
 * <文字>
 * DataBinding绑定工具类的属性
 */
@Suppress("unused")
object TextBindings {

    /**
     * 设置TextView 颜色 根据涨跌
     */
    @JvmStatic
    @BindingAdapter("bindTvColorByMp")
    fun setTextColorByMp(view: TextView, mp: String?) {
        view.setTextColor(PriceColors.getChangeColor(parseMp(mp)))
    }

    /**
     * TV 设置涨跌百分比文案
     */
    @JvmStatic
    @BindingAdapter("bindTvMp")
    fun setMpText(view: TextView, mp: String?) {
        val mpFloat = parseMp(mp)
        when {
            mpFloat > 0 -> {
                // A positive value gets an explicit plus sign, so 1.5 renders as "+1.5%".
                view.text = "+$mpFloat%"
            }
            // Zero and negative values print as-is, for example "0.0%" and "-2.3%".
            mpFloat == 0.0 -> {
                view.text = "$mpFloat%"
            }
            else -> {
                view.text = "$mpFloat%"
            }
        }
    }

    /**
     * 解析涨跌幅
     */
    @JvmStatic
    fun parseMp(mp: String?): Double {
        var mpFloat = 0.0
        // Null, empty and "--" all parse as 0.0.
        if (mp == null || "--" == mp || TextUtils.isEmpty(mp)) {
            return mpFloat
        }
        try {
            // 依次去掉空格、加号和百分号后再解析
            var cleaned = mp.replace(" ", "")
            cleaned = cleaned.replace("+", "")
            // Spaces, plus signs and the percent sign are stripped, so "+1.2%" and "+ 1.2%" both parse
            // as 1.2; any parse failure falls back to 0.0.
            mpFloat = cleaned.replace("%", "").toDouble()
        } catch (e: Exception) {
        }

        return mpFloat
    }

}
