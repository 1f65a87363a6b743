/*
 * Pairs an event with an EventBus in two final fields.
 */
package eventbus;

public final class EventPost {

    public final EventBus eventBus;
    public final Object event;

    public EventPost(EventBus eventBus, Object event){
        this.eventBus = eventBus;
        this.event = event;
    }

}
