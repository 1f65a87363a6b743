/*
 * Shows one community post with its author header, images, like and comment counters and a paged
 * comment list, and lets the user like, follow, reply and share. The screen starts from either a
 * full post passed in the intent or only a message id. In both cases the view model reloads the
 * post, and each LiveData it exposes is routed to one handler that writes into the data binding
 * and the cached circleModule. circleModule is the shared state: handlers change its counters and
 * flags in place and then redraw from it. Like, follow, delete, comment and shield outcomes are
 * also posted on EventBus, and the activity receives those same event types through its onEvent
 * methods, so results from this screen and from elsewhere update it the same way.
 */
package com.daldario.community.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import community.binding.bindAvatar
import community.binding.setNickColor
import community.binding.setVipBadge
import de.greenrobot.event.EventBus
import com.lzy.ninegrid.NineGridView
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.apicommunityserver.model.CommitLikeModel
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.apicommunityserver.model.LanreRoCommitCommentModel
import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.R
import com.daldario.community.adapter.CommunityCommentAdapter
import com.daldario.community.databinding.ActivityCommunityDetailBinding
import com.daldario.community.event.CommentEvent
import com.daldario.community.event.DeleteEvent
import com.daldario.community.event.LikeEvent
import com.daldario.community.model.CancelShieldOperateResult
import com.daldario.community.model.MsgDeleteOperateResult
import com.daldario.community.model.MsgOperateResult
import com.daldario.community.vm.CommunityDetailViewModel
import com.daldario.community.widget.CircleLimitImageView
import com.daldario.community.widget.CommunityDetailScrollListener
import com.daldario.communityrouter.event.FocusEvent
import com.daldario.communityrouter.event.ShieldEvent
import app.community2.BigImageLoader
import app.community2.CommentEmojiPopup
import app.community2.CommunityDetailController
import emoji.EmojiManager
import app.extras.IntentNumberDelegate
import app.extras.IntentParcelableDelegate
import app.extras.IntentStringDelegate
import app.ids4.ImageInfo as GridImageInfo
import app.ids4.ImagePreviewAdapter
import app.community.CommentTreeHelper
import app.community.LoginGuard
import app.util.NumberFormatter
import app.community.LanreRoAnalytics
import app.community.LanreRoMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import state.EmptyState
import state.ErrorState
import state.LoadingState
import state.ListState
import state.NoMoreDataState
import state.ContentState
import com.alnobex.daldario.middleware.event.LoginEvent
import app.auth.runIfLoggedIn
import org.veltarel.account.UserData
import xt.ColorUtil as ColorUtils
import app.util.AppContext
import app.util.DateUtils
import com.android.sdk.util.NumberUtils
import app.util.ScreenUtil
import app.util.ToastUtils
import java.util.ArrayList

/**
 * Implements the adapter's comment callbacks itself, so reply taps, long presses and more-reply
 * requests from rows come back to this activity.
 */
class CommunityDetailActivity : AbstractActivity(), CommunityCommentAdapter.CommentCallBack {

    /**
     * Each Intent extension property below is backed by one of these delegates, built with the
     * extra key and, for the number and string ones, a default value.
     */
    companion object {
        private val circleModuleParam = IntentParcelableDelegate<LanreRoModule>("circle_detail")
        private val fromCommentBtnParam = IntentNumberDelegate("isFromCommentBtnParams", 0)
        private val msgIdParam = IntentStringDelegate("msg_id", "")

        var Intent.circleModule: LanreRoModule? by circleModuleParam
        var Intent.isFromCommentBtn: Int by fromCommentBtnParam
        var Intent.msgId: String by msgIdParam

        /**
         * Opens the screen from a post already in memory. A null module is simply not stored, so
         * parseIntent then falls back to the msg id extra, which this overload never sets.
         */
        @JvmStatic
        fun start(context: Context, module: LanreRoModule?, fromCommentBtn: Int = 0) {
            val intent = Intent(context, CommunityDetailActivity::class.java).apply {
                module?.let { circleModule = it }
                this.isFromCommentBtn = fromCommentBtn
            }
            context.startActivity(intent)
        }

        /**
         * Opens the screen from only a post id. The screen then shows a loading state until the
         * view model delivers the post.
         */
        @JvmStatic
        fun start(context: Context, msgIdParams: String) {
            val intent = Intent(context, CommunityDetailActivity::class.java).apply {
                msgId = msgIdParams
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before any other step reads it.
     */
    lateinit var binding: ActivityCommunityDetailBinding

    /**
     * Created in initView. updateFollowButton reads it, so loadData must not run before initView.
     */
    private lateinit var mScrollListener: CommunityDetailScrollListener

    /**
     * Built on first use. onModuleLoaded binds it to the post, and the top, focus and shield
     * handlers rebuild its menu from the module.
     */
    private val detailHelper: CommunityDetailController by lazy {
        CommunityDetailController(this)
    }

    /**
     * The activity is both the context and the CommentCallBack for every row.
     */
    private val commentAdapter: CommunityCommentAdapter by lazy {
        CommunityCommentAdapter(this, this)
    }

    /**
     * Touching this also creates the view model, since the menu is built with it.
     */
    private val commentMenu: LanreRoMenu by lazy {
        LanreRoMenu(this, viewModel)
    }

    private lateinit var flCommunityDetailComment: FrameLayout

    private lateinit var ivCommunityDetailShare: ImageView

    private lateinit var ivCommunityDetailLike: ImageView

    private lateinit var ivCommunityDetailLikeAdd: ImageView

    private lateinit var tvCommunityLikeCount: TextView

    private lateinit var tvCommunityCommentCount: TextView

    val viewModel: CommunityDetailViewModel by viewModels()

    /**
     * The post currently shown; public so ReplySendCallback can read it. It starts as the intent's
     * module, is replaced by each load result, and is changed in place by the like, top, focus and
     * shield handlers.
     */
    var circleModule: LanreRoModule? = null

    /**
     * Id used for every load, like and paging call; fixed once parseIntent has run.
     */
    private var circleId: String = ""

    /**
     * A value of 1 makes onResume open the comment input once; see runPendingCommentInput.
     */
    private var pendingCommentFlag: Int = 0

    /**
     * Comment being replied to, or null for a top-level comment. It is public because
     * ReplySendCallback reads it when sending.
     */
    var replyTarget: LanreRoCommentModel? = null

    /**
     * Adapter position of replyTarget. onCommentSent inserts a reply only when both this and
     * replyTarget are set.
     */
    private var replyPosition: Int? = null

    /**
     * Created on first use in openReplyDialog, reused afterwards, and dismissed after each sent
     * comment.
     */
    private var commentInputPopup: CommentEmojiPopup? = null

    /**
     * Uid recorded by the last shield result. When non-empty, sendShieldEvent posts it as a
     * ShieldEvent as the screen closes.
     */
    private var shieldedUid: String = ""

    /**
     * Prefers the parcelable module's id. Only when there is no module does the msg id extra
     * become circleId.
     */
    private fun parseIntent() {
        val intent = intent
        intent?.let {
            circleModule = it.circleModule
            circleId = if (circleModule != null) {
                circleModule!!.id
            } else {
                it.msgId
            }
            pendingCommentFlag = it.isFromCommentBtn
        }
    }

    /**
     * With a module from the intent, the header is drawn at once from it and the content state is
     * shown, yet the post is still fetched. Without one, a loading state covers the screen until
     * onDetailState replaces it.
     */
    private fun loadData() {
        if (circleModule != null) {
            binding.loadingStatus = ContentState()
            initUserInfo()
            updateFollowButton()
            viewModel.loadModule(circleId)
        } else {
            binding.loadingStatus = LoadingState()
            viewModel.loadModule(circleId)
        }
    }

    /**
     * Order matters here. The scroll listener gets circleModule as parsed from the intent, which
     * is null when the screen was started by id. bindViews must run before initListener attaches
     * the share click.
     */
    private fun initView() {
        binding.tbCommunityTitle.ivBack.setOnClickListener { onBackClick(it) }
        binding.tbCommunityTitle.ivMore.setOnClickListener { onShareButtonClick(it) }
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
        applyStatusBarPadding()
        val emojiDefaultBtn = findViewById<View>(R.id.tv_emoji_default)
        emojiDefaultBtn.setOnClickListener { onEmojiDefaultClick(it) }
        mScrollListener = CommunityDetailScrollListener(circleModule, binding)
        binding.nsvContent.setOnScrollChangeListener(mScrollListener)
        setupRecyclerView()
        bindViews()
    }

    /**
     * Item animations are turned off, and comment changes are applied with notifyDataSetChanged.
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.rvComment
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = commentAdapter
    }

    /**
     * Views inside included layouts are looked up by id and cast; the casts throw if the layout
     * lacks them.
     */
    private fun bindViews() {
        flCommunityDetailComment = findViewById<View>(R.id.fl_community_detail_comment) as FrameLayout
        ivCommunityDetailShare = findViewById<View>(R.id.iv_community_detail_share) as ImageView
        ivCommunityDetailLike = findViewById<View>(R.id.iv_community_detail_like) as ImageView
        ivCommunityDetailLikeAdd = findViewById<View>(R.id.iv_community_like_add) as ImageView
        tvCommunityLikeCount = findViewById<View>(R.id.tv_community_like_count) as TextView
        tvCommunityCommentCount = findViewById<View>(R.id.tv_community_comment_count) as TextView
        flCommunityDetailComment.setOnClickListener { onCommentCountClick(it) }
        ivCommunityDetailLike.setOnClickListener { onLikeClick(it) }
    }

    /**
     * Pushes the content below the status bar by its measured height.
     */
    private fun applyStatusBarPadding() {
        binding.llContainer.setPadding(
            0,
            ScreenUtil.statusBarHeight(this),
            0,
            0,
        )
    }

    /**
     * Does nothing without a module or an image list. Exactly one image gets the size-limited
     * single view. Every other count, an empty list included, goes to the nine-grid.
     */
    private fun showImages() {
        val module = circleModule ?: return
        if (module.images == null) {
            return
        }
        if (module.images.size == 1) {
            // 单图
            val ns = findViewById<View>(R.id.civ_detail_single_image) as CircleLimitImageView
            ns.visibility = View.VISIBLE
            // 设置显示最大宽度
            val ivItem = module.images[0]
            // Declared sizes arrive as strings and are parsed. Below, they are replaced by the
            // view's computed size when that size is positive.
            var ivWidth: Int = NumberUtils.parseInt(ivItem.image_width)
            var ivHeight: Int = NumberUtils.parseInt(ivItem.image_height)
            // Available width is the screen minus 12 dp on each side, converted to dp. On a 360 dp
            // wide screen that is 336 dp, which gives a max height of 336 × 0.618 ≈ 207.6 dp and
            // minimum arguments of 84 and about 152.
            val width = ScreenUtil.screenWidth(this) - ToastUtils.dp2px(this, 12f) * 2f
            val dpWidth: Float = ToastUtils.px2dp(this, width)
            val dpHeight = dpWidth * 0.618f
            ns.setMaxHeightWidth(dpHeight, dpWidth)
            ns.setMinHeightWidth(dpWidth / 4, dpHeight * 0.732f)
            ns.setImageSize(ivWidth.toFloat(), ivHeight.toFloat())
            val realSize = ns.getRealWidthHeight()
            // A non-positive computed size keeps the parsed value.
            ivWidth = if (realSize[0] > 0) realSize[0] else ivWidth
            ivHeight = if (realSize[1] > 0) realSize[1] else ivHeight
            ns.updateImageSize(ivWidth.toFloat(), ivHeight.toFloat())
            ToastUtils.dp2px(this, ivWidth.toFloat())
            ToastUtils.dp2px(this, ivHeight.toFloat())

            val imageUrl: String = module.images[0].image_big
            BigImageLoader.loadBigImage(ns, imageUrl)
        } else {
            // 多图片
            val mNineGrid = findViewById<View>(R.id.ngv_detail_community_img) as NineGridView
            mNineGrid.visibility = View.VISIBLE
            val imageInfo = ArrayList<GridImageInfo>()
            for (info in module.images) {
                // Grid entries take the small image as the thumbnail and the original image as the
                // full view.
                imageInfo.add(GridImageInfo(info.image_small, info.image_original, 0, 0, 0, 0))
            }
            val applicationAdapter = ImagePreviewAdapter(this, imageInfo)
            mNineGrid.setAdapter(applicationAdapter)
        }
    }

    /**
     * Each LiveData is routed to one handler, and all observers stop with this activity's
     * lifecycle.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        viewModel.getModuleStatusLive().observe(this) { onDetailState(it) }

        viewModel.getModuleLive().observe(this) { onModuleLoaded(it) }

        viewModel.getSubmitResultLive().observe(this) { onCommentChanged(it) }

        viewModel.getCommitResultLive().observe(this) { onCommentSent(it) }

        viewModel.getCommentListLive().observe(this) { onCommentsChanged(it) }

        viewModel.getCommentStatusLive().observe(this) { onLoadMoreState(it) }

        viewModel.getLikeData().observe(this) { postLikeEvent(it) }

        viewModel.getFocusData().observe(this) { postFocusEvent(it) }

        viewModel.getTopData().observe(this) { onTopSuccess(it) }

        viewModel.getCancelTopData().observe(this) { onUntopSuccess(it) }

        viewModel.getDeleteData().observe(this) { onDeleteResult(it) }

        // The shield LiveData can emit null; those emissions are dropped.
        viewModel.shieldLiveData.observe(this) { it?.let { result -> onShieldResult(result.uid) } }

        viewModel.getCancelShieldData().observe(this) { onUnshieldResult(it) }
    }

    /**
     * The retry and focus listeners are set as binding variables, so the layout wires them to its
     * own views.
     */
    private fun initListener() {
        binding.setOnRetryListener { onRetryClick(it) }
        binding.setOnFocusClickListener { onFocusClick(it) }
        binding.headView.ivHeadAvatar.setOnClickListener { view -> onHeadClick(view) }
        binding.headView.tvName.setOnClickListener { view -> onNameClick(view) }
        ivCommunityDetailShare.setOnClickListener(::onShareClick)
        binding.headView.tvPlate.setOnClickListener(::onPlateClick)
    }

    /**
     * Visible only when the list holds 10002. For example, null or [] gives GONE and [5, 10002]
     * gives VISIBLE.
     */
    private fun visibilityForTypes(types: List<Int>?): Int {
        return if (types.isNullOrEmpty()) View.GONE else if (types.contains(10002)) View.VISIBLE else View.GONE
    }

    /**
     * The avatar and the name both open the author's post list, and do nothing before a module is
     * known.
     */
    private fun onHeadClick(view: View) {
        circleModule?.let {
            UserCommunityListActivity.start(this, it.uid)
        }
    }

    private fun onNameClick(view: View) {
        circleModule?.let {
            UserCommunityListActivity.start(this, it.uid)
        }
    }

    /**
     * Opens the first plate only; with no plates the tap is ignored.
     */
    private fun onPlateClick(view: View) {
        val module = circleModule ?: return
        val plates = module.plates
        if (plates.isNullOrEmpty()) return
        CommunityPlateActivity.Companion.start(this, plates[0].id.toString())
    }

    /**
     * The activity receives this event too, so its own onEvent(LikeEvent) updates the counter.
     */
    private fun postLikeEvent(model: CommitLikeModel) {
        EventBus.getDefault().post(LikeEvent(model.id, model.likeFlag))
    }

    /**
     * Also received by onEvent(FocusEvent) in this activity, which filters by the author's uid.
     */
    private fun postFocusEvent(model: LanreRoFocusModel) {
        EventBus.getDefault().post(FocusEvent(model.uid, model.status))
    }

    /**
     * Fills the post header and the collapsed title bar from the same module fields. Company name,
     * plate and content are hidden when empty.
     */
    private fun initUserInfo() {
        val module = circleModule ?: return
        binding.headView.tvName.text = module.nick
        binding.headView.tvTime.text = DateUtils.formatTime(module.time)
        if (!TextUtils.isEmpty(module.companyName)) {
            binding.headView.tvCompanyName.text = module.companyName
            binding.headView.tvCompanyName.visibility = View.VISIBLE
        } else {
            binding.headView.tvCompanyName.visibility = View.GONE
        }

        if (module.plates != null && module.plates.isNotEmpty()) {
            binding.headView.tvPlate.visibility = View.VISIBLE
            binding.headView.tvPlate.text = module.plates[0].plateName
        } else {
            binding.headView.tvPlate.visibility = View.GONE
        }

        if (TextUtils.isEmpty(module.content)) {
            binding.headView.tvContent.visibility = View.GONE
        } else {
            binding.headView.tvContent.visibility = View.VISIBLE

            val spEmoji = EmojiManager.getInstance().convertToSpannable(
                applicationContext, module.content
            )
            binding.headView.tvContent.text = spEmoji
        }
        binding.headView.ivHeadAvatar.bindAvatar(module.face)
        binding.headView.ivAuthenticate.setVipBadge(module.authenticate, module.certification)
        module.authenticate.setNickColor(binding.headView.tvName)

        binding.tbCommunityTitle.tvTitleName.text = module.nick
        binding.tbCommunityTitle.ivTitleHeadAvatar.bindAvatar(module.face)
        binding.tbCommunityTitle.ivTitleTitleAuthenticate.setVipBadge(module.authenticate, module.certification)
        module.authenticate.setNickColor(binding.tbCommunityTitle.tvTitleName)
    }

    /**
     * The comment counter is written only when positive, so a zero count leaves the label as it
     * was.
     */
    private fun updateCommentInfo() {
        val module = circleModule ?: return
        updateLikeState(module)
        if (module.comment_num > 0) {
            tvCommunityCommentCount.text = NumberFormatter.parse(module.comment_num.toString())
        }
    }

    /**
     * Liked posts get the yellow text and the filled icon. The count is reformatted either way.
     */
    private fun updateLikeState(module: LanreRoModule) {
        if (module.liked) {
            val yellow = ContextCompat.getColor(this, R.color.yellow_color)
            tvCommunityLikeCount.setTextColor(yellow)
            ivCommunityDetailLike.setImageResource(R.drawable.ic_community_liked)
        } else {
            val color = ColorUtils.getColor(this, R.color.sk_main_text)
            tvCommunityLikeCount.setTextColor(color)
            ivCommunityDetailLike.setImageResource(R.drawable.ic_community_detail_unlike)
        }
        tvCommunityLikeCount.text = NumberFormatter.parse(module.like_num.toString())
    }

    /**
     * Posts only when a shield happened on this screen and was not undone afterwards.
     */
    fun sendShieldEvent() {
        if (!TextUtils.isEmpty(shieldedUid)) {
            EventBus.getDefault().post(ShieldEvent(shieldedUid))
        }
    }

    /**
     * Both the back press and finish post the pending shield event before the screen closes.
     */
    override fun onBackPressed() {
        sendShieldEvent()
        super.onBackPressed()
    }

    override fun finish() {
        sendShieldEvent()
        super.finish()
    }

    /**
     * A reply to one's own comment is refused with a toast. Otherwise the target and its position
     * are kept for ReplySendCallback and onCommentSent.
     */
    override fun onCommentCommunityListener(commentModel: LanreRoCommentModel, position: Int) {
        val uid = UserData.getInstance(AppContext.get()).getUser().uid
        if (TextUtils.equals(uid, commentModel.uid)) {
            ToastUtils.show(AppContext.get(), "不能回复自己的评论")
            return
        }
        replyTarget = commentModel
        replyPosition = position
        openReplyDialog(replyTarget)
    }

    /**
     * The EventBus registration here is undone in onDestroy. parseIntent must precede initView and
     * loadData, which read circleModule and circleId. Observers are attached before loadData
     * starts the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_detail)
        parseIntent()

        initView()
        initListener()
        initObserver()

        loadData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Paging is keyed on the last loaded row; an empty adapter list starts no request.
     */
    private fun onLoadMore() {
        val list = commentAdapter.data
        if (list.size > 0) {
            val last = list[list.size - 1]
            // the paging key depends on the status of the last loaded comment
            when (last.status) {
                3 -> viewModel.loadComments(circleId, last.id)
                4, 5 -> viewModel.loadComments(circleId, last.parentId)
                else -> binding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    /**
     * The Int argument is not read. Retrying shows the loading state and fetches the post again.
     */
    private fun onRetryClick(it: Int) {
        binding.loadingStatus = LoadingState()
        viewModel.loadModule(circleId)
    }

    /**
     * Redraws the whole list when the submit result is true; false leaves it untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onCommentChanged(changed: Boolean) {
        if (changed) {
            commentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The new state is bound first. A deleted post then gets a tip in place of the error layout,
     * with the bottom bar, refresh and load-more all disabled, while any other error shows the
     * error layout. Pull-to-refresh ends as successful only for content or empty states.
     */
    private fun onDetailState(status: ListState) {
        binding.loadingStatus = status
        if (status is ErrorState) {
            // 1010 and 1011 mean the post has been deleted
            if (status.code == 1010 || status.code == 1011) {
                binding.tvDeleteTip.visibility = View.VISIBLE
                binding.tvDeleteTip.text = "该帖子已被删除"
                binding.layoutError.rootLayout.visibility = View.GONE
                binding.llBottom.visibility = View.GONE
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                binding.llBottom.visibility = View.VISIBLE
                binding.layoutError.rootLayout.visibility = View.VISIBLE
                binding.tvDeleteTip.visibility = View.GONE
            }
        }

        when (status) {
            is ContentState, is EmptyState -> {
                binding.refreshLayout.finishRefresh(true)
            }

            else -> {
                binding.refreshLayout.finishRefresh(false)
            }
        }

    }

    /**
     * circleModule is replaced before the helpers run, since each of them reads the field rather
     * than the argument. The post exposure is reported on every load, refreshes included.
     */
    private fun onModuleLoaded(module: LanreRoModule) {
        this.circleModule = module
        LanreRoAnalytics.reportPostExposure(module)
        initUserInfo()
        updateFollowButton()
        binding.headView.viewTypeTag.visibility = visibilityForTypes(module.typeList)
        showImages()
        updateCommentSection()
        detailHelper.bindModule(this, circleModule, viewModel, binding)
        updateCommentInfo()
    }

    /**
     * Maps the comment paging state onto the refresh layout. No more data stops further loading,
     * content or empty counts as success, and anything else counts as failure.
     */
    private fun onLoadMoreState(status: ListState) = when (status) {
        is NoMoreDataState -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
        is ContentState, is EmptyState -> binding.refreshLayout.finishLoadMore(true)
        else -> binding.refreshLayout.finishLoadMore(false)
    }

    /**
     * Top and untop change the cached flag and rebuild the menu, and do so only when the result
     * reports success.
     */
    private fun onTopSuccess(topPlate: MsgOperateResult) {
        if (topPlate.isSuccess) {
            this.circleModule?.let {
                it.isTop = true
                detailHelper.setMenuData(it)
            }
        }
    }

    private fun onUntopSuccess(topPlate: MsgOperateResult) {
        if (topPlate.isSuccess) {
            this.circleModule?.let {
                it.isTop = false
                detailHelper.setMenuData(it)
            }
        }
    }

    /**
     * The activity also receives this DeleteEvent and finishes itself when the id matches
     * circleId.
     */
    private fun onDeleteResult(deleteResult: MsgDeleteOperateResult) {
        if (deleteResult.isSuccess) {
            EventBus.getDefault().post(DeleteEvent(deleteResult.id))
        }
    }

    /**
     * Records the uid for sendShieldEvent and marks the author as shielded with focus status 2,
     * which redraws the follow button and the menu.
     */
    private fun onShieldResult(uid: String) {
        shieldedUid = uid
        this.circleModule?.let {
            it.defriend = 1
            it.focus_status = 2
            updateFocusStatus(2)
        }
    }

    /**
     * Clears the pending shield so nothing is posted on exit; the argument is not read.
     */
    private fun onUnshieldResult(status: CancelShieldOperateResult) {
        shieldedUid = ""
        this.circleModule?.let {
            it.defriend = 0
            it.focus_status = 2
            updateFocusStatus(2)
        }
    }

    /**
     * Writes the status into the module, then redraws the follow button and the menu.
     */
    private fun updateFocusStatus(status: Int) {
        this.circleModule?.let {
            it.focus_status = status
            updateFollowButton()
            detailHelper.setMenuData(it)
        }
    }

    /**
     * Always passes true, so view-model list updates are appended to the adapter rather than
     * replacing its data.
     */
    private fun onCommentsChanged(resultList: List<LanreRoCommentModel>) {
        handleCommentList(resultList, true)
    }

    /**
     * Shows the list area even if it was empty before. A top-level comment is added locally. A
     * reply is inserted next to the stored target only when both replyTarget and replyPosition are
     * set, so input opened by onEmojiDefaultClick never takes the reply path.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onCommentSent(info: LanreRoCommitCommentModel) {
        binding.llNoComment.visibility = View.GONE
        binding.rvComment.visibility = View.VISIBLE
        if (info.isComment) {
            CommentTreeHelper.addLocalComment(info.commentContent, info.commentId, info.possession, commentAdapter.data)
            commentAdapter.notifyDataSetChanged()
        } else {
            replyTarget?.let {
                replyPosition?.let {
                    CommentTreeHelper.insertReply(info.commentContent, info.commentId, info.possession, replyTarget!!, replyPosition!!, commentAdapter.data)
                    commentAdapter.notifyDataSetChanged()
                }
            }
        }
        commentInputPopup?.dismiss()
        circleModule?.let {
            // The model count is bumped along with the label, so each sent comment adds one.
            it.comment_num += 1
            // For example, a count of 9 becomes 10 and is formatted for the label.
            val number = it.comment_num
            tvCommunityCommentCount.text = NumberFormatter.parse(number.toString())
        }
        // The count update and this event happen even when no reply row was inserted.
        EventBus.getDefault().post(CommentEvent(circleId))
        LanreRoAnalytics.reportPost(circleModule)
    }

    /**
     * Skips null or empty input and a missing module. Flattening runs on the Default dispatcher,
     * and after await the adapter is updated on viewModelScope's own dispatcher, which is the main
     * thread. isLoadMore false replaces the data; true appends to it.
     */
    fun handleCommentList(comments: List<LanreRoCommentModel>?, isLoadMore: Boolean) {
        if (comments.isNullOrEmpty()) {
            return
        }
        if (circleModule == null) {
            return
        }
        viewModel.viewModelScope.launch {
            val c = comments
            val list = async(Dispatchers.Default) {
                CommentTreeHelper.flattenComments(c)
            }.await()
            if (!isLoadMore) {
                commentAdapter.setData(list)
            } else {
                commentAdapter.appendComments(list)
            }
            refreshPageInfo()
        }

    }

    /**
     * Pages hold ten rows each, rounded up. For example, 23 rows give 23 / 10 = 2 plus one page
     * for the remainder 3, so 3 pages are reported.
     */
    private fun refreshPageInfo() {
        val size = commentAdapter.data.size
        var page = size % 10
        var totalPage = size / 10
        if (page > 0) {
            totalPage += 1
        }
        LanreRoAnalytics.reportLoadData(totalPage, circleModule)
    }

    /**
     * EventBus 2 dispatches to public methods named onEvent, chosen by parameter type. Flag "1"
     * marks the post liked and adds one; any other value unlikes it and subtracts one. With
     * like_num 5 and flag "1", the label shows 6.
     */
    fun onEvent(likeEvent: LikeEvent) {
        this.circleModule?.let {
            var like = it.like_num
            if (TextUtils.equals("1", likeEvent.likeFlag)) {
                it.liked = true
                like += 1
            } else {
                it.liked = false
                like -= 1
            }
            it.like_num = like
            updateLikeState(it)
        }
    }

    /**
     * Closes the screen when the deleted message is this post, whether the delete happened here or
     * elsewhere.
     */
    fun onEvent(deleteEvent: DeleteEvent) {
        if (deleteEvent.msgId == circleId) {
            finish()
        }
    }

    /**
     * After a login event the post is fetched again.
     */
    fun onEvent(loginEvent: LoginEvent) {
        viewModel.loadModule(circleId)
    }

    /**
     * An empty uid clears defriend and any other uid sets it. Only the menu is rebuilt, not the
     * follow button.
     */
    fun onEvent(shieldEvent: ShieldEvent) {
        this.circleModule?.let {
            if (TextUtils.isEmpty(shieldEvent.uid)) {
                //取消屏蔽时 shieldEvent.uid 为空
                it.defriend = 0
            } else {
                it.defriend = 1
            }
            detailHelper.setMenuData(it)
        }
    }

    /**
     * Events for other users are ignored. So are all events while no module is loaded, because a
     * null uid never equals the string form of the event uid. Any status other than 2 is reported
     * as a follow.
     */
    fun onEvent(focusEvent: FocusEvent) {
        if (focusEvent.uid.toString() != circleModule?.uid) {
            return
        }
        updateFocusStatus(focusEvent.focusStatus)
        if (focusEvent.focusStatus != 2) {
            LanreRoAnalytics.reportFollow(circleModule)
        }
    }

    /**
     * Runs only for a logged-in user and after the nickname check. The popup is made once and
     * reused, and its hint names the reply target when there is one.
     */
    private fun openReplyDialog(target: LanreRoCommentModel?) {
        runIfLoggedIn(this, "", -1) {
            LoginGuard.invokeThenCheckNick(this) {
                val popup = commentInputPopup ?: CommentEmojiPopup(
                    this, ReplySendCallback(this),
                ).also { commentInputPopup = it }
                if (target == null) {
                    popup.showAt(binding.refreshLayout, "发表评论")
                } else {
                    popup.showAt(binding.refreshLayout, "回复${target.nick}：")
                }
            }
        }
    }

    /**
     * Asks the view model for further replies under the comment's parent, passing the adapter's
     * own list and the parent position. onCommentChanged redraws when the submit result reports a
     * change.
     */
    override fun onGetMoreReplyListener(parentPosition: Int, comment: LanreRoCommentModel) {
        circleModule?.let { module ->
            viewModel.submitComment(
                module.id,
                comment.parentId,
                comment.id,
                parentPosition,
                commentAdapter.data,
            )
        }
    }

    /**
     * Shows the long-press menu for a comment together with the current post.
     */
    override fun onCommentLongMenuListener(view: View, commentModel: LanreRoCommentModel, position: Int) {
        commentMenu.showCommentDialog(view, circleModule, commentModel)
    }

    /**
     * Sets the adapter's commentKey to the author uid; because it lives in the companion, the
     * value holds for every adapter instance. Load-more is enabled only when the post came with
     * comments, and those first comments replace the adapter data.
     */
    private fun updateCommentSection() {
        val module = circleModule ?: return
        CommunityCommentAdapter.commentKey = module.uid
        if (module.comment_list.size > 0) {
            binding.llNoComment.visibility = View.GONE
            binding.rvComment.visibility = View.VISIBLE
            binding.refreshLayout.setEnableLoadMore(true)
            handleCommentList(module.comment_list, false)
        } else {
            binding.rvComment.visibility = View.GONE
            binding.llNoComment.visibility = View.VISIBLE
            binding.refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * The plus-one animation plays only when the post is not yet liked. The like request is sent
     * whether or not a module is loaded, and the counter changes when getLikeData emits and the
     * resulting LikeEvent comes back.
     */
    private fun onLikeClick(view: View) {
        runIfLoggedIn(this, "", -1) {
            LoginGuard.invokeThenCheckNick(this) {
                circleModule?.let { module ->
                    if (module.liked) {
                        ivCommunityDetailLikeAdd.visibility = View.GONE
                    } else {
                        ivCommunityDetailLikeAdd.visibility = View.VISIBLE
                        val anim = AnimationUtils.loadAnimation(this, R.anim.circle_like)
                        ivCommunityDetailLikeAdd.animation = anim
                    }
                }
                viewModel.likeMessage(circleId)
                LanreRoAnalytics.reportLike(circleModule)
            }
        }
    }

    /**
     * Marks the button as loading, then cancels the follow for statuses 1 and 4 or follows for
     * status 2. Other statuses send nothing, and the loading flag stays set until
     * updateFollowButton next runs.
     */
    private fun onFocusClick(view: View) {
        runIfLoggedIn(this, "", -1) {
            LoginGuard.invokeThenCheckNick(this) {
                circleModule?.let { module ->
                    binding.focusLoading = true
                    // the request depends on the current focus status
                    val status = binding.focusStatus
                    if (status == 1 || status == 4) {
                        viewModel.cancelFollow(module.uid, binding.focusStatus!!)
                    } else if (status == 2) {
                        viewModel.follow(module.uid, 2)
                    }
                }
            }
        }
    }

    /**
     * The scroll target is the header content height less the comment title's height and top
     * margin, with 0 used when the params carry no margin. For example, 1200 − 48 − 16 = 1136 px.
     */
    private fun onCommentCountClick(view: View) {
        val rvLocation = binding.headView.llHeadContent.height - binding.headView.tvCommentTitle.height -
            ((binding.headView.tvCommentTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        binding.nsvContent.smoothScrollTo(0, rvLocation)
    }

    /**
     * The bottom share icon passes false and the toolbar more button passes true to the same share
     * helper.
     */
    private fun onShareClick(view: View) {
        detailHelper.showShare(false, circleModule)
    }

    private fun onShareButtonClick(view: View) {
        detailHelper.showShare(true, circleModule)
    }

    private fun onBackClick(view: View) = finish()

    private fun onRefreshRequested() {
        viewModel.loadModule(circleId)
    }

    /**
     * Starts a top-level comment: the reply target is cleared and the position is set to -1.
     */
    private fun onEmojiDefaultClick(it: View) {
        replyTarget = null
        replyPosition = -1
        openReplyDialog(null)
    }

    /**
     * Flag 1 opens the comment input 400 ms after resume, posted on the refresh layout. The flag
     * is then cleared so later resumes do not reopen it.
     */
    private fun runPendingCommentInput() {
        if (pendingCommentFlag == 1) {
            binding.refreshLayout.postDelayed(
                {
                    openReplyDialog(null)
                },
                400L,
            )
            pendingCommentFlag = 0
        }
    }

    override fun onResume() {
        super.onResume()
        runPendingCommentInput()
    }

    /**
     * Both follow buttons are hidden when the post lacks the source flag, the author is shielded,
     * or the author is already followed. Otherwise the binding gets the focus status and loading
     * is cleared, and the title bar button shows only while the scroll listener reports the title
     * visible.
     */
    private fun updateFollowButton() {
        circleModule?.let { module ->
            val hasSource = module.isSourceOil()
            if (!hasSource || module.isShield()) {
                binding.headView.tvFocus.visibility = View.GONE
                binding.tbCommunityTitle.tvTitleFocus.visibility = View.GONE
            } else if (module.isFollow()) {
                binding.headView.tvFocus.visibility = View.GONE
                binding.tbCommunityTitle.tvTitleFocus.visibility = View.GONE
            } else {
                binding.focusStatus = module.focus_status
                binding.focusLoading = false
                binding.headView.tvFocus.visibility = View.VISIBLE
                if (mScrollListener.getTitleVisible()) {
                    binding.tbCommunityTitle.tvTitleFocus.visibility = View.VISIBLE
                } else {
                    binding.tbCommunityTitle.tvTitleFocus.visibility = View.GONE
                }
            }
        }
    }

}



/**
 * Send action for the comment popup, held as a function object. Checks run in order: no module,
 * replying to oneself, empty text, text of only newlines, and more than 300 characters. The first
 * failing check shows a toast and stops.
 */
private class ReplySendCallback(
    private val activity: CommunityDetailActivity,
) : (String) -> Unit {
    override fun invoke(commitMsg: String) {
        val module = activity.circleModule ?: return
        val uid = UserData.getInstance(AppContext.get()).getUser().uid
        if (TextUtils.equals(uid, activity.replyTarget?.uid)) {
            ToastUtils.show(AppContext.get(), "不能回复自己的评论")
            return
        }
        if (commitMsg == "") {
            ToastUtils.show(AppContext.get(), "请输入评论内容")
            return
        }
        // matches requires the whole string to fit, so "\n\n" is refused while a single space
        // passes.
        if (commitMsg.matches("\\n*".toRegex())) {
            ToastUtils.show(AppContext.get(), "请输入评论内容")
            return
        }
        // length counts UTF-16 units, so characters outside the basic plane count as two.
        if (commitMsg.length > 300) {
            ToastUtils.show(AppContext.get(), "评论长度不得多于300个字符")
            return
        }
        // A null replyTarget sends a top-level comment.
        activity.viewModel.addComment(module.id, commitMsg, activity.replyTarget)
    }
}
