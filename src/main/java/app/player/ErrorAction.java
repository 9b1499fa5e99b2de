/*
 * Listener event that reports an audio sink error. Kind 0 sends it to a SessionHolder and any
 * other kind sends it to PlaybackAnalytics; both callbacks take no arguments.
 */
package app.player;

import analytics.PlaybackAnalytics;
import events.Listeners;
import util.ListenerRegistry;

public final class ErrorAction implements Listeners.Event, ListenerRegistry.Event {
    public final int kind;
    public final Object target;

    public ErrorAction(Object target, Exception exception, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // The kind only picks the listener type the dispatched object is cast to.
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onAudioSinkError();
                return;
            default:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                analytics.onAudioSinkError();
                return;
        }
    }
}
