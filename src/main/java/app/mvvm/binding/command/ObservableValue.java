package app.mvvm.binding.command;

import com.kelin.mvvmlight.command.Action1;

/**
 * A command a layout binds to an event, such as a click on "load more"; the binding adapter runs
 * it with the event's value.
 */
public class ObservableValue<T> {

    private final Action1<T> action;

    public ObservableValue(Action1<T> action) {
        this.action = action;
    }

    public void execute(T value) {
        if (action != null) {
            action.call(value);
        }
    }
}
