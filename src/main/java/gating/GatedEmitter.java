/*
 * Wraps either a no-argument callback or a typed listener behind an optional condition. fire and
 * emit forward only when their target is set and the condition, evaluated again on each call,
 * returns true.
 */
package gating;

public class GatedEmitter<T> {

    public Producer<Boolean> condition;
    public Action callback;
    public Listener<T> listener;

    /** Without a condition the emitter is always enabled. */
    public final boolean isEnabled() {
        return condition == null ? true : condition.call();
    }

    public GatedEmitter(Action action) {
        this.callback = action;
    }

    public void fire() {
        if (callback != null && isEnabled()) {
            this.callback.call();
        }
    }

    public GatedEmitter(Listener<T> listener) {
        this.listener = listener;
    }

    public void emit(T t) {
        if (this.listener != null && isEnabled()) {
            this.listener.onEvent(t);
        }
    }
}
