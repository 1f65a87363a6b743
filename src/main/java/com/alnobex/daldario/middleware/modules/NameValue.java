/*
 * Row model pairing a name and a value, both defaulting to "--", with names and values lists that
 * start null.
 */
package com.alnobex.daldario.middleware.modules;

import java.util.ArrayList;

/**
 * @desc 功能：一条中显示名称和值
 */
public class NameValue {
    public String name = "--";
    public String value = "--";
    public ArrayList<String> names;
    public ArrayList<String> values;
    public boolean alignRight;
}
