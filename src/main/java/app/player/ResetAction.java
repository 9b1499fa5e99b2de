/*
 * Listener event for a SessionHolder: kind 0 reports a playback state change, and any other kind
 * reports a position change followed by a position discontinuity.
 */
package app.player;

import events.Listeners;

public final class ResetAction implements Listeners.Event {
    public final int kind;

    public ResetAction(SessionHolder.EventContext eventContext, int value, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches expect a SessionHolder; the kind only selects which callbacks fire.
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onPlaybackStateChanged();
                return;
            default:
                SessionHolder sessionHolder2 = (SessionHolder) obj;
                sessionHolder2.onPositionChanged();
                sessionHolder2.onPositionDiscontinuity();
                return;
        }
    }
}
