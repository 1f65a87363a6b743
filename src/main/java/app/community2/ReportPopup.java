/*
 * Base class for full-screen reason-picking dialogs. The constructor builds everything once: a
 * PopupWindow, a grid of reasons backed by ComplainAdapter, and a text input. OK hides the
 * keyboard and passes the bracketed selected label and the typed text to the subclass's submit.
 * Cancel hides the keyboard and dismisses. The view fields are public so subclasses can reset and
 * relabel them.
 */
package app.community2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import chart2.ColorUtils2;
import app.complain.ui.ComplainAdapter;
import app.res3.ColorRes2;
import res.LayoutIds;
import app.resource.ResourceIds;
import uh.StyleResources;

import org.veltarel.resource.round.RoundButton;

public abstract class ReportPopup {
  public PopupWindow popupWindow;
  public final Context context;

  public TextView titleView;
  public ComplainAdapter reasonAdapter;
  public EditText contentInput;
  public InputMethodManager inputMethodManager;
  public TextView nickView;
  public TextView reasonView;

  public ReportPopup(Context context) {
    this.context = context;
    // This runs inside the superclass constructor, so subclass fields such as viewModel are still
    // unset. initView touches only this class's fields.
    initView();
  }

  /**
   * 关闭弹窗
   */
  public void dismissPopup() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  public final void initView() {
    // Once the window exists, later calls return at once and the views are never rebuilt.
    if (popupWindow != null) return;
    View contentView = LayoutInflater.from(context).inflate(LayoutIds.layout_community_complain_popview, null);

    titleView = contentView.findViewById(ResourceIds.content_title);
    nickView = contentView.findViewById(ResourceIds.tv_nick);
    reasonView = contentView.findViewById(ResourceIds.tv_title_reason);
    inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Passing true makes the window focusable, so the input can take the keyboard. MATCH_PARENT in
    // both dimensions makes the dialog cover the screen.
    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    popupWindow.setAnimationStyle(StyleResources.popwin_anim_style);
    GridView gridView = (GridView) contentView.findViewById(ResourceIds.gvReport);
    RoundButton btnCancel = (RoundButton) contentView.findViewById(ResourceIds.dl_btn_bottom_cancel);
    RoundButton btnOk = (RoundButton) contentView.findViewById(ResourceIds.dl_btn_bottom_ok);
    contentInput = (EditText) contentView.findViewById(ResourceIds.etContent);
    contentInput.setHintTextColor(ColorUtils2.getColor(context, ColorRes2.sk_dim_text));
    reasonAdapter = new ComplainAdapter(context);
    gridView.setAdapter(reasonAdapter);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());

    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter holds one selected position. Each tap replaces it, and notifyDataSetChanged
        // redraws the grid.
        reasonAdapter.setSelectedPosition(position);
        reasonAdapter.notifyDataSetChanged();
      }
    });

    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        inputMethodManager.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
        dismissPopup();
      }
    });

    btnOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        inputMethodManager.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
        // OK does not dismiss the dialog itself; that is left to submit. A selected label "A"
        // arrives at submit as "[A]".
        submit("[" + reasonAdapter.getSelectedLabel() + "]", contentInput.getText().toString());
      }
    });
  }

  /**
   * Receives the bracketed reason label and the free text, which may be empty. Implementations
   * decide whether to send and must dismiss the dialog.
   */
  public abstract void submit(String reasonId, String reasonDesc);
}
