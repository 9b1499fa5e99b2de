/*
 * Listener event that announces a video format change. For kind 0, a SessionHolder receives the
 * video format, video input format and decoder input format callbacks in that order. Otherwise
 * PlaybackAnalytics gets the same sequence, and the middle call receives target as context and
 * argument cast to n_2.
 */
package app.player;

import analytics.PlaybackAnalytics;
import events.Listeners;
import util.ListenerRegistry;

public final class PlayerActionRunner implements Listeners.Event, ListenerRegistry.Event {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public PlayerActionRunner(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object obj) {
        // The cases end with break instead of return, but each case still runs only its own three
        // calls.
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onVideoFormatChanged();
                sessionHolder.onVideoInputFormatChanged();
                sessionHolder.onDecoderInputFormatChanged();
                break;
            default:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                analytics.onVideoFormatChanged();
                analytics.onVideoInputFormatChanged((PlaybackAnalytics.EventContext) this.target,
                        (com.kaltura.android.exoplayer2.n_2) this.argument);
                analytics.onDecoderInputFormatChanged();
                break;
        }
    }
}
