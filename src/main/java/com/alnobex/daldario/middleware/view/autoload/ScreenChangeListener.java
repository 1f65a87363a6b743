/*
 * Callback that ScrollLayout invokes with the previous and target screen index on each snap.
 */
package com.alnobex.daldario.middleware.view.autoload;

public interface ScreenChangeListener {
	public void onScreenChanged(int oldPosition, int newPosition);
}
