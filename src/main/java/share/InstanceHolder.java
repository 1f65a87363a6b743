package share;

/**
 * Makes its instance on the first get() and hands out that one afterwards.
 */
public abstract class InstanceHolder<T> {

    private volatile T instance;

    protected abstract T create();

    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }
}
