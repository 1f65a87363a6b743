/*
 * Handles the confirm button of a delete dialog by closing the dialog and then asking the
 * fragment's view model to delete the bound remind item.
 */
package com.veltarel.convenience.ui.quote_remind

import android.app.AlertDialog
import android.view.View
import com.zalvebex.oildialog.AlertDialogFactory
import com.veltarel.convenience.model.RemindQuoteItemBeanAdapt

class DeleteConfirmClick(
    val fragment: QuoteRemindListFragment,
    val adapt: RemindQuoteItemBeanAdapt)
    : AlertDialogFactory.OndialogClick {
    override fun onClick(view: View?, dialog: AlertDialog?) {
        // A null dialog is skipped, but the delete still runs.
        dialog?.dismiss()
        fragment.viewModel.deleteRemind(adapt)
    }

}
