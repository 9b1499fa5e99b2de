/*
 * Listener event that tells a SessionHolder about dropped video frames; it has no fields, so every
 * instance behaves the same.
 */
package app.player;

import events.Listeners;

public final class SeekAction implements Listeners.Event {
    public SeekAction(int count, long elapsedMs, SessionHolder.EventContext eventContext) {
    }

    @Override
    public final void invoke(Object obj) {
        SessionHolder sessionHolder = (SessionHolder) obj;
        sessionHolder.onDroppedVideoFrames();
    }
}
