package indicator;

/**
 * A change of the chart's indicators that the indicator view models publish: what happened
 * (eventType, read as action by the time chart) and the indicator it concerns (payload, read as
 * indicatorType), -1 when none.
 */
public class IndicatorEvent {

    public final int eventType;
    public final int action;
    public final int payload;
    public final int indicatorType;

    public IndicatorEvent(int eventType, int payload) {
        this.eventType = eventType;
        this.action = eventType;
        this.payload = payload;
        this.indicatorType = payload;
    }
}
