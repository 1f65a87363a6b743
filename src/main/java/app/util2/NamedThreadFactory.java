/*
 * Wraps the default thread factory and renames each new thread to the prefix, a dash and a counter
 * starting at 1.
 */
package app.util2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        // With getAndIncrement, concurrent calls still get distinct numbers, so a prefix of pool
        // yields pool-1 and then pool-2.
        thread.setName(namePrefix  + "-" + threadNumber.getAndIncrement());
        return thread;
    }
}
