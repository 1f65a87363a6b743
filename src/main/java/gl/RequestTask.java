package gl;

/**
 * One request a view model runs: start() makes it (createRequest, or under its other names create,
 * execute and produce) and cancel() hands it to cancelRequest (or cancel(R), onCancel, consume) to
 * stop it.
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
