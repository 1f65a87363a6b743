package app.network;

/**
 * Posted on the default EventBus whenever the stored network type changes; value holds the new type.
 */
public class NetworkStatusEvent {
    public int value;

    public NetworkStatusEvent(int value){
        this.value = value;
    }
}
