/*
 * Event that reports the first rendered frame to a SessionHolder listener when it is dispatched;
 * it also keeps the output object given at construction.
 */
package app.player;

import events.Listeners;

public final class CloseAction implements Listeners.Event {
    public final Object output;

    public CloseAction(SessionHolder.EventContext eventContext, Object output, long renderTimeMs) {
        this.output = output;
    }

    @Override
    public final void invoke(Object obj) {
        SessionHolder sessionHolder = (SessionHolder) obj;
        sessionHolder.onRenderedFirstFrame();
    }
}
