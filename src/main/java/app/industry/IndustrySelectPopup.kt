/*
 * A full-width bottom popup that lets the user pick an industry from a wheel. The constructor
 * inflates the layout, attaches an IndustryWheelAdapter to the wheel and requests the industry
 * list; a successful response fills the adapter. showAt calls WindowUtil.setAlpha, shows the popup
 * at the bottom of the parent and then moves the wheel to the item matching the given name. The OK
 * button hands the wheel's current item to the registered listener and dismisses. Every dismissal
 * goes through onDismiss, which calls WindowUtil.resetAlpha.
 */
package app.industry

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.address.WindowUtil
import chart2.ColorUtils2
import volley.NetError
import app.ids7.ColorRes2
import res.LayoutResources
import app.ids7.ResourceIds
import app.net2.AppContextHolder
import app.personal.IndustryService
import app.util.AppContext
import app.util.ToastUtils
import com.component.wheelview.WheelView
import com.daldario.personaldetail.model.IndustryModel
import com.daldario.personaldetail.model.IndustryModelInfo
import industry.IndustryWheelAdapter

class IndustrySelectPopup(private val context: Context) : PopupWindow(),
    PopupWindow.OnDismissListener {

    /**
     * Both lateinit fields are assigned in initViews, which the init block calls, so they are
     * ready once construction ends.
     */
    private lateinit var wvIndustry: WheelView
    private lateinit var industryWheelAdapter: IndustryWheelAdapter
    /**
     * Null until setListener is called; in that case OK only dismisses the popup.
     */
    private var listener: IndustrySelectListener? = null

    /**
     * The size and content view are set before initViews looks up children, and setupPopup runs
     * last.
     */
    init {
        val contentView = LayoutInflater.from(context)
            .inflate(LayoutResources.layout_pop_industry_select, null)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setContentView(contentView)

        initViews(contentView)
        setupPopup()
    }

    private fun initViews(view: View) {
        wvIndustry = view.findViewById(ResourceIds.wv_industry)
        wvIndustry.apply {
            setDrawShadows(false)
            setWheelBackgroundColor(ColorUtils2.getColor(this@IndustrySelectPopup.context, ColorRes2.sk_pop_bg_card_color))

            // The adapter is attached before the request starts, so the response callback always
            // has an adapter to fill.
            industryWheelAdapter = IndustryWheelAdapter(this@IndustrySelectPopup.context)
            viewAdapter = industryWheelAdapter

            IndustryService.requestIndustryList(object : AppContextHolder.RequestListener<IndustryModelInfo> {
                // Only onResponse fills the wheel; this callback is ignored.
                override fun onModelReady(data: IndustryModelInfo?) {}

                override fun onErrorResponse(error: NetError) {
                    // On failure the user sees a toast, and the wheel keeps whatever items the
                    // adapter already holds.
                    ToastUtils.show(AppContext.get(), "获取行业信息失败")
                }

                override fun onResponse(data: IndustryModelInfo?) {
                    data?.let { info ->
                        industryWheelAdapter.setData(info.data!!, true)
                    }
                }
            })
        }

        view.findViewById<TextView>(ResourceIds.tv_industry_cancel).setOnClickListener {
            onCancelClick(it)
        }

        view.findViewById<TextView>(ResourceIds.tv_industry_ok).setOnClickListener {
            onOkClick(it)
        }
    }

    /**
     * Null or empty selects index 0. Otherwise the first item whose title equals the name is
     * selected, for example "B" in [A, B] gives index 1. If no item matches, the current item is
     * left unchanged, and that includes an adapter that has not been filled yet.
     */
    fun selectIndustry(industryName: String?) {
        if (TextUtils.isEmpty(industryName)) {
            wvIndustry.currentItem = 0
            return
        }

        industryWheelAdapter.getItems().forEachIndexed { index, model ->
            if (TextUtils.equals(industryName, model.title)) {
                wvIndustry.currentItem = index
                // This is a non-local return from the inline forEachIndexed, so it leaves
                // selectIndustry at the first match.
                return
            }
        }
    }

    /**
     * Focusable lets the popup take key input. The listener is this class, so onDismiss runs on
     * every dismissal.
     */
    private fun setupPopup() {
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        setOnDismissListener(this)
    }

    /**
     * The selection is applied after the popup is shown and uses the items loaded at that moment.
     */
    fun showAt(parent: View, industryName: String?) {
        WindowUtil.setAlpha(context)
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        selectIndustry(industryName)
    }

    fun setListener(listener: IndustrySelectListener) {
        this.listener = listener
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * If getItem yields null, the listener is skipped, but the popup still dismisses.
     */
    private fun onOkClick(view: View) {
        val selectedModel = industryWheelAdapter.getItem(wvIndustry.currentItem)
        selectedModel?.let { listener?.onIndustrySelected(it) }
        dismiss()
    }

    override fun onDismiss() {
        WindowUtil.resetAlpha(context)
    }

    interface IndustrySelectListener {
        fun onIndustrySelected(industry: IndustryModel)
    }
}
