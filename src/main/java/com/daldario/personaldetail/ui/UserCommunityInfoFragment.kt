package com.daldario.personaldetail.ui

import android.os.Bundle
import android.view.View
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.daldario.apicommunityserver.model.CommunityUserData
import com.daldario.personaldetail.databinding.FragmentUserCommunityInfoBinding
import com.alnobex.daldario.middleware.event.LogoutEvent as LogoutEvent2
import message.MessageCenter
import res.LayoutIds
import app.industry.CommunityActions
import de.greenrobot.event.EventBus

/**
 * Shows the signed-in user's community counts and a badge for new follows, driven by the shared
 * "community_new_focus" live data.
 */
class UserCommunityInfoFragment : MiddleMvvmFragment<FragmentUserCommunityInfoBinding>() {

    companion object

    /**
     * Set only once the binding has its handler, so showCommunityData is ignored if it arrives
     * before initViews.
     */
    private var viewReady = false

    override fun getLayoutId() = LayoutIds.fragment_user_community_info

    override fun setupViews() {
        super.setupViews()
        // Registered in setupViews and unregistered in onDestroyView, so logout events only reach
        // a fragment whose views exist.
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        super.initViews()
        binding.setCommunityInfo(CommunityActions(this))
        viewReady = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * On logout every count is reset to "0", the shared focus count is pushed to 0, and this
     * fragment's observer is removed and added again, so the badge follows the next login's follows.
     */
    fun onEvent(event: LogoutEvent2?) {
        binding.tvAttentionCount.text = "0"
        binding.tvFansCount.text = "0"
        binding.tvPublishCount.text = "0"
        binding.rpvFans.visibility = View.GONE
        // This value reaches the observer first, so it hides the badge and notifies the parent
        // before clearNewFocus drops the observer.
        MessageCenter.instance().getLiveData("community_new_focus").value = 0
        clearNewFocus()
        observeNewFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNewFocus()
    }

    fun showCommunityData(communityUserData: CommunityUserData) {
        if (viewReady) {
            binding.tvAttentionCount.text = communityUserData.focus
            binding.tvFansCount.text = communityUserData.fans
            binding.tvPublishCount.text = communityUserData.message
            val collect = communityUserData.collect
            // The collect count is only overwritten when the server sends one, so a null keeps the
            // previous text.
            if (collect != null) {
                binding.tvCollectCount.text = collect.toString()
            }
        }
    }

    /** Observes for as long as this view lives, so a new view does not add a second observer. */
    fun observeNewFocus() {
        MessageCenter.instance().getLiveData("community_new_focus").observe(viewLifecycleOwner, { num ->
            onFocusCountChanged(num ?: 0)
        })
    }

    private fun onFocusCountChanged(num: Int) {
        // Zero or a negative count hides the badge; only a positive count shows the number.
        if (num > 0) {
            binding.rpvFans.setNum(num)
            binding.rpvFans.setVisibility(View.VISIBLE)
        } else {
            binding.rpvFans.visibility = View.GONE
        }
        val parent = parentFragment
        // The parent is told after every change, whether or not the badge is shown.
        if (parent is CommunityCallBack) {
            parent.onFocusBadgeUpdated()
        }
    }

    fun clearNewFocus() {
        // Only this fragment's view observes through its own lifecycle; other screens keep theirs.
        MessageCenter.instance().getLiveData("community_new_focus").removeObservers(viewLifecycleOwner)
    }

    interface CommunityCallBack {
        fun onFocusBadgeUpdated()
    }
}
