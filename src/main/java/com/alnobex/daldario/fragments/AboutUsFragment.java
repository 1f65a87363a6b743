/*
 * Shows a static about screen. The fragment inflates its layout, creates a WeChatFollowViewModel
 * from the application context and publishes it to the binding as the viewModel variable. initView
 * then makes the title bar's left icon close the activity and colours the links in eight labels
 * with one text colour.
 */
package com.alnobex.daldario.fragments;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.about.BR;
import com.alnobex.daldario.about.R;
import com.alnobex.daldario.binding.QuoteDetailBinding;
import com.alnobex.daldario.viewmodel.WeChatFollowViewModel;

public class AboutUsFragment extends BaseVMFragment<WeChatFollowViewModel, QuoteDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected WeChatFollowViewModel createViewModel(QuoteDetailBinding binding) {
        // The view model is given the application context instead of the activity, and
        // getActivity() must be non-null at this point.
        WeChatFollowViewModel viewModel = new WeChatFollowViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    public void onResume() {
                super.onResume();
    }

    @Override
    protected void initView() {
        super.initView();
        // The icon is looked up inside the title bar view, so the title bar layout must contain
        // tb_iv_left; otherwise findViewById returns null and this call throws.
        binding.titleBar.findViewById(R.id.tb_iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });



        // Only lowLabel gets LinkMovementMethod here, so only its links respond to taps from this
        // method. The other labels are just recoloured.
        binding.lowLabel.setMovementMethod(LinkMovementMethod.getInstance());
        binding.codeLabel.setLinkTextColor(getResources().getColor(R.color.sk_main_text));
        binding.tipLabel.setLinkTextColor(getResources().getColor(R.color.sk_main_text));
        binding.sourceLabel.setLinkTextColor(getResources().getColor(R.color.sk_main_text));
        binding.changeLabel.setLinkTextColor(getResources().getColor(R.color.sk_main_text));
        binding.lowLabel.setLinkTextColor(getResources().getColor(R.color.sk_main_text));
        binding.closeLabel.setLinkTextColor(getResources().getColor(R.color.sk_main_text));
        binding.subtitleLabel.setLinkTextColor(getResources().getColor(R.color.sk_main_text));
        binding.amountLabel.setLinkTextColor(getResources().getColor(R.color.sk_main_text));
    }
}
