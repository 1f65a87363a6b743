package com.zalvebex.oildialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnobex.daldario.R;

/**
 * View binding of public_dialog_button_view: the dialog's bottom confirm button.
 */
public final class PublicDialogButtonViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView dlBtnBottomOk;

    public PublicDialogButtonViewBinding(@NonNull TextView rootView, @NonNull TextView dlBtnBottomOk) {
        this.rootView = rootView;
        this.dlBtnBottomOk = dlBtnBottomOk;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicDialogButtonViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.public_dialog_button_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublicDialogButtonViewBinding bind(@NonNull View rootView) {
        if (rootView.getId() != R.id.dl_btn_bottom_ok) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.dl_btn_bottom_ok));
        }
        return new PublicDialogButtonViewBinding((TextView) rootView, (TextView) rootView);
    }
}
