/*
 * Holds a replaceable shared StringMatcher, defaulting to DefaultStringMatcher and returned by
 * getMatcher.
 */
package app.match;

public final class MatcherHolder {

    public static StringMatcher matcher = new DefaultStringMatcher();

    public static StringMatcher getMatcher(){
        return matcher;
    }

}
