package concurrent;

/**
 * A unit of work that AppExecutors runs on its pool.
 */
public interface Task {
    void run();
}
