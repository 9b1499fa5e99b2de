/*
 * Listener event with three outcomes chosen by kind. Kind 0 tells a SessionHolder that audio and
 * then the decoder were disabled. Kind 1 gives PlaybackAnalytics the same pair, with target as
 * context. Any other kind reports upstream data discarded, with target as context and argument as
 * LoadData.
 */
package app.player;

import analytics.PlaybackAnalytics;
import events.Listeners;
import source.LoadData;
import util.ListenerRegistry;

public final class PlayerStateAction implements Listeners.Event, ListenerRegistry.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PlayerStateAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object obj) {
        // Only the default branch reads argument, so kinds 0 and 1 can carry any value there
        // without failing.
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onAudioDisabled();
                sessionHolder.onDecoderDisabled();
                return;
            case 1:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                analytics.onAudioDisabled((PlaybackAnalytics.EventContext) this.target);
                analytics.onDecoderDisabled();
                return;
            default:
                PlaybackAnalytics analytics2 = (PlaybackAnalytics) obj;
                analytics2.onUpstreamDiscarded((PlaybackAnalytics.EventContext) this.target, (LoadData) this.argument);
                return;
        }
    }
}
