/*
 * Declares a single callback that passes a flag, an index and a float value together.
 */
package com.alnobex.corechart.listener;

public interface OnTimeMoreDetailListener {

    void onTimeMoreDetail( boolean tag , int index ,float value  );
}
