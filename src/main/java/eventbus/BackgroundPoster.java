/*
 * Delivers posted events on the bus's executor through a draining task that enqueue starts only
 * while executorRunning is false; enqueue and run change that flag under this object's lock.
 */
package eventbus;

public final class BackgroundPoster implements Runnable {

    public final PendingPostQueue queue;
    public final EventBus eventBus;

    public volatile boolean executorRunning;

    public BackgroundPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);

        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!executorRunning) {
                executorRunning = true;
                eventBus.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    PendingPost pendingPost = queue.poll(1000);
                    if (pendingPost == null) {
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                executorRunning = false;
                                return;
                            }
                        }
                    }

                    eventBus.invokeSubscriber(pendingPost);
                }
            } catch (InterruptedException e) {
                new StringBuilder().append(Thread.currentThread().getName()).append(" was interruppted");
            }
        } finally {
            // Cleared on every exit, including an interrupt, so the next enqueue starts a new
            // task.
            executorRunning = false;
        }
    }
}
