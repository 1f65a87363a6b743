/*
 * A plain mutable holder exposing one public string array field, initially null.
 */
package model;

public class ArrayHolder {
    public String[] strings;
}
