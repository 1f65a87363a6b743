/*
 * Mutable holder for a public array of strings, which starts out null.
 */
package com.alnobex.daldario.data2;

public class StringBundle {

    public String[] values;

    public StringBundle() {

    }
}
