/*
 * Click handler that closes the server-choice dialog it was built for. The static factory creates
 * it, and the dialog attaches it to its cancel button.
 */
package com.alnobex.daldario.views;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    private final ServerChooseDialog dialog;

    private CancelClickListener(ServerChooseDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ServerChooseDialog dialog) {
        return new CancelClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.dismissDialog();
    }
}
