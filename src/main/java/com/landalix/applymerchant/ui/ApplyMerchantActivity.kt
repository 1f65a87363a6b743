/*
 * Drives a multi-step merchant application screen: it asks ApplyMerchantViewModel for the current
 * application, and showState turns each ShopApplyModel that arrives into one step fragment in
 * fl_apply_page plus a matching color scheme on the binding's progress views. When the start
 * intent carries a ShopInfoData, the screen opens straight on the fill-in step with that data
 * instead of loading. EventBus events for next step, cancel and deposit payment each trigger a
 * fresh load, which again flows through the observer into showState. The activity registers with
 * EventBus in initView and unregisters in onDestroy, so events arrive only between these two
 * calls.
 */
package com.landalix.applymerchant.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.api.apishoppingmall.model.ShopApplyModel
import com.api.apishoppingmall.model.ShopInfoData
import com.landalix.applymerchant.databinding.ActivityApplyMerchantBinding
import com.landalix.applymerchant.router.ApplyMerchantCancelEvent
import com.landalix.applymerchant.router.ApplyMerchantNextStepEvent
import com.landalix.applymerchant.router.PayShopDepositSuccessEvent
import com.landalix.applymerchant.viewmodel.ApplyMerchantViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import helper.ActivityHelper
import sk.IntentExtraDelegate as IntentKey
import de.greenrobot.event.EventBus
import res.ColorRes
import res.LayoutIds
import app.resources22.ViewIds
import xt.ColorUtil

class ApplyMerchantActivity :
    BaseMvvmActivity<ActivityApplyMerchantBinding>(),
    ApplyAuditFailFragment.AuditFailListener {
    override val layoutId: Int
        get() = LayoutIds.activity_apply_merchant

    private val viewModel by viewModels<ApplyMerchantViewModel>()

    /**
     * The fragment most recently committed by showState. It is kept only so onActivityResult can
     * forward results to it, and stays null until the first state is shown.
     */
    private var currentFragment: Fragment? = null

    /**
     * Read from the start intent in initView. A non-null value means an existing shop is being
     * changed, which picks the other title, hides a and skips the initial load.
     */
    private var shopInfo: ShopInfoData? = null

    /**
     * The last model emitted by the view model, kept so the status-2 fragment receives the same
     * model whose status selected it.
     */
    private var applyModel: ShopApplyModel? = null

    /**
     * Bound to the main looper, so delayed callbacks run on the UI thread whatever thread
     * delivered the event.
     */
    private var handler = Handler(Looper.getMainLooper())

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // This check relies on initView having already stored shopInfo. If it were still null
        // here, the edit flow would load the current application instead of opening the fill-in
        // step.
        if (shopInfo == null) {
            viewModel.loadShopApply()
        } else {
            showState(0)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.j.setOnRightMenuListener {
            onRightMenuClick(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the stored model and the displayed step. The observer is tied to
        // this activity's lifecycle, so emissions are delivered only while it is at least started.
        viewModel.shopApply.observe(this, this::onApplyModelChanged)
    }

    override fun initView() {
        super.initView()
        // greenrobot EventBus 2 finds the methods named onEvent below and routes each posted event
        // to the overload whose parameter type matches.
        EventBus.getDefault().register(this)
        shopInfo = intent.shopInfoData
        if (shopInfo != null) {
            binding.j.setTitle("入驻申请修改")
            binding.a.visibility = View.GONE
        } else {
            binding.j.setTitle("入驻申请")
            binding.a.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the model before calling showState, because the status-2 branch reads applyModel to
     * build its fragment.
     */
    private fun onApplyModelChanged(applyModel: ShopApplyModel) {
        this.applyModel = applyModel
        showState(applyModel.status)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * A forward step and a cancel are handled the same way: reload, and let the observer pick the
     * step from the new status.
     */
    fun onEvent(event: ApplyMerchantNextStepEvent) {
        viewModel.loadShopApply()
    }

    fun onEvent(event: ApplyMerchantCancelEvent) {
        viewModel.loadShopApply()
    }

    /**
     * Waits 1500 ms before reloading the apply status after a deposit payment event. The callback
     * is posted on the main looper and is removed in onDestroy, so it does not run after the
     * activity is gone.
     */
    fun onEvent(event: PayShopDepositSuccessEvent) {
        handler.postDelayed({
            loadApplyStatus()
        }, 1500)
    }

    private fun loadApplyStatus() {
        viewModel.loadShopApply()
    }

    /**
     * Called by the audit-fail fragment to go back to filling in. Status 0 rebuilds the fill-in
     * fragment with shopInfo, which is null unless the activity was started in edit mode.
     */
    override fun onAuditFailPrevious() {
        showState(0)
    }

    private fun showState(applyStatus: Int) {
        // Maps status to step: 0 fill-in, 1 auditing, 2 audit failed, 3 deposit, 4 success. For
        // example, a model with status 3 paints e, d and f in the main color and shows the deposit
        // tip fragment.
        val fragment: Fragment? = when (applyStatus) {
            //综合资质
            0 -> {
                applyFillInColors()
                ApplyMerchantFillInFragment.newInstance(shopInfo)
            }
            //缴纳保证金
            3 -> {
                applyDepositColors()
                EntryDepositPaymentImmediatelyTipFragment.newInstance()
            }
            // 提交申请过
            1 -> {
                applyAuditingColors()
                ApplyAuditingFragment.newInstance()
            }
            //申请成功
            4 -> {
                applySuccessColors()
                ApplySuccessFragment.newInstance()
            }
            //申请失败
            2 -> {
                applyAuditFailColors()
                ApplyAuditFailFragment.newInstance(applyModel)
            }
            else -> {
                // Unknown statuses fall back to a fill-in fragment without shopInfo. No color
                // method runs, so the progress views keep whatever colors the previous state set.
                ApplyMerchantFillInFragment.newInstance()
            }
        }
        currentFragment = fragment
        fragment?.let {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                ViewIds.fl_apply_page, it
            )
            // The commit runs synchronously, so currentFragment is attached at once. State loss is
            // allowed because the delayed reload from the deposit event can reach this point after
            // the activity's state has been saved.
            fragmentTransaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * The five color methods repaint the same set of views, and each later step turns more of them
     * from the card tag or card line color to the main color. Among the backgrounds, the fill-in
     * step colors only e and v in the main color; d, f and c get the tag color, and s, t, u, w and
     * x get the line color.
     */
    private fun applyFillInColors() {
        val mainColor = ColorUtil.getColor(applicationContext, ColorRes.main_color)
        val cardInforTag = ColorUtil.getColor(applicationContext, ColorRes.sk_card_infor_tag)
        val whiteText = ColorUtil.getColor(applicationContext, ColorRes.sk_white_text)
        binding.e.setBackgroundColor(mainColor)
        binding.d.setBackgroundColor(cardInforTag)
        binding.f.setBackgroundColor(cardInforTag)
        binding.c.setBackgroundColor(cardInforTag)
        binding.n.setTextColor(whiteText)
        binding.l.setTextColor(ColorUtil.getColor(applicationContext, ColorRes.am_color_process_uncheck_text))
        binding.o.setTextColor(mainColor)
        binding.o.typeface = Typeface.DEFAULT_BOLD

        binding.m.setTextColor(ColorUtil.getColor(applicationContext, ColorRes.sk_main_sub_text))
        binding.m.typeface = Typeface.DEFAULT
        binding.v.setBackgroundColor(mainColor)

        val cardLine = ColorUtil.getColor(applicationContext, ColorRes.sk_card_line)
        binding.u.setBackgroundColor(cardLine)
        binding.t.setBackgroundColor(cardLine)

        binding.s.setBackgroundColor(cardLine)
        binding.x.setBackgroundColor(cardLine)
        binding.w.setBackgroundColor(cardLine)
    }

    /**
     * Auditing adds d, t and u in the main color and makes m bold in the main color. The views f,
     * c, s, x and w stay in their unfilled colors.
     */
    private fun applyAuditingColors() {
        val mainColor = ColorUtil.getColor(applicationContext, ColorRes.main_color)
        val cardInforTag = ColorUtil.getColor(applicationContext, ColorRes.sk_card_infor_tag)
        val whiteText = ColorUtil.getColor(applicationContext, ColorRes.sk_white_text)

        binding.e.setBackgroundColor(mainColor)
        binding.d.setBackgroundColor(mainColor)
        binding.f.setBackgroundColor(cardInforTag)
        binding.c.setBackgroundColor(cardInforTag)
        binding.n.setTextColor(whiteText)
        binding.l.setTextColor(whiteText)
        binding.o.setTextColor(mainColor)
        binding.o.typeface = Typeface.DEFAULT_BOLD
        binding.m.setTextColor(mainColor)
        binding.m.typeface = Typeface.DEFAULT_BOLD
        binding.v.setBackgroundColor(mainColor)

        val cardLine = ColorUtil.getColor(applicationContext, ColorRes.sk_card_line)

        binding.u.setBackgroundColor(mainColor)
        binding.t.setBackgroundColor(mainColor)

        binding.s.setBackgroundColor(cardLine)
        binding.x.setBackgroundColor(cardLine)
        binding.w.setBackgroundColor(cardLine)
    }

    /**
     * Sets exactly the same colors and typefaces as applyAuditingColors, so a failed audit shows
     * the same progress as one under review.
     */
    private fun applyAuditFailColors() {
        val mainColor = ColorUtil.getColor(applicationContext, ColorRes.main_color)
        val cardInforTag = ColorUtil.getColor(applicationContext, ColorRes.sk_card_infor_tag)
        val whiteText = ColorUtil.getColor(applicationContext, ColorRes.sk_white_text)
        binding.e.setBackgroundColor(mainColor)
        binding.d.setBackgroundColor(mainColor)
        binding.f.setBackgroundColor(cardInforTag)
        binding.c.setBackgroundColor(cardInforTag)
        binding.n.setTextColor(whiteText)
        binding.l.setTextColor(whiteText)
        binding.o.setTextColor(mainColor)

        binding.o.typeface = Typeface.DEFAULT_BOLD
        binding.m.setTextColor(mainColor)

        binding.m.typeface = Typeface.DEFAULT_BOLD
        binding.v.setBackgroundColor(mainColor)

        val cardLine = ColorUtil.getColor(applicationContext, ColorRes.sk_card_line)
        binding.u.setBackgroundColor(mainColor)
        binding.t.setBackgroundColor(mainColor)

        binding.s.setBackgroundColor(cardLine)
        binding.x.setBackgroundColor(cardLine)
        binding.w.setBackgroundColor(cardLine)
    }

    /**
     * The deposit step adds f, s and x in the main color and also colors p and q. Only c and w
     * keep their unfilled colors.
     */
    private fun applyDepositColors() {
        val mainColor = ColorUtil.getColor(applicationContext, ColorRes.main_color)
        val white = ColorUtil.getColor(applicationContext, ColorRes.sk_white_text)
        binding.e.setBackgroundColor(mainColor)
        binding.d.setBackgroundColor(mainColor)
        binding.f.setBackgroundColor(mainColor)
        binding.c.setBackgroundColor(ColorUtil.getColor(applicationContext, ColorRes.sk_card_infor_tag))
        binding.n.setTextColor(white)
        binding.l.setTextColor(white)
        binding.q.setTextColor(white)

        binding.o.setTextColor(mainColor)
        binding.o.typeface = Typeface.DEFAULT_BOLD
        binding.m.setTextColor(mainColor)
        binding.m.typeface = Typeface.DEFAULT_BOLD

        binding.p.setTextColor(mainColor)
        binding.p.typeface = Typeface.DEFAULT_BOLD

        binding.v.setBackgroundColor(mainColor)
        binding.u.setBackgroundColor(mainColor)
        binding.t.setBackgroundColor(mainColor)
        binding.s.setBackgroundColor(mainColor)
        binding.x.setBackgroundColor(mainColor)
        val cardLine = ColorUtil.getColor(applicationContext, ColorRes.sk_card_line)
        binding.w.setBackgroundColor(cardLine)
    }

    /**
     * Success paints every background view in the main color. It is also the only method that sets
     * the colors of k and r.
     */
    private fun applySuccessColors() {

        val mainColor = ColorUtil.getColor(applicationContext, ColorRes.main_color)
        val white = ColorUtil.getColor(applicationContext, ColorRes.sk_white_text)
        binding.e.setBackgroundColor(mainColor)
        binding.d.setBackgroundColor(mainColor)
        binding.f.setBackgroundColor(mainColor)
        binding.c.setBackgroundColor(mainColor)
        binding.n.setTextColor(white)
        binding.l.setTextColor(white)
        binding.q.setTextColor(white)
        binding.k.setTextColor(white)

        binding.o.setTextColor(mainColor)
        binding.o.typeface = Typeface.DEFAULT_BOLD
        binding.m.setTextColor(mainColor)
        binding.m.typeface = Typeface.DEFAULT_BOLD
        binding.p.setTextColor(mainColor)
        binding.p.typeface = Typeface.DEFAULT_BOLD
        binding.r.setTextColor(mainColor)
        binding.r.typeface = Typeface.DEFAULT_BOLD
        binding.v.setBackgroundColor(mainColor)
        binding.u.setBackgroundColor(mainColor)
        binding.t.setBackgroundColor(mainColor)
        binding.s.setBackgroundColor(mainColor)
        binding.x.setBackgroundColor(mainColor)
        binding.w.setBackgroundColor(mainColor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded by hand to the current step fragment so it receives results that
        // arrive at this activity. When no step has been shown yet, nothing is forwarded.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    private fun onRightMenuClick(view: View) {
        ActivityHelper.handleRightMenu(this)
    }

    companion object {
        /**
         * A typed intent extra stored under the key "modify_shop_info". The delegate at the end of
         * the companion reads and writes it.
         */
        private val SHOP_INFO_KEY = IntentKey<ShopInfoData>("modify_shop_info")

        @JvmStatic
        fun start(context: Context, data: ShopInfoData?) {
            context.startActivity(Intent(context, ApplyMerchantActivity::class.java).apply {
                shopInfoData = data
            })
        }

        /**
         * An extension property on Intent used by both start and initView, so the extra is written
         * and read through the same key.
         */
        private var Intent.shopInfoData: ShopInfoData? by SHOP_INFO_KEY
    }
}
