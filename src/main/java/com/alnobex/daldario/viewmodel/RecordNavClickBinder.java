package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.fragments.WithdrawalRecordFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;

/**
 * Click handler that opens the withdrawal record list in a fragment activity, using the view
 * model's getActivity() as the launching context.
 */
final class RecordNavClickBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final WithdrawalApplyViewModel viewModel;

    private RecordNavClickBinder(WithdrawalApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(WithdrawalApplyViewModel viewModel) {
        return new RecordNavClickBinder(viewModel);
    }

    @Override
    public void accept(Object param) {
        PublicUtils.startFragmentActivity(viewModel.getActivity(), WithdrawalRecordFragment.class.getName());
    }
}
