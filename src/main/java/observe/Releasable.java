package observe;

/**
 * An observer that lets go of what it holds when its subject is done with it.
 */
public interface Releasable {

    void release();
}
