/*
 * Acts either as a source of DRM session managers or as a listener event. As a source, it returns
 * the PlayerController's session manager when the stored DrmSettings are enabled. As an event,
 * kinds 0 and 1 go to a SessionHolder (audio enabled then decoder enabled, or seek processed).
 * Kind 2 reports an audio codec error and any other kind reports video enabled then decoder
 * enabled; both go to PlaybackAnalytics with target as the event context.
 */
package app.player;

import analytics.PlaybackAnalytics;
import core.DrmSettings;
import core.Logger;
import drmsupport.SessionManagerSource;
import events.Listeners;
import playback.PlayerController;
import util.ListenerRegistry;

public final class DrmSessionProvider implements Listeners.Event, ListenerRegistry.Event, SessionManagerSource {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DrmSessionProvider(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // drmsupport.SessionManagerSource
    public final com.kaltura.android.exoplayer2.drm.d_2 getSessionManager(com.kaltura.android.exoplayer2.r_2 item) {
        PlayerController controller = (PlayerController) this.target;
        DrmSettings settings = (DrmSettings) this.argument;
        Logger log = PlayerController.log;
        return settings.isEnabled() ? controller.drmSessionManager : com.kaltura.android.exoplayer2.drm.d_2.r0;
    }

    @Override
    public final void invoke(Object obj) {
        // Each kind expects one listener type and fixed argument types, so a listener of the other
        // type throws ClassCastException. The two-callback branches fire the specific callback
        // before the generic decoder one.
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onAudioEnabled();
                sessionHolder.onDecoderEnabled();
                return;
            case 1:
                SessionHolder sessionHolder2 = (SessionHolder) obj;
                sessionHolder2.onSeekProcessed();
                return;
            case 2:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                analytics.onAudioCodecError((PlaybackAnalytics.EventContext) this.target, (Exception) this.argument);
                return;
            default:
                PlaybackAnalytics analytics2 = (PlaybackAnalytics) obj;
                analytics2.onVideoEnabled((PlaybackAnalytics.EventContext) this.target);
                analytics2.onDecoderEnabled();
                return;
        }
    }
}
