package eh;

/**
 * A request that was cancelled before its answer was delivered.
 */
public class CancelledResult<T> extends ApiResult<T> {
}
