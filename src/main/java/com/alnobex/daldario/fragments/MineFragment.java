/*
 * Shows the user page and picks the logged-out or logged-in layout from whether an access token is
 * stored. Clicks on the title, the two buttons and the three form rows lead to registration,
 * login, support, a risk disclosure web page or settings. onResume reloads the image modules and
 * the user config and binds the click listeners each time the page comes back. onClick therefore
 * reads the config loaded at the latest resume.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;
import com.alnobex.daldario.middleware.util.ModuleLoader;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.user.BR;
import com.alnobex.daldario.user.R;
import com.alnobex.daldario.bindingsmain.ItemSimpleBinding;
import com.alnobex.daldario.viewmodel.MineViewModel;

public class MineFragment extends BaseVMFragment<MineViewModel, ItemSimpleBinding> implements View.OnClickListener{

    /**
     * Filled in onResume. The pf_connect branch reads its support action, web URL and QQ number
     * from it.
     */
    private UpdateModuleInfo.Data.Config userConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineViewModel createViewModel(ItemSimpleBinding binding) {
        MineViewModel viewModel = new MineViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        ModuleLoader.getInstance(getContext()).getImgModules();
        userConfig = Preferences.getInstance(getActivity().getApplicationContext())
                .getUserConfig();
        // An empty or null access token counts as logged out: contentLayout is shown and
        // actionLayout is hidden. Otherwise the two layouts swap and the title shows the uid; for
        // example, uid 1024 gives "ID:1024".
        if (TextUtils.isEmpty(UserData.getInstance(getContext().getApplicationContext()).getUser().accessToken)) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(String.format("ID:%s",
                    UserData.getInstance(getContext().getApplicationContext()).getUser().uid));
        }
        // The listeners are set again on every resume. Setting the same listener replaces the old
        // one, so the repeats add no extra handlers.
        binding.titleText.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
        binding.leftButton.setOnClickListener(this);
        binding.firstForm.setOnClickListener(this);
        binding.secondForm.setOnClickListener(this);
        binding.thirdForm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cases are matched by view id. A bound view whose id matches none of these ids does
        // nothing when clicked.
        if (view.getId() == R.id.tv_mine_register) {
            PublicUtils.startFragmentActivity(getActivity(), RegisterFragment.class.getName());
        } else if (view.getId() == R.id.tv_mine_login) {
            PublicUtils.startFragmentActivity(getActivity(), LoginFragment.class.getName());
            // The down-in and down-out animations are set right after the activity is started,
            // which is when overridePendingTransition takes effect.
            getActivity().overridePendingTransition(R.anim.activity_anim_down_in,
                    R.anim.activity_anim_down_out);
        } else if(view.getId() == R.id.pf_connect) {
            // Action 0 opens the configured support web URL with a title extra. Any other value
            // opens a QQ chat with the configured number.
            if (userConfig.indexMoreSupportAction == 0) {
                Intent intent = new Intent();
                intent.putExtra("title", "联系客服");
                PublicUtils.commonJump(getActivity(), userConfig.indexMoreSupportWebUrl, intent);
            } else {
                PublicUtils.openQQChat(getActivity(), userConfig.indexMoreSupportQQ);
            }
        } else if(view.getId() == R.id.pf_risk) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), WebViewActivity.class);
            intent.putExtra("title", "风险揭示");
            // The current time in milliseconds is appended as ts, so each opening requests a
            // different URL.
            intent.putExtra("url", "https://binding.quotes.example/app/disclaimer_new.html?ts="+System.currentTimeMillis());
            startActivity(intent);
        } else if(view.getId() == R.id.pf_setting) {
            // Settings is opened by a class name written as a string, so renaming SettingFragment
            // would not be caught at compile time.
            PublicUtils.startFragmentActivity(getActivity(), "com.alnobex.daldario.fragments.SettingFragment");
        }
    }
}
