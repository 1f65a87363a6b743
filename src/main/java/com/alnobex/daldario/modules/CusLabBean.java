/*
 * Plain holder of one custom label and its index.
 */
package com.alnobex.daldario.modules;

public class CusLabBean {
    public int index;
    public String lable;
    public CusLabBean() {}
    public CusLabBean(int index, String lable) {
        this.index = index;
        this.lable = lable;
    }
}
