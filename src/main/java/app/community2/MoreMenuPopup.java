/*
 * Dropdown popup with a single shield/unshield entry. showMenu records the current state and sets
 * the matching label and icon. Tapping the entry dismisses the popup and calls shield or
 * cancelShield depending on that recorded state.
 */
package app.community2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import res.LayoutIds;
import app.resource.ResourceIds;
import app.res3.StringResources;

import app.util.ToastUtils;

import org.ellalix.widget.IconFontCommonTextView;

public class MoreMenuPopup extends PopupWindow {

  public final Context context;
  public final TextView shieldTextView;
  public final IconFontCommonTextView shieldIconView;
  /**
   * Set only by showMenu and read by the click handler, so the action follows the state from the
   * last showMenu call.
   */
  public boolean shielded;

  public MoreMenuPopup(Context context, final ShieldListener listener) {
    this.context = context;
    View contentView = LayoutInflater.from(context).inflate(LayoutIds.layout_community_title_menu_more, null);
    this.setContentView(contentView);
    this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    this.setOutsideTouchable(true);
    this.setFocusable(true);

    shieldTextView = contentView.findViewById(ResourceIds.tv_shield);
    shieldIconView = contentView.findViewById(ResourceIds.tv_icon_shield);

    contentView.findViewById(ResourceIds.cl_shield).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The popup is dismissed before the listener runs, so it is closed whichever action
        // follows.
        dismiss();
        if (shielded) {
          listener.cancelShield();
        } else {
          listener.shield();
        }
      }
    });
  }

  public void showMenu(View parent, boolean isShielded) {
    this.shielded = isShielded;
    if (isShielded) {
      shieldTextView.setText("取消屏蔽");
      shieldIconView.setText(context.getResources().getString(StringResources.ic_shield_pop));
    } else {
      shieldTextView.setText("屏蔽");
      shieldIconView.setText(context.getResources().getString(StringResources.ic_pingbi));
    }
    // 显示在anchor的下方
    showAsDropDown(parent, 0, -ToastUtils.dp2px(context, 12.0F));
  }

  public interface ShieldListener {
    void shield();

    void cancelShield();
  }
}
