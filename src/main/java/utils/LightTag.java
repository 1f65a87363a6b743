package utils;

/** A tag under a calendar release: its text and whether it is good (above 0) or bad (below 0). */
public class LightTag {

    public String text = "";

    public int state;
}
