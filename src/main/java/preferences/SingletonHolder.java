package preferences;

/**
 * Makes its one instance with create() on first use and hands out that one after.
 */
public abstract class SingletonHolder<T> {

    private volatile T instance;

    protected abstract T create();

    public T getInstance() {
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
