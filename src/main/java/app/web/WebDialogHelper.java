/*
 * Builds a dialog from a JSON description sent by web content, with one button for each entry in
 * otherButtons; each button calls a named JavaScript function back in the given WebView. The
 * created dialog is kept in the static currentDialog so button clicks can close it. A parse or
 * build failure is only logged.
 */
package app.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.resources15.DialogFactory;
import app.util.GsonHolder;

import com.zalvebex.oildialog.model.DialogButton;
import com.zalvebex.oildialog.model.DialogModel;
import com.zalvebex.oildialog.widget.DialogConfirmButton;

import java.util.ArrayList;

/**
 * 对话框
 */
public class WebDialogHelper {

    /**
     * 显示对话框
     * @param activity 当前页面
     * @param webView  回调所在的 WebView
     * @param json     对话框配置
     */
    public static void showJsonDialog(final Activity activity, final WebView webView, String json) {
        try {
            // Gson returns null for empty input, and the following getOtherButtons call then
            // throws into the catch, which logs it.
            final DialogModel model = GsonHolder.getGson().fromJson(json, DialogModel.class);
            ArrayList<DialogConfirmButton> buttons = new ArrayList<>();
            if (model.getOtherButtons() != null) {
                for (final DialogButton otherButton : model.getOtherButtons()) {
                    DialogConfirmButton confirmBt = new DialogConfirmButton(activity);
                    confirmBt.setData(otherButton.getText());
                    confirmBt.getButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes automatically when the flag is "1" or absent; any
                            // other value leaves it open.
                            if (TextUtils.equals(model.isAutoClose(), "1") || model.isAutoClose() == null) {
                                // The static field is read at click time, so this closes whichever
                                // dialog was built last.
                                if (getCurrentDialog() != null) getCurrentDialog().dismiss();
                            }
                            // Posted to the WebView's queue because evaluateJavascript must run on
                            // the UI thread.
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // For a callback name cb the script is
                                    // javascript:window['cb'](), which calls a global function by
                                    // name; its result is ignored.
                                    webView.evaluateJavascript("javascript:window['" + otherButton.getCallback() + "']()", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });
                                }
                            });
                        }
                    });
                    buttons.add(confirmBt);
                }
            }
            // Assigned after all buttons are built; the click handlers read it later through
            // getCurrentDialog.
            currentDialog = DialogFactory
                    .newInstance(activity)
                    .createSubscribeDialog(model.getTitle(), model.getContent(), buttons, null);
        } catch (Exception e) {
            Log.e("WebDialogHelper", "showJsonDialog failed", e);
        }
    }

    /**
     * Static, overwritten by each successful showJsonDialog, and null until the first one
     * succeeds.
     */
    public static AlertDialog currentDialog;

    /**
     * 当前对话框
     * @return 当前对话框
     */
    public static AlertDialog getCurrentDialog() {
        return currentDialog;
    }
}
