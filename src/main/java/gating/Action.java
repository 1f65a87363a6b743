package gating;

/**
 * A no-argument callback with no result, run by GatedEmitter.fire.
 */
public interface Action {
    /** Performs the action. */
    void call();
}
