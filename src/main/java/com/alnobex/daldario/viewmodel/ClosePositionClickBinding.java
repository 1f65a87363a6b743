package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.trade.R;

/**
 * This lazily builds the menu dialog for a closed position.
 */
final class ClosePositionClickBinding implements com.kelin.mvvmlight.command.SimpleConsumer {
	private final ClosePositionViewModel closeViewModel;

	private ClosePositionClickBinding(ClosePositionViewModel closeViewModel) {
		this.closeViewModel = closeViewModel;
	}

	public static com.kelin.mvvmlight.command.SimpleConsumer create(ClosePositionViewModel closeViewModel) {
		return new ClosePositionClickBinding(closeViewModel);
	}

	@Override
	public void accept(Object p) {
		// On the first click the dialog is created and shown by DialogHelper. Later clicks reuse
		// it until the item is rebound to another trade, which drops it.
		if(closeViewModel.menuDialog2 == null) {
			closeViewModel.menuDialog2 = DialogHelper.create(closeViewModel.getActivity()).showSubtitleMenuDialog((int) closeViewModel.getActivity().getApplicationContext().getResources().getDimension(R.dimen.tr_dialog_menu_width), closeViewModel.tradeModule.symbol, null, closeViewModel.menuItems, HistoryItemClickHandler.create(closeViewModel));
		} else {
			closeViewModel.menuDialog2.show();
		}
	}
}
