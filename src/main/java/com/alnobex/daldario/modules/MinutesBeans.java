/*
 * Plain holder of a cycle's start time, last end time and a minute count.
 */
package com.alnobex.daldario.modules;

public class MinutesBeans {
    public long cycStartTime;
    public long cycLastEndTime;
    public int beforeMinutes;
}
