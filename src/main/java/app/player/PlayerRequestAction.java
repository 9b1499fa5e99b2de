/*
 * Listener event that reports an audio decoder release. Kind 0 notifies a SessionHolder and any
 * other kind notifies PlaybackAnalytics, both without arguments. The constructor takes the kind as
 * its last parameter, after the target and the Serializable argument.
 */
package app.player;

import java.io.Serializable;

import analytics.PlaybackAnalytics;
import events.Listeners;
import util.ListenerRegistry;

public final class PlayerRequestAction implements Listeners.Event, ListenerRegistry.Event {
    public final int kind;
    public final Object target;
    public final Serializable argument;

    public PlayerRequestAction(Object target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object obj) {
        // Only the listener type changes between branches; the notification itself is the same.
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onAudioDecoderReleased();
                return;
            default:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                analytics.onAudioDecoderReleased();
                return;
        }
    }
}
