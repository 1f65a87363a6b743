package com.alnobex.tcp.request;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The JSON TCP sender's requests: those waiting for the connection, those waiting for their
 * answer (by requestId) and those held back by the throttle.
 */
public class RequestQueue {
    private final Queue<TcpRequest> queue = new ConcurrentLinkedQueue<>();
    private final Map<String, TcpRequest> pending = new ConcurrentHashMap<>();
    private final Queue<TcpRequest> throttled = new ConcurrentLinkedQueue<>();

    /** Waits for its answer. */
    public void enqueue(TcpRequest request) {
        if (request != null) {
            pending.put(request.getRequestId(), request);
        }
    }

    /** Waits for the connection before it is sent. */
    public void addPending(TcpRequest request) {
        if (request != null) {
            queue.add(request);
        }
    }

    public void removePending(TcpRequest request) {
        if (request != null) {
            pending.remove(request.getRequestId());
        }
    }

    public Queue<TcpRequest> getQueue() {
        return queue;
    }

    public Map<String, TcpRequest> getPending() {
        return pending;
    }

    public Queue<TcpRequest> getThrottled() {
        return throttled;
    }
}
