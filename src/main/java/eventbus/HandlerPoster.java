/*
 * Delivers posted events on the given Looper's thread. enqueue sends a handler message only when
 * none is active, and handleMessage drains the queue until it is empty or maxMillisInsideHandler
 * has passed, in which case it sends a fresh message and returns, continuing in a later message.
 */
package eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class HandlerPoster extends Handler {

    public final PendingPostQueue queue;
    public final int maxMillisInsideHandler;
    public final EventBus eventBus;
    public boolean handlerActive;

    public HandlerPoster(EventBus eventBus, Looper looper, int maxMillisInsideHandler) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInsideHandler = maxMillisInsideHandler;
        queue = new PendingPostQueue();
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            // While true, handlerActive keeps to one outstanding message.
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        // Check again, this time in synchronized
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            return;
                        }
                    }
                }

                eventBus.invokeSubscriber(pendingPost);
                // Checked after each delivery, so one slow subscriber can overrun the limit: at 10
                // ms with 4 ms per event, the reschedule follows the third event at 12 ms.
                long timeInMethod = SystemClock.uptimeMillis() - started;
                if (timeInMethod >= maxMillisInsideHandler) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // True only if a follow-up message went out; otherwise the next enqueue must send one.
            handlerActive = rescheduled;
        }
    }
}
