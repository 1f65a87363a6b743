package command;

/**
 * What a view's event runs in its view model: a consumer of the event's value, or an action that
 * takes none.
 */
public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Hands the value to the consumer; a command made from an action runs the action. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (action != null) {
            action.call();
        }
    }
}
