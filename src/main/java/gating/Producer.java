/*
 * Narrows Callable so call() throws no checked exception.
 */
package gating;

import java.util.concurrent.Callable;

public interface Producer<R> extends Callable<R>{
	@Override
	R call();
}
