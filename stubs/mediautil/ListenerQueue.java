// Stand-in for the listener set of Kaltura's ExoPlayer fork (ListenerSet; not served by the registry) under the name mediautil.ListenerQueue: an event that is sent to each registered listener in turn. Java, so that events take the listener with platform nullability.
package mediautil;

public final class ListenerQueue {
    private ListenerQueue() {
    }

    /** Sent to one listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
