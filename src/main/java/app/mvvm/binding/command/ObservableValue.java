package app.mvvm.binding.command;

import com.kelin.mvvmlight.command.Action1;
import com.kelin.mvvmlight.command.Consumer;

/**
 * A command a layout binds to an event, such as a click on "load more": a Consumer built from an
 * Action1; the binding adapter runs it with the event's value.
 */
public class ObservableValue<T> extends Consumer<T> {

    public ObservableValue(Action1<T> action) {
        super(action);
    }
}
