/*
 * Shows the profile tab, switching between a login prompt and a user panel with avatar, nickname,
 * certification badge and counts. When the fragment resumes or is unhidden while visible,
 * refreshLoginState reads the stored login, toggles the panels and exchanges the access token
 * through registerToken. On success it stores the OAuth fields and calls viewModel.loadUserInfo,
 * whose result reaches the userLiveDataView observer; that observer fills the views and writes the
 * community profile back into the stored login user. A "community_new_focus" red-point listener
 * updates the header badge and also reloads user info. A LoginEvent resets the views to logged-out
 * defaults.
 */
package com.daldario.personaldetail.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.community.api.CommunityRequestsKt;
import image.ImageLoader;
import eh.ApiResult;
import eh.SuccessResult;
import face.verify.FaceVerifier;
import message.MessageCenter;
import message.MessageListener;
import com.alnobex.daldario.middleware.event.LoginEvent;

import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.daldario.apicommunityserver.model.CommunityUserData;
import com.daldario.apicommunityserver.model.OauthTokenData;
import com.daldario.oilnet.ResultCallback;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.personaldetail.databinding.FragmentMineBinding;
import com.daldario.personaldetail.vm.MineViewModel;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import app.personal.detail.BindingIds;
import app.ids.ColorRes2;
import res.LayoutIds;
import app.personal.detail.observer.MineLifecycleObserver;
import app.tracking4.ClickTracker;

import de.greenrobot.event.EventBus;
import app.util.AppContext;
import app.util.NumberFormatter;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

public class MineFragment extends BaseVMFragment<MineViewModel, FragmentMineBinding> implements View.OnClickListener {
    /**
     * Holds the last value given to onHiddenChanged so onResume can skip refreshing a tab that is
     * hidden; it starts false, so the first resume refreshes.
     */
    public boolean hidden = false;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_mine;
    }

    @Override
    public MineViewModel createViewModel(FragmentMineBinding binding) {
        // The view model gets the application context, not the activity, and is set as the
        // layout's viewModel binding variable so layout expressions can read it.
        MineViewModel viewModel = new MineViewModel(requireActivity().getApplicationContext());
        binding.setVariable(BindingIds.viewModel, viewModel);
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceVerifier.INSTANCE.getHelper().install(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dataBindingView = super.onCreateView(inflater, container, savedInstanceState);
        MineLifecycleObserver mineLifecycleObserver = new MineLifecycleObserver(this);
        binding.setModel(mineLifecycleObserver);
        return dataBindingView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the two registrations made in onViewCreated, so callbacks stop touching the
        // binding of a destroyed view and a recreated view does not add a second listener.
        unregisterRedPoint();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers each posted LoginEvent to this onEvent method. It restores the placeholder
     * avatar, sets all three counts to "0", hides both badges and zeroes the red-point count.
     */
    public void onEvent(LoginEvent event) {
        binding.ivAvatarVip.setVisibility(View.GONE);
        binding.headerImage.setImageResource(ColorRes2.ic_common_avatar);
        binding.tvAttentionCount.setText("0");
        binding.tvFansCount.setText("0");
        binding.tvPublishCount.setText("0");
        binding.headerBadge.setVisibility(View.GONE);
        MessageCenter.getInstance().getRedPoint("community_new_focus").setCount(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Only becoming visible triggers a refresh; hiding leaves the views as they are.
        if (!hidden) {
            refreshLoginState();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a hidden fragment, so the flag keeps a hidden tab from exchanging
        // tokens and reloading.
        if (!hidden) {
            refreshLoginState();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens here because the user-data observer needs getViewLifecycleOwner,
        // which exists only once the view is created; it is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        observeUserData();
        observeRedPoint();
        initPlaceholder();
    }

    public final void initPlaceholder() {
    }

    public final void updateCertificationBadge(ImageView badgeView, int authenticate, String certification) {
        // authenticate 为1、2、3 时显示蓝v, 否则按 certification 显示个人或机构认证标识, 优先显示蓝v
        boolean identified = false;
        if (authenticate == 1 || authenticate == 2 || authenticate == 3) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setImageResource(ColorRes2.ic_vip_middle);
            identified = true;
        } else {
            badgeView.setVisibility(View.GONE);
        }


        // Reached only when no blue V was shown. With authenticate 0 and certification "2" the
        // agency icon shows; with authenticate 0 and a null certification the badge is hidden,
        // since TextUtils.equals accepts null.
        if (!identified) {
            if (TextUtils.equals(certification, "1")) {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setImageResource(ColorRes2.ic_personal_certification_blue);
            } else if (TextUtils.equals(certification, "2")) {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setImageResource(ColorRes2.ic_agency_certification_organe);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }
    }

    public final void observeUserData() {
        // Bound to the view lifecycle, so emissions stop when the view is destroyed; each emission
        // redraws every profile field.
        viewModel.userLiveDataView.observe(getViewLifecycleOwner(), new Observer<CommunityUserData>() {
            @Override
            public void onChanged(final CommunityUserData communityUserData) {
                binding.tvAttentionCount.setText(communityUserData.getFocus());
                binding.tvFansCount.setText(communityUserData.getFans());
                binding.tvPublishCount.setText(communityUserData.getMessage());
                Drawable avatarPlaceholder = ContextCompat.getDrawable(requireContext(), ColorRes2.ic_common_avatar);
                ImageLoader.INSTANCE.load(requireContext(), communityUserData.getAvatar(), binding.headerImage,
                        avatarPlaceholder, avatarPlaceholder, true);

                // 将社区资料同步到本地登录信息
                LoginModule loginModel = UserData.getInstance(getContext().getApplicationContext()).getUser();
                // The authenticate value goes through NumberFormatter to become an int, which is
                // both stored on the login model and used for the badge check.
                int authenticate = NumberFormatter.toInt(communityUserData.getAuthenticate());
                loginModel.nick = communityUserData.getName();
                loginModel.authenticate = authenticate;
                loginModel.certification = communityUserData.getCertification();
                loginModel.shown = communityUserData.getShown();
                loginModel.stayDays = communityUserData.getStayDays();
                loginModel.posStatus = communityUserData.getPosStatus();
                loginModel.personStatus = communityUserData.getPersonStatus();
                loginModel.tradeStatus = communityUserData.getTradeStatus();
                // The login model read above is changed in place and then saved, so local fields
                // such as industryId and province survive the merge.
                UserData.getInstance(AppContext.get()).saveUser(loginModel);

                // Runs after the merge, so the nickname shown follows the just-saved nick and
                // isEditNick state.
                updateNickname(loginModel);
                updateCertificationBadge(binding.ivAvatarVip, authenticate, communityUserData.getCertification());

                // 检查用户是否完善过信息
                if (TextUtils.isEmpty(loginModel.industryId) || (TextUtils.isEmpty(loginModel.province) && TextUtils.isEmpty(loginModel.city))
                        || !loginModel.isEditNick() || TextUtils.isEmpty(communityUserData.getSignature())) {
                    // Chosen when industryId is empty, when province and city are both empty, when
                    // the nick was never edited, or when the signature is empty. A user with a
                    // province but no city, and every other field set, gets the welcome text
                    // instead.
                    binding.tvCompleteInformationTip.setText("完善个人信息，获取更多优质服务");
                } else {
                    binding.tvCompleteInformationTip.setText("欢迎使用口袋原油～");
                }

                Integer collect = communityUserData.getCollect();
                // A null collect count leaves the previous text in place rather than clearing it.
                if (collect != null) {
                    binding.tvCollectCount.setText(String.valueOf(collect));
                }

                // The null check comes first because comparing an Integer with 1 unboxes it. A
                // null or any value other than 1 stores false.
                boolean showStatus = communityUserData.getShowStatus() != null && communityUserData.getShowStatus() == 1;
                UserData.getInstance(AppContext.get()).setUpdateUserShowStatus(showStatus);
            }
        });
    }

    public final void observeRedPoint() {
        MessageCenter.getInstance().observe("community_new_focus", new MessageListener() {
            @Override
            public void onCountChanged(int count) {
                // A positive count shows the number on the badge; zero or a negative count hides
                // it.
                if (count > 0) {
                    binding.headerBadge.setNum(count);
                    binding.headerBadge.setVisibility(View.VISIBLE);
                } else {
                    binding.headerBadge.setVisibility(View.GONE);
                }

                // Every count change reloads user info, zero included, so the follower counts
                // follow new-follow notices.
                viewModel.loadUserInfo();
            }
        });
    }

    public final void unregisterRedPoint() {
        MessageCenter.getInstance().removeObservers("community_new_focus");
    }

    public final void updateNickname(LoginModule loginModel) {
        // A user who never edited the nick sees "用户" followed by the uid; uid 1024 gives "用户1024".
        if (loginModel.isEditNick()) {
            binding.headerText.setText(loginModel.nick);
        } else {
            binding.headerText.setText("用户" + loginModel.uid);
        }
    }

    public final void refreshLoginState() {
        final LoginModule loginModel = UserData.getInstance(getContext().getApplicationContext()).getUser();

        binding.tvCompleteInformationTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackInfoEditClick("1");
                PersonalDetailActivity.start(requireActivity());
            }
        });

        // An empty access token counts as logged out. In the logged-in branch, the "ID:" text is
        // replaced at once by updateNickname below.
        if (TextUtils.isEmpty(loginModel.accessToken)) {
            binding.llLogin.setVisibility(View.VISIBLE);
            binding.rlUserInfo.setVisibility(View.GONE);
        } else {
            binding.llLogin.setVisibility(View.GONE);
            binding.rlUserInfo.setVisibility(View.VISIBLE);
            binding.headerText.setText(String.format("ID:%s", loginModel.uid));
        }

        updateNickname(loginModel);

        // Only a SuccessResult with a non-null response stores the four OAuth fields and saves
        // them together, then triggers loadUserInfo. Any other result leaves the stored tokens and
        // views unchanged.
        CommunityRequestsKt.registerToken(loginModel.accessToken, new ResultCallback<BaseObjectResponse<OauthTokenData>>() {
            @Override
            public void onResult(@NonNull ApiResult<BaseObjectResponse<OauthTokenData>> result) {
                if (result instanceof SuccessResult && result.getResponse() != null) {
                    UserData data = UserData.getInstance(AppContext.get());
                    data.setOauthToken(result.getResponse().data.getAccessToken());
                    data.setOauthRefreshToken(result.getResponse().data.getRefreshToken());
                    data.setOauthTokenType(result.getResponse().data.getTokenType());
                    data.setOauthExpiresIn(result.getResponse().data.getExpiresIn());
                    data.save();

                    viewModel.loadUserInfo();
                }
            }
        });
    }
}
