/*
 * Listener event that tells a SessionHolder its play-when-ready state changed; any other listener
 * type throws ClassCastException.
 */
package app.player;

import events.Listeners;

public final class FlushAction implements Listeners.Event {
    public FlushAction(SessionHolder.EventContext eventContext, boolean flag, int reason) {
    }

    @Override
    public final void invoke(Object obj) {
        SessionHolder sessionHolder = (SessionHolder) obj;
        sessionHolder.onPlayWhenReadyChanged();
    }
}
