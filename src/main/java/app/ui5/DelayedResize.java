/*
 * Runnable that, when run, asks the listener's adjuster to resize the content of the listener's
 * activity.
 */
package app.ui5;

public class DelayedResize implements Runnable {

	public final LayoutListener listener;

	public DelayedResize(LayoutListener listener) {
		this.listener = listener;
	}

	@Override public void run() {
		listener.adjuster.resizeContent(listener.activity);
	}

}
