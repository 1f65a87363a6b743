/*
 * Mutable holder carrying a single text string set at construction.
 */
package app.model2;

public class TextEvent {
    public String text;

    public TextEvent(String origin) {
        this.text = origin;
    }
}
