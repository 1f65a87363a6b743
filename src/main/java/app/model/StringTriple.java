/*
 * Holds three strings, all set by the constructor and left public and mutable.
 */
package app.model;

public class StringTriple {

   public String first;
   public String second;
   public String third;


    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
