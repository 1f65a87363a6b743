package gl;

/**
 * One request a view model runs: start() makes it (createRequest, or under its other names create,
 * execute, produce, createCall and request) and cancel() hands it to cancelRequest (or cancel(R), onCancel,
 * consume, cancelCall) to stop it.
 */
public abstract class RequestTask<R> {
    private R request;

    public R createRequest() {
        return create();
    }

    public R create() {
        return execute();
    }

    public R execute() {
        return produce();
    }

    public R produce() {
        return createCall();
    }

    public R createCall() {
        return request();
    }

    public R request() {
        return null;
    }

    public void cancelRequest(R request) {
        cancel(request);
    }

    public void cancel(R request) {
        onCancel(request);
    }

    public void onCancel(R request) {
        consume(request);
    }

    public void consume(R request) {
        cancelCall(request);
    }

    public void cancelCall(R request) {
    }

    public void start() {
        request = createRequest();
    }

    public void cancel() {
        cancelRequest(request);
        request = null;
    }

    public R getRequest() {
        return request;
    }
}
