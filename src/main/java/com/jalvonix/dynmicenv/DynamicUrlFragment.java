/*
 * A fragment that inflates fragment_dynamic_url, creates its DynamicUrlViewModel from the
 * application context, passes it to the binding as the viewModel variable, and asks it to release
 * resources on destroy.
 */
package com.jalvonix.dynmicenv;

import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.jalvonix.dynmicenv.databinding.FragmentDynamicUrlBinding;

import com.alnobex.daldario.BR;
import res.LayoutRes;

public class DynamicUrlFragment extends BaseVMFragment<DynamicUrlViewModel, FragmentDynamicUrlBinding> {

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_dynamic_url;
    }

    @Override
    public DynamicUrlViewModel createViewModel(FragmentDynamicUrlBinding binding) {
        DynamicUrlViewModel obj = new DynamicUrlViewModel(getActivity().getApplicationContext());
        // This BR id must equal the one FragmentDynamicUrlBindingImpl.setVariable checks, which
        // imports the same BR class; otherwise the variable is silently not set.
        binding.setVariable(BR.viewModel, obj);
        return obj;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.releaseResources();
    }
}
