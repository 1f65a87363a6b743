/*
 * Holds three shared integer constants and no behavior.
 */
package app.constants;

public class Constants {

  public static final int FIRST_VALUE = 19;
  public static final int SECOND_VALUE = 20;
  public static final int THIRD_VALUE = 50;
}
