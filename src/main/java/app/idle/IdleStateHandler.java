package app.idle;

import executor.TaskScheduler;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import channel.ChannelContext;
import channel.ChannelHandlerAdapter;
import channel.ChannelPromise;
import channel.Future2;
import channel.FutureListener;

/**
 * Triggers an {@link IdleStateEvent} when a channel has not performed
 * read, write, or both operation for a while.
 */
public class IdleStateHandler extends ChannelHandlerAdapter {

    /**
     * A positive timeout below 1 ms is raised to 1 ms. Zero or a negative value disables that
     * check.
     */
    public static final long MIN_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(1);

    public final long readerIdleNanos;
    public final long writerIdleNanos;
    public final long allIdleNanos;

    public volatile ScheduledFuture<?> readerIdleFuture;
    public volatile ScheduledFuture<?> writerIdleFuture;
    public volatile ScheduledFuture<?> allIdleFuture;

    public volatile long lastReadTime;
    public volatile long lastWriteTime;

    /**
     * The state only moves forward. scheduleTimeouts runs once, and after cancelTimeouts sets 2
     * this handler instance never schedules again.
     */
    public volatile int state; // 0 - none, 1 - initialized, 2 - destroyed
    public volatile boolean lastOperationWasWrite;

    /**
     * Creates a new instance firing {@link IdleStateEvent}s.
     *
     * @param readerIdleTimeSeconds
     *        an {@link IdleStateEvent} whose state is {@link IdleState#READER_IDLE}
     *        will be triggered when no read was performed for the specified
     *        period of time.  Specify {@code 0} to disable.
     * @param writerIdleTimeSeconds
     *        an {@link IdleStateEvent} whose state is {@link IdleState#WRITER_IDLE}
     *        will be triggered when no write was performed for the specified
     *        period of time.  Specify {@code 0} to disable.
     * @param allIdleTimeSeconds
     *        an {@link IdleStateEvent} whose state is {@link IdleState#ALL_IDLE}
     *        will be triggered when neither read nor write was performed for
     *        the specified period of time.  Specify {@code 0} to disable.
     */
    public IdleStateHandler(int readerIdleTimeSeconds, int writerIdleTimeSeconds, int allIdleTimeSeconds) {
        this(readerIdleTimeSeconds, writerIdleTimeSeconds, allIdleTimeSeconds, TimeUnit.SECONDS);
    }

    /**
     * Creates a new instance firing {@link IdleStateEvent}s.
     *
     * @param readerIdleTime
     *        an {@link IdleStateEvent} whose state is {@link IdleState#READER_IDLE}
     *        will be triggered when no read was performed for the specified
     *        period of time.  Specify {@code 0} to disable.
     * @param writerIdleTime
     *        an {@link IdleStateEvent} whose state is {@link IdleState#WRITER_IDLE}
     *        will be triggered when no write was performed for the specified
     *        period of time.  Specify {@code 0} to disable.
     * @param allIdleTime
     *        an {@link IdleStateEvent} whose state is {@link IdleState#ALL_IDLE}
     *        will be triggered when neither read nor write was performed for
     *        the specified period of time.  Specify {@code 0} to disable.
     * @param unit
     *        the {@link TimeUnit} of {@code readerIdleTime},
     *        {@code writeIdleTime}, and {@code allIdleTime}
     */
    public IdleStateHandler(long readerIdleTime, long writerIdleTime, long allIdleTime,
            TimeUnit unit) {
        if (unit == null) {
            throw new NullPointerException("unit");
        }

        if (readerIdleTime <= 0) {
            readerIdleNanos = 0;
        } else {
            readerIdleNanos = Math.max(unit.toNanos(readerIdleTime), MIN_TIMEOUT_NANOS);
        }
        if (writerIdleTime <= 0) {
            writerIdleNanos = 0;
        } else {
            writerIdleNanos = Math.max(unit.toNanos(writerIdleTime), MIN_TIMEOUT_NANOS);
        }
        if (allIdleTime <= 0) {
            allIdleNanos = 0;
        } else {
            allIdleNanos = Math.max(unit.toNanos(allIdleTime), MIN_TIMEOUT_NANOS);
        }
    }

    @Override
    public void handlerRemoved(ChannelContext ctx) throws Exception {
        cancelTimeouts();
    }

    @Override
    public void handlerAdded(ChannelContext ctx) throws Exception {
        // handlerAdded, channelRegistered and channelActive may all reach scheduleTimeouts. The
        // state guard turns every call after the first into a no-op.
        if (ctx.channel().isActive() && ctx.channel().isRegistered()) {
            // The channel is already active and registered, so start the timers now.
            scheduleTimeouts(ctx);
        }
    }

    @Override
    public void channelReadComplete(ChannelContext ctx) throws Exception {
        if (readerIdleNanos > 0 || allIdleNanos > 0) {
            // Read time is stamped once per read batch, not once per message.
            lastReadTime = System.nanoTime();
            lastOperationWasWrite = false;
        }

        ctx.fireChannelReadComplete();
    }

    @Override
    public void channelRead(ChannelContext ctx, Object msg) throws Exception {
        if (readerIdleNanos > 0 || allIdleNanos > 0) {
            lastOperationWasWrite = true;
            // Resetting these flags makes the next reader or all-idle event a FIRST event.
            firstAllIdle = true;
            firstReaderIdle = true;
        }

        ctx.fireChannelRead(msg);
    }

    @Override
    public void channelActive(ChannelContext ctx) throws Exception {
        scheduleTimeouts(ctx);
        super.channelActive(ctx);
    }

    @Override
    public void channelInactive(ChannelContext ctx) throws Exception {
        cancelTimeouts();

        super.channelInactive(ctx);
    }

    @Override
    public void channelRegistered(ChannelContext ctx) throws Exception {
        if (ctx.channel().isActive()) {
            // Start the timers early if the channel is already active.
            scheduleTimeouts(ctx);
        }

        super.channelRegistered(ctx);
    }

    public final void cancelTimeouts() {
        // State is set before cancelling, so any later scheduleTimeouts returns without
        // scheduling. cancel(false) does not interrupt a task that is already running.
        state = 2;
        if (readerIdleFuture != null) {
            readerIdleFuture.cancel(false);
            readerIdleFuture = null;
        }

        if (writerIdleFuture != null) {
            writerIdleFuture.cancel(false);
            writerIdleFuture = null;
        }

        if (allIdleFuture != null) {
            allIdleFuture.cancel(false);
            allIdleFuture = null;
        }
    }

    public final void scheduleTimeouts(ChannelContext context) {
        int state = this.state;
        if (state == 1 || state == 2) {
            return;
        }
        this.state = 1;// executed

        TaskScheduler scheduler = context.executor();

        // Both stamps start at scheduling time, so the first checks measure idleness from here.
        lastReadTime = lastWriteTime = System.nanoTime();
        if (readerIdleNanos > 0) {
            readerIdleFuture = scheduler.schedule(
                    new ReaderIdleTimeoutTask(context),
                    readerIdleNanos, TimeUnit.NANOSECONDS);
        }
        if (writerIdleNanos > 0) {
            writerIdleFuture = scheduler.schedule(
                    new WriterIdleTimeoutTask(context),
                    writerIdleNanos, TimeUnit.NANOSECONDS);
        }
        if (allIdleNanos > 0) {
            allIdleFuture = scheduler.schedule(
                    new AllIdleTimeoutTask(context),
                    allIdleNanos, TimeUnit.NANOSECONDS);
        }
    }

    /**
     * Is called when an {@link IdleStateEvent} should be fired. This implementation calls
     * {@link ChannelContext#fireUserEventTriggered}.
     */
    public void notifyIdle(ChannelContext context, IdleStateEvent event) throws Exception {
        context.fireUserEventTriggered(event);
    }

    public final class ReaderIdleTimeoutTask implements Runnable {

        public final ChannelContext context;

        public ReaderIdleTimeoutTask(ChannelContext context) {
            this.context = context;
        }

        @Override
        public void run() {
            // On a closed channel the task returns without rescheduling, which ends this timer.
            if (!context.channel().isOpen()) {
                return;
            }

            long nextDelay = readerIdleNanos;
            // While lastOperationWasWrite is true, no elapsed time is subtracted. nextDelay then
            // stays at the full timeout, and the task only reschedules without firing.
            if (!lastOperationWasWrite) {
                nextDelay -= System.nanoTime() - lastReadTime;
            }
            // Example with a 10 s timeout: a read 4 s ago reschedules in 6 s. A read 12 s ago
            // gives -2 s, so the event fires and a full 10 s is scheduled. The reschedule happens
            // before notifyIdle, so an exception there does not stop the timer.
            if (nextDelay <= 0) {
                // Reader is idle - set a new timeout and notify the callback.
                readerIdleFuture = context.executor().schedule(this, readerIdleNanos, TimeUnit.NANOSECONDS);

                try {
                    IdleStateEvent event;
                    if (firstReaderIdle) {
                        firstReaderIdle = false;
                        event = IdleStateEvent.READER_IDLE_FIRST;
                    } else {
                        event = IdleStateEvent.READER_IDLE_NEXT;
                    }
                    notifyIdle(context, event);
                } catch (Throwable t) {
                    context.fireExceptionCaught(t);
                }
            } else {
                // Read occurred before the timeout - set a new timeout with shorter delay.
                readerIdleFuture = context.executor().schedule(this, nextDelay, TimeUnit.NANOSECONDS);
            }
        }
    }

    public final class WriterIdleTimeoutTask implements Runnable {

        public final ChannelContext context;

        public WriterIdleTimeoutTask(ChannelContext context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (!context.channel().isOpen()) {
                return;
            }

            // The volatile field is read once so the check and the delay use the same value.
            final long lastWriteTime = IdleStateHandler.this.lastWriteTime;
            final long writeIdleNanos = writerIdleNanos;
            // Example with a 10 s timeout: a write completed 3 s ago gives 7 s until the next
            // check.
            final long idle = writeIdleNanos - (System.nanoTime() - lastWriteTime);
            if (idle <= 0L) {
                // Writer is idle - set a new timeout and notify the callback.
                writerIdleFuture = context.executor().schedule(this, writeIdleNanos, TimeUnit.NANOSECONDS);

                try {
                    IdleStateEvent event;
                    if (firstWriterIdle) {
                        firstWriterIdle = false;
                        event = IdleStateEvent.WRITER_IDLE_FIRST;
                    } else {
                        event = IdleStateEvent.WRITER_IDLE_NEXT;
                    }
                    notifyIdle(context, event);
                } catch (Throwable t) {
                    context.fireExceptionCaught(t);
                }
            } else {
                // Write occurred before the timeout - set a new timeout with shorter delay.
                writerIdleFuture = context.executor().schedule(this, idle, TimeUnit.NANOSECONDS);
            }
        }
    }

    public final class AllIdleTimeoutTask implements Runnable {

        public final ChannelContext context;

        public AllIdleTimeoutTask(ChannelContext context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (!context.channel().isOpen()) {
                return;
            }

            long nextDelay = allIdleNanos;
            if (!lastOperationWasWrite) {
                // Idleness counts from the later of the last read and the last write.
                nextDelay -= System.nanoTime() - Math.max(lastReadTime, lastWriteTime);
            }
            if (nextDelay <= 0) {
                // Both reader and writer are idle - set a new timeout and
                // notify the callback.
                allIdleFuture = context.executor().schedule(this, allIdleNanos, TimeUnit.NANOSECONDS);
                try {
                    IdleStateEvent event;
                    if (firstAllIdle) {
                        firstAllIdle = false;
                        event = IdleStateEvent.ALL_IDLE_FIRST;
                    } else {
                        event = IdleStateEvent.ALL_IDLE_NEXT;
                    }
                    notifyIdle(context, event);
                } catch (Throwable t) {
                    context.fireExceptionCaught(t);
                }
            } else {
                // Either read or write occurred before the timeout - set a new
                // timeout with shorter delay.
                allIdleFuture = context.executor().schedule(this, nextDelay, TimeUnit.NANOSECONDS);
            }
        }
    }

    /**
     * Each flag stays true until its task fires once. channelRead resets the reader and all-idle
     * flags. Write completion resets the writer and all-idle flags.
     */
    public boolean firstReaderIdle = true;
    public boolean firstWriterIdle = true;
    public boolean firstAllIdle = true;

    /**
     * One shared listener instance serves every write. lastWriteTime is taken when the write
     * completes, not when it is queued.
     */
    public final FutureListener writeListener = new FutureListener() {
        @Override
        public void operationComplete(Future2 future) throws Exception {
            lastWriteTime = System.nanoTime();
            firstWriterIdle = firstAllIdle = true;
        }
    };

    @Override
    public void write(ChannelContext ctx, Object msg, ChannelPromise promise) throws Exception {
        // Writes are only tracked when a writer or all-idle timeout is configured.
        if (writerIdleNanos > 0 || allIdleNanos > 0) {
            // The listener is attached only when a writer or all-idle timeout uses lastWriteTime.
            promise.addListener(writeListener);
        }
        ctx.write(msg, promise);
    }

}
