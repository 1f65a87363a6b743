/*
 * Row model with a main name, a names list that starts null, and an alignRight flag.
 */
package com.alnobex.daldario.middleware.modules;

import java.util.ArrayList;

/**
 * @desc 功能：一条中显示多个：名称
 */
public class MultiName {
    public String name = "";
    public ArrayList<String> names;
    public boolean alignRight;
}
