/*
 * One vote option: its name, a float percent with its percentName text, and a checked flag.
 */
package com.alnobex.daldario.middleware.modules;

/**
 * @description 关注中已经上拉的投票信息
 */

public class CircleVoteModule {
    public String name = "";
    public String percentName = "";
    public float percent;
    public boolean checked;
}
