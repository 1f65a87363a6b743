/*
 * Byte-stream NIO channel built on AbstractNioChannel. Its unsafe read loop fills buffers from
 * doReadBytes and fires each one down the pipeline. On end of stream it either half-closes input
 * or closes the channel. doWrite drains the outbound buffer of ByteBuf and FileRegion messages
 * using a bounded number of write attempts. When the socket accepts nothing, it registers
 * OP_WRITE. When the attempts run out while the socket still accepts data, it schedules a flush
 * task instead. filterOutboundMessage makes sure only direct buffers and file regions ever reach
 * doWrite.
 */
package transport.nio;

import util.StringUtil;

import java.io.IOException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

import buffer.ByteBuf;
import buffer.ByteBufAllocator;

import channel.Channel;
import channel.ChannelConfig;
import channel.ChannelOption;
import channel.ChannelOutboundBuffer;
import channel.ChannelPipeline;
import channel.FileRegion;
import channel.RecvByteBufAllocator;

import socket.ChannelInputShutdownEvent;

/**
 * {@link AbstractNioChannel} base class for {@link Channel}s that operate on bytes.
 */
public abstract class AbstractNioByteChannel extends AbstractNioChannel {

    /**
     * Suffix for the exception filterOutboundMessage throws on an unsupported message type.
     */
    public static final String expectedTypesMessage = " (expected: " + StringUtil.simpleClassName(ByteBuf.class) + ", " +
            StringUtil.simpleClassName(FileRegion.class) + ')';

    /**
     * Created on first need in flushOrSchedule and reused by later calls.
     */
    public Runnable flushTask;

    /**
     * Create a new instance
     * <p>
     * parent the parent {@link Channel} by which this instance was created.
     * ch                     the underlying {@link SelectableChannel} on which it operates
     */
    public AbstractNioByteChannel(Channel parent, SelectableChannel ch) {
        // OP_READ is the read interest that removeReadOp clears on half-closure.
        super(parent, ch, SelectionKey.OP_READ);
    }

    public class NioByteUnsafe extends AbstractNioChannel.AbstractNioUnsafe {

        /**
         * Created lazily on the first read and kept, so the totals recorded after each read guide
         * later allocations.
         */
        public RecvByteBufAllocator.Handle recvBufAllocHandle;

        /**
         * Marks input as shut down before anything else. A closed channel needs nothing more. If
         * ALLOW_HALF_CLOSURE is TRUE, only the read bit is cleared and handlers get
         * ChannelInputShutdownEvent; otherwise the channel closes.
         */
        public final void removeReadOp(ChannelPipeline pipeline) {
            SelectionKey key = selectionKey();
            setInputShutdown();
            if (!isOpen()) {
                return;
            }
            Boolean autoRead = config().getOption(ChannelOption.ALLOW_HALF_CLOSURE);
            if (Boolean.TRUE.equals(autoRead)) {
                key.interestOps(key.interestOps() & ~readInterestOp);
                pipeline.fireUserEventTriggered(ChannelInputShutdownEvent.INSTANCE);
            } else {
                close(voidPromise());
            }
        }

        /**
         * Readable data read before the failure is still delivered ahead of the exception, while
         * an empty buffer is released. Input is removed for end of stream or any IOException.
         */
        public final void handleReadException(ChannelPipeline pipeline, ByteBuf byteBuf, Throwable cause, boolean close) {
            if (byteBuf != null) {
                if (byteBuf.isReadable()) {
                    setReadPending(false);
                    pipeline.fireChannelRead(byteBuf);
                } else {
                    byteBuf.release();
                }
            }
            pipeline.fireChannelReadComplete();
            pipeline.fireExceptionCaught(cause);
            if (close || cause instanceof IOException) {
                removeReadOp(pipeline);
            }
        }

        @Override
        public final void read() {
            final ChannelConfig config = config();
            // With auto-read off and no read requested, read interest is dropped so the selector
            // stops reporting this channel.
            if (!config.isAutoRead() && !isReadPending()) {
                clearReadInterest();
                return;
            }
            final ChannelPipeline pipeline = pipeline();
            final ByteBufAllocator bbAllocator = config.getAllocator();
            final int maxMessagesPerRead = config.getMaxMessagesPerRead();
            final RecvByteBufAllocator.Handle allocHandle =
                    recvBufAllocHandle == null ? (recvBufAllocHandle = config.getRecvByteBufAllocator().newHandle()) : recvBufAllocHandle;

            ByteBuf byteBuf = null;
            int messages = 0;
            boolean close = false;
            try {
                int totalReadAmount = 0;
                boolean readPendingReset = false;
                // Runs at most maxMessagesPerRead times. A result of 0 or less releases the
                // buffer, and a negative result means end of stream, so close is set. After
                // fireChannelRead the pipeline owns the buffer, so byteBuf is nulled to keep the
                // catch block from firing or releasing it again.
                do {
                    byteBuf = allocHandle.allocate(bbAllocator);
                    int writable = byteBuf.writableBytes();
                    int localReadAmount = doReadBytes(byteBuf);
                    if (localReadAmount <= 0) {
                        // not was read release the buffer
                        byteBuf.release();
                        byteBuf = null;
                        close = localReadAmount < 0;
                        break;
                    }
                    // setReadPending(false) is called once, on the first read that returns data.
                    if (!readPendingReset) {
                        readPendingReset = true;
                        setReadPending(false);
                    }
                    pipeline.fireChannelRead(byteBuf);
                    byteBuf = null;

                    // Example: with total at MAX_VALUE minus 100 and 200 new bytes, MAX_VALUE
                    // minus 200 is not above the total, so the total is capped at MAX_VALUE and
                    // the loop stops instead of wrapping negative.
                    if (totalReadAmount >= Integer.MAX_VALUE - localReadAmount) {
                        // Avoid overflow.
                        totalReadAmount = Integer.MAX_VALUE;
                        break;
                    }

                    totalReadAmount += localReadAmount;

                    if (!config.isAutoRead()) {
                        break;
                    }
                    // A short read means the socket had no more data, so another allocation would
                    // likely read nothing.
                    if (localReadAmount < writable) {
                        // Read less than what the buffer can hold,
                        // which might mean we drained the recv buffer completely.
                        break;
                    }
                } while (++messages < maxMessagesPerRead);

                pipeline.fireChannelReadComplete();
                // Recording the total lets the handle size the next buffer.
                allocHandle.record(totalReadAmount);
                if (close) {
                    removeReadOp(pipeline);
                    // Cleared so that, if removeReadOp throws, handleReadException does not remove
                    // input a second time.
                    close = false;
                }
            } catch (Throwable t) {
                handleReadException(pipeline, byteBuf, t, close);
            } finally {
                // Check if there is a readPending which was not processed yet.
                if (!config.isAutoRead() && !isReadPending()) {
                    // Also covers auto-read being turned off by a handler during the loop.
                    clearReadInterest();
                }
            }
        }
    }

    @Override
    public void doWrite(ChannelOutboundBuffer in) throws Exception {
        // Read from config at most once per call, and only when the first message needing a write
        // appears.
        int maxSpinCount = -1;
        boolean setOpWrite = false;
        for (; ; ) {
            Object msg = in.current();
            if (msg == null) {
                // Wrote all messages.
                clearOpWrite();
                return;
            }

            if (msg instanceof ByteBuf) {
                ByteBuf buf = (ByteBuf) msg;
                int readableBytes = buf.readableBytes();
                // Empty buffers are removed without a write call.
                if (readableBytes == 0) {
                    in.remove();
                    continue;
                }

                boolean done = false;
                long flushedAmount = 0;
                if (maxSpinCount == -1) {
                    maxSpinCount = config().getWriteSpinCount();
                }
                // Example: a spin count of 16 allows up to 16 doWriteBytes calls for this buffer
                // before giving up.
                for (int i = maxSpinCount - 1; i >= 0; i--) {
                    int localFlushedAmount = doWriteBytes(buf);

                    // Zero bytes written means the socket send buffer is full, so OP_WRITE is
                    // requested to resume when it drains.
                    if (localFlushedAmount == 0) {
                        setOpWrite = true;
                        break;
                    }

                    flushedAmount += localFlushedAmount;
                    if (!buf.isReadable()) {
                        done = true;
                        break;
                    }

                }
                // Progress is reported even for a partly written buffer.
                in.progress(flushedAmount);
                if (done) {
                    in.remove();
                } else {
                    // The unfinished message stays at the head of the buffer; leaving the loop
                    // goes to flushOrSchedule.
                    break;
                }
            } else if (msg instanceof FileRegion) {
                FileRegion region = (FileRegion) msg;
                // A region already fully transferred is removed without writing.
                boolean done = region.transfered() >= region.count();

                if (!done) {
                    long flushedAmount = 0;
                    if (maxSpinCount == -1) {
                        maxSpinCount = config().getWriteSpinCount();
                    }
                    for (int i = maxSpinCount - 1; i >= 0; i--) {

                        long localFlushedAmount = doWriteFileRegion(region);
                        // 0写，说明出现写半包，返回继续注册写事件等待下次写
                        if (localFlushedAmount == 0) {
                            setOpWrite = true;
                            break;
                        }

                        flushedAmount += localFlushedAmount;
                        // 判断是否全部写完
                        if (region.transfered() >= region.count()) {
                            done = true;
                            break;
                        }
                    }

                    in.progress(flushedAmount);
                }
                if (done) {
                    in.remove();
                } else {
                    break;
                }
            } else {
                // Unreachable for messages that passed filterOutboundMessage, which admits only
                // ByteBuf and FileRegion.
                throw new Error();
            }
        }
        // Reached only by a break on an unfinished message: either the socket was full (register
        // OP_WRITE) or the spin count ran out, and then a flush task retries later on the event
        // loop.
        flushOrSchedule(setOpWrite);
    }

    @Override
    public final Object filterOutboundMessage(Object msg) {
        // Heap buffers are replaced by a direct copy via newDirectBuffer; direct buffers and file
        // regions pass unchanged.
        if (msg instanceof ByteBuf) {
            ByteBuf buf = (ByteBuf) msg;
            if (buf.isDirect()) {
                return msg;
            }

            return newDirectBuffer(buf);
        }

        if (msg instanceof FileRegion) {
            return msg;
        }

        throw new UnsupportedOperationException(
                "unsupported message type: " + StringUtil.simpleClassName(msg) + expectedTypesMessage);
    }

    /**
     * Write bytes form the given {@link ByteBuf} to the underlying {@link Channel}.
     *
     * @param buf the {@link ByteBuf} from which the bytes should be written
     * @return amount          the amount of written bytes
     */
    public abstract int doWriteBytes(ByteBuf buf) throws Exception;

    public abstract long doWriteFileRegion(FileRegion region) throws Exception;

    /**
     * Read bytes into the given {@link ByteBuf} and return the amount.
     */
    public abstract int doReadBytes(ByteBuf buf) throws Exception;

    /**
     * Called once every message is written. A cancelled key is skipped, and interestOps is only
     * rewritten when the write bit is set.
     */
    public final void clearOpWrite() {
        final SelectionKey key = selectionKey();
        if (!key.isValid()) {
            return;
        }
        final int opWrite = SelectionKey.OP_WRITE;
        int interestOps = key.interestOps();
        if ((interestOps & opWrite) != 0) {
            key.interestOps(interestOps & ~opWrite);
        }
    }

    /**
     * Register for OP_WRITE, or schedule a flush task on the event loop.
     */
    public final void flushOrSchedule(boolean setOpWrite) {
        if (setOpWrite) {
            setOpWrite();
        } else {
            // Local copy so the field is read once; the Runnable is built on first use.
            Runnable flushTask = this.flushTask;
            if (flushTask == null) {
                flushTask = this.flushTask = new Runnable() {
                    @Override
                    public void run() {
                        flush();
                    }
                };
            }
            eventLoop().execute(flushTask);
        }
    }

    /**
     * Skips invalid keys and only sets the write bit when it is missing, so repeated calls leave
     * interestOps unchanged.
     */
    public final void setOpWrite() {
        final SelectionKey key = selectionKey();
        //检测 SelectionKey 是否合法
        if (!key.isValid()) {
            return;
        }
        final int opWrite = SelectionKey.OP_WRITE;
        int interestOps = key.interestOps();
        //设置写位来注册事件
        if ((interestOps & opWrite) == 0) {
            key.interestOps(interestOps | opWrite);
        }
    }
}
