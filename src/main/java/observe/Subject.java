package observe;

/**
 * Something observers register with to be told of new data.
 */
public interface Subject<T> {

    void addObserver(T observer);

    void removeObserver(T observer);
}
