package result;

import eh.ApiResult;

/**
 * A request that succeeded with nothing in it (an empty list): the screen shows its empty state.
 */
public class EmptyResult<T> extends ApiResult<T> {
}
