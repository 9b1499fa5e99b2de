// Joins the name dispatch.CallbackSet to ExoPlayer's listener set (com.google.android.exoplayer2.util.ListenerSet, exoplayer-common 2.19.1): its Event, sent to each registered listener in turn. Java, so that events take the listener with platform nullability.
package dispatch;

import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackSet {
    private CallbackSet() {
    }

    /** ListenerSet.Event over untyped listeners: sent to one listener. */
    public interface Event extends ListenerSet.Event<Object> {
    }
}
