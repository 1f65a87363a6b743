/*
 * Integer event code posted on the event bus; two helpers test for codes 1 and 2.
 */
package app.screen.events;

public class ScreenEvent {
    public boolean isCloseDialog()
    {
        return code == 1;
    }

    public boolean isScreenOff() {
        return code == 2;
    }

    public int code;

    public ScreenEvent(int code)
    {
        this.code = code;
    }
}
