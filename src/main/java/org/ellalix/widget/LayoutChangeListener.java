/*
 * Callback that receives a left and top coordinate pair when notified.
 */
package org.ellalix.widget;

public interface LayoutChangeListener {

    void doChange(int left, int top);
}
