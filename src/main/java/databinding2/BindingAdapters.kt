/*
 * Data Binding adapters that turn bound values into view changes: list states into visibility, a
 * Boolean into checked or unchecked styling, a string list into tags, and refinery counts into
 * three bar ratios. The two refinery VIP adapters read the same ListState. With ErrorState code
 * 1055, only the UI-status view shows. Any other error shows only the nest-scroll view, and
 * EmptyState shows both. Where an adapter branches, both branches set the same properties, so a
 * rebound view keeps nothing from its previous state.
 */
package databinding2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.ids8.ColorResources
import res.DrawableRes
import app.util.AppContext
import com.fenrotix.apirefinery.model.EfficientRefineryInfoData
import com.veltarel.oilwdiget.LandscapeRatioView
import state.EmptyState
import state.LoadingState
import state.ContentState
import state.ErrorState
import state.ListState
import loadstate.VipStatusNotLoggedIn
import org.ellalix.widget.AutomaticScalingTextView
import org.ellalix.widget.TagGroup
import chart2.ColorUtils2
import ui.tag.SpecialTagAdapter

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("bindRefineryVipNestScroll")
    fun setRefineryVipNestVisibility(
        view: View,
        loadingStatus: ListState?
    ) {
        // Error code 1055 is excluded here because setRefineryVipUiStatus shows its own view for
        // that code. EmptyState makes both views visible.
        if ((loadingStatus is ErrorState && loadingStatus.code != 1055) || loadingStatus is EmptyState) {
            view.visibility = View.VISIBLE
        } else {
            // Null, ContentState, LoadingState and ErrorState with code 1055 all reach this branch
            // and hide the view.
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("bindRefineryVipUIStatus")
    fun setRefineryVipUiStatus(view: View, loadingStatus: ListState?) {
        // Code 1055 is tested first, so this view shows for it even though the branch below hides
        // every other ErrorState.
        if (loadingStatus is ErrorState && loadingStatus.code == 1055) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility =
                if (loadingStatus is ContentState || loadingStatus is EmptyState || loadingStatus is LoadingState) {
                    View.VISIBLE
                } else {
                    // Null and every ErrorState other than code 1055 hide the view.
                    View.GONE
                }
        }
    }

    /**
     * 未登录时显示遮罩
     *
     * @param cover                cover
     */
    @JvmStatic
    @BindingAdapter("bindingOilAttentionNotLoginStatus")
    fun setOilAttentionNotLoginStatus(
        cover: View,
        loadingStatus: ListState?
    ) {
        if (loadingStatus is VipStatusNotLoggedIn) {
            cover.visibility = View.VISIBLE
        } else {
            // Any other state, including null, hides the cover.
            cover.visibility = View.GONE
        }
    }
    /**
     * 筛选项选中的状态
     *
     * @param filtrateView filtrateView
     * @param checkState        checkState
     */
    @JvmStatic
    @BindingAdapter("bindingOilFiltrateCheckState")
    fun setOilFiltrateCheckState(
        filtrateView: AutomaticScalingTextView,
        checkState: Boolean
    ) {
        if (checkState) {
            filtrateView.background = ContextCompat.getDrawable(
                filtrateView.context,
                DrawableRes.bg_oil_filtrate_name_conner_check
            )
            filtrateView.setTextColor(
                ContextCompat.getColor(
                    filtrateView.context,
                    ColorResources.public_yellow_color
                )
            )
        } else {
            // The unchecked branch resets both the text colour and the background, so a view that
            // was checked at its last binding loses the yellow style.
            filtrateView.setTextColor(
                ColorUtils2.getColor(
                    filtrateView.context,
                    ColorResources.sk_main_text
                )
            )
            filtrateView.background = ColorUtils2.getDrawable(
                filtrateView.context,
                DrawableRes.bg_oil_filtrate_name_conner_uncheck
            )
        }
    }


    /**
     * 特色标签列表
     *
     * @param tagGroup
     * @param specialList
     */
    @JvmStatic
    @BindingAdapter("bindingOilSpecialTagGroupList")
    fun setOilSpecialTagGroupList(
        tagGroup: TagGroup,
        specialList: List<String>
    ) {
        val context = tagGroup.context
        // A new SpecialTagAdapter is built and attached on every binding, replacing the group's
        // previous adapter before the list is handed to it.
        val adapter = SpecialTagAdapter(context)
        tagGroup.setAdapter(adapter)
        adapter.setTags(specialList)
    }

    @JvmStatic
    @BindingAdapter("bindingRefineryPercent")
    fun setRefineryPercent(
        layoutRefineryPriceInfo: LandscapeRatioView,
        data: EfficientRefineryInfoData?
    ) {
        // The middle colour is set on every binding, before the ratios, whether or not data is
        // present.
        layoutRefineryPriceInfo.middleColor = ColorUtils2.getColor(AppContext.context, ColorResources.oil_refinery_middle_color)
        // The number > 0 test keeps the divisions below from dividing by zero. For example, fall
        // 2, constant 5, rise 3 and number 10 give ratios 0.2, 0.5 and 0.3. The three ratios add
        // up to 1 only when the three counts sum to number.
        if (data != null && data.number > 0) {
            layoutRefineryPriceInfo.setRatios(
                data.fall * 1f / data.number * 1f,
                data.constant * 1f / data.number * 1f,
                data.rise * 1f / data.number * 1f
            )
        } else {
            // With null data or a zero count, the whole bar is drawn as the middle segment.
            layoutRefineryPriceInfo.setRatios(
                0f,
                1f,
                0f
            )
        }
    }
}
