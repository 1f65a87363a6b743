/*
 * Contract that a pull-to-refresh container calls on its content view before moving the header.
 */
package com.alnobex.daldario.middleware.view.autoload;

public interface Pullable
{
	/**
	 * 判断是否滚动到顶部
	 */
	boolean isAtTop();
}
