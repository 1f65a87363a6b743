package gating;

/**
 * Receives what a GatedEmitter emits.
 */
public interface Listener<T> {
    void onEvent(T t);
}
