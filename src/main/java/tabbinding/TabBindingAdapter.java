package tabbinding;

import androidx.databinding.BindingAdapter;

import com.component.tab.TabButtonItem;
import com.component.tab.TabScrollButton;

import command.BindingCommand;

/** A tab strip's choice handed to its view model's command. */
public final class TabBindingAdapter {

    /** The chosen tab's item goes to the command; without a command a choice does nothing. */
    @BindingAdapter("onTabClickCommand")
    public static void bindTabClick(TabScrollButton tabButton, final BindingCommand<TabButtonItem> command) {
        tabButton.setOnCheckedChangeListener((index, item) -> {
            if (command != null) {
                command.execute(item);
            }
        });
    }
}
