/*
 * Serves two roles. As an IMA content progress provider, it reports playback position from the
 * PlayerControl in argument, on behalf of the AdsController in target. As a listener event, it
 * forwards a video decoder release: kind 0 goes to a SessionHolder, and any other kind goes to
 * PlaybackAnalytics. The fields are final and set once, so one instance carries the objects for
 * whichever path it is used on.
 */
package app.player;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import adinfo.AdInfo;
import ads.AdsController;
import analytics.PlaybackAnalytics;
import core.Logger;
import core.PlayerControl;
import events.Listeners;
import util.ListenerRegistry;

public final class ContentProgressSupplier implements Listeners.Event, ListenerRegistry.Event, ContentProgressProvider {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ContentProgressSupplier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider
    public final VideoProgressUpdate getContentProgress() {
        AdsController controller = (AdsController) this.target;
        PlayerControl player = (PlayerControl) this.argument;
        Logger log = AdsController.log;
        // A duration of zero or less means the content length is not known yet, so IMA is told the
        // time is not ready instead of getting a progress value.
        if (player.getDuration() <= 0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        long duration = player.getDuration();
        long currentPosition = player.getCurrentPosition();
        // If playback has reached or passed the end while the controller's ad info is present and
        // not completed, the pending update is cleared and not-ready is returned. Example:
        // duration 30000 and position 30000 with the ad not completed gives VIDEO_TIME_NOT_READY,
        // while position 29000 gives an update of 29000 of 30000.
        if (duration > 0 && currentPosition >= duration) {
            AdInfo adInfo = controller.adInfo;
            if (adInfo != null && !adInfo.isCompleted()) {
                controller.pendingUpdate = null;
                return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            }
        }
        return new VideoProgressUpdate(player.getCurrentPosition(), duration);
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 expects a SessionHolder. Every other value casts the listener to
        // PlaybackAnalytics, target to its event context and argument to a String, so a mismatched
        // kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                sessionHolder.onVideoDecoderReleased();
                return;
            default:
                PlaybackAnalytics analytics = (PlaybackAnalytics) obj;
                analytics.onVideoDecoderReleased((PlaybackAnalytics.EventContext) this.target, (String) this.argument);
                return;
        }
    }
}
