/*
 * Mutable holder carrying a single int value that is read directly.
 */
package app.model2;

public class IntEvent {
    public int value;
    public IntEvent(int value) {
        this.value = value;
    }
}
