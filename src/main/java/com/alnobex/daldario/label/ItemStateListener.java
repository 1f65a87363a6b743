/*
 * Hooks a view holder implements to react when a drag or swipe starts and ends.
 */
package com.alnobex.daldario.label;

public interface ItemStateListener {

    void onItemSelected();

    void onItemCleared();
}
