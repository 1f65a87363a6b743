package viewadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.kelin.mvvmlight.command.Consumer;

import command.BindingCommand;

/** Binds a view's click to a command of its view model; the clicked view is handed on. */
public class FormBindingAdapter {

    @BindingAdapter("onClickCommand")
    public static void setOnClick(View view, final BindingCommand<View> clickCommand) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute(v);
            }
        });
    }

    @BindingAdapter("onClickCommand")
    public static void setOnClick(View view, final Consumer<View> clickCommand) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.accept(v);
            }
        });
    }
}
