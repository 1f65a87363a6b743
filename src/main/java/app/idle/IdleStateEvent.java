package app.idle;

/**
 * A user event triggered by {@link IdleStateHandler} when a channel is idle.
 */
public final class IdleStateEvent {
    /**
     * The handler fires only these six shared instances. firstEvent is true only for the first
     * event after read or write activity resets the matching flag in the handler.
     */
    public static final IdleStateEvent READER_IDLE_FIRST = new IdleStateEvent(IdleState.READER_IDLE, true);
    public static final IdleStateEvent READER_IDLE_NEXT = new IdleStateEvent(IdleState.READER_IDLE, false);

    public static final IdleStateEvent WRITER_IDLE_FIRST = new IdleStateEvent(IdleState.WRITER_IDLE, true);
    public static final IdleStateEvent WRITER_IDLE_NEXT = new IdleStateEvent(IdleState.WRITER_IDLE, false);

    public static final IdleStateEvent ALL_IDLE_FIRST = new IdleStateEvent(IdleState.ALL_IDLE, true);
    public static final IdleStateEvent ALL_IDLE_NEXT = new IdleStateEvent(IdleState.ALL_IDLE, false);

    /**
     * Returns the idle state.
     */
    public final IdleState state;

    public IdleState getState() {
        return state;
    }

    /**
     * Returns {@code true} if and only if this is the first idle event for the specific {@link IdleState}.
     */
    public final boolean firstEvent;

    public IdleStateEvent(IdleState state, boolean first) {
        this.state = state;
        this.firstEvent = first;
    }
}
