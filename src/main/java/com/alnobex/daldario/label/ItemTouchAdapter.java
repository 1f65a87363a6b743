/*
 * Operations a touch callback invokes to reorder or remove list items by adapter position.
 */
package com.alnobex.daldario.label;

public interface ItemTouchAdapter {

    boolean moveItem(int fromPosition, int toPosition);

    void removeItem(int position);
}
