/*
 * Listener event whose kind selects one of four notifications. Kind 0 tells a SessionHolder that
 * video and then the decoder were disabled. The other kinds go to PlaybackAnalytics: kind 1
 * reports seek started, kind 2 reports a downstream format change with target as context and
 * argument as LoadData, and the rest report audio enabled then decoder enabled.
 */
package app.player;

import analytics.PlaybackAnalytics;
import events.Listeners;
import source.LoadData;
import util.ListenerRegistry;

public final class PlaybackAction implements Listeners.Event, ListenerRegistry.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PlaybackAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object obj) {
        // Any kind other than 0, 1 or 2, including negative values, falls to the audio-enabled
        // branch, which reads only target.
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onVideoDisabled();
                sessionHolder.onDecoderDisabled();
                return;
            case 1:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                analytics.onSeekStarted();
                return;
            case 2:
                PlaybackAnalytics analytics2 = (PlaybackAnalytics) obj;
                analytics2.onDownstreamFormatChanged((PlaybackAnalytics.EventContext) this.target,
                        (LoadData) this.argument);
                return;
            default:
                PlaybackAnalytics analytics3 = (PlaybackAnalytics) obj;
                analytics3.onAudioEnabled((PlaybackAnalytics.EventContext) this.target);
                analytics3.onDecoderEnabled();
                return;
        }
    }
}
