/*
 * Drives a diesel price guessing card. Three buttons submit an up, steady or down guess through
 * the view model. The view model's predictData and personList LiveData redraw the participant
 * count, a three-part percentage bar, the AI robot marker and up to three participant avatars.
 * Data flows one way: refreshData asks the view model to load, the observers registered in
 * initData receive the results, and the UI functions only read the models passed to them. Loads
 * happen on resume, when the fragment is shown again and, for predict data only, when a LoginEvent
 * arrives over EventBus, which is registered in initViews and unregistered in onDestroyView.
 */
package com.landalix.dieselguess.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.dieselguess.databinding.FragmentOilDieselCardBinding
import com.landalix.dieselguess.vm.OilDieselGuessViewModel
import com.fenrotix.apirefinery.model.LastPricePredictPersonData
import com.fenrotix.apirefinery.model.OilPricePredictData
import com.alnobex.daldario.middleware.event.LoginEvent
import login.LoginChecker
import nj.AccountOpener
import org.veltarel.flutterroute.IFlutterService
import res.ColorRes
import res.DrawableRes
import res.LayoutIds
import app.tracking2.trackAiRobotClick
import app.tracking2.trackPriceGuessClick
import trade.guess.GuessFlipController
import de.greenrobot.event.EventBus
import imageloader.ImageLoaderHolder
import com.android.sdk.util.Logger
import config.Constants
import xt.ColorUtil
import java.util.HashMap

class OilDieselCardFragment : MiddleMvvmFragment<FragmentOilDieselCardBinding>() {

    companion object {
        fun create(): OilDieselCardFragment {
            return OilDieselCardFragment()
        }
    }

    /**
     * Created in initClickListeners from the flipper view and stopped in onDestroyView; it is null
     * before initViews runs, so every use goes through a safe call.
     */
    private var flipperHelper: GuessFlipController? = null
    private val viewModel by viewModels<OilDieselGuessViewModel>()
    /**
     * AI user id copied from the latest predict data; it stays empty until the first result
     * arrives, and openUserHomePage does nothing while it is empty.
     */
    private var aiUid = ""

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_oil_diesel_card
    }

    override fun initViews() {
        super.initViews()
        // 注册事件监听
        EventBus.getDefault().register(this)
        
        // 设置初始比例
        binding.lrGuessPercent.setRatios(0.5F, 0.0F, 0.5F)
        
        // 设置事件监听
        setupClickListeners()
        // 设置轮播图
        initClickListeners()
        
        // The rules icon opens a web page, and the robot icon opens the AI user's page through
        // openUserHomePage.
        binding.ivQueryFlag.setOnClickListener(::onRulesClick)
        binding.ivRobot.setOnClickListener(::onUserHomeClick)

    }

    override fun initData() {
        super.initData()

        // 订阅 ViewModel 中的 LiveData
        viewModel.predictData.observe(viewLifecycleOwner) { predictData ->
            onPredictDataChanged(predictData)
        }

        // Only this observer updates the avatars and the flipper; a login event reloads predict
        // data but not this list.
        viewModel.personList.observe(viewLifecycleOwner) { persons ->
            onParticipantsChanged(persons)
        }

    }

    // --- 事件处理函数 ---

    private fun setupClickListeners() {
        // Guess codes sent to the view model are "1" for up, "0" for steady and "2" for down;
        // onPredictDataChanged reads the same codes back as numbers from predictTrends and
        // aiPredictTrends.
        binding.ivExpectedUp.setOnClickListener(::onBullishClick)
        binding.ivExpectedStable.setOnClickListener(::onSteadyClick)
        binding.ivExpectedDown.setOnClickListener(::onBearishClick)
    }

    private fun onBullishClick(view: View) {
        // The click is tracked before the login check, so it is counted even when no submission
        // follows; the submission itself is the callback handed to LoginChecker.
        trackPriceGuessClick("看涨")
        requireActivity().run {
            LoginChecker.getInstance().checkLogin(this, "", -1) {
                viewModel.submitPredict("1")
            }
        }
    }

    private fun onSteadyClick(view: View) {
        trackPriceGuessClick("稳价")
        requireActivity().run {
            LoginChecker.getInstance().checkLogin(this, "", -1) {
                viewModel.submitPredict("0")
            }
        }
    }

    private fun onBearishClick(view: View) {
        trackPriceGuessClick("看跌")
        requireActivity().run {
            LoginChecker.getInstance().checkLogin(this, "", -1) {
                viewModel.submitPredict("2")
            }
        }
    }

    private fun initClickListeners() {
        binding.clGuessTitle.setOnClickListener {
            openGuessHome(false)
        }
        binding.clExpectedInfo.setOnClickListener {
            openGuessHome(true)
        }
        // The flipper opens the result view, the same as the participant row.
        flipperHelper = GuessFlipController(binding.cvfExpectedInfo)
        flipperHelper?.setClickListener {
            openGuessHome(true)
        }
    }

    // --- UI 更新函数 ---

    /**
     * 处理预测数据，更新参与人数、选项图标和 AI 标记位置
     * @param model 预测数据
     */
    @SuppressLint("SetTextI18n")
    private fun onPredictDataChanged(model: OilPricePredictData) {
        // Kept for the robot click; each new model replaces it.
        this.aiUid = model.aiUid
        // Runs on the model before any of its percent fields are read below.
        viewModel.computePercents(model)
        binding.tvPredictTrends.text = "等${model.clientTotal}人参与"

        // A known code shows the real percentages and swaps only the chosen option's icon. Any
        // other value shows an even bar split and the tip, hides the percentage texts and resets
        // all three icons.
        when(model.predictTrends) {
            1 -> {
                showRealPercents(model)
                binding.ivExpectedUp.setImageResource(DrawableRes.dg_ic_sy_ykz)
            }
            0 -> {
                showRealPercents(model)
                binding.ivExpectedStable.setImageResource(DrawableRes.dg_ic_sy_ywj)
            }
            2 -> {
                showRealPercents(model)
                binding.ivExpectedDown.setImageResource(DrawableRes.dg_ic_sy_ykd)
            }
            else -> {
                // The three ratios add up to 1, so the bar splits into equal thirds.
                binding.lrGuessPercent.setRatios(0.333F, 0.334F, 0.333F)
                binding.iftGuessTip.isVisible = true
                binding.tvGuessTip.isVisible = true
                binding.tvGuessUpText.isInvisible = true
                binding.tvGuessStableText.isInvisible = true
                binding.tvGuessDownText.isInvisible = true
                binding.ivExpectedStable.setImageResource(DrawableRes.dg_ic_sy_wj)
                binding.ivExpectedUp.setImageResource(DrawableRes.dg_ic_sy_kz)
                binding.ivExpectedDown.setImageResource(DrawableRes.dg_ic_sy_kd)
            }
        }
        Logger.debug("TestAI","====${model.aiPredictTrends}")
        // The robot marker aims at the middle of the AI's chosen segment, counted along the same
        // rise, constant, fall order as the bar. Example: rise 20, constant 10, fall 10 and AI
        // code 0 give 20 + 10 / 2 = 25, measured against clientRealTotal 40.
        when(model.aiPredictTrends){
            1 -> {
                binding.ivRobot.isVisible = true
                updateMarkerMargin(model.rise/2f,model.clientRealTotal.toFloat())
            }
            0 -> {
                binding.ivRobot.isVisible = true
                updateMarkerMargin(model.rise+model.constant/2f,model.clientRealTotal.toFloat())
            }
            2 -> {
                binding.ivRobot.isVisible = true
                updateMarkerMargin(model.rise+model.constant+model.fall/2f ,model.clientRealTotal.toFloat())
            }
            else ->{
                // An unknown AI code hides the marker without moving it.
                binding.ivRobot.isVisible = false
            }
        }

    }

    /**
     * The full list goes to the flipper, but only the first three entries get avatars, in reverse
     * order of the view names: index 1 goes to ivParticipantTwo and index 2 to ivParticipantOne.
     * With fewer than three entries, the unused avatar views keep whatever they showed before.
     */
    private fun onParticipantsChanged(persons: List<LastPricePredictPersonData>) {
        // 显示前 3 位参与人员的头像
        if (persons.isNotEmpty()) {
            binding.clExpectedInfo.isVisible = true
            flipperHelper?.updateData(persons)
            for ((index, person) in persons.withIndex()) {
                if (index >= 3) break
                if (index == 0) {
                    // The first avatar sets its border on the frame rflParticipantThree and loads
                    // the image into ivParticipantThree, unlike the other two, which set both on
                    // the same view.
                    binding.rflParticipantThree.setBorderColorResId(
                        ColorRes.sk_card_line
                    )
                    val imageUrl = person.avatar
                    ImageLoaderHolder.display(this, imageUrl, binding.ivParticipantThree)
                }
                if (index == 1) {
                    binding.ivParticipantTwo.setBorderColor(
                        ColorUtil.getColor(context,ColorRes.sk_card_line)
                    )
                    val imageUrl = person.avatar
                    ImageLoaderHolder.display(this, imageUrl, binding.ivParticipantTwo)
                }
                if (index == 2) {
                    binding.ivParticipantOne.setBorderColor(
                        ColorUtil.getColor(context,ColorRes.sk_card_line)
                    )
                    val imageUrl = person.avatar
                    ImageLoaderHolder.display(this, imageUrl, binding.ivParticipantOne)
                }
            }
        }else{
            // An empty list hides the whole row, which also removes its click target.
            binding.clExpectedInfo.isVisible = false
        }
    }

    @SuppressLint("SetTextI18n")
    fun showRealPercents(model: OilPricePredictData){
        // Always switches to the percentage texts, even when the count checked below is zero.
        binding.iftGuessTip.isVisible = false
        binding.tvGuessTip.isVisible = false
        binding.tvGuessUpText.isVisible = true
        binding.tvGuessStableText.isVisible = true
        binding.tvGuessDownText.isVisible = true

        // With no real participants, the texts keep their old values and the bar keeps its
        // previous ratios, such as the initial 0.5, 0, 0.5 split.
        if(model.clientRealTotal>0){
            binding.tvGuessUpText.text = "${model.clientRisePercent}%"
            binding.tvGuessDownText.text = "${model.clientFallPercent}%"
            binding.tvGuessStableText.text = "${model.clientStablePercent}%"
            binding.lrGuessPercent.setRatios(model.rise.toFloat(), model.constant.toFloat(), model.fall.toFloat())
        }
    }

    /**
     * Places the robot so its left edge moves from 0 to containerWidth - markerWidth as value /
     * clientRealTotal goes from 0 to 1. This keeps the whole marker inside the container
     * rflGuessPercent.
     */
    fun updateMarkerMargin(value: Float,clientRealTotal: Float) {
        val imageView = binding.ivRobot
        val textViewbar = binding.rflGuessPercent

        // 使用 post {} 确保在布局完成后获取宽度
        binding.ivRobot.post {
            // The widths are read inside post, after layout; read any earlier, they could still be
            // 0.
            val params = imageView.layoutParams as ConstraintLayout.LayoutParams
            val containerWidth = textViewbar.width // 容器的实际宽度
            val markerWidth = imageView.width // Marker 的实际宽度

            // 确定 clientRatio 的值
            val ratio = if (clientRealTotal == 0f) {
                0.5f // 初始状态或总数为0时，固定中心
            } else {
                // Example: 25 / 40 gives 0.625. With a 300 px container and a 20 px marker, the
                // margin is 300 * 0.625 - 20 * 0.625 = 175.
                value / clientRealTotal // 正常按比例移动
            }

            // 计算新的 leftMargin。
            // containerWidth * ratio - markerWidth * ratio 使标记按比例移动且不超出容器范围
            if(ratio ==0f){
                // The two end cases give the same margins the general formula would: 0 and
                // containerWidth - markerWidth.
                params.leftMargin = 0
            } else if(ratio ==1f){
                params.leftMargin = (containerWidth - markerWidth)
            } else {
                params.leftMargin =  (containerWidth * ratio - markerWidth * ratio).toInt()
            }

            Logger.debug(
                "TestAI",
                "====" + containerWidth + "===" + value + "==" + clientRealTotal + "==" + ratio + "==" + markerWidth + "==" + params.leftMargin
            )

            // 应用新的布局参数
            imageView.layoutParams = params
        }
    }

    /**
     * Reloads both data sets; the results come back through the observers in initData, not from
     * these calls.
     */
    fun refreshData(){
        viewModel.loadPredictData()
        viewModel.loadPersonList()
    }

    private fun openGuessHome(showResult: Boolean) {
        trackPriceGuessClick("查看更多")
        // If no IFlutterService is found, the safe calls below leave the click with nothing to do
        // beyond tracking.
        val service = ARouter.getInstance().navigation(IFlutterService::class.java)
        if(showResult){
            val params = HashMap<String, Any>()
            // The participants, the title and the flipper all open the same route; only the
            // result variants add the "index" parameter.
            params["index"] = "1"
            service?.openWithParams(context, "/guess_home",params)
        }else{
            service?.openRoute(context,"/guess_home")
        }
    }

    fun openUserHomePage() {
        // An empty aiUid ends the click before tracking, so no event is recorded.
        if(TextUtils.isEmpty(aiUid)){
            return
        }
        trackAiRobotClick()
        val service = ARouter.getInstance().navigation(IFlutterService::class.java)
        val  params = HashMap<String, Any>()
        params["uid"] = aiUid
        service?.openWithParams(context, "/guess_user_home_page",params)
    }

    private fun onRulesClick(view: View) {
        AccountOpener.openWebView(requireActivity(), Constants.getDieselGuessPredictionHtml(requireActivity()), "预测规则")
    }

    private fun onUserHomeClick(view: View) {
        openUserHomePage()
    }

    /**
     *  接收登录事件
     */
    fun onEvent(loginEvent: LoginEvent) {
        // 重新加载预测数据
        viewModel.loadPredictData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the flipper before the view it holds goes away.
        flipperHelper?.stopFlip()
        // Pairs with the register call in initViews. EventBus finds onEvent by its name, so it
        // must stay public to receive LoginEvent.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes.
        refreshData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // With hide and show transactions, onResume is not called again, so showing the fragment
        // triggers its own reload.
        if (!hidden) {
            // 当 Fragment 显示时刷新数据
            refreshData()
        }
    }
}
