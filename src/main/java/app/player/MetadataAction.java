/*
 * Listener event for a track selection change. Kind 0 notifies a SessionHolder with no arguments.
 * Any other kind passes target as the analytics event context and extra as the SelectionInfo to
 * PlaybackAnalytics.
 */
package app.player;

import analytics.PlaybackAnalytics;
import events.Listeners;
import selection.SelectionInfo;
import util.ListenerRegistry;

public final class MetadataAction implements Listeners.Event, ListenerRegistry.Event {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public MetadataAction(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onTrackSelectionChanged();
                return;
            default:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                // target and extra must hold an EventContext and a SelectionInfo, or the casts
                // throw ClassCastException when the event is dispatched, not when it is built.
                analytics.onTrackSelectionChanged((PlaybackAnalytics.EventContext) this.target,
                        (SelectionInfo) this.extra);
                return;
        }
    }
}
