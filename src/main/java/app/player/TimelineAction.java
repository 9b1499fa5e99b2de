/*
 * Listener event with four outcomes chosen by kind. Kind 0 gives a SessionHolder the frame size
 * changed and then video size changed callbacks, and kind 1 gives it a playback speed change. Kind
 * 2 tells PlaybackAnalytics the player was released, and any other kind tells it the surface size
 * changed.
 */
package app.player;

import analytics.PlaybackAnalytics;
import events.Listeners;
import util.ListenerRegistry;
import video.FrameSize;

public final class TimelineAction implements Listeners.Event, ListenerRegistry.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TimelineAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires argument to be a FrameSize; the cast runs before any callback,
                // so a wrong type throws before the SessionHolder is notified.
                FrameSize frameSize = (FrameSize) this.argument;
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onFrameSizeChanged();
                int width = frameSize.width;
                sessionHolder.onVideoSizeChanged();
                return;
            case 1:
                SessionHolder sessionHolder2 = (SessionHolder) obj;
                sessionHolder2.onPlaybackSpeedChanged();
                return;
            case 2:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                analytics.onPlayerReleased();
                return;
            default:
                PlaybackAnalytics analytics2 = (PlaybackAnalytics) obj;
                analytics2.onSurfaceSizeChanged();
                return;
        }
    }
}
