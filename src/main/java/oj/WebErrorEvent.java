package oj;

/**
 * Posted when a web page fails to load.
 */
public class WebErrorEvent {
}
