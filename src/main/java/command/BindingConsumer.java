package command;

/** An action a binding runs with the value it hands on (the clicked view, the new text ...). */
public interface BindingConsumer<T> {
    void call(T t);
}
