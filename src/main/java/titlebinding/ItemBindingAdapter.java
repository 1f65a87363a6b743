package titlebinding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.component.oiltitlebar.R;
import com.component.oiltitlebar.TitleBar;

import command.BindingCommand;

/** The title bar's left and right taps handed to the view model's commands. */
public final class ItemBindingAdapter {

    @BindingAdapter("onLeftClickCommand")
    public static void bindLeftClick(TitleBar titleBar, BindingCommand<View> command) {
        bindSide(titleBar, R.id.tb_tv_left, R.id.tb_iv_left, command);
    }

    @BindingAdapter("onRightClickCommand")
    public static void bindRightClick(TitleBar titleBar, BindingCommand<View> command) {
        bindSide(titleBar, R.id.tb_tv_right, R.id.tb_iv_right, command);
    }

    /** The side's text takes the tap when the bar has one, else its icon. */
    private static void bindSide(TitleBar titleBar, int textId, int iconId, final BindingCommand<View> command) {
        View side = titleBar.findViewById(textId);
        if (side == null) {
            side = titleBar.findViewById(iconId);
        }
        if (side != null) {
            side.setOnClickListener(v -> {
                if (command != null) {
                    command.execute(v);
                }
            });
        }
    }
}
