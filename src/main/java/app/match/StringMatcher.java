/*
 * Declares two operations, each taking two strings and returning an int.
 */
package app.match;

public interface StringMatcher {
    int d(String k,String p);
    int i(String k,String p);
}
