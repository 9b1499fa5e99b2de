package on;

/** An event with the time it happened at, in milliseconds since the epoch; sorting.KeyComparator orders them oldest first. */
public class TimedEvent {
    public final long timestamp;

    public TimedEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
