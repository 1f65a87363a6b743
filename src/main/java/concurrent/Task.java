package concurrent;

/**
 * Work that AppExecutors runs on its pool.
 */
public interface Task {
    void run();
}
