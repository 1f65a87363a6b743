package bus;

/**
 * Posted when the main screen's title menu is to fold (true) or unfold (false) with the tab bar.
 */
public class onBusEvent {

    private final boolean data;

    public onBusEvent(boolean data) {
        this.data = data;
    }

    public boolean getData() {
        return data;
    }
}
