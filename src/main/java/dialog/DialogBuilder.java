package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.view.View;

import android.app.AlertDialog;

import app.resources15.DialogFactory;

/**
 * DialogFactory's dialogs under the names the modules call them by.
 */
public class DialogBuilder extends DialogFactory {

    public interface OnDialogClickListener extends OnButtonClickListener {
        void onClick(View view, AlertDialog dialog);

        @Override
        default void onButtonClick(View view, AlertDialog dialog) {
            onClick(view, dialog);
        }
    }

    public interface ButtonClickListener extends OnButtonClickListener {
        void onClick(View view, AlertDialog dialog);

        @Override
        default void onButtonClick(View view, AlertDialog dialog) {
            onClick(view, dialog);
        }
    }

    public interface OnConfirmListener extends OnButtonClickListener {
        void onConfirm(View view, AlertDialog dialog);

        @Override
        default void onButtonClick(View view, AlertDialog dialog) {
            onConfirm(view, dialog);
        }
    }

    public interface OnEditViewClickLisenter extends OnInputConfirmListener {
        void onClick(View view, String content, Dialog dialog);

        @Override
        default void onInputConfirm(View view, String input, Dialog dialog) {
            onClick(view, input, dialog);
        }
    }

    public DialogBuilder(Context context) {
        super(context);
    }

    public static DialogBuilder with(Context context) {
        return new DialogBuilder(context);
    }

    public static DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }

    public static DialogBuilder getInstance(Context context) {
        return new DialogBuilder(context);
    }

    public static DialogBuilder from(Context context) {
        return new DialogBuilder(context);
    }

    /** Two buttons; spanned content keeps its spans. */
    public AlertDialog showConfirmDialog(String title, CharSequence content, String okBtnText, String cancelBtnText,
                                         OnButtonClickListener confirm, OnButtonClickListener cancel) {
        if (content instanceof Spanned) {
            return showConfirmContentDialog(title, new SpannableString(content), okBtnText, cancelBtnText, confirm, cancel);
        }
        return showDualButtonDialog(title, content == null ? null : content.toString(), okBtnText, cancelBtnText, confirm, cancel);
    }

    public AlertDialog showConfirmDialog(String title, CharSequence content, String okBtnText, String cancelBtnText,
                                         OnButtonClickListener confirm) {
        return showConfirmDialog(title, content, okBtnText, cancelBtnText, confirm, null);
    }

    public AlertDialog show(String title, String content, String okBtnText, String cancelBtnText,
                            OnButtonClickListener confirm, OnButtonClickListener cancel) {
        return showDualButtonDialog(title, content, okBtnText, cancelBtnText, confirm, cancel);
    }

    public AlertDialog showConfirm(String title, String content, String okBtnText, String cancelBtnText,
                                   OnButtonClickListener confirm, OnButtonClickListener cancel) {
        return showDualButtonDialog(title, content, okBtnText, cancelBtnText, confirm, cancel);
    }

    /** One "确定" button. */
    public AlertDialog showConfirm(String title, String content, OnButtonClickListener confirm) {
        return showAlertDialog(title, content, "确定", confirm);
    }

    public AlertDialog confirm(String title, String content, String okBtnText, String cancelBtnText,
                               OnButtonClickListener confirm, OnButtonClickListener cancel) {
        return showDualButtonDialog(title, content, okBtnText, cancelBtnText, confirm, cancel);
    }

    public AlertDialog confirm(String title, String content, String okBtnText, OnButtonClickListener confirm) {
        return showAlertDialog(title, content, okBtnText, confirm);
    }

    public AlertDialog tip(String title, String content, String okBtnText, String cancelBtnText,
                           OnButtonClickListener confirm, OnButtonClickListener cancel) {
        return showDualButtonDialog(title, content, okBtnText, cancelBtnText, confirm, cancel);
    }

    public AlertDialog showTwoButtonDialog(String title, String content, String okBtnText, String cancelBtnText,
                                           OnButtonClickListener confirm, OnButtonClickListener cancel) {
        return showDualButtonDialog(title, content, okBtnText, cancelBtnText, confirm, cancel);
    }

    public AlertDialog buildConfirmDialog(String content, String okBtnText, String cancelBtnText,
                                          OnButtonClickListener confirm, OnButtonClickListener cancel) {
        return showConfirmDialogNoTitle(content, okBtnText, cancelBtnText, confirm, cancel);
    }

    public AlertDialog createConfirm(String title, String content, String okBtnText, OnButtonClickListener confirm) {
        return showAlertDialog(title, content, okBtnText, confirm);
    }

    public AlertDialog showTipDialog(String title, String content, String okBtnText, OnButtonClickListener confirm) {
        return showAlertDialog(title, content, okBtnText, confirm);
    }

    public AlertDialog showAlert(String title, String content, String okBtnText, OnButtonClickListener confirm) {
        return showAlertDialog(title, content, okBtnText, confirm);
    }

    public AlertDialog showMessage(String title, String content, String okBtnText) {
        return showAlertDialog(title, content, okBtnText, null);
    }

    public AlertDialog showResultDialog(Drawable image, String content, int okBtnTextColor, String okBtnText,
                                        String cancelBtnText, OnButtonClickListener confirm,
                                        OnButtonClickListener cancel, int style) {
        return createImageDialog(image, content, okBtnTextColor, okBtnText, cancelBtnText, confirm, cancel, style);
    }

    /** A number input (amounts, prices, stock). */
    public Dialog showInputDialog(String title, String description, String hint, OnInputConfirmListener listener) {
        return showNumberInputDialog(title, description, hint, listener);
    }

    public AlertDialog showList(String title, String[] items, boolean centerText, OnMenuItemClickListener listener) {
        return showMenuDialog(title, items, centerText, listener);
    }

    /** The loading overlay with a line of text. */
    public AlertDialog showLoadingDialog(String tips) {
        return createLoadingDialog(tips);
    }

    public AlertDialog loading(String tips) {
        return createLoadingDialog(tips);
    }

    public AlertDialog message(String tips) {
        return createLoadingDialog(tips);
    }

    public AlertDialog build() {
        return createLoadingDialog(null);
    }
}
